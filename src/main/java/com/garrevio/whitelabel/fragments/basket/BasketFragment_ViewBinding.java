/*
 * Binds the basket screen's views from an inflated layout onto a BasketFragment's fields, wires
 * ten of them to the fragment's click handlers, and undoes all of it on request. The constructor
 * looks up each view by resource id in the source hierarchy and casts it when the fragment field
 * needs a concrete widget type. For each clickable view it stores the view in a private field and
 * attaches a debounced listener that calls a fragment method. unbind() must come after
 * construction and runs only once: it nulls every bound fragment field, then detaches and forgets
 * each stored listener view.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind() nulls it, so a null value means
   * the bindings are already cleared and a second unbind() throws.
   */
  private BasketFragment target;

  /**
   * Each view that gets a click listener is kept in one of these fields, one per listener.
   * unbind() needs the exact view instance to call setOnClickListener(null), and by that point the
   * fragment's own fields are already null.
   */
  private View rewardOptionsView;

  private View discardChangesView;

  private View weeklyView;

  private View fortnightlyView;

  private View monthlyView;

  private View viewLocationView;

  private View removeLoyaltyView;

  private View loyaltyOrderPointsRedeemView;

  private View tableSelectorView;

  private View checkoutView;

  /**
   * Requires every id below to exist in source. findRequiredView throws IllegalStateException
   * naming the quoted field when an id is missing, and castView or findRequiredViewAsType throws
   * when a view is not of the requested class. A layout change that drops or retypes a view
   * therefore fails here rather than at first use. The quoted strings only feed those error
   * messages.
   */
  public BasketFragment_ViewBinding(final BasketFragment target, View source) {
    this.target = target;

    // Targets stored as plain View use findRequiredView and need no cast; the rest use
    // findRequiredViewAsType with the widget class given as the last argument.
    target.llBasketRoot = Utils.findRequiredView(source, R.id.llBasketRoot, "field 'llBasketRoot'");
    target.llBasketRootContent = Utils.findRequiredViewAsType(source, R.id.llBasketRootContent, "field 'llBasketRootContent'", LinearLayout.class);
    target.basketEmpty = Utils.findRequiredView(source, R.id.flBasketEmpty, "field 'basketEmpty'");
    // Scratch variable reused for every view that is both a field and a click target, so one
    // lookup serves the field assignment, the stored listener view and setOnClickListener.
    View view;
    // The description names both the field and the handler method, so a missing id reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.bViewRewardOptions, "field 'bViewRewardOptions' and method 'onViewRewardOptions'");
    target.bViewRewardOptions = Utils.castView(view, R.id.bViewRewardOptions, "field 'bViewRewardOptions'", Button.class);
    // Kept so unbind() can detach this listener later.
    rewardOptionsView = view;
    // The anonymous listener captures the final constructor parameter target, not this.target, so
    // clearing this.target in unbind() does not cut it off; only the setOnClickListener(null)
    // there stops clicks reaching the fragment. DebouncingOnClickListener ignores clicks that
    // arrive before the main thread re-enables it after a previous click, and that flag is shared
    // by all such listeners, so a fast second tap on any of these buttons is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewRewardOptions();
      }
    });
    target.topTotalItemCountView = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'topTotalItemCountView'", TextView.class);
    target.topTotalCostView = Utils.findRequiredViewAsType(source, R.id.tvTotalCost, "field 'topTotalCostView'", TextView.class);
    target.tvLoyaltyExtraInfo = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyExtraInfo, "field 'tvLoyaltyExtraInfo'", TextView.class);
    target.tvPointsYouWillEarn = Utils.findRequiredViewAsType(source, R.id.tvPointsYouWillEarn, "field 'tvPointsYouWillEarn'", TextView.class);
    target.llSubscriptionHeaderRoot = Utils.findRequiredView(source, R.id.llSubscriptionHeaderRoot, "field 'llSubscriptionHeaderRoot'");
    target.tvSubscriptionHeaderLabel = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionHeaderLabel, "field 'tvSubscriptionHeaderLabel'", TextView.class);
    // Same pattern as above: look the view up, cast it to Button, remember it for unbind(), then
    // route debounced clicks to onSubscriptionDiscardChanges().
    view = Utils.findRequiredView(source, R.id.btnSubscriptionDiscardChanges, "field 'btnSubscriptionDiscardChanges' and method 'onSubscriptionDiscardChanges'");
    target.btnSubscriptionDiscardChanges = Utils.castView(view, R.id.btnSubscriptionDiscardChanges, "field 'btnSubscriptionDiscardChanges'", Button.class);
    discardChangesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubscriptionDiscardChanges();
      }
    });
    target.llFoodHygiene = Utils.findRequiredView(source, R.id.llFoodHygiene, "field 'llFoodHygiene'");
    target.ivFoodHygieneLogo = Utils.findRequiredViewAsType(source, R.id.ivFoodHygieneLogo, "field 'ivFoodHygieneLogo'", ImageView.class);
    target.tvFoodHygieneFindOutMore = Utils.findRequiredViewAsType(source, R.id.tvFoodHygieneFindOutMore, "field 'tvFoodHygieneFindOutMore'", TextView.class);
    target.tvFoodHygieneLastInspection = Utils.findRequiredViewAsType(source, R.id.tvFoodHygieneLastInspection, "field 'tvFoodHygieneLastInspection'", TextView.class);
    target.llSubscriptionCyclePickerLayout = Utils.findRequiredView(source, R.id.llSubscriptionCyclePickerLayout, "field 'llSubscriptionCyclePickerLayout'");
    // The weekly, fortnightly and monthly toggles each call a fragment method with the same name
    // as the field. They are three independent listeners, so any exclusive-selection rule between
    // them has to live in those methods.
    view = Utils.findRequiredView(source, R.id.btnWeekly, "field 'btnWeekly' and method 'btnWeekly'");
    target.btnWeekly = Utils.castView(view, R.id.btnWeekly, "field 'btnWeekly'", GrayToggleButton.class);
    weeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnWeekly();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFortnightly, "field 'btnFortnightly' and method 'btnFortnightly'");
    target.btnFortnightly = Utils.castView(view, R.id.btnFortnightly, "field 'btnFortnightly'", GrayToggleButton.class);
    fortnightlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnFortnightly();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMonthly, "field 'btnMonthly' and method 'btnMonthly'");
    target.btnMonthly = Utils.castView(view, R.id.btnMonthly, "field 'btnMonthly'", GrayToggleButton.class);
    monthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnMonthly();
      }
    });
    target.deliveryPickerRoot = Utils.findRequiredView(source, R.id.llDeliveryPickerLayout, "field 'deliveryPickerRoot'");
    // The delivery and collection toggles are bound as fields only and get no listener from this
    // class, unlike the cycle toggles above.
    target.deliveryPickerDeliveryButton = Utils.findRequiredViewAsType(source, R.id.buttonDelivery, "field 'deliveryPickerDeliveryButton'", GrayToggleButton.class);
    target.deliveryPickerCollectionButton = Utils.findRequiredViewAsType(source, R.id.buttonCollection, "field 'deliveryPickerCollectionButton'", GrayToggleButton.class);
    target.collectionStorePickerRoot = Utils.findRequiredView(source, R.id.llStorePickerLayout, "field 'collectionStorePickerRoot'");
    target.collectionStorePickerLabel = Utils.findRequiredViewAsType(source, R.id.tvSelectedStoreForCollection, "field 'collectionStorePickerLabel'", TextView.class);
    target.collectionStorePickerNameView = Utils.findRequiredViewAsType(source, R.id.tvPickedStoreName, "field 'collectionStorePickerNameView'", TextView.class);
    target.collectionStorePickerArrow = Utils.findRequiredView(source, R.id.ivArrow, "field 'collectionStorePickerArrow'");
    // The view-location row is assigned without castView, so the fragment receives the plain View
    // found for the id. The whole row, not just its label, is the click target for
    // onViewLocation().
    view = Utils.findRequiredView(source, R.id.llViewLocationLayout, "field 'viewLocationRoot' and method 'onViewLocation'");
    target.viewLocationRoot = view;
    viewLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewLocation();
      }
    });
    target.viewLocationLabel = Utils.findRequiredViewAsType(source, R.id.tvViewLocation, "field 'viewLocationLabel'", TextView.class);
    target.rvBasketItems = Utils.findRequiredViewAsType(source, R.id.rvBasketItems, "field 'rvBasketItems'", RecyclerView.class);
    target.recyclerViewSurcharges = Utils.findRequiredViewAsType(source, R.id.recyclerViewSurcharges, "field 'recyclerViewSurcharges'", RecyclerView.class);
    target.recyclerViewDiscounts = Utils.findRequiredViewAsType(source, R.id.recyclerViewDiscounts, "field 'recyclerViewDiscounts'", RecyclerView.class);
    target.llMembersDiscountLayout = Utils.findRequiredView(source, R.id.llMembersDiscountLayout, "field 'llMembersDiscountLayout'");
    target.tvMembersDiscountName = Utils.findRequiredViewAsType(source, R.id.tvMembersDiscountName, "field 'tvMembersDiscountName'", TextView.class);
    target.tvMembersDiscountCost = Utils.findRequiredViewAsType(source, R.id.tvMembersDiscountCost, "field 'tvMembersDiscountCost'", TextView.class);
    target.llReferFriendDiscountLayout = Utils.findRequiredView(source, R.id.llReferFriendDiscountLayout, "field 'llReferFriendDiscountLayout'");
    target.tvReferFriendDiscountName = Utils.findRequiredViewAsType(source, R.id.tvReferFriendDiscountName, "field 'tvReferFriendDiscountName'", TextView.class);
    target.tvReferFriendDiscountCost = Utils.findRequiredViewAsType(source, R.id.tvReferFriendDiscountCost, "field 'tvReferFriendDiscountCost'", TextView.class);
    target.deliveryCostRoot = Utils.findRequiredView(source, R.id.llDeliveryCostLayout, "field 'deliveryCostRoot'");
    target.deliveryMethodName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodName, "field 'deliveryMethodName'", TextView.class);
    target.deliveryMethodCost = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodCost, "field 'deliveryMethodCost'", TextView.class);
    // Only ViewGroup is required here, so any container layout under this id passes the type
    // check.
    target.vgDriverTipPlaceholder = Utils.findRequiredViewAsType(source, R.id.vgDriverTipPlaceholder, "field 'vgDriverTipPlaceholder'", ViewGroup.class);
    target.couponDeductCostRoot = Utils.findRequiredView(source, R.id.llCouponLayout, "field 'couponDeductCostRoot'");
    // Both remove-coupon views are bound, an ImageView and a QuantityButtonStyled, and neither
    // gets a listener from this class.
    target.btnRemoveCoupon = Utils.findRequiredViewAsType(source, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon'", ImageView.class);
    target.btnRemoveCouponStyled = Utils.findRequiredViewAsType(source, R.id.btnRemoveCouponStyled, "field 'btnRemoveCouponStyled'", QuantityButtonStyled.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'couponName'", TextView.class);
    target.couponDeductCost = Utils.findRequiredViewAsType(source, R.id.tvCouponDeductCost, "field 'couponDeductCost'", TextView.class);
    target.bottomTotalCostView = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'bottomTotalCostView'", TextView.class);
    target.llVoucherLayout = Utils.findRequiredView(source, R.id.llVoucherLayout, "field 'llVoucherLayout'");
    target.etVoucher = Utils.findRequiredViewAsType(source, R.id.etVoucher, "field 'etVoucher'", EditTextSimple.class);
    target.tvApplyVoucher = Utils.findRequiredViewAsType(source, R.id.tvApplyVoucher, "field 'tvApplyVoucher'", StyledButton.class);
    target.llMemberLoyalty = Utils.findRequiredViewAsType(source, R.id.llMemberLoyalty, "field 'llMemberLoyalty'", LinearLayout.class);
    target.tvMemberLoyaltyDisplayText = Utils.findRequiredViewAsType(source, R.id.tvMemberLoyaltyDisplayText, "field 'tvMemberLoyaltyDisplayText'", TextViewStyled.class);
    target.tvMemberLoyaltyTitle = Utils.findRequiredViewAsType(source, R.id.tvMemberLoyaltyTitle, "field 'tvMemberLoyaltyTitle'", TextViewStyled.class);
    target.btnMemberLoyaltyRegister = Utils.findRequiredViewAsType(source, R.id.btnMemberLoyaltyRegister, "field 'btnMemberLoyaltyRegister'", TextViewStyled.class);
    target.llMemberLoyaltyRewardCoupons = Utils.findRequiredViewAsType(source, R.id.llMemberLoyaltyRewardCoupons, "field 'llMemberLoyaltyRewardCoupons'", LinearLayout.class);
    target.llLoyaltyDeduction = Utils.findRequiredView(source, R.id.llLoyaltyDeduction, "field 'llLoyaltyDeduction'");
    // Remove-loyalty is an ImageView that still gets a debounced handler, onRemoveLoyalty().
    // castView only checks the type; setOnClickListener is what makes the view clickable.
    view = Utils.findRequiredView(source, R.id.btnRemoveLoyalty, "field 'btnRemoveLoyalty' and method 'onRemoveLoyalty'");
    target.btnRemoveLoyalty = Utils.castView(view, R.id.btnRemoveLoyalty, "field 'btnRemoveLoyalty'", ImageView.class);
    removeLoyaltyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemoveLoyalty();
      }
    });
    target.tvLoyaltyDeductionName = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyDeductionName, "field 'tvLoyaltyDeductionName'", TextView.class);
    target.tvLoyaltyDeductionCost = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyDeductionCost, "field 'tvLoyaltyDeductionCost'", TextView.class);
    target.llLoyaltyOptionsGroup = Utils.findRequiredView(source, R.id.llLoyaltyOptionsGroup, "field 'llLoyaltyOptionsGroup'");
    target.llPlainLoyaltyOptions = Utils.findRequiredViewAsType(source, R.id.llPlainLoyaltyOptions, "field 'llPlainLoyaltyOptions'", LinearLayout.class);
    target.tvLoyaltyPointsAvailable = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsAvailable, "field 'tvLoyaltyPointsAvailable'", TextView.class);
    // The three option buttons are bound without listeners, unlike the redeem button below.
    target.btnOption1 = Utils.findRequiredViewAsType(source, R.id.btnOption1, "field 'btnOption1'", StyledButton.class);
    target.btnOption2 = Utils.findRequiredViewAsType(source, R.id.btnOption2, "field 'btnOption2'", StyledButton.class);
    target.btnOption3 = Utils.findRequiredViewAsType(source, R.id.btnOption3, "field 'btnOption3'", StyledButton.class);
    target.llOrderLoyaltyPointsOptions = Utils.findRequiredViewAsType(source, R.id.llOrderLoyaltyPointsOptions, "field 'llOrderLoyaltyPointsOptions'", LinearLayout.class);
    target.tvLoyaltyOrderPointsLabel = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyOrderPointsLabel, "field 'tvLoyaltyOrderPointsLabel'", TextView.class);
    // The field is btnLoyaltyOrderPointsRedeem but the handler is onLoyaltyPointsRedeem(); the
    // description string records that pairing for error messages.
    view = Utils.findRequiredView(source, R.id.btnLoyaltyOrderPointsRedeem, "field 'btnLoyaltyOrderPointsRedeem' and method 'onLoyaltyPointsRedeem'");
    target.btnLoyaltyOrderPointsRedeem = Utils.castView(view, R.id.btnLoyaltyOrderPointsRedeem, "field 'btnLoyaltyOrderPointsRedeem'", StyledButton.class);
    loyaltyOrderPointsRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoyaltyPointsRedeem();
      }
    });
    target.llTableSelectorProgressBarContainer = Utils.findRequiredView(source, R.id.llTableSelectorProgressBarContainer, "field 'llTableSelectorProgressBarContainer'");
    // setOnClickListener makes this FrameLayout clickable, so the frame itself acts as the
    // table-picker button and calls onTableSelectorTapped().
    view = Utils.findRequiredView(source, R.id.flTableSelector, "field 'flTableSelector' and method 'onTableSelectorTapped'");
    target.flTableSelector = Utils.castView(view, R.id.flTableSelector, "field 'flTableSelector'", FrameLayout.class);
    tableSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTableSelectorTapped();
      }
    });
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
    target.ivTablePickerArrow = Utils.findRequiredViewAsType(source, R.id.ivTablePickerArrow, "field 'ivTablePickerArrow'", ImageViewStyled.class);
    target.vgRecommendedItemsPlaceholder = Utils.findRequiredViewAsType(source, R.id.vgRecommendedItemsPlaceholder, "field 'vgRecommendedItemsPlaceholder'", ViewGroup.class);
    // Checkout is the last listener view. unbind() detaches it, together with the other nine, in
    // the same order they were bound here.
    view = Utils.findRequiredView(source, R.id.cbCheckout, "field 'cbCheckout' and method 'onCheckout'");
    target.cbCheckout = Utils.castView(view, R.id.cbCheckout, "field 'cbCheckout'", Button.class);
    checkoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckout();
      }
    });
    // Last lookup. If any earlier lookup threw, the constructor stops at that point, leaving
    // earlier fields set and earlier listeners attached, and no binding object is returned to call
    // unbind() on.
    target.mentionMeReferred = Utils.findRequiredViewAsType(source, R.id.tvMentionMeReferred, "field 'mentionMeReferred'", TextViewStyled.class);
  }

  @Override
  public void unbind() {
    BasketFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, which uses the local copy, so even a partly
    // completed unbind leaves this binding marked as cleared.
    this.target = null;

    // Every view field the constructor set is nulled here, including the ones that also have
    // listeners, so the fragment no longer reaches any bound view.
    target.llBasketRoot = null;
    target.llBasketRootContent = null;
    target.basketEmpty = null;
    target.bViewRewardOptions = null;
    target.topTotalItemCountView = null;
    target.topTotalCostView = null;
    target.tvLoyaltyExtraInfo = null;
    target.tvPointsYouWillEarn = null;
    target.llSubscriptionHeaderRoot = null;
    target.tvSubscriptionHeaderLabel = null;
    target.btnSubscriptionDiscardChanges = null;
    target.llFoodHygiene = null;
    target.ivFoodHygieneLogo = null;
    target.tvFoodHygieneFindOutMore = null;
    target.tvFoodHygieneLastInspection = null;
    target.llSubscriptionCyclePickerLayout = null;
    target.btnWeekly = null;
    target.btnFortnightly = null;
    target.btnMonthly = null;
    target.deliveryPickerRoot = null;
    target.deliveryPickerDeliveryButton = null;
    target.deliveryPickerCollectionButton = null;
    target.collectionStorePickerRoot = null;
    target.collectionStorePickerLabel = null;
    target.collectionStorePickerNameView = null;
    target.collectionStorePickerArrow = null;
    target.viewLocationRoot = null;
    target.viewLocationLabel = null;
    target.rvBasketItems = null;
    target.recyclerViewSurcharges = null;
    target.recyclerViewDiscounts = null;
    target.llMembersDiscountLayout = null;
    target.tvMembersDiscountName = null;
    target.tvMembersDiscountCost = null;
    target.llReferFriendDiscountLayout = null;
    target.tvReferFriendDiscountName = null;
    target.tvReferFriendDiscountCost = null;
    target.deliveryCostRoot = null;
    target.deliveryMethodName = null;
    target.deliveryMethodCost = null;
    target.vgDriverTipPlaceholder = null;
    target.couponDeductCostRoot = null;
    target.btnRemoveCoupon = null;
    target.btnRemoveCouponStyled = null;
    target.couponName = null;
    target.couponDeductCost = null;
    target.bottomTotalCostView = null;
    target.llVoucherLayout = null;
    target.etVoucher = null;
    target.tvApplyVoucher = null;
    target.llMemberLoyalty = null;
    target.tvMemberLoyaltyDisplayText = null;
    target.tvMemberLoyaltyTitle = null;
    target.btnMemberLoyaltyRegister = null;
    target.llMemberLoyaltyRewardCoupons = null;
    target.llLoyaltyDeduction = null;
    target.btnRemoveLoyalty = null;
    target.tvLoyaltyDeductionName = null;
    target.tvLoyaltyDeductionCost = null;
    target.llLoyaltyOptionsGroup = null;
    target.llPlainLoyaltyOptions = null;
    target.tvLoyaltyPointsAvailable = null;
    target.btnOption1 = null;
    target.btnOption2 = null;
    target.btnOption3 = null;
    target.llOrderLoyaltyPointsOptions = null;
    target.tvLoyaltyOrderPointsLabel = null;
    target.btnLoyaltyOrderPointsRedeem = null;
    target.llTableSelectorProgressBarContainer = null;
    target.flTableSelector = null;
    target.tvTableName = null;
    target.ivTablePickerArrow = null;
    target.vgRecommendedItemsPlaceholder = null;
    target.cbCheckout = null;
    target.mentionMeReferred = null;

    // Listeners are detached only after the fields are cleared, through the private copies kept by
    // the constructor. Each view's listener is removed before its reference is dropped, because
    // the listener captures the fragment and would otherwise keep delivering clicks to it.
    rewardOptionsView.setOnClickListener(null);
    rewardOptionsView = null;
    discardChangesView.setOnClickListener(null);
    discardChangesView = null;
    weeklyView.setOnClickListener(null);
    weeklyView = null;
    fortnightlyView.setOnClickListener(null);
    fortnightlyView = null;
    monthlyView.setOnClickListener(null);
    monthlyView = null;
    viewLocationView.setOnClickListener(null);
    viewLocationView = null;
    removeLoyaltyView.setOnClickListener(null);
    removeLoyaltyView = null;
    loyaltyOrderPointsRedeemView.setOnClickListener(null);
    loyaltyOrderPointsRedeemView = null;
    tableSelectorView.setOnClickListener(null);
    tableSelectorView = null;
    checkoutView.setOnClickListener(null);
    checkoutView = null;
  }
}
