/*
 * Looks up addresses for a postcode, optionally with delivery-check ids for a business and a
 * store. requestRaw fills the session token into the caller's request, logs it and returns the API
 * Single unmapped. Subscribers therefore receive the full Response, including result.locations,
 * rather than a status flag. Unlike most use cases here, it performs no version check and no
 * session-token update.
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
public class UCAddressLookUp extends UseCase<UCAddressLookUp.Request, UCAddressLookUp.Response> {

    /**
     * Message text for a business that cannot deliver to the postcode; requestRaw does not compare
     * anything against it.
     */
    public static String MESSAGE_CANNOT_DELIVER = "business cannot deliver to postcode";

    public static final class Request {
        public String sessionToken;
        public String postcode;
        /**
         * Boxed, so both delivery-check ids can stay null and a plain lookup can set only the
         * postcode.
         */
        public Integer deliveryCheckBusinessId;
        public Integer deliveryCheckStoreId;
    }

    public static final class LocationMember {
        public String house_name;
        public String address_line;
        public String town;
        public String county;
        public String postcode;
    }

    public static final class AddressesList extends BaseResult {
        public LocationMember[] locations;
    }

    public static final class Response extends BaseResponse {
        public AddressesList result;
    }

    @Inject
    BusinessProfile businessProfile;

    public UCAddressLookUp(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "lookupPostcode.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(request);
        return api.addressLookup(runtimeUrl(), request);
    }

}
