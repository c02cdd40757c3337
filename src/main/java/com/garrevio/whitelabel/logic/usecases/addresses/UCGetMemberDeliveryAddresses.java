/*
 * Fetches the member's delivery addresses and, on success, writes them into two shared caches: the
 * address list and the delivery-address count in the user details. Callers build a Request with
 * one of the createRequest factories, and requestRaw adds the session token and posts it. The
 * mapped Single emits true only when the server reports success and both caches were written. A
 * version mismatch or a failed status emits false and leaves both caches as they were.
 */
package com.garrevio.whitelabel.logic.usecases.addresses;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCGetMemberDeliveryAddresses extends UseCase<UCGetMemberDeliveryAddresses.Request, Boolean> {

    public static final class Request {
        public String sessionToken;
        public Integer onlyDeliveryCompatibilityForStoreId;
        public Integer businessId;
    }

    /**
     * Sets businessId only when isBrainswave is true. For example, (true, 42) gives businessId 42,
     * while (false, 42) leaves every field null.
     */
    public static Request createRequest(boolean isBrainswave, int storeId) {
        Request request = new Request();
        if(isBrainswave) {
            request.businessId = storeId;
        }

        return request;
    }

    /**
     * Sets only the store filter; a null storeId leaves the Request with all fields null.
     */
    public static Request createRequest(Integer storeId) {
        Request request = new Request();
        request.onlyDeliveryCompatibilityForStoreId = storeId;

        return request;
    }

    public static final class JDeliveryStore {
        public int id;
        public double cost;
    }

    public static final class JMemberDeliveryAddress {
        public int id;
        public String address1;
        public String address2;
        public String city;
        public String state;
        public String county;
        public String postcode;
        public String country;
        public String driver_instructions;
        public String firstname;
        public String lastname;
        public String company_name;
        public JDeliveryStore[] deliveryStores;
    }

    public static final class JMemberDeliveryAddressesList extends BaseResult {
        public JMemberDeliveryAddress[] addresses;
    }

    public static final class Response extends BaseResponse {
        public JMemberDeliveryAddressesList result;
    }

    @Inject
    MemberDeliveryAddressesCache addressesCache;
    @Inject
    UserDetailsCache userDetailsCache;


    public UCGetMemberDeliveryAddresses(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "getMemberDeliveryAddresses.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(request);
        return api.getMemberDeliveryAddresses(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            if (weNeedNewerVersion(response)) {
                // Emits false here instead of null, so the Boolean this Single emits is never
                // null.
                return false;
            }

            updateSessionToken(response);

            // Only replace the cached addresses when the API call succeeded
            if (response.result.status) {
                addressesCache.setFromJson(response.result.addresses);
                // A null addresses array counts as zero: three entries give a count of 3 and null
                // gives 0. setFromJson still receives the array as it arrived, null included.
                int addressesCount = response.result.addresses != null ? response.result.addresses.length : 0;
                userDetailsCache.setDeliveryAddressCount(addressesCount);
                return true;
            } else {
                return false;
            }
        });
    }

}
