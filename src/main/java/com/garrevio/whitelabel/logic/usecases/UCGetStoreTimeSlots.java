/*
 * Fetches the time slots the user can pick for the currently selected store and a given order
 * method. A caller builds a Request with createRequest, which sets only the method. requestRaw
 * then overwrites the session token, the ISO 8601 flag, the business id and the store id from
 * injected state, and posts the request to the endpoint built by runtimeUrl. When no store is
 * selected, no request is sent and the call fails instead. The reply is passed through unchanged
 * as a Response holding the slot list and the unavailable entries.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCGetStoreTimeSlots extends UseCase<UCGetStoreTimeSlots.Request, UCGetStoreTimeSlots.Response> {

    /**
     * Both fields are filled by the DI.getAppComponent().inject call in the constructor, not from
     * the constructor's dependencies argument.
     */
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;

    public UCGetStoreTimeSlots(UseCaseDependencies dependencies) {
        super(dependencies, "getStoreTimeSlots.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request arg) {

        arg.sessionToken = sessionLazy.get().getSessionToken();
        // Forced to true on every request, whatever the caller set.
        arg.iso8601 = true;
        arg.businessId = businessProfile.businessId;
        Store store = this.storeCache.getSelectedStore();
        if (store != null) {
            arg.storeId = store.storeId;
        } else {
            // The failure is emitted through the Single, so subscribers receive it in onError
            // rather than as an exception thrown at call time.
            return Single.error(new NullPointerException("no store selected"));
        }
        debugRequest(arg);
        return api.getStoreTimeSlots(runtimeUrl(), arg);
    }

    public static Request createRequest(OrderMethod method) {
        UCGetStoreTimeSlots.Request request = new UCGetStoreTimeSlots.Request();
        request.method = OrderMethod.stringValue(method);
        return request;
    }

    public static final class TimeSlotsResult extends BaseResult{
        public List<Slot> slots;
        /**
         * Each element is a TreeMap, so its keys iterate in sorted string order.
         */
        public TreeMap<String, String>[] unavailable;

        public static class Slot {
            private String value;
            private String label;
            private List<String> denyPayments;

            public Slot(String value, String label, List<String> denyPayments) {
                this.label = label;
                this.value = value;
                this.denyPayments = denyPayments;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public List<String> getDenyPayments() {
                return denyPayments;
            }

            public void setDenyPayments(List<String> denyPayments) {
                this.denyPayments = denyPayments;
            }
        }

    }

    public static final class Response extends BaseResponse {
        public TimeSlotsResult result;
    }

    public static final class Request {
        public String selectedDate, method, sessionToken;
        public int storeId, businessId;
        /**
         * iso8601 is always replaced in requestRaw, so only daysAheadCompatible keeps its default
         * of true.
         */
        public boolean iso8601, daysAheadCompatible = true;
    }

}
