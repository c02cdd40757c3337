/*
 * Fills the view fields of an OrderCompleteFragment from its inflated layout, and clears them
 * again when the fragment releases its views. The constructor walks a fixed list of ids under
 * source and stores each match in the fragment field named in its quoted text. unbind later nulls
 * exactly the same set of fields. Because the fragment's fields are written from here, they hold
 * nothing before this constructor runs and are all null after unbind returns. An instance supports
 * one bind and one unbind.
 */
package com.garrevio.whitelabel.fragments.ordercomplete;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.FacebookPromotionButton;
import com.garrevio.whitelabel.views.FacebookShareButton;
import com.garrevio.whitelabel.views.StyledButton;

public final class OrderCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is cleared on unbind so that a repeated unbind can be detected.
   */
  private OrderCompleteFragment target;

  /**
   * Every lookup is required: if source lacks one of these ids, or the found view is not of the
   * requested class, construction stops with IllegalStateException. Fields assigned before that
   * point stay set.
   */
  public OrderCompleteFragment_ViewBinding(OrderCompleteFragment target, View source) {
    this.target = target;

    target.tvThanksForOrderHeader = Utils.findRequiredViewAsType(source, R.id.tvThanksForOrderHeader, "field 'tvThanksForOrderHeader'", TextView.class);
    target.tvThanksForOrderSubheader = Utils.findRequiredViewAsType(source, R.id.tvThanksForOrderSubheader, "field 'tvThanksForOrderSubheader'", TextView.class);
    target.tvOrderSummaryHeader = Utils.findRequiredViewAsType(source, R.id.tvOrderSummaryHeader, "field 'tvOrderSummaryHeader'", TextView.class);
    target.tvPleaseDontKillApp = Utils.findRequiredViewAsType(source, R.id.tvPleaseDontKillApp, "field 'tvPleaseDontKillApp'", TextView.class);
    target.tvPaymentMethodLabel = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethodLabel, "field 'tvPaymentMethodLabel'", TextView.class);
    target.tvRequestedTimeLabel = Utils.findRequiredViewAsType(source, R.id.tvRequestedTimeLabel, "field 'tvRequestedTimeLabel'", TextView.class);
    // btnViewDriverLocation is cast to the app's StyledButton, so the layout must declare that
    // class (or a subclass) for this id.
    target.btnViewDriverLocation = Utils.findRequiredViewAsType(source, R.id.btnViewDriverLocation, "field 'btnViewDriverLocation'", StyledButton.class);
    // Container rows such as llPaymentMethod use the untyped lookup, so any view class with that
    // id is accepted and no type check is made.
    target.llPaymentMethod = Utils.findRequiredView(source, R.id.llPaymentMethod, "field 'llPaymentMethod'");
    target.tvPaymentMethodDescription = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethodDescription, "field 'tvPaymentMethodDescription'", TextView.class);
    target.llRequestedTime = Utils.findRequiredView(source, R.id.llRequestedTime, "field 'llRequestedTime'");
    target.tvRequestedTime = Utils.findRequiredViewAsType(source, R.id.tvRequestedTime, "field 'tvRequestedTime'", TextView.class);
    target.llRequestedTable = Utils.findRequiredView(source, R.id.llRequestedTable, "field 'llRequestedTable'");
    target.tvRequestedTableLabel = Utils.findRequiredViewAsType(source, R.id.tvRequestedTableLabel, "field 'tvRequestedTableLabel'", TextView.class);
    target.tvRequestedTable = Utils.findRequiredViewAsType(source, R.id.tvRequestedTable, "field 'tvRequestedTable'", TextView.class);
    target.llMembersDiscountLayout = Utils.findRequiredView(source, R.id.llMembersDiscountLayout, "field 'llMembersDiscountLayout'");
    target.tvMembersDiscountName = Utils.findRequiredViewAsType(source, R.id.tvMembersDiscountName, "field 'tvMembersDiscountName'", TextView.class);
    target.tvMembersDiscountCost = Utils.findRequiredViewAsType(source, R.id.tvMembersDiscountCost, "field 'tvMembersDiscountCost'", TextView.class);
    target.llReferFriendDiscountLayout = Utils.findRequiredView(source, R.id.llReferFriendDiscountLayout, "field 'llReferFriendDiscountLayout'");
    target.tvReferFriendDiscountName = Utils.findRequiredViewAsType(source, R.id.tvReferFriendDiscountName, "field 'tvReferFriendDiscountName'", TextView.class);
    target.tvReferFriendDiscountCost = Utils.findRequiredViewAsType(source, R.id.tvReferFriendDiscountCost, "field 'tvReferFriendDiscountCost'", TextView.class);
    // From here some field names differ from their ids: deliveryCostRoot reads
    // llDeliveryCostLayout. Error messages quote the field name, not the id, so search by id when
    // renaming layout entries.
    target.deliveryCostRoot = Utils.findRequiredView(source, R.id.llDeliveryCostLayout, "field 'deliveryCostRoot'");
    target.deliveryMethodName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodName, "field 'deliveryMethodName'", TextView.class);
    target.deliveryMethodCost = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodCost, "field 'deliveryMethodCost'", TextView.class);
    // vgDriverTipPlaceholder only has to be some ViewGroup, so the layout may use any container
    // class for this id.
    target.vgDriverTipPlaceholder = Utils.findRequiredViewAsType(source, R.id.vgDriverTipPlaceholder, "field 'vgDriverTipPlaceholder'", ViewGroup.class);
    target.couponDeductCostRoot = Utils.findRequiredView(source, R.id.llCouponLayout, "field 'couponDeductCostRoot'");
    // Both remove-coupon controls, btnRemoveCoupon and btnRemoveCouponStyled, are required
    // lookups, so the layout must contain both ids.
    target.btnRemoveCoupon = Utils.findRequiredView(source, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon'");
    target.btnRemoveCouponStyled = Utils.findRequiredView(source, R.id.btnRemoveCouponStyled, "field 'btnRemoveCouponStyled'");
    target.couponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'couponName'", TextView.class);
    target.couponDeductCost = Utils.findRequiredViewAsType(source, R.id.tvCouponDeductCost, "field 'couponDeductCost'", TextView.class);
    target.llLoyaltyDeduction = Utils.findRequiredView(source, R.id.llLoyaltyDeduction, "field 'llLoyaltyDeduction'");
    target.btnRemoveLoyalty = Utils.findRequiredView(source, R.id.btnRemoveLoyalty, "field 'btnRemoveLoyalty'");
    target.tvLoyaltyDeductionName = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyDeductionName, "field 'tvLoyaltyDeductionName'", TextView.class);
    target.tvLoyaltyDeductionCost = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyDeductionCost, "field 'tvLoyaltyDeductionCost'", TextView.class);
    target.tvLoyaltyPointsEarned = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsEarned, "field 'tvLoyaltyPointsEarned'", TextView.class);
    // The total at the bottom comes from the view with id tvCost and is stored as
    // bottomTotalCostView.
    target.bottomTotalCostView = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'bottomTotalCostView'", TextView.class);
    // facebookShareButton, and facebookPromotionButton below, are cast to the app's own button
    // classes, so those layout entries must use those classes.
    target.facebookShareButton = Utils.findRequiredViewAsType(source, R.id.facebookShareButton, "field 'facebookShareButton'", FacebookShareButton.class);
    target.recyclerViewDiscounts = Utils.findRequiredViewAsType(source, R.id.recyclerViewDiscounts, "field 'recyclerViewDiscounts'", RecyclerView.class);
    target.llFacebookPromotion = Utils.findRequiredView(source, R.id.llFacebookPromotion, "field 'llFacebookPromotion'");
    target.ivFacebookPromotion = Utils.findRequiredViewAsType(source, R.id.ivFacebookPromotion, "field 'ivFacebookPromotion'", AppCompatImageView.class);
    target.facebookPromotionButton = Utils.findRequiredViewAsType(source, R.id.facebookPromotionButton, "field 'facebookPromotionButton'", FacebookPromotionButton.class);
    // The shimmer wrapper and the card are separate lookups. The mentionMeShimmerLayout id fills
    // mentionMeShimmerFrameLayout, and tvMentionMeRefereeText below fills mentionMeText.
    target.mentionMeShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.mentionMeShimmerLayout, "field 'mentionMeShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mentionMeLayout = Utils.findRequiredViewAsType(source, R.id.mentionMeLayout, "field 'mentionMeLayout'", CardView.class);
    target.mentionMeText = Utils.findRequiredViewAsType(source, R.id.tvMentionMeRefereeText, "field 'mentionMeText'", TextView.class);
    // spinToWinLayout is an untyped View, while its three text fields read tv-prefixed ids whose
    // field names drop that prefix.
    target.spinToWinLayout = Utils.findRequiredView(source, R.id.spinToWinLayout, "field 'spinToWinLayout'");
    target.spinToWinTitle = Utils.findRequiredViewAsType(source, R.id.tvSpinToWinTitle, "field 'spinToWinTitle'", TextView.class);
    target.spinToWinSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSpinToWinSubTitle, "field 'spinToWinSubTitle'", TextView.class);
    target.spinToWinText = Utils.findRequiredViewAsType(source, R.id.tvSpinToWinText, "field 'spinToWinText'", TextView.class);
    // llOrderedFrom is cast to LinearLayout, unlike every other ll-prefixed id in this
    // constructor, which is bound as a plain View.
    target.llOrderedFrom = Utils.findRequiredViewAsType(source, R.id.llOrderedFrom, "field 'llOrderedFrom'", LinearLayout.class);
    target.tvOrderedFromStore = Utils.findRequiredViewAsType(source, R.id.tvOrderedFromStore, "field 'tvOrderedFromStore'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields means a second unbind reaches the null check
    // and throws rather than repeating the work.
    OrderCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order, so the fragment
    // keeps no view from the discarded layout. A field added to the constructor needs a matching
    // line in this list.
    target.tvThanksForOrderHeader = null;
    target.tvThanksForOrderSubheader = null;
    target.tvOrderSummaryHeader = null;
    target.tvPleaseDontKillApp = null;
    target.tvPaymentMethodLabel = null;
    target.tvRequestedTimeLabel = null;
    target.btnViewDriverLocation = null;
    target.llPaymentMethod = null;
    target.tvPaymentMethodDescription = null;
    target.llRequestedTime = null;
    target.tvRequestedTime = null;
    target.llRequestedTable = null;
    target.tvRequestedTableLabel = null;
    target.tvRequestedTable = null;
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
    target.llLoyaltyDeduction = null;
    target.btnRemoveLoyalty = null;
    target.tvLoyaltyDeductionName = null;
    target.tvLoyaltyDeductionCost = null;
    target.tvLoyaltyPointsEarned = null;
    target.bottomTotalCostView = null;
    target.facebookShareButton = null;
    target.recyclerViewDiscounts = null;
    target.llFacebookPromotion = null;
    target.ivFacebookPromotion = null;
    target.facebookPromotionButton = null;
    target.mentionMeShimmerFrameLayout = null;
    target.mentionMeLayout = null;
    target.mentionMeText = null;
    target.spinToWinLayout = null;
    target.spinToWinTitle = null;
    target.spinToWinSubTitle = null;
    target.spinToWinText = null;
    target.llOrderedFrom = null;
    target.tvOrderedFromStore = null;
  }
}
