package com.garrevio.whitelabel.logic.usecases.driver

import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache

import javax.inject.Inject

import rx.Single

/**
 * Sends one request to assignDriverOrder.json. With checkOnly true the server is asked only
 * whether the order can be assigned.
 */
class UCAssignDriverOrder @Inject constructor(dependencies: UseCaseDependencies):
	UseCase<UCAssignDriverOrder.Request, UCAssignDriverOrder.Response>(dependencies, "assignDriverOrder.json")
{
	data class Request(
		// This is the id of the businessOrder
		var businessOrderId: Int,
		// true to just check if order can be assigned. false to actually assign the order to the driver
		var checkOnly: Boolean,

		// The session token
		var sessionToken: String = ""
	)

	data class Response(
		// True if the order can be assigned
		val canAssign: Boolean,
		// True if the order has been assigned
		val assigned: Boolean,
		// Feedback message
		val message: String? = "",
		// Order information if assigned is true
		val order: UCGetDriverOrders.JDriverOrder? = null,
		// Refreshed session token
		val sessionToken: String? = "",
		//minimum android application version
		val minAndroidAppVersion: String
	)

	// This is injected by the DI framework
	@Inject
	lateinit var driverOrdersCache: DriverOrdersCache

	override fun requestRaw(request: Request): Single<Response>
	{
		// Fill in the session token
		request.sessionToken = sessionLazy.get().sessionToken
		// The session token is filled in before this point, so the request sent carries the
		// current token.
		debugRequest(request)
		return api.assignDriverOrder(this.runtimeUrl(), request)

			// Handle the response
			.map { response ->
				updateSessionToken(response.sessionToken)
				// The session token is refreshed on every response. The cache changes only when
				// the server reports the order assigned, and order is passed even if null.
				if(response.assigned)
					driverOrdersCache.updateOrder(response.order)
				response
			}
	}
}
