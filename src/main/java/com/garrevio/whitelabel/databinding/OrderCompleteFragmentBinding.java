/*
 * Binds the order-complete screen's inflated layout to typed, final fields so callers reach its
 * views without their own lookups. Callers either inflate the layout resource through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated view straight to
 * bind. bind checks every required child in a fixed order and builds nested bindings for included
 * sub-layouts. Only after all checks pass does it call the private constructor, so a returned
 * instance never holds a null field. A missing child aborts with a NullPointerException naming
 * that child's resource, and no partial binding is returned.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.FacebookPromotionButton;
import com.garrevio.whitelabel.views.FacebookShareButton;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Holds references only: it keeps no other state and does not change the views it wraps.
 */
public final class OrderCompleteFragmentBinding implements ViewBinding {
  /**
   * Top of the layout, kept private and exposed through getRoot; bind casts the given root to
   * NestedScrollView, so the layout's outermost element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and the six basket fields below, plus mentionMeLayout and spinToWinLayout, hold bindings
   * for included sub-layouts rather than raw views, so the children of those includes are reached
   * through these objects' own fields.
   */
  @NonNull
  public final BasketCouponViewBinding basketCouponView;

  @NonNull
  public final BasketDeliveryCostBinding basketDeliveryCost;

  @NonNull
  public final BasketLoyaltyDeductionBinding basketLoyaltyDeduction;

  @NonNull
  public final BasketMembersDiscountBinding basketMembersDiscount;

  @NonNull
  public final BasketReferFriendDiscountBinding basketReferFriendDiscount;

  @NonNull
  public final BasketTaxInfoBinding basketTaxInfo;

  @NonNull
  public final BasketTotalCostBinding basketTotalCost;

  /**
   * Plain view fields hold the child view itself, already typed to the project's widget class, so
   * callers need no cast.
   */
  @NonNull
  public final StyledButton btnViewDriverLocation;

  @NonNull
  public final FacebookPromotionButton facebookPromotionButton;

  @NonNull
  public final FacebookShareButton facebookShareButton;

  @NonNull
  public final AppCompatImageView ivFacebookPromotion;

  @NonNull
  public final LinearLayout llFacebookPromotion;

  @NonNull
  public final LinearLayout llOrderedFrom;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llRequestedTable;

  @NonNull
  public final LinearLayout llRequestedTime;

  @NonNull
  public final MentionMeLayoutBinding mentionMeLayout;

  @NonNull
  public final ShimmerFrameLayout mentionMeShimmerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDiscounts;

  @NonNull
  public final RecyclerView recyclerViewSurcharges;

  @NonNull
  public final SpinToWinLayoutBinding spinToWinLayout;

  @NonNull
  public final TextViewStyled tvHeaderLabel;

  @NonNull
  public final TextViewStyled tvLoyaltyPointsEarned;

  @NonNull
  public final TextViewStyled tvOrderSummaryHeader;

  @NonNull
  public final TextViewStyled tvOrderedFrom;

  @NonNull
  public final TextViewStyled tvOrderedFromStore;

  @NonNull
  public final TextViewStyled tvPaymentMethodDescription;

  @NonNull
  public final TextViewStyled tvPaymentMethodLabel;

  @NonNull
  public final TextViewStyled tvPleaseDontKillApp;

  @NonNull
  public final TextViewStyled tvRequestedTable;

  @NonNull
  public final TextViewStyled tvRequestedTableLabel;

  @NonNull
  public final TextViewStyled tvRequestedTime;

  @NonNull
  public final TextViewStyled tvRequestedTimeLabel;

  @NonNull
  public final TextViewStyled tvThanksForOrderHeader;

  @NonNull
  public final TextViewStyled tvThanksForOrderSubheader;

  @NonNull
  public final FrameLayout vgDriverTipPlaceholder;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind has
   * already confirmed every argument was found; the constructor stores each reference without
   * checking it again.
   */
  private OrderCompleteFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull BasketCouponViewBinding basketCouponView,
      @NonNull BasketDeliveryCostBinding basketDeliveryCost,
      @NonNull BasketLoyaltyDeductionBinding basketLoyaltyDeduction,
      @NonNull BasketMembersDiscountBinding basketMembersDiscount,
      @NonNull BasketReferFriendDiscountBinding basketReferFriendDiscount,
      @NonNull BasketTaxInfoBinding basketTaxInfo, @NonNull BasketTotalCostBinding basketTotalCost,
      @NonNull StyledButton btnViewDriverLocation,
      @NonNull FacebookPromotionButton facebookPromotionButton,
      @NonNull FacebookShareButton facebookShareButton,
      @NonNull AppCompatImageView ivFacebookPromotion, @NonNull LinearLayout llFacebookPromotion,
      @NonNull LinearLayout llOrderedFrom, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llRequestedTable, @NonNull LinearLayout llRequestedTime,
      @NonNull MentionMeLayoutBinding mentionMeLayout,
      @NonNull ShimmerFrameLayout mentionMeShimmerLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDiscounts, @NonNull RecyclerView recyclerViewSurcharges,
      @NonNull SpinToWinLayoutBinding spinToWinLayout, @NonNull TextViewStyled tvHeaderLabel,
      @NonNull TextViewStyled tvLoyaltyPointsEarned,
      @NonNull TextViewStyled tvOrderSummaryHeader, @NonNull TextViewStyled tvOrderedFrom,
      @NonNull TextViewStyled tvOrderedFromStore,
      @NonNull TextViewStyled tvPaymentMethodDescription,
      @NonNull TextViewStyled tvPaymentMethodLabel, @NonNull TextViewStyled tvPleaseDontKillApp,
      @NonNull TextViewStyled tvRequestedTable, @NonNull TextViewStyled tvRequestedTableLabel,
      @NonNull TextViewStyled tvRequestedTime, @NonNull TextViewStyled tvRequestedTimeLabel,
      @NonNull TextViewStyled tvThanksForOrderHeader,
      @NonNull TextViewStyled tvThanksForOrderSubheader,
      @NonNull FrameLayout vgDriverTipPlaceholder) {
    // Each field is final and set exactly once here, so the binding reflects the view tree as it
    // was at bind time; a view later removed from the hierarchy is still referenced by its field.
    this.rootView = rootView;
    this.basketCouponView = basketCouponView;
    this.basketDeliveryCost = basketDeliveryCost;
    this.basketLoyaltyDeduction = basketLoyaltyDeduction;
    this.basketMembersDiscount = basketMembersDiscount;
    this.basketReferFriendDiscount = basketReferFriendDiscount;
    this.basketTaxInfo = basketTaxInfo;
    this.basketTotalCost = basketTotalCost;
    this.btnViewDriverLocation = btnViewDriverLocation;
    this.facebookPromotionButton = facebookPromotionButton;
    this.facebookShareButton = facebookShareButton;
    this.ivFacebookPromotion = ivFacebookPromotion;
    this.llFacebookPromotion = llFacebookPromotion;
    this.llOrderedFrom = llOrderedFrom;
    this.llPaymentMethod = llPaymentMethod;
    this.llRequestedTable = llRequestedTable;
    this.llRequestedTime = llRequestedTime;
    this.mentionMeLayout = mentionMeLayout;
    this.mentionMeShimmerLayout = mentionMeShimmerLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewDiscounts = recyclerViewDiscounts;
    this.recyclerViewSurcharges = recyclerViewSurcharges;
    this.spinToWinLayout = spinToWinLayout;
    this.tvHeaderLabel = tvHeaderLabel;
    this.tvLoyaltyPointsEarned = tvLoyaltyPointsEarned;
    this.tvOrderSummaryHeader = tvOrderSummaryHeader;
    this.tvOrderedFrom = tvOrderedFrom;
    this.tvOrderedFromStore = tvOrderedFromStore;
    this.tvPaymentMethodDescription = tvPaymentMethodDescription;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvPleaseDontKillApp = tvPleaseDontKillApp;
    this.tvRequestedTable = tvRequestedTable;
    this.tvRequestedTableLabel = tvRequestedTableLabel;
    this.tvRequestedTime = tvRequestedTime;
    this.tvRequestedTimeLabel = tvRequestedTimeLabel;
    this.tvThanksForOrderHeader = tvThanksForOrderHeader;
    this.tvThanksForOrderSubheader = tvThanksForOrderSubheader;
    this.vgDriverTipPlaceholder = vgDriverTipPlaceholder;
  }

  /**
   * Returns the NestedScrollView type rather than a plain View, so callers can use scrolling
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so that the root's layout params are generated for that
   * container; attaching, when asked for, is done separately below.
   */
  @NonNull
  public static OrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and that root is what bind needs to search for the children.
    View root = inflater.inflate(R.layout.order_complete_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so if a child is missing, the root stays added to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only on one produced by inflate;
   * on success every field is non-null, and on failure nothing is returned.
   */
  @NonNull
  public static OrderCompleteFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out
    // of the block and its resource name is reported.
    int id;
    // Each failed check breaks to the code after this block, and only reaching the return at its
    // end yields a binding. If both basket_coupon_view and tvHeaderLabel are missing, the first
    // check breaks and only basket_coupon_view is reported.
    missingId: {
      id = R.id.basket_coupon_view;
      View basketCouponView = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponView == null) {
        break missingId;
      }
      // An included sub-layout is passed to its own binding class's bind, and the resulting
      // binding, not the raw view, is what the field will hold.
      BasketCouponViewBinding basketCouponViewBinding = BasketCouponViewBinding.bind(basketCouponView);

      id = R.id.basket_delivery_cost;
      View basketDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (basketDeliveryCost == null) {
        break missingId;
      }
      BasketDeliveryCostBinding basketDeliveryCostBinding = BasketDeliveryCostBinding.bind(basketDeliveryCost);

      id = R.id.basket_loyalty_deduction;
      View basketLoyaltyDeduction = ViewBindings.findChildViewById(rootView, id);
      if (basketLoyaltyDeduction == null) {
        break missingId;
      }
      BasketLoyaltyDeductionBinding basketLoyaltyDeductionBinding = BasketLoyaltyDeductionBinding.bind(basketLoyaltyDeduction);

      id = R.id.basket_members_discount;
      View basketMembersDiscount = ViewBindings.findChildViewById(rootView, id);
      if (basketMembersDiscount == null) {
        break missingId;
      }
      BasketMembersDiscountBinding basketMembersDiscountBinding = BasketMembersDiscountBinding.bind(basketMembersDiscount);

      id = R.id.basket_refer_friend_discount;
      View basketReferFriendDiscount = ViewBindings.findChildViewById(rootView, id);
      if (basketReferFriendDiscount == null) {
        break missingId;
      }
      BasketReferFriendDiscountBinding basketReferFriendDiscountBinding = BasketReferFriendDiscountBinding.bind(basketReferFriendDiscount);

      id = R.id.basketTaxInfo;
      View basketTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (basketTaxInfo == null) {
        break missingId;
      }
      BasketTaxInfoBinding basketTaxInfoBinding = BasketTaxInfoBinding.bind(basketTaxInfo);

      id = R.id.basket_total_cost;
      View basketTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (basketTotalCost == null) {
        break missingId;
      }
      BasketTotalCostBinding basketTotalCostBinding = BasketTotalCostBinding.bind(basketTotalCost);

      id = R.id.btnViewDriverLocation;
      // findChildViewById is generic, so its result is cast to the declared widget type on
      // assignment; a view with this id but a different class raises ClassCastException here
      // instead of the missing-view exception.
      StyledButton btnViewDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDriverLocation == null) {
        break missingId;
      }

      id = R.id.facebookPromotionButton;
      FacebookPromotionButton facebookPromotionButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookPromotionButton == null) {
        break missingId;
      }

      id = R.id.facebookShareButton;
      FacebookShareButton facebookShareButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookShareButton == null) {
        break missingId;
      }

      id = R.id.ivFacebookPromotion;
      AppCompatImageView ivFacebookPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookPromotion == null) {
        break missingId;
      }

      id = R.id.llFacebookPromotion;
      LinearLayout llFacebookPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookPromotion == null) {
        break missingId;
      }

      id = R.id.llOrderedFrom;
      LinearLayout llOrderedFrom = ViewBindings.findChildViewById(rootView, id);
      if (llOrderedFrom == null) {
        break missingId;
      }

      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llRequestedTable;
      LinearLayout llRequestedTable = ViewBindings.findChildViewById(rootView, id);
      if (llRequestedTable == null) {
        break missingId;
      }

      id = R.id.llRequestedTime;
      LinearLayout llRequestedTime = ViewBindings.findChildViewById(rootView, id);
      if (llRequestedTime == null) {
        break missingId;
      }

      // Looked up as a plain View, since only the binding built from it in the next step is
      // stored.
      id = R.id.mentionMeLayout;
      View mentionMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionMeLayout == null) {
        break missingId;
      }
      MentionMeLayoutBinding mentionMeLayoutBinding = MentionMeLayoutBinding.bind(mentionMeLayout);

      id = R.id.mentionMeShimmerLayout;
      ShimmerFrameLayout mentionMeShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentionMeShimmerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDiscounts;
      RecyclerView recyclerViewDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiscounts == null) {
        break missingId;
      }

      id = R.id.recyclerViewSurcharges;
      RecyclerView recyclerViewSurcharges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurcharges == null) {
        break missingId;
      }

      id = R.id.spinToWinLayout;
      View spinToWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinToWinLayout == null) {
        break missingId;
      }
      SpinToWinLayoutBinding spinToWinLayoutBinding = SpinToWinLayoutBinding.bind(spinToWinLayout);

      id = R.id.tvHeaderLabel;
      TextViewStyled tvHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsEarned;
      TextViewStyled tvLoyaltyPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsEarned == null) {
        break missingId;
      }

      id = R.id.tvOrderSummaryHeader;
      TextViewStyled tvOrderSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryHeader == null) {
        break missingId;
      }

      id = R.id.tvOrderedFrom;
      TextViewStyled tvOrderedFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedFrom == null) {
        break missingId;
      }

      id = R.id.tvOrderedFromStore;
      TextViewStyled tvOrderedFromStore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedFromStore == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodDescription;
      TextViewStyled tvPaymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodLabel;
      TextViewStyled tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tvPleaseDontKillApp;
      TextViewStyled tvPleaseDontKillApp = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseDontKillApp == null) {
        break missingId;
      }

      id = R.id.tvRequestedTable;
      TextViewStyled tvRequestedTable = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTable == null) {
        break missingId;
      }

      id = R.id.tvRequestedTableLabel;
      TextViewStyled tvRequestedTableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTableLabel == null) {
        break missingId;
      }

      id = R.id.tvRequestedTime;
      TextViewStyled tvRequestedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTime == null) {
        break missingId;
      }

      id = R.id.tvRequestedTimeLabel;
      TextViewStyled tvRequestedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvThanksForOrderHeader;
      TextViewStyled tvThanksForOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksForOrderHeader == null) {
        break missingId;
      }

      id = R.id.tvThanksForOrderSubheader;
      TextViewStyled tvThanksForOrderSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksForOrderSubheader == null) {
        break missingId;
      }

      // The last id checked: reaching this lookup means every earlier view was found.
      id = R.id.vgDriverTipPlaceholder;
      FrameLayout vgDriverTipPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vgDriverTipPlaceholder == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root of the wrong type shows up as a
      // ClassCastException even when every child exists.
      return new OrderCompleteFragmentBinding((NestedScrollView) rootView, basketCouponViewBinding,
          basketDeliveryCostBinding, basketLoyaltyDeductionBinding, basketMembersDiscountBinding,
          basketReferFriendDiscountBinding, basketTaxInfoBinding, basketTotalCostBinding,
          btnViewDriverLocation, facebookPromotionButton, facebookShareButton, ivFacebookPromotion,
          llFacebookPromotion, llOrderedFrom, llPaymentMethod, llRequestedTable, llRequestedTime,
          mentionMeLayoutBinding, mentionMeShimmerLayout, recyclerView, recyclerViewDiscounts,
          recyclerViewSurcharges, spinToWinLayoutBinding, tvHeaderLabel, tvLoyaltyPointsEarned,
          tvOrderSummaryHeader, tvOrderedFrom, tvOrderedFromStore, tvPaymentMethodDescription,
          tvPaymentMethodLabel, tvPleaseDontKillApp, tvRequestedTable, tvRequestedTableLabel,
          tvRequestedTime, tvRequestedTimeLabel, tvThanksForOrderHeader,
          tvThanksForOrderSubheader, vgDriverTipPlaceholder);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/name, so the message ends in, for example, id/tvHeaderLabel instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract; a caller that
    // wants to recover from a mismatched layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
