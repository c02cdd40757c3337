/*
 * Sends one change to a basket item's quantity to the server and turns the reply into a Boolean.
 * requestRaw copies the caller's Request, plus the session token, device id and prior-order flag,
 * into a separate ApiRequest body, converting the options SparseArray into a HashMap on the way.
 * On success the reply replaces the injected Basket from the returned JSON and emits true. On
 * failure it shows a dialog through contextStack and emits false.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import android.util.SparseArray;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import rx.Single;

/**
 * True means the server accepted the change and the local basket was refreshed; false covers both
 * a version mismatch and a rejected change.
 */
public final class UCBasketChangeItemQuantity extends UseCase<UCBasketChangeItemQuantity.Request, Boolean> {

    @Inject Basket basket;
    @Inject UserDetailsCache userDetailsCache;
    @Inject WhitelabelApp app;

    /**
     * The endpoint file name goes to the base class first; basket, userDetailsCache and app stay
     * null until this inject call returns.
     */
    public UCBasketChangeItemQuantity(UseCaseDependencies deps) {
        super(deps, "changeItemBasketQuantity.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Request request) {
        ApiRequest apiRequest = new ApiRequest();
        // Throws a NullPointerException from requestRaw itself, before any Single is built, if
        // constants is missing.
        Objects.requireNonNull(constants);
        apiRequest.appWhiteLabelProfileId = 0;
        apiRequest.sessionToken = sessionLazy.get().getSessionToken();
        apiRequest.platform = "android";
        apiRequest.deviceIdentifier = constants.DEVICE_ID;
        apiRequest.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();
        apiRequest.itemId = request.itemId;
        apiRequest.quantityChange = request.quantityChange;
        apiRequest.sizeId = request.sizeId;
        apiRequest.basketLineId = request.lineId;
        apiRequest.instructions = request.instructions;
        apiRequest.addAsReward = request.addAsReward;
        apiRequest.arrivedViaBannerAdvertId = request.arrivedViaBannerAdvertId;
        apiRequest.weekday = request.weekday;
        apiRequest.weekdaysQuantity = request.weekdaysQuantity;
        apiRequest.prescriptionDescription = request.prescriptionDescription;
        apiRequest.isMedicineUser = request.isMedicineUser;
        apiRequest.medicineUserDOB = request.medicineUserDOB;
        apiRequest.medicineUserGender = request.medicineUserGender;
        apiRequest.medicineUserKnownConditions = request.medicineUserKnownConditions;
        apiRequest.medicineUserName = request.medicineUserName;
        apiRequest.medicineUserSymptoms = request.medicineUserSymptoms;
        apiRequest.questionsForPharmacist = request.questionsForPharmacist;
        // Null options leave apiRequest.options null, while an empty SparseArray yields an empty,
        // non-null HashMap.
        if (request.options != null) {
            int size = request.options.size();
            apiRequest.options = new HashMap<>(size);
            // The SparseArray is walked by index with keyAt and valueAt; for example, {3:[7,9],
            // 5:[2]} becomes a map with keys 3 and 5 holding those arrays.
            for (int i = 0; i < size; i++) {
                int optionId = request.options.keyAt(i);
                int[] choiceIds = request.options.valueAt(i);
                apiRequest.options.put(optionId, choiceIds);
            }
        }
        debugRequest(apiRequest);

        return api.basketChangeItemQuantity(runtimeUrl(), apiRequest)
                .map(response -> {
                    debugResponse(response);
                    // A version mismatch returns false before the session token or basket is
                    // touched; after this point the token is updated even when the change is
                    // rejected.
                    if (weNeedNewerVersion(response)) return false;
                    updateSessionToken(response);
                    if (response.result.status) {
                        // Only a successful status replaces the shared Basket, so after a failure
                        // it keeps its previous contents.
                        basket.setFromJson(response.result.basket);
                        return true;
                    }
                    if ("INSUFFICIENT_STOCK".equals(response.result.message)) {
                        contextStack.submitDialog(DialogAction.getInstance(
                                R.string.basket_dialog_insufficient_stock_title,
                                R.string.basket_dialog_insufficient_stock_body));
                    } else {
                        final String messageDetail = response.result.messageDetail;
                        // Without a server-supplied detail the insufficient-stock dialog is shown
                        // anyway; with one, the detail appears under the general error header read
                        // from app resources.
                        if (messageDetail == null || messageDetail.isEmpty()) {
                            contextStack.submitDialog(DialogAction.getInstance(
                                    R.string.basket_dialog_insufficient_stock_title,
                                    R.string.basket_dialog_insufficient_stock_body));
                        } else {
                            contextStack.submitDialog(DialogAction.getInstance(
                                    app.getString(R.string.error_general_header),
                                    messageDetail));
                        }
                    }
                    return false;
                });
    }

    /**
     * Flat body copied field by field from Request in requestRaw; a field added to Request that is
     * not also added and copied here is not sent.
     */
    @SuppressWarnings({"CanBeFinal", "unused"})
    public static final class ApiRequest {
        public int appWhiteLabelProfileId;
        public String sessionToken;
        public String platform;
        String deviceIdentifier;
        public boolean orderPlacedPreviously;
        public int itemId;
        int quantityChange;
        public Integer sizeId;
        public HashMap<Integer, int[]> options;
        Integer basketLineId; // update existing instead of new
        // requestRaw never assigns this field, so it keeps this initial value.
        String orderChannel = "android";
        public String instructions;
        public Integer arrivedViaBannerAdvertId;
        public int addAsReward;
        public Integer weekday;
        public HashMap<String, Integer> weekdaysQuantity;
        public String prescriptionDescription = null;
        public Boolean isMedicineUser = null;
        public String medicineUserName = null;
        public String medicineUserDOB = null;
        public String medicineUserGender = null;
        public String medicineUserKnownConditions = null;
        public String medicineUserSymptoms = null;
        public Boolean questionsForPharmacist = null;
    }

    /**
     * Only itemId and quantityChange are fixed by the constructors; the rest are mutable fields
     * set before the use case runs, and their nulls are copied through unchanged.
     */
    public static final class Request {
        public final int itemId;
        public final int quantityChange;
        public HashMap<String, Integer> weekdaysQuantity;
        public Integer weekday;

        public Request(int itemId, int quantityChange) {
            this.itemId = itemId;
            this.quantityChange = quantityChange;
            this.addAsReward = 0; // false
            this.arrivedViaBannerAdvertId = null;
        }

        public Request(int itemId, int quantityChange, int addAsReward, Integer arrivedViaBannerAdvertId) {
            this.itemId = itemId;
            this.quantityChange = quantityChange;
            this.addAsReward = addAsReward;
            // Ids of zero or below are dropped and the field stays null; for example, 0 or -1
            // gives null while 42 is kept. Field initializers have already run even though they
            // are declared below.
            if (arrivedViaBannerAdvertId != null && arrivedViaBannerAdvertId > 0) {
                this.arrivedViaBannerAdvertId = arrivedViaBannerAdvertId;
            }
        }

        public Integer sizeId = null;
        public SparseArray<int[]> options = null;
        public Integer lineId = null;
        public String instructions = null;
        public int addAsReward;
        public Integer arrivedViaBannerAdvertId;
        public String prescriptionDescription = null;
        public Boolean isMedicineUser = null;
        public String medicineUserName = null;
        public String medicineUserDOB = null;
        public String medicineUserGender = null;
        public String medicineUserKnownConditions = null;
        public String medicineUserSymptoms = null;
        public Boolean questionsForPharmacist = null;
    }
}
