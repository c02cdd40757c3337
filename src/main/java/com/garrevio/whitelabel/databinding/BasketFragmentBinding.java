/*
 * Maps the basket_fragment layout to typed fields: buttons, containers, three RecyclerViews, text
 * labels, and one nested binding for each sub-layout. inflate creates the tree and calls bind.
 * bind walks a fixed list of ids, and for each sub-layout it finds that sub-layout's root view and
 * hands it to the matching binding's own bind, which validates the children inside it. The first
 * id that cannot be found stops the walk with a NullPointerException naming it, so a returned
 * binding has every field non-null. The class only locates views; adapters, listeners and text are
 * left to the caller.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * View binding for the layout {@code basket_fragment.xml}.
 */
public final class BasketFragmentBinding implements ViewBinding {
  /**
   * This root is returned by getRoot. It is typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bViewRewardOptions;

  /**
   * Nested binding: bind passes the view found under id basketCouponView to
   * BasketCouponViewBinding.bind, which treats it as that sub-layout's root. Its views are then
   * reached as fields of this object.
   */
  @NonNull
  public final BasketCouponViewBinding basketCouponView;

  @NonNull
  public final BasketDeliveryCostBinding basketDeliveryCost;

  /**
   * BasketDeliveryPickerBinding.bind requires the view under basketDeliveryPicker to be a
   * LinearLayout that holds buttonCollection and buttonDelivery. Otherwise binding this whole
   * layout fails.
   */
  @NonNull
  public final BasketDeliveryPickerBinding basketDeliveryPicker;

  @NonNull
  public final BasketFoodHygieneViewBinding basketFoodHygieneView;

  @NonNull
  public final BasketItemCountTotalBinding basketItemCountTotal;

  @NonNull
  public final BasketLoyaltyDeductionBinding basketLoyaltyDeduction;

  @NonNull
  public final BasketMembersDiscountBinding basketMembersDiscount;

  @NonNull
  public final BasketReferFriendDiscountBinding basketReferFriendDiscount;

  @NonNull
  public final BasketStorePickerBinding basketStorePicker;

  @NonNull
  public final BasketSubscriptionCyclePickerBinding basketSubscriptionCyclePicker;

  @NonNull
  public final BasketTaxInfoBinding basketTaxInfo;

  @NonNull
  public final BasketTotalCostBinding basketTotalCost;

  @NonNull
  public final BasketViewLocationBinding basketViewLocation;

  @NonNull
  public final Button btnSubscriptionDiscardChanges;

  @NonNull
  public final Button cbCheckout;

  /**
   * flBasketEmpty and the other FrameLayout fields only need to exist with this class. bind
   * neither shows, hides nor fills them.
   */
  @NonNull
  public final FrameLayout flBasketEmpty;

  @NonNull
  public final FrameLayout flTableSelector;

  @NonNull
  public final ImageViewStyled ivTablePickerArrow;

  /**
   * Declared as NestedScrollView, so the view under id llBasketRoot must be that class or a
   * subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView llBasketRoot;

  @NonNull
  public final LinearLayout llBasketRootContent;

  /**
   * BasketLoyaltyOptionsBinding.bind validates this view during this class's bind. It requires
   * four StyledButtons, two LinearLayouts and two TextViews beneath it.
   */
  @NonNull
  public final BasketLoyaltyOptionsBinding llLoyaltyOptionsGroup;

  /**
   * tvSubscriptionHeaderLabel is looked up from the fragment root, not from this container. Its
   * check therefore passes wherever it sits under the root.
   */
  @NonNull
  public final LinearLayout llSubscriptionHeaderRoot;

  @NonNull
  public final LinearLayout llTableSelectorProgressBarContainer;

  @NonNull
  public final BasketVoucherInputBinding llVoucherLayout;

  /**
   * This class sets no adapter or layout manager on recyclerViewDiscounts, recyclerViewSurcharges
   * or rvBasketItems; callers must supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewDiscounts;

  @NonNull
  public final RecyclerView recyclerViewSurcharges;

  @NonNull
  public final RecyclerView rvBasketItems;

  @NonNull
  public final TextView tvLoyaltyExtraInfo;

  @NonNull
  public final TextViewStyled tvMentionMeReferred;

  @NonNull
  public final TextView tvPointsYouWillEarn;

  @NonNull
  public final TextView tvSelectedStoreForCollection;

  @NonNull
  public final TextView tvSubscriptionHeaderLabel;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final FrameLayout vgDriverTipPlaceholder;

  @NonNull
  public final FrameLayout vgRecommendedItemsPlaceholder;

  /**
   * The constructor only stores references. It is private, so the non-null guarantee rests on bind
   * having checked each argument.
   */
  private BasketFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button bViewRewardOptions,
      @NonNull BasketCouponViewBinding basketCouponView,
      @NonNull BasketDeliveryCostBinding basketDeliveryCost,
      @NonNull BasketDeliveryPickerBinding basketDeliveryPicker,
      @NonNull BasketFoodHygieneViewBinding basketFoodHygieneView,
      @NonNull BasketItemCountTotalBinding basketItemCountTotal,
      @NonNull BasketLoyaltyDeductionBinding basketLoyaltyDeduction,
      @NonNull BasketMembersDiscountBinding basketMembersDiscount,
      @NonNull BasketReferFriendDiscountBinding basketReferFriendDiscount,
      @NonNull BasketStorePickerBinding basketStorePicker,
      @NonNull BasketSubscriptionCyclePickerBinding basketSubscriptionCyclePicker,
      @NonNull BasketTaxInfoBinding basketTaxInfo, @NonNull BasketTotalCostBinding basketTotalCost,
      @NonNull BasketViewLocationBinding basketViewLocation,
      @NonNull Button btnSubscriptionDiscardChanges, @NonNull Button cbCheckout,
      @NonNull FrameLayout flBasketEmpty, @NonNull FrameLayout flTableSelector,
      @NonNull ImageViewStyled ivTablePickerArrow, @NonNull NestedScrollView llBasketRoot,
      @NonNull LinearLayout llBasketRootContent,
      @NonNull BasketLoyaltyOptionsBinding llLoyaltyOptionsGroup,
      @NonNull LinearLayout llSubscriptionHeaderRoot,
      @NonNull LinearLayout llTableSelectorProgressBarContainer,
      @NonNull BasketVoucherInputBinding llVoucherLayout,
      @NonNull RecyclerView recyclerViewDiscounts, @NonNull RecyclerView recyclerViewSurcharges,
      @NonNull RecyclerView rvBasketItems, @NonNull TextView tvLoyaltyExtraInfo,
      @NonNull TextViewStyled tvMentionMeReferred, @NonNull TextView tvPointsYouWillEarn,
      @NonNull TextView tvSelectedStoreForCollection, @NonNull TextView tvSubscriptionHeaderLabel,
      @NonNull TextView tvTableName, @NonNull FrameLayout vgDriverTipPlaceholder,
      @NonNull FrameLayout vgRecommendedItemsPlaceholder) {
    this.rootView = rootView;
    this.bViewRewardOptions = bViewRewardOptions;
    this.basketCouponView = basketCouponView;
    this.basketDeliveryCost = basketDeliveryCost;
    this.basketDeliveryPicker = basketDeliveryPicker;
    this.basketFoodHygieneView = basketFoodHygieneView;
    this.basketItemCountTotal = basketItemCountTotal;
    this.basketLoyaltyDeduction = basketLoyaltyDeduction;
    this.basketMembersDiscount = basketMembersDiscount;
    this.basketReferFriendDiscount = basketReferFriendDiscount;
    this.basketStorePicker = basketStorePicker;
    this.basketSubscriptionCyclePicker = basketSubscriptionCyclePicker;
    this.basketTaxInfo = basketTaxInfo;
    this.basketTotalCost = basketTotalCost;
    this.basketViewLocation = basketViewLocation;
    this.btnSubscriptionDiscardChanges = btnSubscriptionDiscardChanges;
    this.cbCheckout = cbCheckout;
    this.flBasketEmpty = flBasketEmpty;
    this.flTableSelector = flTableSelector;
    this.ivTablePickerArrow = ivTablePickerArrow;
    this.llBasketRoot = llBasketRoot;
    this.llBasketRootContent = llBasketRootContent;
    this.llLoyaltyOptionsGroup = llLoyaltyOptionsGroup;
    this.llSubscriptionHeaderRoot = llSubscriptionHeaderRoot;
    this.llTableSelectorProgressBarContainer = llTableSelectorProgressBarContainer;
    this.llVoucherLayout = llVoucherLayout;
    this.recyclerViewDiscounts = recyclerViewDiscounts;
    this.recyclerViewSurcharges = recyclerViewSurcharges;
    this.rvBasketItems = rvBasketItems;
    this.tvLoyaltyExtraInfo = tvLoyaltyExtraInfo;
    this.tvMentionMeReferred = tvMentionMeReferred;
    this.tvPointsYouWillEarn = tvPointsYouWillEarn;
    this.tvSelectedStoreForCollection = tvSelectedStoreForCollection;
    this.tvSubscriptionHeaderLabel = tvSubscriptionHeaderLabel;
    this.tvTableName = tvTableName;
    this.vgDriverTipPlaceholder = vgDriverTipPlaceholder;
    this.vgRecommendedItemsPlaceholder = vgRecommendedItemsPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This override narrows the View return type of ViewBinding.getRoot to LinearLayout, so
    // callers can use the root without casting.
    return rootView;
  }

  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the inflated root have nothing to apply to, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters. The addView below attaches the
    // root when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.basket_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed, which the message below uses.
    int id;
    missingId: {
      id = R.id.bViewRewardOptions;
      // findChildViewById searches below rootView, not rootView itself. Because it is generic, the
      // declared type here acts as a cast: a view of another class under this id throws
      // ClassCastException instead of returning null.
      Button bViewRewardOptions = ViewBindings.findChildViewById(rootView, id);
      if (bViewRewardOptions == null) {
        break missingId;
      }

      // Each sub-layout is handled in two steps. First its root is found as a plain View, then the
      // sub-binding's bind validates the children. A child missing inside a sub-layout throws from
      // that nested bind, with that child's id in the message, before any later id here is
      // checked.
      id = R.id.basketCouponView;
      View basketCouponView = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponView == null) {
        break missingId;
      }
      // The nested binding is built before later ids are checked. For example, if basketCouponView
      // exists but basketDeliveryCost does not, this object is created and then dropped when the
      // walk breaks at basketDeliveryCost.
      BasketCouponViewBinding binding_basketCouponView = BasketCouponViewBinding.bind(basketCouponView);

      id = R.id.basketDeliveryCost;
      View basketDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (basketDeliveryCost == null) {
        break missingId;
      }
      BasketDeliveryCostBinding binding_basketDeliveryCost = BasketDeliveryCostBinding.bind(basketDeliveryCost);

      id = R.id.basketDeliveryPicker;
      View basketDeliveryPicker = ViewBindings.findChildViewById(rootView, id);
      if (basketDeliveryPicker == null) {
        break missingId;
      }
      // BasketDeliveryPickerBinding.bind casts this view to LinearLayout and looks for
      // buttonCollection, then buttonDelivery, beneath it.
      BasketDeliveryPickerBinding binding_basketDeliveryPicker = BasketDeliveryPickerBinding.bind(basketDeliveryPicker);

      id = R.id.basketFoodHygieneView;
      View basketFoodHygieneView = ViewBindings.findChildViewById(rootView, id);
      if (basketFoodHygieneView == null) {
        break missingId;
      }
      BasketFoodHygieneViewBinding binding_basketFoodHygieneView = BasketFoodHygieneViewBinding.bind(basketFoodHygieneView);

      id = R.id.basketItemCountTotal;
      View basketItemCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (basketItemCountTotal == null) {
        break missingId;
      }
      BasketItemCountTotalBinding binding_basketItemCountTotal = BasketItemCountTotalBinding.bind(basketItemCountTotal);

      id = R.id.basketLoyaltyDeduction;
      View basketLoyaltyDeduction = ViewBindings.findChildViewById(rootView, id);
      if (basketLoyaltyDeduction == null) {
        break missingId;
      }
      BasketLoyaltyDeductionBinding binding_basketLoyaltyDeduction = BasketLoyaltyDeductionBinding.bind(basketLoyaltyDeduction);

      id = R.id.basketMembersDiscount;
      View basketMembersDiscount = ViewBindings.findChildViewById(rootView, id);
      if (basketMembersDiscount == null) {
        break missingId;
      }
      BasketMembersDiscountBinding binding_basketMembersDiscount = BasketMembersDiscountBinding.bind(basketMembersDiscount);

      id = R.id.basketReferFriendDiscount;
      View basketReferFriendDiscount = ViewBindings.findChildViewById(rootView, id);
      if (basketReferFriendDiscount == null) {
        break missingId;
      }
      BasketReferFriendDiscountBinding binding_basketReferFriendDiscount = BasketReferFriendDiscountBinding.bind(basketReferFriendDiscount);

      id = R.id.basketStorePicker;
      View basketStorePicker = ViewBindings.findChildViewById(rootView, id);
      if (basketStorePicker == null) {
        break missingId;
      }
      BasketStorePickerBinding binding_basketStorePicker = BasketStorePickerBinding.bind(basketStorePicker);

      id = R.id.basketSubscriptionCyclePicker;
      View basketSubscriptionCyclePicker = ViewBindings.findChildViewById(rootView, id);
      if (basketSubscriptionCyclePicker == null) {
        break missingId;
      }
      // This sub-layout must hold btnFortnightly, btnMonthly and btnWeekly, which its bind checks
      // in that order.
      BasketSubscriptionCyclePickerBinding binding_basketSubscriptionCyclePicker = BasketSubscriptionCyclePickerBinding.bind(basketSubscriptionCyclePicker);

      id = R.id.basketTaxInfo;
      View basketTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (basketTaxInfo == null) {
        break missingId;
      }
      BasketTaxInfoBinding binding_basketTaxInfo = BasketTaxInfoBinding.bind(basketTaxInfo);

      id = R.id.basketTotalCost;
      View basketTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (basketTotalCost == null) {
        break missingId;
      }
      BasketTotalCostBinding binding_basketTotalCost = BasketTotalCostBinding.bind(basketTotalCost);

      id = R.id.basketViewLocation;
      View basketViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (basketViewLocation == null) {
        break missingId;
      }
      BasketViewLocationBinding binding_basketViewLocation = BasketViewLocationBinding.bind(basketViewLocation);

      id = R.id.btnSubscriptionDiscardChanges;
      Button btnSubscriptionDiscardChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptionDiscardChanges == null) {
        break missingId;
      }

      // cbCheckout is declared as Button, so a Button or any subclass under this id is accepted.
      id = R.id.cbCheckout;
      Button cbCheckout = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckout == null) {
        break missingId;
      }

      id = R.id.flBasketEmpty;
      FrameLayout flBasketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flBasketEmpty == null) {
        break missingId;
      }

      id = R.id.flTableSelector;
      FrameLayout flTableSelector = ViewBindings.findChildViewById(rootView, id);
      if (flTableSelector == null) {
        break missingId;
      }

      id = R.id.ivTablePickerArrow;
      ImageViewStyled ivTablePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTablePickerArrow == null) {
        break missingId;
      }

      id = R.id.llBasketRoot;
      NestedScrollView llBasketRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBasketRoot == null) {
        break missingId;
      }

      id = R.id.llBasketRootContent;
      LinearLayout llBasketRootContent = ViewBindings.findChildViewById(rootView, id);
      if (llBasketRootContent == null) {
        break missingId;
      }

      id = R.id.llLoyaltyOptionsGroup;
      View llLoyaltyOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyOptionsGroup == null) {
        break missingId;
      }
      // This nested bind runs after llBasketRootContent has been checked. A missing redeem or
      // option button inside it is reported before any top-level id further down the walk.
      BasketLoyaltyOptionsBinding binding_llLoyaltyOptionsGroup = BasketLoyaltyOptionsBinding.bind(llLoyaltyOptionsGroup);

      id = R.id.llSubscriptionHeaderRoot;
      LinearLayout llSubscriptionHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionHeaderRoot == null) {
        break missingId;
      }

      id = R.id.llTableSelectorProgressBarContainer;
      LinearLayout llTableSelectorProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTableSelectorProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.llVoucherLayout;
      View llVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherLayout == null) {
        break missingId;
      }
      BasketVoucherInputBinding binding_llVoucherLayout = BasketVoucherInputBinding.bind(llVoucherLayout);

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

      id = R.id.rvBasketItems;
      RecyclerView rvBasketItems = ViewBindings.findChildViewById(rootView, id);
      if (rvBasketItems == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyExtraInfo;
      TextView tvLoyaltyExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyExtraInfo == null) {
        break missingId;
      }

      // The view under tvMentionMeReferred must be a TextViewStyled or a subclass. A plain
      // TextView there fails the implicit cast.
      id = R.id.tvMentionMeReferred;
      TextViewStyled tvMentionMeReferred = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionMeReferred == null) {
        break missingId;
      }

      id = R.id.tvPointsYouWillEarn;
      TextView tvPointsYouWillEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsYouWillEarn == null) {
        break missingId;
      }

      id = R.id.tvSelectedStoreForCollection;
      TextView tvSelectedStoreForCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStoreForCollection == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionHeaderLabel;
      TextView tvSubscriptionHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.vgDriverTipPlaceholder;
      FrameLayout vgDriverTipPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vgDriverTipPlaceholder == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means every id resolved, including
      // those inside each sub-layout.
      id = R.id.vgRecommendedItemsPlaceholder;
      FrameLayout vgRecommendedItemsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vgRecommendedItemsPlaceholder == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A root of the wrong class
      // therefore surfaces as ClassCastException, not as the missing-id message.
      return new BasketFragmentBinding((LinearLayout) rootView, bViewRewardOptions,
          binding_basketCouponView, binding_basketDeliveryCost, binding_basketDeliveryPicker,
          binding_basketFoodHygieneView, binding_basketItemCountTotal,
          binding_basketLoyaltyDeduction, binding_basketMembersDiscount,
          binding_basketReferFriendDiscount, binding_basketStorePicker,
          binding_basketSubscriptionCyclePicker, binding_basketTaxInfo, binding_basketTotalCost,
          binding_basketViewLocation, btnSubscriptionDiscardChanges, cbCheckout, flBasketEmpty,
          flTableSelector, ivTablePickerArrow, llBasketRoot, llBasketRootContent,
          binding_llLoyaltyOptionsGroup, llSubscriptionHeaderRoot,
          llTableSelectorProgressBarContainer, binding_llVoucherLayout, recyclerViewDiscounts,
          recyclerViewSurcharges, rvBasketItems, tvLoyaltyExtraInfo, tvMentionMeReferred,
          tvPointsYouWillEarn, tvSelectedStoreForCollection, tvSubscriptionHeaderLabel, tvTableName,
          vgDriverTipPlaceholder, vgRecommendedItemsPlaceholder);
    }
    // Only the first missing id is reported; a layout lacking several views shows them one at a
    // time. getResourceName turns the numeric id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
