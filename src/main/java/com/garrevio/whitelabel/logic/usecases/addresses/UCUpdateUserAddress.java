/*
 * Updates an existing delivery address, identified by addressId, with the caller's new field
 * values. requestRaw fills the session token into the caller's Request and posts it. It maps the
 * reply to a Boolean: false on a version mismatch, otherwise the server's result.status. It calls
 * no updateSessionToken and leaves the address cache untouched.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCUpdateUserAddress extends UseCase<UCUpdateUserAddress.Request, Boolean> {

    public static final class Request {
        public String sessionToken;
        /**
         * Primitive int, so the id defaults to 0 if the caller never sets it.
         */
        public int addressId;
        public String address1;
        public String address2;
        public String city;
        public String postcode;
        public String companyName;
        public String driverInstructions;
    }

    public static final class AddressesList extends BaseResult {
    }

    public static final class Response extends BaseResponse {
        public AddressesList result;
    }

    @Inject
    BusinessProfile businessProfile;

    public UCUpdateUserAddress(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "updateMemberDeliveryAddress.json");
        DI.getAppComponent().inject(this);
    }



    @Override
    public Single<Boolean> requestRaw(Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(request);
        return api.updateMemberAddress(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            if (weNeedNewerVersion(response)) {
                return false;
            }

            // Both branches mirror result.status; a null result throws NullPointerException inside
            // map, and the Single fails with that error instead.
            if (response.result.status) {
                return true;
            } else {
                return false;
            }
        });
    }
}
