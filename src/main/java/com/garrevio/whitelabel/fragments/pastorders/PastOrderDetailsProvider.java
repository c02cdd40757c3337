/*
 * Fills a past-order detail screen from one PastOrder and handles the actions offered on it.
 * initLayout injects dependencies, keeps the activity, root view, order and callbacks, looks up
 * the views in bindViews, then renders everything in updateLayoutWithOrder. The render sets each
 * section from the order: credit offer, repeat-order availability, delivery or collection, tips,
 * coupon, loyalty, totals, refunds and prescription data. Tapping repeat order may first ask
 * whether to clear or merge the basket, then runs UCMyOrdersRepeatOrder while a progress entry is
 * shown. The credit form's two checkboxes untick each other, and applying sends the choice to
 * UCProcessCreditDecision and re-renders with the order it returns.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCProcessCreditDecision;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.PrescriptionPatients;
import com.garrevio.whitelabel.models.basket.PrescriptionTimes;
import com.garrevio.whitelabel.models.business.BusinessNameModel;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastDelivery;
import com.garrevio.whitelabel.models.orders.PastLoyaltyOrders;
import com.garrevio.whitelabel.models.orders.PastLoyaltyPoints;
import com.garrevio.whitelabel.models.orders.PastLoyaltyReferReward;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.orders.PastOrderCoupon;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.functions.Action0;

public class PastOrderDetailsProvider {

    /**
     * All injected fields are filled by DI.getAppComponent().inject(this) inside initLayout, so
     * none of them can be used before initLayout has run.
     */
    @Inject
    Analytics analytics;
    @Inject
    OrdersCache ordersCache;
    @Inject
    UCMyOrdersRepeatOrder ucMyOrdersRepeatOrder;
    @Inject
    Basket basket;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    ProgressStack progressStack;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;
    @Inject
    StoreHelper storeHelper;
    @Inject
    StyleConstants styleConstants;
    @Inject
    UCProcessCreditDecision ucProcessCreditDecision;

    /**
     * Set once in initLayout and used for string lookups, layout managers, adapters and dialogs;
     * it is the same activity later passed to initStoreDetails.
     */
    private ActivityBase context;
    /**
     * Kept so updateLayoutWithOrder can find the item and surcharge lists by id each time it
     * renders, and so it can read resources.
     */
    private View rootView;
    /**
     * The order currently shown. It is replaced when updateLayoutWithOrder receives the order
     * returned by a credit decision, and the repeat-order and credit handlers read it.
     */
    private PastOrder mPastOrder;
    /**
     * Rebuilt on every render, so each call to updateLayoutWithOrder gets a fresh presenter over
     * the same placeholder view.
     */
    private DriverTipPresenter mDriverTipPresenter;


    private Button btRepeatOrder;

    private TextView tvOrderNo;
    private TextView tvOrderStatus;
    private View llRequestedForDate;
    private TextView tvRequestedForDate;
    private View llDeliveryPolicy;
    private TextView tvDeliveryPolicyText;

    private View llLoyaltyPoints;
    private TextView tvPointsEarned;
    private TextView tvPointsCounter;

    private View deliveryCostRoot;
    private TextView deliveryMethodName;
    private TextView deliveryMethodCost;

    private View deliveryCostDivider;

    private View llDeliveryRefundLayout;
    private TextView tvDeliveryRefundName;
    private TextView tvDeliveryRefundCost;
    private ViewGroup vgDriverTipPlaceholder;

    private View divDeliveryRefund;

    private TextView tvDeliveryAddress;
    private TextView tvDeliveryTitle;

    private View llEstimatedDelay;
    private TextView tvEstimatedDelay;

    private View llCollectionRoot;
    private TextView tvCollectionPoint;
    private TextView tvCollectionPointName;

    private View llTableRoot;
    private TextView tvTableLabel;
    private TextView tvTableName;


    private View llCouponLayout;
    private TextView tvCouponName;
    private TextView tvCouponCost;
    private View divCoupon;

    private View llLoyaltyCost;
    private TextView tvLoyaltyCostName;
    private TextView tvLoyaltyCostAmount;
    private View divLoyaltyCost;

    private Button applyButton;

    private TextView tvTotalCost;

    /**
     * Optional callback run only after a repeat-order request reports success; a null value is
     * skipped.
     */
    private Action0 onRepeatOrderSuccess;

    private LinearLayout llTotalRefundedRoot;
    private TextView tvTotalRefunded;

    private LinearLayout llTotalPaidRoot;
    private TextView tvTotalPaid;

    private LinearLayout llOrderMessageRoot;
    private TextView tvOrderMessage;

    private RecyclerView recyclerViewDiscounts;

    private TextView tvContactableTime;
    private TextView tvDeliveryTime;

    private TextView tvPatientsRelationship;
    private TextView tvPatientsName;
    private TextView tvPatientsDoB;
    private TextView tvPatientsMedicalCenter;
    private TextView tvPrescriptionInfo;

    private LinearLayout llPrescriptionLayout;
    /**
     * Fixed at initLayout time. When false, the repeat button and both repeat notices are hidden
     * on every render.
     */
    private boolean repeatOrderButtonEnabled;
    private View llPreviousOrderFromRoot;
    private TextView tvCannotRepeatOrder;
    private TextView tvPreviousOrderFrom;

    private LinearLayoutCompat refundReasonLayout;
    private TextView refundReason;
    private TextView refundAmount;

    private TextView tvStoreName;
    private LinearLayout llStoreName;
    private TextView tvPhoneNumber;
    private LinearLayout llPhoneNumber;
    private Button btCallStore;
    /**
     * Parses the patient's date of birth, expected as four-digit year, two-digit month and
     * two-digit day separated by hyphens.
     */
    private final DateTimeFormatter dateParser = DateTimeFormat.forPattern("YYYY-MM-dd");
    /**
     * Prints the parsed birth date as full month name, day without padding, comma, then year, for
     * example "March 7, 1980".
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MMMM d, YYYY");

    // Credits
    private TextView refundValueTextView;
    private CheckBox creditRefundCheckBox;
    private CheckBox cardRefundCheckBox;


    /**
     * Container of the credit-or-refund choice. It is shown only while the order still has an
     * amount available for credit.
     */
    private View creditFormView;
    private View llTotalCreditedToFutureOrders;
    private TextView totalCreditedTextview;


    /**
     * Entry point and required first call. It injects dependencies, stores the arguments that the
     * click handlers read later, binds the views and renders the given order once.
     */
    public void initLayout(final ActivityBase activity, final View rootView, final PastOrder pastOrder, boolean repeatOrderButtonEnabled, Action0 onRepeatOrderSuccess) {
        // Injection must come first: updateLayoutWithOrder reads businessProfile, storeCache and
        // styleConstants straight away.
        DI.getAppComponent().inject(this);

        this.context = activity;
        this.rootView = rootView;
        this.onRepeatOrderSuccess = onRepeatOrderSuccess;
        this.repeatOrderButtonEnabled = repeatOrderButtonEnabled;
        this.mPastOrder = pastOrder;

        bindViews(rootView);
        updateLayoutWithOrder(mPastOrder);
    }

    /**
     * Resolves every view by id under the given root. Only the four views that get listeners here
     * are null-checked. updateLayoutWithOrder uses most of the others without a check, so the
     * inflated layout has to contain those ids.
     */
    private void bindViews(View view) {
        tvOrderNo = (TextView) view.findViewById(R.id.tvOrderNo);
        tvOrderStatus = (TextView) view.findViewById(R.id.tvOrderStatus);
        llRequestedForDate = view.findViewById(R.id.llRequestedForDate);
        tvRequestedForDate = (TextView) view.findViewById(R.id.tvRequestedForDate);
        llDeliveryPolicy = view.findViewById(R.id.llDeliveryPolicy);
        tvDeliveryPolicyText = (TextView) view.findViewById(R.id.tvDeliveryPolicyText);
        llLoyaltyPoints = view.findViewById(R.id.llLoyaltyPoints);
        tvPointsEarned = (TextView) view.findViewById(R.id.tvPointsEarned);
        tvPointsCounter = (TextView) view.findViewById(R.id.tvPointsCounter);
        // The field names differ from the layout ids here and for deliveryCostRoot below, so
        // search by id when tracing a view back to the XML.
        deliveryCostDivider = view.findViewById(R.id.divDeliveryCost);
        tvDeliveryAddress = (TextView) view.findViewById(R.id.tvDeliveryAddress);
        tvDeliveryTitle = (TextView) view.findViewById(R.id.tvDeliveryTitle);
        llEstimatedDelay = view.findViewById(R.id.llEstimatedDelay);
        tvEstimatedDelay = (TextView) view.findViewById(R.id.tvEstimatedDelay);

        llCollectionRoot = view.findViewById(R.id.llCollectionRoot);
        tvCollectionPoint = (TextView) view.findViewById(R.id.tvCollectionPoint);
        tvCollectionPointName = (TextView) view.findViewById(R.id.tvCollectionPointName);
        llTableRoot = view.findViewById(R.id.llTableRoot);
        tvTableLabel = (TextView) view.findViewById(R.id.tvTableLabel);
        tvTableName = (TextView) view.findViewById(R.id.tvTableName);

        deliveryCostRoot = view.findViewById(R.id.llDeliveryCostLayout);
        deliveryMethodName = (TextView) view.findViewById(R.id.tvDeliveryMethodName);
        deliveryMethodCost = (TextView) view.findViewById(R.id.tvDeliveryMethodCost);
        llDeliveryRefundLayout = view.findViewById(R.id.llDeliveryRefundLayout);
        tvDeliveryRefundName = (TextView) view.findViewById(R.id.tvDeliveryRefundName);
        tvDeliveryRefundCost = (TextView) view.findViewById(R.id.tvDeliveryRefundCost);
        divDeliveryRefund = view.findViewById(R.id.divDeliveryRefund);
        vgDriverTipPlaceholder = (ViewGroup) view.findViewById(R.id.vgDriverTipPlaceholder);
        llCouponLayout = view.findViewById(R.id.llCouponLayout);
        tvCouponName = (TextView) view.findViewById(R.id.tvCouponName);
        tvCouponCost = (TextView) view.findViewById(R.id.tvCouponCost);
        divCoupon = view.findViewById(R.id.divCoupon);
        llLoyaltyCost = view.findViewById(R.id.llLoyaltyCost);
        tvLoyaltyCostName = (TextView) view.findViewById(R.id.tvLoyaltyCostName);
        tvLoyaltyCostAmount = (TextView) view.findViewById(R.id.tvLoyaltyCostAmount);
        divLoyaltyCost = view.findViewById(R.id.divLoyaltyCost);
        btRepeatOrder = (Button) view.findViewById(R.id.btRepeatOrder);
        tvCannotRepeatOrder = (TextView) view.findViewById(R.id.tvCannotRepeatOrder);
        llPreviousOrderFromRoot = view.findViewById(R.id.llPreviousOrderFromRoot);
        tvPreviousOrderFrom = (TextView) view.findViewById(R.id.tvPreviousOrderFrom);

        recyclerViewDiscounts = (RecyclerView) view.findViewById(R.id.recyclerViewDiscounts);

        tvTotalCost = (TextView) view.findViewById(R.id.tvTotalCost);

        llTotalRefundedRoot = (LinearLayout) view.findViewById(R.id.llTotalRefundedRoot);
        tvTotalRefunded = (TextView) view.findViewById(R.id.tvTotalRefunded);

        llTotalPaidRoot = (LinearLayout) view.findViewById(R.id.llTotalPaidRoot);
        tvTotalPaid = (TextView) view.findViewById(R.id.tvTotalPaid);

        llOrderMessageRoot = (LinearLayout) view.findViewById(R.id.llOrderMessageRoot);
        tvOrderMessage = (TextView) view.findViewById(R.id.tvOrderMessage);

        llPrescriptionLayout = (LinearLayout) view.findViewById(R.id.llPrescriptionLayout);
        tvPrescriptionInfo = (TextView) view.findViewById(R.id.tvPrescriptionInfo);
        tvContactableTime = (TextView) view.findViewById(R.id.tvContactableTime);
        tvDeliveryTime = (TextView) view.findViewById(R.id.tvDeliveryTime);
        tvPatientsRelationship = (TextView) view.findViewById(R.id.tvPatientsRelationship);
        tvPatientsName = (TextView) view.findViewById(R.id.tvPatientsName);
        tvPatientsDoB = (TextView) view.findViewById(R.id.tvPatientsDoB);
        tvPatientsMedicalCenter = (TextView) view.findViewById(R.id.tvPatientsMedicalCenter);
        // This layout, reason and amount belong to the driver-tip refund block that
        // refundReasonLogic fills, not to the delivery refund row above.
        refundReasonLayout = (LinearLayoutCompat) view.findViewById(R.id.llDeliveryTipRefundReasonLayout);
        refundReason = (TextView) view.findViewById(R.id.tvDeliveryTipRefundReason);
        refundAmount = (TextView) view.findViewById(R.id.tvDeliveryRefundTipAmount);

        tvStoreName = (TextView) view.findViewById(R.id.tvStoreNameTitle);
        llStoreName = (LinearLayout) view.findViewById(R.id.llStoreName);
        tvPhoneNumber = (TextView) view.findViewById(R.id.tvPhoneNumber);
        llPhoneNumber = (LinearLayout) view.findViewById(R.id.llPhoneNumber);
        btCallStore = (Button) view.findViewById(R.id.btCallStore);

        // Credits
        refundValueTextView = view.findViewById(R.id.refundValueTextView);
        creditRefundCheckBox = view.findViewById(R.id.creditRefundCheckBox);
        cardRefundCheckBox = view.findViewById(R.id.cardRefundCheckBox);
        applyButton = view.findViewById(R.id.applyButton);
        creditFormView = view.findViewById(R.id.creditsForm);

        totalCreditedTextview = view.findViewById(R.id.totalCreditedTextview);
        llTotalCreditedToFutureOrders = view.findViewById(R.id.llTotalCreditedToFutureOrders);

        // A listener is attached only when the layout contains the view. Each one forwards to a
        // handler further down.
        if (btRepeatOrder != null) {
            btRepeatOrder.setOnClickListener(v -> onRepeatOrderTapped());
        }

        if (creditRefundCheckBox != null) {
            creditRefundCheckBox.setOnClickListener(v -> onCreditRefundSelected());
        }

        if (cardRefundCheckBox != null) {
            cardRefundCheckBox.setOnClickListener(v -> onCreditCardRefundSelected());
        }

        if (applyButton != null) {
            applyButton.setOnClickListener(v -> onApplyRefundSelection());
        }
    }

    /**
     * Renders every section from the given order and stores it as the current one. It runs once
     * from initLayout and again with the order returned after a credit decision. Each run creates
     * new adapters for the item, surcharge and discount lists and a new driver-tip presenter.
     */
    private void updateLayoutWithOrder(PastOrder pastOrder) {

        mPastOrder = pastOrder;


        // The item list gets its adapter now but is filled later with adapter.setContent, once the
        // other sections are set.
        final PastOrderLineAdapter adapter = setupRecyclerView((RecyclerView) rootView.findViewById(R.id.recyclerView));

        //update refund layout
        if (mPastOrder.totalAvailableForCredit > 0) {
            refundValueTextView.setText(context.getString(R.string.past_order_available_credit, mPastOrder.totalAvailableForCredit));
            int colorBaseLight = styleConstants.COLOR_BASE_LIGHTER.get();

            MDTintHelper.setTint(creditRefundCheckBox, colorBaseLight);
            MDTintHelper.setTint(cardRefundCheckBox, colorBaseLight);

            creditFormView.setVisibility(View.VISIBLE);

        } else {
            creditFormView.setVisibility(View.GONE);
        }

        //update total credit to new orders
        if (mPastOrder.totalCredited > 0){
            totalCreditedTextview.setText(context.getString(R.string.past_order_available_credit, mPastOrder.totalCredited));
            llTotalCreditedToFutureOrders.setVisibility(View.VISIBLE);
        } else {
            llTotalCreditedToFutureOrders.setVisibility(View.GONE);
        }

        // When enabled but the business does not use menu groups, none of the three repeat views
        // is touched here. They keep their layout defaults, or whatever an earlier render set.
        if (repeatOrderButtonEnabled) {
            // Update the visibility of the button
            if (businessProfile.useMenuGroups) {
                Store selectedStore = storeCache.getSelectedStore();
                // With no selected store the order counts as repeatable. Example: order
                // menuGroupId 3 against selected store menuGroupId 5 hides the button and shows
                // the "cannot repeat" notice and the origin store.
                if (selectedStore != null && mPastOrder.menuGroupId != selectedStore.menuGroupId) {
                    // The menu group id for this order is different to the menu group id for the selected store, so we cannot re-order.
                    btRepeatOrder.setVisibility(View.GONE);
                    llPreviousOrderFromRoot.setVisibility(View.VISIBLE);

                    tvCannotRepeatOrder.setVisibility(View.VISIBLE);
                    tvCannotRepeatOrder.setText(context.getString(R.string.past_cannot_repeat_label, context.getString(businessProfile.getStoreNamePerNameModel(false))));

                    // Builds the origin label from the order's store. Name "Central" with postcode
                    // "AB1" gives "Central, AB1". A postcode without a name is ignored and the
                    // label is "UNKNOWN".
                    String storeName;
                    if (mPastOrder.storeName != null) {
                        storeName = mPastOrder.storeName;
                        if (mPastOrder.storePostcode != null)
                            storeName += ", " + mPastOrder.storePostcode;

                    } else
                        storeName = "UNKNOWN";

                    tvPreviousOrderFrom.setText(storeName);

                } else {
                    // The menu group id matches, so we can re-order.
                    btRepeatOrder.setVisibility(View.VISIBLE);
                    llPreviousOrderFromRoot.setVisibility(View.GONE);
                    tvCannotRepeatOrder.setVisibility(View.GONE);
                }
            }

        } else {
            btRepeatOrder.setVisibility(View.GONE);
            llPreviousOrderFromRoot.setVisibility(View.GONE);
            tvCannotRepeatOrder.setVisibility(View.GONE);
        }

        // The button text is set on every render, whether or not the button is visible.
        btRepeatOrder.setText(R.string.past_order_fragment_button_repeat_order);

        tvOrderNo.setText(String.valueOf(mPastOrder.businessOrderId));
        tvOrderStatus.setText(mPastOrder.status);

        // The wording comes from the business's table naming model, passed true to the name
        // lookup.
        tvTableLabel.setText(context.getString(R.string.past_order_repeat_to_table, context.getString(businessProfile.getTableNamePerNameModel(true))));

        initStoreDetails(mPastOrder, context);

        final PastDelivery delivery = mPastOrder.delivery;

        if (delivery != null) {
            deliveryCostRoot.setVisibility(View.VISIBLE);
            deliveryCostDivider.setVisibility(View.VISIBLE);

            // A null or empty delivery name falls back to the literal "Collection" or "Delivery",
            // depending on isCollection.
            String label;
            if (delivery.name != null && delivery.name.length() > 0)
                label = delivery.name;
            else
                label = delivery.isCollection ? "Collection" : "Delivery";

            final String time = delivery.requestedTime;

            // Prescription orders show only the store name. Other orders take the store name for
            // collection or the city for delivery, and add the requested time unless
            // showOrderDateOnly is set. Example: no name, delivery, time "18:30", city "Leeds",
            // showOrderDateOnly false gives "Delivery (18:30, Leeds)".
            if (mPastOrder.prescriptionPatients != null && !mPastOrder.prescriptionPatients.isEmpty()) {
                label = String.format("%s (%s)", label, mPastOrder.storeName);
            } else {
                String suffix = delivery.isCollection ? mPastOrder.storeName : delivery.city;
                label = businessProfile.showOrderDateOnly ? String.format("%s (%s)", label, suffix) : String.format("%s (%s, %s)", label, time, suffix);
            }

            deliveryMethodName.setText(label);

            // A cost of exactly zero shows "FREE". A positive cost is struck through only when the
            // whole order is refunded, so a free delivery is never struck.
            double discountPrice = delivery.cost;
            String price = discountPrice == 0 ? "FREE" : PriceFormatter.format(discountPrice);
            label = price;
            deliveryMethodCost.setText(getSpannedLabel(label, mPastOrder.isOrderRefunded() && discountPrice > 0.00));

            // Delivery orders show the recipient's name followed by each non-empty address part on
            // its own line. Collection orders instead show the collection point block.
            if (!delivery.isCollection) {
                String address = delivery.firstName + " " + delivery.lastName;
                address = addStringIfItExists(address, delivery.address1);
                address = addStringIfItExists(address, delivery.address2);
                address = addStringIfItExists(address, delivery.city);
                address = addStringIfItExists(address, delivery.postcode);
                tvDeliveryAddress.setVisibility(View.VISIBLE);
                tvDeliveryAddress.setText(address);
                tvDeliveryTitle.setVisibility(View.VISIBLE);

            } else {
                // This order is for collection - display the collection point information.
                llCollectionRoot.setVisibility(View.VISIBLE);

                tvCollectionPointName.setText(mPastOrder.storeName);

                // A table name means the order was served to a table. The table row appears and
                // the label uses the serving-store prefix. Otherwise the label depends on whether
                // the business names its stores as collection points.
                if (delivery.tableName != null) {
                    llTableRoot.setVisibility(View.VISIBLE);
                    tvTableName.setText(delivery.tableName);
                    tvCollectionPoint.setText(context.getString(R.string.past_order_serving_store_prefix, context.getString(businessProfile.getStoreNamePerNameModel(true))));

                } else {
                    String colectionPoint = businessProfile.businessNameModel == BusinessNameModel.COLLECTION_POINT ?
                            context.getString(R.string.past_collection_collection_point) :
                            context.getString(R.string.past_collection_label, context.getString(businessProfile.getStoreNamePerNameModel(true)));
                    tvCollectionPoint.setText(colectionPoint);
                }
            }

            // A positive delivery refund adds a row showing the refund as a negative amount,
            // together with its divider.
            if (delivery.refund > 0) {
                llDeliveryRefundLayout.setVisibility(View.VISIBLE);
                tvDeliveryRefundName.setText(R.string.past_order_delivery_refund);
                tvDeliveryRefundCost.setText("- " + PriceFormatter.format(delivery.refund));
                divDeliveryRefund.setVisibility(View.VISIBLE);
            } else {
                llDeliveryRefundLayout.setVisibility(View.GONE);
                divDeliveryRefund.setVisibility(View.GONE);
            }

            // Policy text takes priority over the requested date. When the text exists, the date
            // row is hidden and the policy row is shown instead.
            boolean hasDeliveryPolicyText = (mPastOrder.delivery != null && mPastOrder.delivery.deliveryPolicyText != null);

            // The all-zero date string counts as no date. A real value is read by LocalDate in ISO
            // year-month-day form and printed as a UK medium date.
            if (delivery.requestedDate != null && !"0000-00-00".equals(delivery.requestedDate) && !hasDeliveryPolicyText) {

                llRequestedForDate.setVisibility(View.VISIBLE);
                tvRequestedForDate.setText(
                        DateTimeFormat.mediumDate().withLocale(Locale.UK).print(new LocalDate(delivery.requestedDate))
                );
            } else {
                llRequestedForDate.setVisibility(View.GONE);
            }

            if (hasDeliveryPolicyText) {

                llDeliveryPolicy.setVisibility(View.VISIBLE);
                tvDeliveryPolicyText.setText(mPastOrder.delivery.deliveryPolicyText);

            } else {

                llDeliveryPolicy.setVisibility(View.GONE);
            }
        }
        // The tip block is only for non-collection deliveries. The first flag to invalidate also
        // needs a tip above zero. Example: delivery with tip 2.00 gives (true, true, 2.0); a
        // collection or a missing delivery gives (false, false, tip).
        final boolean orderRefunded = mPastOrder.isOrderRefunded();
        double currentTip = 0.00;
        if (delivery != null) {
            currentTip = delivery.driverTip;
        }
        boolean driverShouldBeVisible;
        final boolean showDriverForDelivery = (delivery != null) && (!delivery.isCollection);
        driverShouldBeVisible = showDriverForDelivery;
        mDriverTipPresenter = new DriverTipPresenter(context, vgDriverTipPlaceholder, orderRefunded);
        mDriverTipPresenter.invalidate(currentTip > 0 && driverShouldBeVisible, driverShouldBeVisible, currentTip);

        // Coupon
        PastOrderCoupon pastCoupon = mPastOrder.pastOrderCoupon;
        // The coupon label is filled with the coupon name and code. The deduction is shown with a
        // leading minus sign.
        if (pastCoupon != null) {
            llCouponLayout.setVisibility(View.VISIBLE);
            tvCouponName.setText(context.getString(R.string.past_order_coupon_label, pastCoupon.name, pastCoupon.code));
            tvCouponCost.setText("- " + PriceFormatter.format(pastCoupon.couponDeduct));
            divCoupon.setVisibility(View.VISIBLE);

        } else {
            llCouponLayout.setVisibility(View.GONE);
            divCoupon.setVisibility(View.GONE);
        }



        // A null or empty delay hides the row and also clears the text, so text from an earlier
        // render does not stay behind.
        if (mPastOrder.orderTimeDelay != null && ! mPastOrder.orderTimeDelay.isEmpty()){
            llEstimatedDelay.setVisibility(View.VISIBLE);
            tvEstimatedDelay.setText(mPastOrder.orderTimeDelay);

        } else {

            llEstimatedDelay.setVisibility(View.GONE);
            tvEstimatedDelay.setText("");
        }
        // Items
        adapter.setContent(mPastOrder);

        // Surcharges
        if (mPastOrder.surcharges != null) {
            RecyclerView recyclerViewSurcharges = (RecyclerView) rootView.findViewById(R.id.recyclerViewSurcharges);
            recyclerViewSurcharges.setVisibility(View.VISIBLE);
            setupRecyclerViewSurcharges(recyclerViewSurcharges).pastOrderMode(mPastOrder.surcharges);
        }

        // Discounts show only when the array has at least one entry; null or empty hides the list.
        if (mPastOrder.pastOrderDiscounts != null && mPastOrder.pastOrderDiscounts.length > 0) {
            recyclerViewDiscounts.setVisibility(View.VISIBLE);
            setupRecyclerViewDiscounts(recyclerViewDiscounts).update(mPastOrder);
        } else {
            recyclerViewDiscounts.setVisibility(View.GONE);
        }

        // Points, loyalty-order and referral blocks all write to the same earned and cost rows.
        // When more than one applies, the later block's text replaces the earlier. These rows are
        // only ever made visible here, never hidden.
        if (mPastOrder.pastLoyaltyPoints != null) {
            PastLoyaltyPoints cartLoyaltyPoints = mPastOrder.pastLoyaltyPoints;

            if (cartLoyaltyPoints.pointsEarned > 0) {

                llLoyaltyPoints.setVisibility(View.VISIBLE);

                String name = businessProfile.loyaltyPointsName + " earned:";

                tvPointsEarned.setText(name);
                tvPointsCounter.setText(String.valueOf(cartLoyaltyPoints.pointsEarned));
            }

            if (cartLoyaltyPoints.deductCost > 0) {

                llLoyaltyCost.setVisibility(View.VISIBLE);

                // Example: points name "Stars" with 120 points redeemed gives "Stars (120)" next
                // to the deducted amount.
                String name = businessProfile.loyaltyPointsName + " (" + cartLoyaltyPoints.pointsRedeemed + ")";

                tvLoyaltyCostName.setText(name);
                tvLoyaltyCostAmount.setText("- " + PriceFormatter.format(cartLoyaltyPoints.deductCost));

                divLoyaltyCost.setVisibility(View.VISIBLE);
            }
        }

        if (mPastOrder.pastLoyaltyOrders != null) {

            PastLoyaltyOrders order = mPastOrder.pastLoyaltyOrders;

            if (order.pointsEarned > 0) {

                llLoyaltyPoints.setVisibility(View.VISIBLE);

                String name = businessProfile.loyaltyPointsName + " earned:";

                tvPointsEarned.setText(name);
                tvPointsCounter.setText(String.valueOf(order.pointsEarned));
            }

            if (order.deductCost > 0) {

                llLoyaltyCost.setVisibility(View.VISIBLE);

                String name = businessProfile.loyaltyPointsName + " (" + order.pointsUsed + ")";

                tvLoyaltyCostName.setText(name);
                tvLoyaltyCostAmount.setText("- " + PriceFormatter.format(order.deductCost));

                divLoyaltyCost.setVisibility(View.VISIBLE);
            }
        }

        if (mPastOrder.pastLoyaltyReferReward != null) {

            PastLoyaltyReferReward referReward = mPastOrder.pastLoyaltyReferReward;

            if (referReward.deductCost > 0) {

                llLoyaltyCost.setVisibility(View.VISIBLE);

                // Only the referral block falls back to the generic loyalty name when the business
                // has no points name. The other blocks append the name as it is.
                String name = businessProfile.loyaltyPointsName != null ? businessProfile.loyaltyPointsName : rootView.getResources().getString(R.string.loyalty_generic_name);

                tvLoyaltyCostName.setText(name);
                tvLoyaltyCostAmount.setText("- " + PriceFormatter.format(referReward.deductCost));

                divLoyaltyCost.setVisibility(View.VISIBLE);
            }
        }

        // A total of exactly zero shows the free-price string. Any other total is formatted and
        // struck through when the whole order is refunded.
        if (mPastOrder.getTotalCost() == 0) {
            tvTotalCost.setText(R.string.price_free);
        } else {
            tvTotalCost.setText(getSpannedLabel(PriceFormatter.format(mPastOrder.getTotalCost()), orderRefunded));
        }

        // A full refund shows the whole total as refunded and zero as paid. A partial refund shows
        // paid as total minus refunded; for example a total of 20.00 with 5.00 refunded shows 5.00
        // refunded and 15.00 paid.
        if (orderRefunded) {
            llTotalRefundedRoot.setVisibility(View.VISIBLE);
            llTotalPaidRoot.setVisibility(View.VISIBLE);

            tvTotalRefunded.setText(PriceFormatter.format(mPastOrder.getTotalCost()));
            tvTotalPaid.setText(PriceFormatter.format(0.0));
        } else {
            if (mPastOrder.getTotalRefunded() > 0d) {
                llTotalRefundedRoot.setVisibility(View.VISIBLE);
                llTotalPaidRoot.setVisibility(View.VISIBLE);

                tvTotalRefunded.setText(PriceFormatter.format(mPastOrder.getTotalRefunded()));
                tvTotalPaid.setText(PriceFormatter.format(mPastOrder.getTotalCost() - mPastOrder.getTotalRefunded()));
            } else {
                llTotalRefundedRoot.setVisibility(View.GONE);
                llTotalPaidRoot.setVisibility(View.GONE);
            }
        }

        // As with the delay, an absent message hides the row and empties the text.
        if (mPastOrder.orderMessage != null && !mPastOrder.orderMessage.isEmpty()) {
            llOrderMessageRoot.setVisibility(View.VISIBLE);
            tvOrderMessage.setText(mPastOrder.orderMessage);
        } else {
            llOrderMessageRoot.setVisibility(View.GONE);
            tvOrderMessage.setText("");
        }

        // Prescription details
        if (mPastOrder.prescriptionPatients != null && !mPastOrder.prescriptionPatients.isEmpty()) {
            PrescriptionPatients patient = mPastOrder.prescriptionPatients.get(0);
            llPrescriptionLayout.setVisibility(View.VISIBLE);
            if (mPastOrder.prescriptionTimes != null) {
                PrescriptionTimes prescriptionTimes = mPastOrder.prescriptionTimes;
                tvContactableTime.setText(prescriptionTimes.customerContactableTimes);
                tvDeliveryTime.setText(prescriptionTimes.customerDeliveryAvailability);
                tvPrescriptionInfo.setText(prescriptionTimes.prescriptionRequested);
            }
            tvPatientsRelationship.setText(patient.relationship.toString());
            tvPatientsName.setText(patient.name);

            // Any parse failure, including an unexpected format, falls back to showing the birth
            // date string as stored.
            try {
                DateTime dateTime = dateParser.parseDateTime(patient.dateOfBirth);
                tvPatientsDoB.setText(dateFormatter.print(dateTime));

            } catch (Exception e) {
                tvPatientsDoB.setText(patient.dateOfBirth);
            }

            tvPatientsMedicalCenter.setText(patient.practiceDescription);
        }

        // The driver-tip refund block is handled last, from the same delivery object, which may be
        // null.
        refundReasonLogic(delivery);
    }


    /**
     * Appends newString on a new line only when it is non-null and non-empty, otherwise returns
     * target unchanged. Example: "A B" plus "Flat 2" gives "A B\nFlat 2"; "A B" plus "" stays "A
     * B".
     */
    private String addStringIfItExists(String target, String newString) {
        if (newString != null && newString.length() > 0) {

            return target + "\n" + newString;
        } else {

            return target;
        }
    }

    /**
     * Turns off the list's own nested scrolling, gives it a vertical LinearLayoutManager and
     * installs a fresh item adapter. The adapter is returned so the caller can fill it.
     */
    private PastOrderLineAdapter setupRecyclerView(final RecyclerView recyclerView) {

        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PastOrderLineAdapter adapter = new PastOrderLineAdapter(context);
        recyclerView.setAdapter(adapter);

        return adapter;
    }

    /**
     * Same setup as the item list, but with a discounts adapter. The caller fills it with
     * update(mPastOrder).
     */
    private PastOrderDiscountsAdapter setupRecyclerViewDiscounts(final RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PastOrderDiscountsAdapter adapter = new PastOrderDiscountsAdapter();
        recyclerView.setAdapter(adapter);

        return adapter;
    }

    private SurchargesAdapter setupRecyclerViewSurcharges(final RecyclerView recyclerView) {

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Built with two null arguments; its rows come from pastOrderMode with the order's
        // surcharges.
        SurchargesAdapter adapter = new SurchargesAdapter(null, null);
        recyclerView.setAdapter(adapter);

        return adapter;
    }

    /**
     * Logs the tap first. An empty basket repeats straight away with clearing requested. Otherwise
     * a dialog lets the user clear the basket (positive button) or merge into it (negative
     * button).
     */
    void onRepeatOrderTapped() {
        analytics.actionHit("repeat_order");

        if (!basket.isNotEmpty()) {
            // No item in the basket, repeat the order without asking the user anything.
            postRepeatOrderRequest(true);
            return;
        }

        // Basket has some items, ask the user whether he wants to clear the basket before this repeat order.
        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);
        builder.title(R.string.past_order_repeat_dialog_title);
        builder.content(R.string.past_order_repeat_dialog_body);

        builder.positiveText(R.string.past_order_repeat_dialog_clear);
        builder.onPositive((dialog, which) -> {
            dialog.dismiss();
            postRepeatOrderRequest(true);
        });

        builder.negativeText(R.string.past_order_repeat_dialog_merge);
        builder.onNegative((dialog, which) -> {
            dialog.dismiss();
            postRepeatOrderRequest(false);
        });

        builder.show();
    }

    /**
     * The delivery flag comes from the current basket's delivery information, not from the past
     * order. The "basket" progress entry is added before the async call. It is removed in the
     * result callback and by the action passed last, so it is cleared on either path.
     */
    private void postRepeatOrderRequest(boolean clearBasket) {
        UCMyOrdersRepeatOrder.Request request = new UCMyOrdersRepeatOrder.Request();
        request.clearBasket = clearBasket;
        request.delivery = basket.deliveryInformation.isForDelivery;
        request.pastOrder = mPastOrder;

        progressStack.add(R.string.progress_basket_change, "basket");
        ucMyOrdersRepeatOrder.requestAsync(request)
                .subscribe(success -> {
                    progressStack.remove("basket");
                    // The repeat-order event is logged for every result, including false. The
                    // success callback and the repeat flag follow only when the result is true.
                    analytics.logRepeatOrderEvent(storeCache.getSelectedStore());
                    if (success) {
                        if (onRepeatOrderSuccess != null)
                            onRepeatOrderSuccess.call();

                        // The repeat-order flag is stored only when the basket was cleared, not
                        // when the order was merged into it.
                        if (clearBasket)
                            userDetailsCache.setRepeatOrder(true);
                    }
                }, true, () -> progressStack.remove("basket"));
    }

    /**
     * Wraps one label in a new builder. When labelNeedsStrikethrough is set, the label is typed as
     * removed so that append strikes it through.
     */
    private SpannableStringBuilder getSpannedLabel(final String label, final boolean labelNeedsStrikethrough) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        append(ssb, new SpannableText(label, labelNeedsStrikethrough ? SpannableText.Type.REMOVED_STANDARD_LABEL : SpannableText.Type.STANDARD_LABEL), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private SpannableStringBuilder append(SpannableStringBuilder ssb, SpannableText spannableText, int flags) {
        // The start offset is taken before appending, so the span covers only the new text.
        // Example: an empty builder plus "3.50" gives a span from 0 to 4.
        int start = ssb.length();
        ssb.append(spannableText.getLabel());

        // The span is applied after the text has been appended, so that it covers the appended range.
        if (spannableText.getType() == SpannableText.Type.REMOVED_STANDARD_LABEL) {
            ssb.setSpan(new StrikethroughSpan(), start, ssb.length(), flags);

        }

        return ssb;
    }

    /**
     * The block shows only for a delivery with a positive tip refund. Non-empty reasons produce
     * the detailed message with the reasons inserted; otherwise the generic reason is shown. The
     * amount is always formatted.
     */
    private void refundReasonLogic(PastDelivery delivery) {
        if (delivery != null && delivery.driverTipRefund > 0) {
            refundReasonLayout.setVisibility(View.VISIBLE);

            boolean hasReasons = delivery.driverTipRefundReasons != null && delivery.driverTipRefundReasons.length() > 0;
            String reasonsText = hasReasons ? context.getString(R.string.driver_tip_refund_detailed_reason, delivery.driverTipRefundReasons) : context.getString(R.string.driver_tip_refund_reason);
            refundReason.setText(reasonsText);
            refundAmount.setText(context.getString(R.string.driver_refund_tip_amount, PriceFormatter.format(delivery.driverTipRefund)));

        } else {
            refundReasonLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Only turns rows on for non-null values and never hides them. The call button looks up the
     * Store by the order's storeID at tap time, then logs the call with the order's store details
     * and order number.
     */
    private void initStoreDetails(PastOrder pastOrder, ActivityBase context) {
        if (pastOrder.storeName != null) {
            llStoreName.setVisibility(View.VISIBLE);
            tvStoreName.setText(pastOrder.storeName);
        }
        if (pastOrder.storeContactNumber != null) {
            llPhoneNumber.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(pastOrder.storeContactNumber);
            btCallStore.setVisibility(View.VISIBLE);

            btCallStore.setOnClickListener(v -> {
                storeHelper.callStore(context, storeCache.getStore(pastOrder.storeID));
                logAppsFlyerCallStoreEvent(pastOrder.storeName, pastOrder.storeID, pastOrder.storeContactNumber, pastOrder.businessOrderId);
            });
        }
    }

    /**
     * Passes the order's store name, id, phone number and business order id straight to analytics.
     */
    private void logAppsFlyerCallStoreEvent(String storeName, int businessStoreID, String storeContactNumber, int orderId) {
        analytics.logAppsFlyerCallPastOrderStoreEvent(storeName, businessStoreID, storeContactNumber, orderId);
    }

    /**
     * Together with onCreditCardRefundSelected this makes the two boxes mutually exclusive. A
     * click on one unticks the other, even when the click unticks the clicked box, so both can end
     * up unticked.
     */
    void onCreditRefundSelected() {
        cardRefundCheckBox.setChecked(false);
    }

    void onCreditCardRefundSelected() {
        creditRefundCheckBox.setChecked(false);
    }

    /**
     * Loads the current order's store and credit data into the use case before sending the
     * request. The request flag is read from the credit box alone, so choosing card or choosing
     * nothing both send false. A non-null returned order re-renders the whole screen and becomes
     * the current order.
     */
    void onApplyRefundSelection() {

        ucProcessCreditDecision.setStoreId(mPastOrder.storeID);
        ucProcessCreditDecision.setStoreName(mPastOrder.storeName);
        ucProcessCreditDecision.setBusinessOrderId(mPastOrder.businessOrderId);
        ucProcessCreditDecision.setTotalAvailableForCredit(mPastOrder.totalAvailableForCredit);

        boolean isCreditSelected = creditRefundCheckBox.isChecked();

        UCProcessCreditDecision.Request request = new UCProcessCreditDecision.Request(mPastOrder.businessOrderId, isCreditSelected, "");

        ucProcessCreditDecision.requestAsync(request).subscribe(
                pastOrder -> {
                    progressStack.remove("credit_or_refund");
                    if (pastOrder != null) updateLayoutWithOrder(pastOrder);
                },
                true,
                () -> progressStack.remove("credit_or_refund")
        );
    }
}
