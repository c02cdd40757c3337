/*
 * Deletes one of the member's delivery addresses by id. requestRaw takes just the id and builds
 * its own Request with the current session token. It logs that request and returns the API Single
 * unmapped, so callers get the raw Response with no version check or token update. It passes the
 * same JSON name to its superclass as UCUpdateUserAddress does.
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
public class UCDeleteUserAddress extends UseCase<Integer, UCDeleteUserAddress.Response> {

    public static final class Request {
        public String sessionToken;
        public int deleteAddressId;
    }

    public static final class AddressesList extends BaseResult {

    }

    public static final class Response extends BaseResponse {
        public AddressesList result;
    }

    @Inject
    BusinessProfile businessProfile;

    public UCDeleteUserAddress(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "updateMemberDeliveryAddress.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Integer addressId) {

        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        // Auto-unboxing into the int field throws NullPointerException if addressId is null.
        request.deleteAddressId = addressId;

        debugRequest(request);
        return api.deleteUserAddress(runtimeUrl(), request);
    }
}
