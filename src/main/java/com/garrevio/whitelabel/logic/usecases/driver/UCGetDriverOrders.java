/*
 * Syncs the driver's order list with the server. createRequest puts the orders the app already
 * knows and two optional flags into a Request; requestRaw adds the session token, delivery address
 * and the store data held by the store cache, then sends it to the getDriverOrders endpoint. A
 * reply that passes the version check updates the store profiles, the cash owed per store, and the
 * new, updated and removed orders in DriverOrdersCache. The nested J classes describe the order,
 * item, note and cash records in the reply.
 */
package com.garrevio.whitelabel.logic.usecases.driver;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.Map;

import javax.inject.Inject;

import rx.Single;

public class UCGetDriverOrders extends UseCase<UCGetDriverOrders.Request, Boolean> {

    public static final class Request {

        /**
         * Orders the app already holds, keyed and valued as strings, sent so the server can reply
         * with only the changes in newOrUpdated and removed.
         */
        public Map<String, String> knownOrders;
        public String sessionToken;

        public boolean daysAheadCompatible = true;
        public boolean radiusBasedCompatible;

        /**
         * Filled from the store cache on each call, so the server knows which stores the app
         * already holds.
         */
        public Integer knownStoreIds[];

        /**
         * Boxed flags: createRequest sets each to true or leaves it null, never false.
         */
        public Boolean getUnassignedOrders;
        public Boolean startingShift;

        /**
         * Private, so only requestRaw sets it, and only when the user details cache has an address
         * id.
         */
        private Integer deliveryAddressId;
    }


    /**
     * One ordered line; refundAmount and substitutesLineId go with the per-line notes in
     * JDriverNote.
     */
    public static final class JOrderedItem {
        public int id;
        public String name;
        public int quantity;
        public double pricePaid;
        public double refundAmount;

        public String note;

        public String pickerState;
        public Integer substitutesLineId;

        public Integer ageRequirement;
    }

    /**
     * Cash figure for one store, passed on as an array to driverOrdersCache.setCashOwed.
     */
    public static final class JCashOwedItem {
        public int storeId;
        public String name;
        public float cash;
    }

    public static final class JDriverNote {
        public Integer lineId;
        public String note;
        public String refundState;
    }

    /**
     * Full order record as the server sends it; the coordinates and totals are floats, while the
     * tip values are nullable doubles.
     */
    public static final class JDriverOrder {
        public int id;
        public int businessOrderId;
        public String status;
        public String lastname;
        public String firstname;
        public String email;
        public String contactNumber;
        public String storeContactNumber;
        public String addressLine1;
        public String addressLine2;
        public String city;
        public String postcode;
        public float longitude;
        public float latitude;

        public Integer zoneId;
        public String zoneName;

        public float totalCost;

        public String paymentType;

        public String message;
        public boolean gift;
        public String requestedDeliveryTime;
        public boolean asap;
        public boolean deliveryAddressLinkedToDiscount;

        public String undeliveredType;
        public String undeliveredNotes;
        public String estimatedDeliveryTime;
        public String processedEndTime;

        public String lastUpdatedTime;
        public JDriverNote[] driverNotes;

        public JOrderedItem[] items;

        public float cashToReturn;

        public Double driverTip;
        public Double driverTipRefund;
        public String driverTipRefundReasons;
        public String storeName;
        public int storeId;

        public Boolean isCollectionOrder;
    }

    /**
     * requestRaw reads storeProfiles, cashOwed, newOrUpdated and removed; the single order field
     * is not read there.
     */
    public static final class Response extends BaseResponse {
        public JDriverOrder order;
        public JDriverOrder[] newOrUpdated;
        public Integer[] removed;
        public JStoreProfile[] storeProfiles;
        public JCashOwedItem[] cashOwed;
    }

    @Inject UserDetailsCache userDetailsCache;
    @Inject DriverOrdersCache driverOrdersCache;
    @Inject StoreCache storeCache;

    public UCGetDriverOrders(UseCaseDependencies dependencies) {
        super(dependencies, "getDriverOrders.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {

        request.sessionToken = sessionLazy.get().getSessionToken();
        // When the cache has no address id, the field stays null.
        if (userDetailsCache.getDeliveryAddressId() != null) {
            request.deliveryAddressId = userDetailsCache.getDeliveryAddressId();
        }
        // Both store values are read at send time, so a Request built earlier still goes out with
        // the current store state.
        request.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
        request.knownStoreIds = storeCache.getKnownStoreIds();
        debugRequest(request);

        return api.getDriverOrders(runtimeUrl(), request).map(
                response -> {

                    debugResponse(response);

                    if (weNeedNewerVersion(response)) {
                        return false;
                    }
                    updateSessionToken(response);

                    // Delivery infos are passed as null, so this call carries only the store
                    // profiles.
                    storeCache.update(null, response.storeProfiles);

                    // Cash owed is replaced before the orders are updated, and both run on every
                    // reply that passes the version check.
                    driverOrdersCache.setCashOwed(response.cashOwed);
                    driverOrdersCache.updateOrders(response.newOrUpdated, response.removed);

                    // true whenever the version check passes; this reply has no status check.
                    return true;
                });
    }

    /**
     * Example: createRequest(map, true, false) sets getUnassignedOrders to true and leaves
     * startingShift null.
     */
    public static Request createRequest(
            Map<String, String> knownOrders,
            boolean getUnassignedOrders,
            boolean startingShift) {

        Request request = new Request();
        request.knownOrders = knownOrders;
        if (getUnassignedOrders)
            request.getUnassignedOrders = true;
        if (startingShift)
            request.startingShift = true;
        return request;
    }
}
