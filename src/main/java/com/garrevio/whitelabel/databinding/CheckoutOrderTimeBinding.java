/*
 * Gives typed, named access to the views of the checkout_order_time layout, whose root is a
 * ScrollView, so screen code can skip repeated id lookups and casts. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id, wraps the
 * included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. A binding exists only when every lookup succeeded; otherwise bind throws an
 * exception naming the first id it could not find. All fields are final and set once, so a binding
 * always points at the tree it was bound to.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.wallet.button.PayButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.SquareFrameLayout;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Holds the bound views as public final fields and the root privately; getRoot is the only way to
 * reach that root, as the ViewBinding interface requires.
 */
public final class CheckoutOrderTimeBinding implements ViewBinding {
  /**
   * The ScrollView handed to bind; the public scrollView field refers to this same object, because
   * bind reuses the root instead of looking it up.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding built from the included accepted_cards view, so that sub-layout's children
   * are reached through this object rather than as fields here.
   */
  @NonNull
  public final AcceptedCardsBinding acceptedCards;

  @NonNull
  public final LinearLayout acceptedCardsLayoutRoot;

  /**
   * Google Pay button from the Play services wallet button library; it is looked up like the app's
   * own styled views.
   */
  @NonNull
  public final PayButton bGooglePayButton;

  @NonNull
  public final StyledButton bPayCash;

  @NonNull
  public final StyledButton bPayLoyaltyPoints;

  @NonNull
  public final StyledButton bPayWithCheckoutCom;

  @NonNull
  public final StyledButton bPayWithRealex;

  /**
   * Also a nested binding, wrapping the view found under the basketItemsContainer id.
   */
  @NonNull
  public final BasketItemCountTotalBinding basketItemsContainer;

  @NonNull
  public final AppCompatCheckBox cbAllowSubstitutions;

  @NonNull
  public final AppCompatCheckBox cbOrderIsGift;

  @NonNull
  public final EditTextSimple etAdditionalInformation;

  @NonNull
  public final ImageViewStyled ivCollectInformationArrow;

  @NonNull
  public final ImageViewStyled ivDatePickerArrow;

  @NonNull
  public final ImageViewStyled ivTimePickerArrow;

  @NonNull
  public final TextViewStyled labelAdditionalInformation;

  @NonNull
  public final LinearLayout llAllowSubstitutions;

  @NonNull
  public final LinearLayout llCollectInformationPicker;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final LinearLayout llOrderIsGift;

  /**
   * Despite the ll prefix, this is a nested binding of the prescription section, not a
   * LinearLayout.
   */
  @NonNull
  public final CheckoutOrderTimePrescriptionSectionBinding llPrescriptionLayout;

  @NonNull
  public final LinearLayout llProgressBarContainer;

  /**
   * A LinearLayout found under the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTimeAndDatePickers;

  @NonNull
  public final LinearLayout llTimePeriod;

  /**
   * Also a nested binding, wrapping the included timeless-questions section, not a plain layout.
   */
  @NonNull
  public final CheckoutOrderTimeTimelessQuestionsBinding llTimelessQuestionsLayout;

  @NonNull
  public final ProgressBar pbIndeterminate;

  /**
   * Same instance as rootView, filled in by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SquareFrameLayout squareLayout;

  @NonNull
  public final TextViewStyled tvAllowSubstitutions;

  @NonNull
  public final TextViewStyled tvDateTimeMessage;

  @NonNull
  public final TextViewStyled tvIdentityProofRequired;

  @NonNull
  public final TextViewStyled tvOrderIsGift;

  @NonNull
  public final TextViewStyled tvQueryLabel;

  @NonNull
  public final TextViewStyled tvSelectTime;

  @NonNull
  public final TextViewStyled tvSelectedDate;

  @NonNull
  public final TextViewStyled tvSubscriptionInfoContent;

  @NonNull
  public final TextViewStyled tvSubscriptionInfoHeader;

  @NonNull
  public final TextViewStyled tvTimePeriod;

  @NonNull
  public final TextViewStyled tvTimelessStoreTitle;

  @NonNull
  public final LinearLayout vgSubscriptionInfoRoot;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private CheckoutOrderTimeBinding(@NonNull ScrollView rootView,
      @NonNull AcceptedCardsBinding acceptedCards,
      @NonNull LinearLayout acceptedCardsLayoutRoot, @NonNull PayButton bGooglePayButton,
      @NonNull StyledButton bPayCash, @NonNull StyledButton bPayLoyaltyPoints,
      @NonNull StyledButton bPayWithCheckoutCom, @NonNull StyledButton bPayWithRealex,
      @NonNull BasketItemCountTotalBinding basketItemsContainer,
      @NonNull AppCompatCheckBox cbAllowSubstitutions, @NonNull AppCompatCheckBox cbOrderIsGift,
      @NonNull EditTextSimple etAdditionalInformation,
      @NonNull ImageViewStyled ivCollectInformationArrow,
      @NonNull ImageViewStyled ivDatePickerArrow, @NonNull ImageViewStyled ivTimePickerArrow,
      @NonNull TextViewStyled labelAdditionalInformation,
      @NonNull LinearLayout llAllowSubstitutions,
      @NonNull LinearLayout llCollectInformationPicker, @NonNull LinearLayout llDatePicker,
      @NonNull LinearLayout llOrderIsGift,
      @NonNull CheckoutOrderTimePrescriptionSectionBinding llPrescriptionLayout,
      @NonNull LinearLayout llProgressBarContainer, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTimeAndDatePickers, @NonNull LinearLayout llTimePeriod,
      @NonNull CheckoutOrderTimeTimelessQuestionsBinding llTimelessQuestionsLayout,
      @NonNull ProgressBar pbIndeterminate, @NonNull ScrollView scrollView,
      @NonNull SquareFrameLayout squareLayout, @NonNull TextViewStyled tvAllowSubstitutions,
      @NonNull TextViewStyled tvDateTimeMessage,
      @NonNull TextViewStyled tvIdentityProofRequired, @NonNull TextViewStyled tvOrderIsGift,
      @NonNull TextViewStyled tvQueryLabel, @NonNull TextViewStyled tvSelectTime,
      @NonNull TextViewStyled tvSelectedDate, @NonNull TextViewStyled tvSubscriptionInfoContent,
      @NonNull TextViewStyled tvSubscriptionInfoHeader, @NonNull TextViewStyled tvTimePeriod,
      @NonNull TextViewStyled tvTimelessStoreTitle, @NonNull LinearLayout vgSubscriptionInfoRoot) {
    // Plain assignments with no copying or checks; the constructor relies on bind having checked
    // each value for null.
    this.rootView = rootView;
    this.acceptedCards = acceptedCards;
    this.acceptedCardsLayoutRoot = acceptedCardsLayoutRoot;
    this.bGooglePayButton = bGooglePayButton;
    this.bPayCash = bPayCash;
    this.bPayLoyaltyPoints = bPayLoyaltyPoints;
    this.bPayWithCheckoutCom = bPayWithCheckoutCom;
    this.bPayWithRealex = bPayWithRealex;
    this.basketItemsContainer = basketItemsContainer;
    this.cbAllowSubstitutions = cbAllowSubstitutions;
    this.cbOrderIsGift = cbOrderIsGift;
    this.etAdditionalInformation = etAdditionalInformation;
    this.ivCollectInformationArrow = ivCollectInformationArrow;
    this.ivDatePickerArrow = ivDatePickerArrow;
    this.ivTimePickerArrow = ivTimePickerArrow;
    this.labelAdditionalInformation = labelAdditionalInformation;
    this.llAllowSubstitutions = llAllowSubstitutions;
    this.llCollectInformationPicker = llCollectInformationPicker;
    this.llDatePicker = llDatePicker;
    this.llOrderIsGift = llOrderIsGift;
    this.llPrescriptionLayout = llPrescriptionLayout;
    this.llProgressBarContainer = llProgressBarContainer;
    this.llRoot = llRoot;
    this.llTimeAndDatePickers = llTimeAndDatePickers;
    this.llTimePeriod = llTimePeriod;
    this.llTimelessQuestionsLayout = llTimelessQuestionsLayout;
    this.pbIndeterminate = pbIndeterminate;
    this.scrollView = scrollView;
    this.squareLayout = squareLayout;
    this.tvAllowSubstitutions = tvAllowSubstitutions;
    this.tvDateTimeMessage = tvDateTimeMessage;
    this.tvIdentityProofRequired = tvIdentityProofRequired;
    this.tvOrderIsGift = tvOrderIsGift;
    this.tvQueryLabel = tvQueryLabel;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSubscriptionInfoContent = tvSubscriptionInfoContent;
    this.tvSubscriptionInfoHeader = tvSubscriptionInfoHeader;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTimelessStoreTitle = tvTimelessStoreTitle;
    this.vgSubscriptionInfoRoot = vgSubscriptionInfoRoot;
  }

  /**
   * Returns the top-level view of the inflated layout; the narrower ScrollView return type is
   * allowed because Java permits covariant overrides of getRoot.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent: the view is left detached, and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static CheckoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false never reaches parent.addView, so no
    // NullPointerException can come from the attach step here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CheckoutOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which bind needs; parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.checkout_order_time, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at this layout's ScrollView either way; if bind then
      // throws, the view stays added to parent.
      parent.addView(root);
    }
    // Binding after inflation means any id missing from the layout surfaces here as an exception,
    // not later as a null field.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ScrollView root of this layout; otherwise the cast to
   * ScrollView throws ClassCastException, or a missing id throws NullPointerException. Views are
   * checked in field order, so the first missing id in that order is the one reported.
   */
  @NonNull
  public static CheckoutOrderTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    // A labeled block instead of early returns: the only normal exit is the return at the end, and
    // every break skips straight to building the error message after the block.
    missingId: {
      // id is assigned before each lookup, so when a break runs it still holds the id that failed.
      // For example, if bPayCash is absent, id equals R.id.bPayCash at the break, and the message
      // names that resource.
      id = R.id.accepted_cards;
      // findChildViewById looks the id up beneath rootView and returns a generic type, so each
      // result is assigned to its declared view type without an explicit cast.
      View accepted_cards = ViewBindings.findChildViewById(rootView, id);
      if (accepted_cards == null) {
        break missingId;
      }
      // The found view is passed to the sub-layout's own bind, and this field keeps that binding
      // object rather than the raw View.
      AcceptedCardsBinding binding_acceptedCards = AcceptedCardsBinding.bind(accepted_cards);

      id = R.id.acceptedCardsLayoutRoot;
      LinearLayout acceptedCardsLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (acceptedCardsLayoutRoot == null) {
        break missingId;
      }

      id = R.id.bGooglePayButton;
      PayButton bGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      if (bGooglePayButton == null) {
        break missingId;
      }

      id = R.id.bPayCash;
      StyledButton bPayCash = ViewBindings.findChildViewById(rootView, id);
      if (bPayCash == null) {
        break missingId;
      }

      id = R.id.bPayLoyaltyPoints;
      StyledButton bPayLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (bPayLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.bPayWithCheckoutCom;
      StyledButton bPayWithCheckoutCom = ViewBindings.findChildViewById(rootView, id);
      if (bPayWithCheckoutCom == null) {
        break missingId;
      }

      id = R.id.bPayWithRealex;
      StyledButton bPayWithRealex = ViewBindings.findChildViewById(rootView, id);
      if (bPayWithRealex == null) {
        break missingId;
      }

      id = R.id.basketItemsContainer;
      View basketItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketItemsContainer == null) {
        break missingId;
      }
      // Same pattern as accepted_cards: the view is found as a plain View, checked for null, and
      // only then wrapped.
      BasketItemCountTotalBinding binding_basketItemsContainer = BasketItemCountTotalBinding.bind(basketItemsContainer);

      id = R.id.cbAllowSubstitutions;
      AppCompatCheckBox cbAllowSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowSubstitutions == null) {
        break missingId;
      }

      id = R.id.cbOrderIsGift;
      AppCompatCheckBox cbOrderIsGift = ViewBindings.findChildViewById(rootView, id);
      if (cbOrderIsGift == null) {
        break missingId;
      }

      id = R.id.etAdditionalInformation;
      EditTextSimple etAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.ivCollectInformationArrow;
      ImageViewStyled ivCollectInformationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectInformationArrow == null) {
        break missingId;
      }

      id = R.id.ivDatePickerArrow;
      ImageViewStyled ivDatePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDatePickerArrow == null) {
        break missingId;
      }

      id = R.id.ivTimePickerArrow;
      ImageViewStyled ivTimePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePickerArrow == null) {
        break missingId;
      }

      id = R.id.labelAdditionalInformation;
      TextViewStyled labelAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (labelAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.llAllowSubstitutions;
      LinearLayout llAllowSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (llAllowSubstitutions == null) {
        break missingId;
      }

      id = R.id.llCollectInformationPicker;
      LinearLayout llCollectInformationPicker = ViewBindings.findChildViewById(rootView, id);
      if (llCollectInformationPicker == null) {
        break missingId;
      }

      id = R.id.llDatePicker;
      LinearLayout llDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (llDatePicker == null) {
        break missingId;
      }

      id = R.id.llOrderIsGift;
      LinearLayout llOrderIsGift = ViewBindings.findChildViewById(rootView, id);
      if (llOrderIsGift == null) {
        break missingId;
      }

      id = R.id.llPrescriptionLayout;
      View llPrescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionLayout == null) {
        break missingId;
      }
      // The prescription section is bound through its own binding class, and the result is what
      // becomes the llPrescriptionLayout field.
      CheckoutOrderTimePrescriptionSectionBinding binding_llPrescriptionLayout = CheckoutOrderTimePrescriptionSectionBinding.bind(llPrescriptionLayout);

      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llTimeAndDatePickers;
      LinearLayout llTimeAndDatePickers = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAndDatePickers == null) {
        break missingId;
      }

      id = R.id.llTimePeriod;
      LinearLayout llTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (llTimePeriod == null) {
        break missingId;
      }

      id = R.id.llTimelessQuestionsLayout;
      View llTimelessQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimelessQuestionsLayout == null) {
        break missingId;
      }
      // Wrapped the same way; the local View is used only here and is not kept.
      CheckoutOrderTimeTimelessQuestionsBinding binding_llTimelessQuestionsLayout = CheckoutOrderTimeTimelessQuestionsBinding.bind(llTimelessQuestionsLayout);

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes the scrollView field. This cast runs
      // before the remaining lookups, so a root of the wrong type fails here even if later ids
      // would be missing.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.squareLayout;
      SquareFrameLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.tvAllowSubstitutions;
      TextViewStyled tvAllowSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowSubstitutions == null) {
        break missingId;
      }

      id = R.id.tvDateTimeMessage;
      TextViewStyled tvDateTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeMessage == null) {
        break missingId;
      }

      id = R.id.tvIdentityProofRequired;
      TextViewStyled tvIdentityProofRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityProofRequired == null) {
        break missingId;
      }

      id = R.id.tvOrderIsGift;
      TextViewStyled tvOrderIsGift = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIsGift == null) {
        break missingId;
      }

      id = R.id.tvQueryLabel;
      TextViewStyled tvQueryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextViewStyled tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextViewStyled tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionInfoContent;
      TextViewStyled tvSubscriptionInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionInfoContent == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionInfoHeader;
      TextViewStyled tvSubscriptionInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionInfoHeader == null) {
        break missingId;
      }

      id = R.id.tvTimePeriod;
      TextViewStyled tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      id = R.id.tvTimelessStoreTitle;
      TextViewStyled tvTimelessStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelessStoreTitle == null) {
        break missingId;
      }

      id = R.id.vgSubscriptionInfoRoot;
      LinearLayout vgSubscriptionInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgSubscriptionInfoRoot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must stay in the constructor's exact
      // order, because many share a type, such as the TextViewStyled fields, and a swap would
      // still compile while binding the wrong view to a field.
      return new CheckoutOrderTimeBinding((ScrollView) rootView, binding_acceptedCards,
          acceptedCardsLayoutRoot, bGooglePayButton, bPayCash, bPayLoyaltyPoints,
          bPayWithCheckoutCom, bPayWithRealex, binding_basketItemsContainer, cbAllowSubstitutions,
          cbOrderIsGift, etAdditionalInformation, ivCollectInformationArrow, ivDatePickerArrow,
          ivTimePickerArrow, labelAdditionalInformation, llAllowSubstitutions,
          llCollectInformationPicker, llDatePicker, llOrderIsGift, binding_llPrescriptionLayout,
          llProgressBarContainer, llRoot, llTimeAndDatePickers, llTimePeriod,
          binding_llTimelessQuestionsLayout, pbIndeterminate, scrollView, squareLayout,
          tvAllowSubstitutions, tvDateTimeMessage, tvIdentityProofRequired, tvOrderIsGift,
          tvQueryLabel, tvSelectTime, tvSelectedDate, tvSubscriptionInfoContent,
          tvSubscriptionInfoHeader, tvTimePeriod, tvTimelessStoreTitle, vgSubscriptionInfoRoot);
    }
    // id still holds the value that failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract; callers get a failure
    // that names the missing view rather than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
