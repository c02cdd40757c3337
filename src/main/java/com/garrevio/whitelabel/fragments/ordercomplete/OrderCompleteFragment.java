/*
 * Shows the order confirmation screen: it reads the requested time, date, table and payment
 * description from its argument bundle, binds its views in onCreateView, then fills every section
 * in onViewCreated from the injected basket, store cache, orders cache and business profile. The
 * static prepareBundle and fillBundle helpers write the same keys that onCreate reads back. After
 * rendering, onViewCreated logs the purchase and only then resets the stored business order ID and
 * clears the basket, so anything that reads those must run before that point. While resumed,
 * delivery location updates toggle the driver location button, and an asynchronous offer request
 * fills a call-to-action card when it returns. When no date is supplied, whether to show a date,
 * and which one, comes from the hour at the start of the requested time string and the current
 * hour.
 */
package com.garrevio.whitelabel.fragments.ordercomplete;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.OrderCompleteFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.fragments.basket.BasketAdapter;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SelectedTimePeriod;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryStatus;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.mentionme.MentionMeRequestType;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.models.FacebookPromotionShare;
import com.garrevio.whitelabel.models.PaymentGatewaySurcharge;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketCoupon;
import com.garrevio.whitelabel.models.basket.BasketDiscount;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketTax;
import com.garrevio.whitelabel.models.basket.DeliveryInformation;
import com.garrevio.whitelabel.models.basket.LoyaltyPoints;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.FacebookPromotionButton;
import com.garrevio.whitelabel.views.FacebookShareButton;
import com.garrevio.whitelabel.views.StyledButton;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public final class OrderCompleteFragment extends FragmentBase {
    /**
     * Argument keys shared by the bundle writers below and by onCreate; a key changed on one side
     * only leaves the value null on the other.
     */
    private static final String ARG_ORDER_TIME = "orderTimePls";
    private static final String ARG_ORDER_DATE = "orderDatePls";
    private static final String ARG_ORDER_TABLE = "orderTablePls";
    private static final String ARG_PAYMENT_METHOD_DESCRIPTION = "paymentMethodDescriptionPls";
    /**
     * Medium-style date format fixed to the UK locale, used both for the date passed in the
     * arguments and for dates computed from the requested time, so both read the same whatever the
     * device locale.
     */
    private static final DateTimeFormatter formatForDate = DateTimeFormat.mediumDate().withLocale(Locale.UK);

    /**
     * Filled from the arguments in onCreate; null means the value was not supplied, which hides
     * the matching row in onViewCreated. requestedDate holds already formatted text, not the raw
     * argument.
     */
    private String requestedTime = null;
    private String requestedDate = null;
    private String requestedTable = null;
    private String paymentMethodDescription = null;

    /**
     * Offer card views; the shimmer is started in onResume and in setupRefereeButton and stopped
     * in onPause.
     */
    private ShimmerFrameLayout mentionMeShimmerFrameLayout;
    private CardView mentionMeLayout;
    private TextView mentionMeText;

    /**
     * Retrieves a bundle for the fragment respecting the arguments.
     *
     * @param tabIndex
     *         Tab Index of the toolbar.
     * @param requestedTime
     *         Requested time of the order.
     * @param requestedDate
     *         Requested date of the order.
     * @param requestedTable
     *         Requested table of the order.
     * @return a prepared bundle.
     */
    public static Bundle prepareBundle(int tabIndex, String requestedTime, String requestedDate, String requestedTable) {
        // Keys are written only for non-null values, so onCreate gets its null default for
        // anything left out.
        Bundle b = createBaseArgs(tabIndex);
        if (requestedTime != null) {
            b.putString(ARG_ORDER_TIME, requestedTime);
        }
        if (requestedDate != null) {
            b.putString(ARG_ORDER_DATE, requestedDate);
        }
        if (requestedTable != null) {
            b.putString(ARG_ORDER_TABLE, requestedTable);
        }
        return b;
    }


    /**
     * Retrieves a bundle for the fragment respecting the arguments.
     *
     * @param tabIndex
     *         Tab Index of the toolbar.
     * @param requestedTime
     *         Requested time of the order.
     * @param requestedDate
     *         Requested date of the order.
     * @return a prepared bundle.
     */
    public static Bundle prepareBundle(int tabIndex, String requestedTime, String requestedDate) {
        // The shorter overloads each pass null for the values they omit and end in the
        // four-argument version, so all of them share the same base arguments and keys.
        return prepareBundle(tabIndex, requestedTime, requestedDate, null);
    }

    /**
     * Retrieves a bundle for the fragment respecting the arguments.
     *
     * @param tabIndex
     *         Tab Index of the toolbar.
     * @param requestedTime
     *         Requested time of the order.
     * @return a prepared bundle.
     */
    public static Bundle prepareBundle(int tabIndex, String requestedTime) {
        return prepareBundle(tabIndex, requestedTime, null);
    }

    /**
     * Retrieves a bundle for the fragment respecting the arguments.
     *
     * @param tabIndex
     *         Tab Index of the toolbar.
     * @return a prepared bundle.
     */
    public static Bundle prepareBundle(int tabIndex) {
        return prepareBundle(tabIndex, null, null);
    }

    /**
     * Creates a new bundle with the base arguments, copies the given bundle into it and adds the payment method
     * description.
     *
     * @param bundle
     *         Bundle whose values are copied.
     * @param tabIndex
     *         Tab Index of the toolbar.
     * @param paymentMethodDescription
     *         Description of the payment method used.
     * @return a filled bundle.
     */
    public static Bundle fillBundle(Bundle bundle, int tabIndex, String paymentMethodDescription) {
        // Base arguments are put first and the given bundle is copied over them, so a copied key
        // with the same name replaces the base value; the payment description is written last, so
        // it wins over any copied value.
        Bundle b = createBaseArgs(tabIndex);
        b.putAll(bundle);
        b.putString(ARG_PAYMENT_METHOD_DESCRIPTION, paymentMethodDescription);
        return b;
    }

    /**
     * Filled by the injection call in onCreate; none of these may be read before that call.
     */
    @Inject
    DeliveryLocationCache deliveryLocationCache;
    @Inject
    SharedPreferences preferences;
    @Inject
    StoreCache storeCache;
    @Inject
    OrdersCache ordersCache;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    UCGetDriverLocationForOrder ucGetDriverLocationForOrder;
    @Inject
    UCMyOrdersGet ucMyOrdersGet;
    @Inject
    ProgressStack progressStack;
    @Inject
    UCMentionMe mentionMe;
    @Inject
    Basket basket;
    @Inject
    Analytics analytics;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    UCMentionMeConsumerOrder mentionMeConsumerOrder;
    @Inject
    IterableManager iterableManager;

    /**
     * View references copied from the binding in onCreateView; they stay set after onDestroyView
     * even though the binding itself is nulled.
     */
    private TextView tvThanksForOrderHeader, tvThanksForOrderSubheader, tvOrderSummaryHeader, tvPleaseDontKillApp,
            tvPaymentMethodLabel, tvRequestedTimeLabel,tvPaymentMethodDescription, tvRequestedTime,
            tvRequestedTable, tvRequestedTableLabel;
    private StyledButton btnViewDriverLocation;
    private View llPaymentMethod, llRequestedTime, llRequestedTable, llMembersDiscountLayout, llReferFriendDiscountLayout;
    private View spinToWinLayout;
    private TextView spinToWinTitle, spinToWinSubTitle, spinToWinText;
    private TextView tvMembersDiscountName, tvMembersDiscountCost, tvReferFriendDiscountName, tvReferFriendDiscountCost;
    private View deliveryCostRoot, couponDeductCostRoot, btnRemoveCoupon, llLoyaltyDeduction, btnRemoveLoyalty, btnRemoveCouponStyled;
    private TextView deliveryMethodName, deliveryMethodCost, couponName, couponDeductCost, tvLoyaltyDeductionName,
            tvLoyaltyDeductionCost, bottomTotalCostView, tvLoyaltyPointsEarned;
    private ViewGroup vgDriverTipPlaceholder;
    private DriverTipPresenter mDriverTipPresenter;
    private DiscountsAdapter discountsAdapter;
    private RecyclerView recyclerViewDiscounts;
    private FacebookShareButton facebookShareButton;
    private FacebookPromotionButton facebookPromotionButton;
    private AppCompatImageView ivFacebookPromotion;
    private View llFacebookPromotion;
    private LinearLayout llOrderedFrom;
    private TextView tvOrderedFromStore;
    private OrderCompleteFragmentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DI.getAppComponent().inject(this);

        // getArguments() is dereferenced directly, so the fragment must always be created with a
        // bundle such as one from prepareBundle or fillBundle.
        requestedTime = getArguments().getString(ARG_ORDER_TIME, null);
        requestedTable = getArguments().getString(ARG_ORDER_TABLE, null);
        String tempRequestDate = getArguments().getString(ARG_ORDER_DATE, null);
        if (tempRequestDate != null) {
            // The date argument is parsed by Joda LocalDate as an ISO date string and formatted
            // once here; a string that is not ISO-formatted makes the constructor throw
            // IllegalArgumentException during onCreate.
            requestedDate = formatForDate.print(new LocalDate(tempRequestDate));
        }
        paymentMethodDescription = getArguments().getString(ARG_PAYMENT_METHOD_DESCRIPTION, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view to
        // the container itself.
        binding = OrderCompleteFragmentBinding.inflate(inflater, container, false);

        tvThanksForOrderHeader = binding.tvThanksForOrderHeader;
        tvThanksForOrderSubheader = binding.tvThanksForOrderSubheader;
        tvOrderSummaryHeader = binding.tvOrderSummaryHeader;
        tvPleaseDontKillApp = binding.tvPleaseDontKillApp;
        tvPaymentMethodLabel = binding.tvPaymentMethodLabel;
        tvRequestedTimeLabel = binding.tvRequestedTimeLabel;
        btnViewDriverLocation = binding.btnViewDriverLocation;
        llPaymentMethod = binding.llPaymentMethod;
        tvPaymentMethodDescription = binding.tvPaymentMethodDescription;
        llRequestedTime = binding.llRequestedTime;
        tvRequestedTime = binding.tvRequestedTime;
        llRequestedTable = binding.llRequestedTable;
        tvRequestedTableLabel = binding.tvRequestedTableLabel;
        tvRequestedTable = binding.tvRequestedTable;
        llMembersDiscountLayout = binding.basketMembersDiscount.llMembersDiscountLayout;
        tvMembersDiscountName = binding.basketMembersDiscount.tvMembersDiscountName;
        tvMembersDiscountCost = binding.basketMembersDiscount.tvMembersDiscountCost;
        llReferFriendDiscountLayout = binding.basketReferFriendDiscount.llReferFriendDiscountLayout;
        tvReferFriendDiscountName = binding.basketReferFriendDiscount.tvReferFriendDiscountName;
        tvReferFriendDiscountCost = binding.basketReferFriendDiscount.tvReferFriendDiscountCost;

        deliveryCostRoot = binding.basketDeliveryCost.llDeliveryCostLayout;
        deliveryMethodName = binding.basketDeliveryCost.tvDeliveryMethodName;
        deliveryMethodCost = binding.basketDeliveryCost.tvDeliveryMethodCost;

        vgDriverTipPlaceholder = binding.vgDriverTipPlaceholder;

        couponDeductCostRoot = binding.basketCouponView.llCouponLayout;
        btnRemoveCoupon = binding.basketCouponView.btnRemoveCoupon;
        btnRemoveCouponStyled = binding.basketCouponView.btnRemoveCouponStyled;
        couponName = binding.basketCouponView.tvCouponName;
        couponDeductCost = binding.basketCouponView.tvCouponDeductCost;

        llLoyaltyDeduction = binding.basketLoyaltyDeduction.llLoyaltyDeduction;
        btnRemoveLoyalty = binding.basketLoyaltyDeduction.btnRemoveLoyalty;
        tvLoyaltyDeductionName = binding.basketLoyaltyDeduction.tvLoyaltyDeductionName;
        tvLoyaltyDeductionCost = binding.basketLoyaltyDeduction.tvLoyaltyDeductionCost;
        tvLoyaltyPointsEarned = binding.tvLoyaltyPointsEarned;

        bottomTotalCostView = binding.basketTotalCost.tvCost;

        facebookShareButton = binding.facebookShareButton;
        recyclerViewDiscounts = binding.recyclerViewDiscounts;

        llFacebookPromotion = binding.llFacebookPromotion;
        ivFacebookPromotion = binding.ivFacebookPromotion;
        facebookPromotionButton = binding.facebookPromotionButton;

        mentionMeShimmerFrameLayout = binding.mentionMeShimmerLayout;
        // The included offer and spin-to-win layouts are bound as nested bindings, so their root
        // views come from getRoot().
        mentionMeLayout = binding.mentionMeLayout.getRoot();
        mentionMeText = binding.mentionMeLayout.tvMentionMeRefereeText;
        spinToWinLayout = binding.spinToWinLayout.getRoot();
        spinToWinTitle = binding.spinToWinLayout.tvSpinToWinTitle;
        spinToWinSubTitle = binding.spinToWinLayout.tvSpinToWinSubTitle;
        spinToWinText = binding.spinToWinLayout.tvSpinToWinText;
        llOrderedFrom = binding.llOrderedFrom;
        tvOrderedFromStore = binding.tvOrderedFromStore;

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released; the tax section in
        // onViewCreated reads the binding directly, so it works only while a view exists.
        binding = null; // Clear the binding instance
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        tvThanksForOrderHeader.setText(getOrderSuccessMessage());
        tvThanksForOrderSubheader.setText(R.string.order_complete_thanks_for_order_subheader);
        tvOrderSummaryHeader.setText(R.string.order_complete_order_summary);
        btnViewDriverLocation.setText(R.string.order_complete_button_view_driver_location);
        // The promotion banner appears only when a promotion share exists, while the share button
        // below needs that share to be null, so the two are never visible together.
        promotionUI();
        btnViewDriverLocation.setOnClickListener(view -> {
            requestDriverLocationDialog();
        });
        tvPleaseDontKillApp.setText(R.string.order_complete_do_not_kill_app);
        tvPaymentMethodLabel.setText(R.string.order_complete_payment_method);
        // Show "Requested time" text/Available time text
        if ((storeCache.getSelectedStore() != null) && storeCache.getSelectedStore().isTimelessStore()) {
            // Timeless stores have no requested time, so the label is hidden here and its row is
            // hidden again further down.
            tvRequestedTimeLabel.setVisibility(View.GONE);
        } else {
            tvRequestedTimeLabel.setText(R.string.order_complete_requested_time);
        }

        if (businessProfile.fbDisplayForOrderConfirmation &&
                ordersCache.getFacebookPromotionShare() == null)  {
            facebookShareButton.setVisibility(View.VISIBLE);
            facebookShareButton.setActivityBase(getActivityBase());
        }

        // The item list is built from the injected basket, which is cleared near the end of this
        // method; missed multi-buy discounts are turned off for this read-only list.
        BasketAdapter adapter = setupRecyclerView(v.findViewById(R.id.recyclerView));
        adapter.usePlainViewHolders();
        adapter.setShowMissedMultiBuyDiscounts(false);
        adapter.update();
        DiscountsAdapter discountsAdapter = setupRecyclerViewDiscounts(recyclerViewDiscounts);
        discountsAdapter.update();
        // The surcharges adapter is switched into its order-complete mode before its first update,
        // so the first render already uses that mode.
        SurchargesAdapter surchargesAdapter = setupRecyclerViewSurcharges(v.findViewById(R.id.recyclerViewSurcharges));
        surchargesAdapter.orderCompleteMode();
        surchargesAdapter.update();

        // The payment row is shown only for a non-empty description, which is formatted into a
        // string resource.
        if (paymentMethodDescription == null || paymentMethodDescription.isEmpty())
            llPaymentMethod.setVisibility(View.GONE);
        else {
            llPaymentMethod.setVisibility(View.VISIBLE);
            tvPaymentMethodDescription.setText(getString(R.string.order_complete_google_pay_label, paymentMethodDescription));
        }
        // Requested time
        if ((storeCache.getSelectedStore() != null) && storeCache.getSelectedStore().isTimelessStore()) {
            llRequestedTime.setVisibility(View.GONE);
        } else if (requestedTime != null) {
            llRequestedTime.setVisibility(View.VISIBLE);
            Timber.d("Requested time: " + requestedTime);
            // A date is shown when one was passed in, or when the hour rule in shouldShowDate says
            // the time falls on a later day; for example "1:30" at current hour 15 gives true,
            // while at current hour 4 it gives false.
            boolean shouldShowDate = requestedDate != null || shouldShowDate(requestedTime);
            Timber.d("Requested time: " + shouldShowDate);
            // With showOrderDateOnly the row shows either the date alone or the time alone;
            // otherwise the date is prefixed to the time, giving for example "<date> 1:30".
            if (businessProfile.showOrderDateOnly) {
                if (shouldShowDate) {
                    String correctDate = getCorrectOrderDate(requestedDate, requestedTime);
                    tvRequestedTime.setText(correctDate);
                } else {
                    tvRequestedTime.setText(requestedTime);
                }
            } else {
                // Time model
                if (shouldShowDate) {
                    String correctDate = getCorrectOrderDate(requestedDate, requestedTime);
                    tvRequestedTime.setText(correctDate + " " + requestedTime);
                } else {
                    tvRequestedTime.setText(requestedTime);
                }
            }
        } else {
            llRequestedTime.setVisibility(View.GONE);
        }

        // The label is built from the profile's table naming model, looked up as a string
        // resource.
        tvRequestedTableLabel.setText(getString(R.string.order_complete_requested_table, getString(businessProfile.getTableNamePerNameModel(true))));
        // A table order replaces the requested time row with the table row, overriding the
        // visibility set above.
        if (requestedTable != null) {
            llRequestedTime.setVisibility(View.GONE);
            llRequestedTable.setVisibility(View.VISIBLE);
            tvRequestedTable.setText(requestedTable);
        }

        // The members discount row appears only for a positive amount; a null or empty description
        // falls back to the default label resource.
        if (basket.membersDiscount > 0.0) {
            llMembersDiscountLayout.setVisibility(View.VISIBLE);
            tvMembersDiscountCost.setText(getString(R.string.price_discount, PriceFormatter.format(basket.membersDiscount)));
            String membersDiscountName = ((basket.membersDiscountDescription != null) && !basket.membersDiscountDescription.isEmpty()) ? basket.membersDiscountDescription : getString(R.string.members_discount_default_label);
            tvMembersDiscountName.setText(membersDiscountName);
        } else {
            llMembersDiscountLayout.setVisibility(View.GONE);
        }

        DeliveryInformation basketDeliveryInformation = basket.deliveryInformation;
        // The delivery row is shown only for a delivery order with a positive cost; otherwise it
        // keeps its layout default visibility.
        if (basketDeliveryInformation.deliveryCost > 0 && basketDeliveryInformation.isForDelivery) {
            deliveryCostRoot.setVisibility(View.VISIBLE);
            deliveryMethodName.setText(basketDeliveryInformation.deliveryCost > 0.00 ? "Delivery" : "Free Delivery");
            deliveryMethodCost.setText(PriceFormatter.format(basketDeliveryInformation.deliveryCost));
        }

        // The discounts list is hidden when the basket's discount array is null or empty.
        BasketDiscount[] basketDiscounts = basket.discountsArray;
        // Show discounts
        if (basketDiscounts != null && basketDiscounts.length > 0) {
            recyclerViewDiscounts.setVisibility(View.VISIBLE);
            discountsAdapter.update();
        } else {
            recyclerViewDiscounts.setVisibility(View.GONE);
        }

        Store selectedStore = storeCache.getSelectedStore();

        // A new tip presenter is created for each view; tips show only when the selected store
        // enables them and the order is for delivery, using the tip stored on the basket.
        mDriverTipPresenter = new DriverTipPresenter(getContext(), vgDriverTipPlaceholder, false);

        mDriverTipPresenter.invalidate(
                (selectedStore != null) && (selectedStore.driverTipsEnabled()),
                basket.deliveryInformation.isForDelivery,
                basketDeliveryInformation.driverTip);

        BasketCoupon basketCoupon = basket.getBasketCoupon();

        // Both remove buttons are always hidden because nothing on this screen can change the
        // finished order.
        btnRemoveCoupon.setVisibility(View.GONE);
        btnRemoveCouponStyled.setVisibility(View.GONE);

        if (basketCoupon != null) {
            couponDeductCostRoot.setVisibility(View.VISIBLE);
            couponName.setText(basketCoupon.name);
            // The deduction is shown as a minus sign before the formatted amount, e.g. a deduct
            // cost of 2.5 becomes "-" plus the formatter's text for 2.5.
            String deductCostString = "-" + PriceFormatter.format(basketCoupon.deductCost);
            couponDeductCost.setText(deductCostString);
        }
        PaymentGatewaySurcharge lastOrderPaymentGatewaySurcharge = ordersCache.lastOrderPaymentGatewaySurcharge;
        // The surcharge from the last order is added to the basket total, e.g. a total of 20.00
        // plus a surcharge of 0.50 shows 20.50; with no stored surcharge it adds 0.
        double surcharge = 0;
        if(lastOrderPaymentGatewaySurcharge!=null){
            surcharge = lastOrderPaymentGatewaySurcharge.cost;
        }


        bottomTotalCostView.setText(PriceFormatter.format(basket.getTotalCost() + surcharge));

        LoyaltyPoints basketLoyaltyPoints = basket.loyaltyPoints;
        // The loyalty row appears only when points were used; its label is the profile's points
        // name followed by the count in brackets, e.g. "name (150)".
        if (basketLoyaltyPoints != null && (basketLoyaltyPoints.loyaltyPoints > 0)) {
            llLoyaltyDeduction.setVisibility(View.VISIBLE);
            btnRemoveLoyalty.setVisibility(View.GONE);
            String loyaltyInfoString = String.format("%s (%s)", businessProfile.loyaltyPointsName, basketLoyaltyPoints.loyaltyPoints);
            tvLoyaltyDeductionName.setText(loyaltyInfoString);
            String loyaltyDeductionCost = "- " + PriceFormatter.format(basketLoyaltyPoints.deductCost);
            tvLoyaltyDeductionCost.setText(loyaltyDeductionCost);
        } else {
            llLoyaltyDeduction.setVisibility(View.GONE);
        }

        // Show tax info breakdown
        BasketTax tax = basket.tax;
        if (tax != null && tax.total > 0) {
            binding.basketTaxInfo.llTaxInfoLayout.setVisibility(View.VISIBLE);
            // The pre-tax subtotal is the basket total minus the tax total, e.g. 22.00 with 2.00
            // tax gives 20.00; it uses the basket total without the gateway surcharge added above.
            double subtotalBeforeTax = basket.getTotalCost() - tax.total;
            binding.basketTaxInfo.tvTaxSubtotalLabel.setText(getString(R.string.basket_subtotal_before_tax, tax.name));
            binding.basketTaxInfo.tvTaxSubtotalCost.setText(PriceFormatter.format(subtotalBeforeTax));
            // Format percentage: show as integer if whole number (10 not 10.0), otherwise show decimals
            String percentStr = (tax.percent == Math.floor(tax.percent)) ?
                String.valueOf((int) tax.percent) :
                String.valueOf(tax.percent);
            // The label takes the tax name and the percent text, so 10.0 is shown as "10" while
            // 12.5 stays "12.5".
            binding.basketTaxInfo.tvTaxAmountLabel.setText(getString(R.string.basket_tax_at_percent, tax.name, percentStr));
            binding.basketTaxInfo.tvTaxAmountCost.setText(PriceFormatter.format(tax.total));
        } else {
            binding.basketTaxInfo.llTaxInfoLayout.setVisibility(View.GONE);
        }

        // Points earned come from the orders cache; the row is made visible only for a positive
        // count and reads e.g. "<points name> earned: 40".
        int pointsEarned = ordersCache.getPointsEarned();
        if (pointsEarned > 0) {
            String loyaltyPointsName = businessProfile.loyaltyPointsName;
            String pointsText = loyaltyPointsName + " earned: " + pointsEarned;
            tvLoyaltyPointsEarned.setText(pointsText);
            tvLoyaltyPointsEarned.setVisibility(View.VISIBLE);
        }

        // Refer-a-friend discount, shown when an accumulated refer reward was deducted
        if (basketLoyaltyPoints != null && basketLoyaltyPoints.deductCost > 0 && basketLoyaltyPoints.loyaltyReferRewardAccumulated > 0) {
            llReferFriendDiscountLayout.setVisibility(View.VISIBLE);
            // Use text from loyalty points or fallback to business profile
            String referDiscountName = basketLoyaltyPoints.loyaltyPointsName != null
                ? basketLoyaltyPoints.loyaltyPointsName
                : (businessProfile.loyaltyPointsName != null
                    ? businessProfile.loyaltyPointsName
                    : getString(R.string.loyalty_generic_name));
            tvReferFriendDiscountName.setText(referDiscountName);
            String referDiscountCost = "- " + PriceFormatter.format(basketLoyaltyPoints.deductCost);
            tvReferFriendDiscountCost.setText(referDiscountCost);
        } else {
            llReferFriendDiscountLayout.setVisibility(View.GONE);
        }

        //analytics update guest email to iterable
        if (!userDetailsCache.isLoggedIn() && iterableManager.isIterableInitialized()) {
            // The guest email is read from the basket's user details, which has to happen before
            // the basket is cleared below.
            String guestEmail = basket.getBasketUserDetailsCache().getEmail();
            iterableManager.onGuestCheckout(guestEmail);
        }

        if (businessProfile.mentionMeEnabled) {
            // Both offer requests need a positive business order ID and receive the same ID before
            // it is reset to 0 further down.
            if (userDetailsCache.getBusinessOrderID() != null && userDetailsCache.getBusinessOrderID() > 0) {
                fetchMentionMeDiscountOffer(userDetailsCache.getBusinessOrderID());
                postMentionMeConsumerOrder(userDetailsCache.getBusinessOrderID());
            }
        }
        // Spin to Win
        setupSpinToWin(businessProfile.orderSuccessCampaign);
        // Purchase logging reads the basket items and the business order ID, so it must run before
        // the reset and the clear that follow.
        logPurchase();

        // After order complete
        userDetailsCache.setBusinessOrderID(0);
        basket.clear();

        setToolbarTitle(getTabIndex(), getString(R.string.order_complete_toolbar_title));

        // Scrolls the root view back to the top so the screen opens at the header.
        v.scrollTo(0, 0);

        // Log screen view
        analytics.screenHit("Order Complete");

        WhitelabelApp.showAppReview(requireActivity());

        // Requests the order history asynchronously; this screen only logs when the request
        // reports success.
        sendGetPastOrdersRequest();

        showOrderedFromStoreName();

        // The dialog shows only when the preference flag is set; a missing key reads as false.
        if (preferences.getBoolean("app_update_min_os_notification", false)) {
            DialogHelper.builderWithAppStyle(requireActivity())
                    .cancelable(true)
                    .canceledOnTouchOutside(false)
                    .title(R.string.update_os_not_supported_title)
                    .content(R.string.update_os_not_supported_message)
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.d("onResume()");

        // Watch for any location updates, and every time we receive one, we will just recalculate delivery status and
        // update UI accordingly. That part is handled by the own DeliveryLocationCache.
        compositeSubscription.add(
                deliveryLocationCache
                        .obsOnMain()
                        .onBackpressureDrop()
                        .subscribe(i -> {
                            // Refresh the "View driver location" button on a zero update
                            if ( i.equals(0)){
                                invalidateViewDriverLocationButton();
                            }
                        })
        );

        // On return from background we will invalidate the "View driver location" button
        // manually, so its state is correct.
        invalidateViewDriverLocationButton();

        // The shimmer is restarted on every resume, pairing with the stop in onPause.
        mentionMeShimmerFrameLayout.startShimmer();
    }

    /**
     * Invalidates the button that allows customers to view driver location. The button is only shown while the
     * delivery is en route.
     */
    private void invalidateViewDriverLocationButton() {
        DeliveryStatus ds = deliveryLocationCache.getDeliveryStatus();
        // Only EN_ROUTE shows the button; any other status, including null, hides it.
        final boolean visible = (ds == DeliveryStatus.EN_ROUTE);
        btnViewDriverLocation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void sendGetPastOrdersRequest(){
        // The callback logs only when the result is true; the completion callback is empty, so
        // nothing else happens on this screen.
        ucMyOrdersGet.requestAsync(null).subscribe(
                b -> {
                    if (b){
                        Timber.d("Fetching orders is successful.");
                    }
                },
                true,
                () -> {}
        );
    }

    /**
     * Requests the current location of the driver and shows it in a dialog.
     */
    public void requestDriverLocationDialog() {
        // We let the cache handle the UX.
        deliveryLocationCache.requestUpdatedDriverLocationDialog(ucGetDriverLocationForOrder);
    }


    /**
     * Sets up the RecyclerView for Basket/Coupon view.
     *
     * @param rv
     *         The RecyclerView to use.
     * @return the adapter that was assigned to the rv.
     */
    private BasketAdapter setupRecyclerView(RecyclerView rv) {
        // With nested scrolling disabled the list moves with the outer scrolling view instead of
        // scrolling on its own.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        BasketAdapter adapter = new BasketAdapter(this.requireContext(), basket, null);
        rv.setAdapter(adapter);
        return adapter;
    }

    /**
     * Same setup as the basket list, with an adapter built from two null arguments; onViewCreated
     * then switches it to order-complete mode.
     */
    private SurchargesAdapter setupRecyclerViewSurcharges(RecyclerView rv) {
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        SurchargesAdapter adapter = new SurchargesAdapter(null, null);
        rv.setAdapter(adapter);
        return adapter;
    }
    private DiscountsAdapter setupRecyclerViewDiscounts(RecyclerView rv) {
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        DiscountsAdapter adapter = new DiscountsAdapter();
        rv.setAdapter(adapter);
        return adapter;
    }

    /**
     * Shows the Facebook promotion banner when the promotion share has an image, tap event and share URL.
     */
    private void promotionUI(){
        FacebookPromotionShare facebookPromotionShare = ordersCache.getFacebookPromotionShare();
        // The banner is shown only when the share exists and its image URL, tap event name and
        // share URL are all non-empty; any missing value hides it.
        if (facebookPromotionShare != null
                && facebookPromotionShare.getImageURL() != null && !facebookPromotionShare.getImageURL().isEmpty()
                && facebookPromotionShare.getTapEventName() != null && !facebookPromotionShare.getTapEventName().isEmpty()
                && facebookPromotionShare.getShareURL() != null && !facebookPromotionShare.getShareURL().isEmpty()) {
            llFacebookPromotion.setVisibility(View.VISIBLE);
            // The width is the full display width in pixels from the system resources. The height
            // is width times ratio, in pixels. For example, 1080 px and ratio 0.5 give 540, which
            // is set as the layout height.
            int imageWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int imageHeight = (int) (imageWidth * facebookPromotionShare.getHeightImageRatio());
            ViewGroup.LayoutParams layoutParams = ivFacebookPromotion.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            ivFacebookPromotion.setLayoutParams(layoutParams);
            // The image is loaded into the view after it has been resized, so it fills the
            // computed box.
            ImageLoaderHelper.loadImage(null, ivFacebookPromotion, facebookPromotionShare.getImageURL(), null, null, null);
            facebookPromotionButton.setActivityBase(getActivityBase());
        } else {
            llFacebookPromotion.setVisibility(View.GONE);
        }
    }




    @Override
    public boolean onBackPressed() {
        // Back navigation goes to the basket fragment's history entry, and returning true marks
        // the event as handled.
        performUiEventToHistoryFrag(BasketFragment.class);
        return true;
    }

    private void logPurchase () {
        BasketItem[] basketitems = basket.basketItemsArray;

        // Nothing is logged when the basket has no items.
        if (basketitems != null && basketitems.length > 0) {

            double basketCost = Util.getTotalCost(basket.getTotalCost());
            ArrayList<Integer> itemIds = new ArrayList<>();
            ArrayList<Double> itemPrices = new ArrayList<>();
            ArrayList<Integer> itemQuantities = new ArrayList<>();
            int totalQuantity = 0;
            // Builds parallel lists with one entry per item at the same index and sums the
            // quantities, e.g. items with quantities 2 and 3 give a total of 5.
            for (BasketItem i : basketitems) {
                itemIds.add(i.itemId);
                itemPrices.add(i.pricePaid);
                itemQuantities.add(i.quantity);
                totalQuantity += i.quantity;
            }
            DeliveryInformation deliveryInformation = basket.deliveryInformation;
            double deliveryManCost = deliveryInformation.deliveryCost;
            String deliveryMethod = deliveryInformation.isForDelivery ? "delivery" : "collection";

            // The order ID is still set here because onViewCreated resets it only after calling
            // this method.
            int orderId = userDetailsCache.getBusinessOrderID();
            SelectedTimePeriod selectedTimePeriod = basket.getSelectedTimePeriod();

            // A missing time period counts as ASAP.
            boolean asap  = ((selectedTimePeriod == null) || selectedTimePeriod.isAsap());

            String paymentMethod = basket.getPaymentMethod();

            String storeName = basket.getAssociatedStoreName();

            // Exactly one cached order selects the first-purchase event, anything else the regular
            // purchase event; the count is taken from the cache as it stands when this runs,
            // before the history request started later in onViewCreated.
            if (ordersCache.myOrders != null && ordersCache.myOrders.length == 1) {
                analytics.logAppsFlyerFirstPurchase(storeName, basketCost, itemIds, itemPrices, itemQuantities, null,
                        totalQuantity, orderId, deliveryMethod, deliveryManCost, paymentMethod, asap, getCouponCode(basket.getBasketCoupon()), null,
                        null, getCouponDeduct(basket.getBasketCoupon()), null);
            } else {
                analytics.logAppsFlyerPurchaseEvent(storeName, basketCost, itemIds, itemPrices, itemQuantities, null,
                        totalQuantity, orderId, deliveryMethod, deliveryManCost, paymentMethod, asap, getCouponCode(basket.getBasketCoupon()), null,
                        null, getCouponDeduct(basket.getBasketCoupon()), null);
            }
        }
    }

    /**
     * Returns the coupon deduct cost
     *
     * @param basketCoupon
     *            BasketCoupon
     * @return the coupon deduct cost
     */
    private Double getCouponDeduct(BasketCoupon basketCoupon) {
        // Returns null rather than 0 when there is no coupon, so the analytics call receives no
        // deduction value.
        Double couponCost = null;
        if (basketCoupon != null) {
            couponCost = basketCoupon.deductCost;
        }

        return couponCost;
    }

    /**
     * Returns the coupon code obtained from basket coupon.
     *
     * @param basketCoupon
     *            BasketCoupon
     * @return the coupon code
     */
    private String getCouponCode(BasketCoupon basketCoupon) {
        // Returns null when there is no coupon, so no code is sent.
        String couponCode = null;
        if (basketCoupon != null) {
            couponCode = basketCoupon.code;
        }

        return couponCode;
    }

    private void fetchMentionMeDiscountOffer(int orderID) {
        // The request carries only the offer type config and the order ID; all other fields are
        // null.
        String config = MentionMeRequestType.Companion.stringValue(MentionMeRequestType.OFFER);
        UCMentionMe.Request request = new UCMentionMe.Request(null, config, null, null, null, null, null, orderID, null);

        // The progress entry is keyed by name; the success callback and the completion callback
        // both remove the same key, so it is removed whichever way the request ends.
        progressStack.add(requireContext().getString(R.string.update_address_fragment_update_progress), "requestMentionMeURL");

        mentionMe
                .requestAsync(request)
                .subscribe(
                        response -> {
                            progressStack.remove("requestMentionMeURL");
                            setupRefereeButton(response);
                        },
                        true,
                        () -> progressStack.remove("requestMentionMeURL")
                );
    }


    private void setupRefereeButton(UCMentionMe.MentionMeRequestURLResponse response) {
        // The card is enabled only when the response has a non-empty URL and a non-empty
        // call-to-action; otherwise the shimmer is hidden and the text is blank.
        boolean isEnable = (response != null && response.getUrl() != null && !response.getUrl().isEmpty()
                && response.getDefaultCallToAction() != null && !response.getDefaultCallToAction().isEmpty());
        mentionMeShimmerFrameLayout.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        if (isEnable) {
            mentionMeShimmerFrameLayout.startShimmer();
        }
        mentionMeText.setText(isEnable ? response.getDefaultCallToAction() : "");
        mentionMeLayout.setOnClickListener(v -> onRefereeClicked(response.getUrl()));
    }

    private void onRefereeClicked(String url) {
        //check for fragment attached to Activity
        if (!isAdded()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The browser intent is started only when some activity can handle it; the event is logged
        // whether or not one was found.
        if (i.resolveActivity(requireContext().getPackageManager()) != null) {
            requireContext().startActivity(i);
        }
        logMentionMeEvent();
    }

    private void setupSpinToWin(UCGetBusinessProfile.OrderSuccessCampaign campaign) {
    }

    private void onSpinToWinClicked(String url) {
        //check for fragment attached to Activity
        if (!isAdded()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (i.resolveActivity(requireContext().getPackageManager()) != null) {
            requireContext().startActivity(i);
        }
        int orderId = userDetailsCache.getBusinessOrderID();
        String campaignName = "SOME_CAMPAIGN_NAME";
        analytics.logSuccessCampaignClicked(orderId, campaignName);
    }

    private void postMentionMeConsumerOrder(int orderID) {
        // Only the order ID is set on the request; both callbacks are empty, so the result does
        // not change this screen.
        UCMentionMeConsumerOrder.MentionMeConfigRequest request = new UCMentionMeConsumerOrder.MentionMeConfigRequest(null, null, null, null, null, null, null, orderID, null);
        mentionMeConsumerOrder
                .requestAsync(request)
                .subscribe(
                        b -> {
                        },
                        true,
                        () -> {
                        }
                );
    }

    @Override
    public void onPause() {
        // Stopped before super.onPause, pairing with the start in onResume.
        mentionMeShimmerFrameLayout.stopShimmer();
        super.onPause();
    }

    private void logMentionMeEvent(){
        // Without a selected store the event gets store ID 0 and a null name.
        int storeId = (storeCache.getSelectedStore()!=null)? storeCache.getSelectedStore().storeId:0;
        String storeName =  (storeCache.getSelectedStore()!=null)? storeCache.getSelectedStore().name:null;
        analytics.logMentionMeOfferEvent(storeName, storeId,"3.0.6.3");
    }

    private void showOrderedFromStoreName() {
        // The row is hidden without a selected store and its text is then empty.
        llOrderedFrom.setVisibility(storeCache.getSelectedStore() != null ? View.VISIBLE : View.GONE);
        String storeName =  (storeCache.getSelectedStore()!=null)? storeCache.getSelectedStore().name:"";
        tvOrderedFromStore.setText(storeName);
    }

    private String getOrderSuccessMessage() {
        // Uses the store's own success message when it is non-empty; otherwise the default
        // resource is formatted with the store name, or with an empty string when no store is
        // selected.
        return storeCache.getSelectedStore() != null
                && storeCache.getSelectedStore().getOrderSuccessMessage() != null
                && !storeCache.getSelectedStore().getOrderSuccessMessage().isEmpty() ?
                storeCache.getSelectedStore().getOrderSuccessMessage() :
                String.format(getString(R.string.order_was_successful_default_message), storeCache.getSelectedStore() != null ?
                        storeCache.getSelectedStore().name :
                        "");
    }

    /**
     * Gets the order date to display. A provided date is used as is. Otherwise, early morning times (hours 0-5)
     * use tomorrow's date when the current hour is 6 or later, and today's date in all other cases.
     *
     * @param providedDate The date string already formatted, or null
     * @param requestedTime The time string to check for early morning hours
     * @return The formatted date string
     */
    private String getCorrectOrderDate(String providedDate, String requestedTime) {
        // Any exception in this method ends in today's date through the outer catch.
        try {
            // Get current date and time
            DateTime now = Util.getCurrentTime();


            // A provided date is returned unchanged only when a time is also present; with a null
            // time the code falls through to today's date.
            if (providedDate != null && requestedTime != null ) {
                return providedDate; // Use the provided date, as we have both date and time
            }

            // If we have requested time but no date provided, check if we should override
            if (requestedTime != null) {
                // Early morning times may need tomorrow's date
                String timeToCheck = requestedTime;

                // Handle time ranges like "2:00 - 4:00" by taking the first time
                if (timeToCheck.contains(" - ")) {
                    // For a range such as "2:00 - 4:00" only the start time "2:00" is checked.
                    timeToCheck = timeToCheck.split(" - ")[0].trim();
                }

                // Parse the hour from the time string
                try {
                    String[] timeParts = timeToCheck.split(":");
                    // "1:30" yields hour 1 and "13:00" yields 13, which is not early and gives
                    // today's date; text such as "ASAP" throws NumberFormatException, which is
                    // caught and also gives today's date.
                    int requestedHour = Integer.parseInt(timeParts[0]);

                    // Check if it's an early morning time (0-5 AM)
                    if (requestedHour >= 0 && requestedHour < 6) {
                        // Get current time
                        int currentHour = now.getHourOfDay();

                        // If current time is after 10 PM (22:00), always use tomorrow's date for early morning times
                        if (currentHour >= 22) {
                            // For example, at current hour 23 a requested "2:00" gets tomorrow's
                            // date.
                            LocalDate tomorrow = now.toLocalDate().plusDays(1);
                            return formatForDate.print(tomorrow);
                        }

                        // If current time is after 6 AM, use tomorrow's date for early morning times
                        // If current time is before 6 AM, use today's date
                        if (currentHour >= 6) {
                            // For example, at current hour 9 a requested "3:00" also gets
                            // tomorrow's date, while at current hour 4 it gets today's.
                            LocalDate tomorrow = now.toLocalDate().plusDays(1);
                            return formatForDate.print(tomorrow);
                        } else {
                            // Current time is before 6 AM, use today's date
                            return formatForDate.print(now.toLocalDate());
                        }
                    }
                } catch (Exception e) {
                    // Fall back to the current date below
                }
            }

            // Return current date if we can't parse the time
            return formatForDate.print(now.toLocalDate());

        } catch (Exception e) {
            // Fallback to current date if there's any error
            DateTime now = Util.getCurrentTime();
            // Reads the clock again, because the value obtained inside the try block is out of
            // scope here.
            return formatForDate.print(now.toLocalDate());
        }
    }

    /**
     * Determines whether to show the date along with the time.
     *
     * @param requestedTime The time string to check
     * @return boolean indicating whether to show the date
     */
    private boolean shouldShowDate(String requestedTime) {
        if (requestedTime == null) {
            // Callers therefore show the time alone when it is null and no date was passed in.
            return false; // Don't show date if no time is provided
        }

        try {
            // Handle time ranges like "2:00 - 4:00" by taking the first time
            String timeToCheck = requestedTime;
            if (timeToCheck.contains(" - ")) {
                timeToCheck = timeToCheck.split(" - ")[0].trim();
            }

            // Parse the hour from the time string
            String[] timeParts = timeToCheck.split(":");
            // A start like "ASAP" makes parseInt throw, and the catch below then returns true, so
            // the date is shown.
            int requestedHour = Integer.parseInt(timeParts[0]);


            DateTime now = Util.getCurrentTime();

            // Get current time
            int currentHour = now.getHourOfDay();

            // Early morning times (12 AM to 5:59 AM)
            if (requestedHour >= 0 && requestedHour < 6) {
                if (currentHour >= 22) {
                    // After 10 PM (22:00), show date for early morning times
                    return true;
                } else if (currentHour >= 6) {
                    return true;
                } else {
                    // Current time is before 6 AM - DO NOT show date
                    return false;
                }
            }

            // For other times (6 AM to 11 PM), DO NOT show date by default
            return false;

        } catch (Exception e) {
            // If we can't parse, default to showing the date
            return true;
        }
    }
}
