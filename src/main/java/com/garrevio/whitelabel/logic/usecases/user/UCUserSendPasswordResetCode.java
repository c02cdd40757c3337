/*
 * Asks the server to send a password-reset code for a username. It first fetches a nonce from
 * getNonce.json, then posts the username, nonce, session token and business id to
 * sendPasswordResetCode.json. The reply becomes true only when no newer app version is required
 * and the server status is true; in that case the username is cached as the user's email. Any
 * other reply gives false, and a message of INVALIDEMAIL also raises an unknown-email dialog.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCUserSendPasswordResetCode extends UseCase<String, Boolean> {

	@Inject
	UserDetailsCache userDetailsCache;

	@Inject
	BusinessProfile businessProfile;

	public UCUserSendPasswordResetCode(UseCaseDependencies dependencies) {
		super(dependencies, "sendPasswordResetCode.json");
		// Injecting in the constructor means userDetailsCache and businessProfile are set before
		// requestRaw can read them.
		DI.getAppComponent().inject(this);
	}

	@Override
	public Single<Boolean> requestRaw(final String username) {
		// The session token and business id are read when requestRaw is called, not when the
		// Single is subscribed; only the nonce is filled in later, inside the chain.
		final Request request = new Request();
		request.username = username;
		request.sessionToken = sessionLazy.get().getSessionToken();
		request.businessId = businessProfile.businessId;

		return api.getNonce(constants.getBase() + "getNonce.json")
				.flatMap(response -> {
					// The nonce must be stored on the shared request object before the second
					// call, because that call sends this same object.
					request.nonce = response.result.nonce;
					return api.userSendPasswordResetCode(runtimeUrl(),
							request);
				})
				.map(response -> {
					debugResponse(response);
					// Returning here skips updateSessionToken, so a version-rejected reply never
					// replaces the stored session token.
					if (weNeedNewerVersion(response))
						return false;

					updateSessionToken(response);

					if (response.result.status) {
						userDetailsCache.setEmail(request.username);
						return true;
					} else if ("INVALIDEMAIL"
							.equals(response.result.message)) {
						contextStack.submitDialog(DialogAction
								.getInstance(
										R.string.forgot_password_email_unknown_title,
										R.string.forgot_password_email_unknown_body));
					}

					// Every failed status ends here; only the exact message INVALIDEMAIL produces
					// a dialog, and any other message returns false silently.
					return false;
				});
	}

	/** Request object for the corresponding JSON API call. */
	public final static class Request {
		/** User email address. */
		public String username;
		public String nonce;
		public int businessId;
		public String sessionToken;
	}

	/** Response object where we keep the server reply. */
	public final static class Response extends BaseResponse {
		public BaseResult result;
	}

}
