/*
 * Runs payment for one order on a hosted payment page. onCreate reads the order ID and mode from
 * the arguments and points an HPPManager at the backend's producer and consumer endpoints for that
 * order. onViewCreated places the manager's fragment on screen, and the hpp callbacks act on the
 * outcome. On success, RealexHPPResult parses the result map, and its order ID, session token and
 * points are spread over the session, order, user, delivery and collection caches before moving to
 * the next screen. A declined payment or an error shows a dialog and steps back.
 */
package com.garrevio.whitelabel.fragments.realex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.databinding.RealexWrapperFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.models.RealexMode;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.RealexHostedPaymentVersion;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.realexpayments.hpp.HPPError;
import com.realexpayments.hpp.HPPManager;
import com.realexpayments.hpp.HPPManagerListener;

import java.util.Map;

import javax.inject.Inject;

public class RealexHPPFragment extends FragmentBase implements IRealexHPPResponseListener {

    @Inject
    Constants constants;

    @Inject
    BusinessProfile businessProfile;

    private static final String URL_REALEX_MODE_LIVE = "https://pay.realexpayments.com/pay";
    private static final String URL_REALEX_MODE_TEST = "https://pay.sandbox.realexpayments.com/pay";

    @Inject
    OrdersCache ordersCache;

    @Inject
    Session session;

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    StoreCache storeCache;

    @Inject
    Analytics analytics;

    @Inject
    Basket basket;

    @Inject
    DeliveryLocationCache deliveryLocationCache;

    @Inject
    CollectionOrderCache collectionOrderCache;

    @Inject
    BasketUserDetailsCache basketUserDetailsCache;

    private static final String ARG_ORDER_ID = "OrderID";
    private static final String ARG_REALEX_MODE = "RealexMode";

    private static final String PARAM_ORDER_ID = "order_id";

    /**
     * Starts from createBaseArgs(layoutId) and copies baseArguments over it, so a key present in
     * both keeps the caller's value. Mode and order ID are written last and so always win.
     * realexMode must be the name of a RealexMode constant, because onCreate passes it to valueOf.
     */
    public static Bundle fillBundle(Bundle baseArguments, int layoutId, String realexMode, String orderId) {
        Bundle args = createBaseArgs(layoutId);
        args.putAll(baseArguments);
        args.putString(ARG_REALEX_MODE, realexMode);
        args.putString(ARG_ORDER_ID, orderId);
        return args;
    }

    private HPPManager hppManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DI.getAppComponent().inject(this);

        // The arguments must come from fillBundle: a missing bundle throws here, and a missing or
        // misspelled mode makes RealexMode.valueOf throw.
        Bundle extras = getArguments();
        String orderId = extras.getString(ARG_ORDER_ID);
        RealexMode realexMode = RealexMode.valueOf(extras.getString(ARG_REALEX_MODE));

        hppManager = new HPPManager();

        // The same order ID goes into both backend URLs and the supplementary data. For example,
        // ID 42 gives a producer query ending order_id=42 and a consumer path ending in 42.
        hppManager.setHppRequestProducerURL(constants.getBase()
                + "getRealexHPPProducerData.json?" + PARAM_ORDER_ID + "=" + orderId);
        // Only RealexMode.live selects the live page; every other mode selects the sandbox one.
        hppManager.setHppURL(realexMode == RealexMode.live
                ? URL_REALEX_MODE_LIVE
                : URL_REALEX_MODE_TEST);

        hppManager.setHppResponseConsumerURL(constants.getBase() +
                "processRealexHPPConsumerData/realexconsumer/" + orderId);
        hppManager.setSupplementaryData(PARAM_ORDER_ID, orderId);

        // setIsEncoded is called on the class, not on hppManager. With no selected store the call
        // is skipped and the setting keeps whatever it held before. A VERSION_1 store passes true
        // and any other version passes false.
        Store selectedStore = storeCache.getSelectedStore();
        if (selectedStore != null) {
            HPPManager.setIsEncoded(selectedStore.getRealexHostedPaymentVersion() == RealexHostedPaymentVersion.VERSION_1);
        }
    }

    private RealexWrapperFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RealexWrapperFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The manager's fragment is added to the activity's R.id.flContent container only when the
        // host activity implements HPPManagerListener. Otherwise newInstance() still runs but
        // nothing is shown.
        Fragment fragment = this.hppManager.newInstance();
        if (getActivityBase() instanceof HPPManagerListener) {
            getActivityBase().getSupportFragmentManager().beginTransaction().add(R.id.flContent, fragment).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void hppManagerCompletedWithResult(Map<String, String> result) {
        // Only status "1" counts as success; any other status, or none, takes the dialog path.
        RealexHPPResult realexHPPResult = new RealexHPPResult(result);
        if (realexHPPResult.isSuccess()) {
            // May be null: it is passed to analytics as is, and the phone number falls back to an
            // empty string.
            Store selectedStore = storeCache.getSelectedStore();

            userDetailsCache.setPreviouslyOrdered(true);
            // A missing or unparseable business order ID arrives as 0 and is stored, logged and
            // tracked as 0.
            userDetailsCache.setBusinessOrderID(realexHPPResult.getBusinessOrderId());
            analytics.logPurchaseEvent(realexHPPResult.getBusinessOrderId(), basket, selectedStore);
            session.updateSession(realexHPPResult.getSessionToken());
            ordersCache.freshOrderComplete(realexHPPResult.getLoyaltyPoints());

            // Cleared before the new order ID and phone number are set, so nothing from an earlier
            // tracked order is kept.
            deliveryLocationCache.clear();
            deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(realexHPPResult.getBusinessOrderId());
            deliveryLocationCache.setStoreContactPhoneNumber(selectedStore != null ? selectedStore.contactPhoneNumber : "");

            // Only collection orders replace the cached collection order; a delivery order leaves
            // it as it was.
            if(!basket.deliveryInformation.isForDelivery){
                collectionOrderCache.clear();
                collectionOrderCache.setCollectionOrder(businessProfile.businessId, realexHPPResult.getBusinessOrderId());
            }

            basketUserDetailsCache.setSaveMemberDeliveryAddressRequested(false);

            ordersCache.freshOrderId = null;

            // Subscription businesses return to the basket screen through the history. Others open
            // OrderCompleteFragment with this fragment's own arguments, which still hold the order
            // ID and mode.
            if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                performUiEventToHistoryFrag(BasketFragment.class);
            } else {
                performUiEvent(OrderCompleteFragment.class, getArguments());
            }
        } else {
            showInfoDialog(R.string.realex_payment_not_processed_error_dialog_title,
                    R.string.realex_payment_not_processed_error_dialog_body);
            onBackPressed();
        }
    }

    @Override
    public void hppManagerCancelled() {
        // Cancellation needs no handling here
    }

    @Override
    public void hppManagerFailedWithError(HPPError error) {
        // Errors get the general error dialog, then the same back step as a declined payment.
        showInfoDialog(R.string.realex_payment_general_error_dialog_title,
                R.string.realex_payment_general_error_dialog_body);
        onBackPressed();
    }
}
