/*
 * Binds the order-time checkout screen's views to an OrderTimeFragment and clears them again. The
 * constructor finds every view by id in the inflated source and stores it directly in a fragment
 * field. It attaches no listeners, so it keeps no view references of its own, and the fragment
 * handles all interaction itself. unbind nulls the same fields and works only once, because the
 * nulled target marks the binding as spent.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.wallet.button.PayButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;

public final class OrderTimeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the fields have already been
   * cleared.
   */
  private OrderTimeFragment target;

  /**
   * Each lookup throws if the id is missing from source, and each typed lookup also throws if the
   * view is not of the requested class. The first failing lookup stops binding, so later fields
   * stay unset.
   */
  public OrderTimeFragment_ViewBinding(OrderTimeFragment target, View source) {
    this.target = target;

    target.tvTimelessStoreTitle = Utils.findRequiredViewAsType(source, R.id.tvTimelessStoreTitle, "field 'tvTimelessStoreTitle'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted. The same
    // applies to the other untyped lookups in this constructor.
    target.llTimelessQuestionsLayout = Utils.findRequiredView(source, R.id.llTimelessQuestionsLayout, "field 'llTimelessQuestionsLayout'");
    target.etContactableTimes = Utils.findRequiredViewAsType(source, R.id.etContactableTimes, "field 'etContactableTimes'", EditText.class);
    target.tvDeliveryTimesTitle = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTimesTitle, "field 'tvDeliveryTimesTitle'", TextView.class);
    target.tvDeliveryTimesBody = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTimesBody, "field 'tvDeliveryTimesBody'", TextView.class);
    target.etDeliveryTimes = Utils.findRequiredViewAsType(source, R.id.etDeliveryTimes, "field 'etDeliveryTimes'", EditText.class);
    target.cbPrescriptionConfirmation = Utils.findRequiredViewAsType(source, R.id.cbPrescriptionConfirmation, "field 'cbPrescriptionConfirmation'", CheckBox.class);
    target.etPrescriptionRequested = Utils.findRequiredViewAsType(source, R.id.etPrescriptionRequested, "field 'etPrescriptionRequested'", TextView.class);
    target.basketItemsContainer = Utils.findRequiredView(source, R.id.basketItemsContainer, "field 'basketItemsContainer'");
    // The field names differ from the ids here: tvItemCount fills topTotalItemCountView and
    // tvTotalCost fills topTotalCostView.
    target.topTotalItemCountView = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'topTotalItemCountView'", TextView.class);
    target.topTotalCostView = Utils.findRequiredViewAsType(source, R.id.tvTotalCost, "field 'topTotalCostView'", TextView.class);
    target.vgSubscriptionInfoRoot = Utils.findRequiredViewAsType(source, R.id.vgSubscriptionInfoRoot, "field 'vgSubscriptionInfoRoot'", ViewGroup.class);
    target.tvSubscriptionInfoHeader = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionInfoHeader, "field 'tvSubscriptionInfoHeader'", TextView.class);
    target.tvSubscriptionInfoContent = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionInfoContent, "field 'tvSubscriptionInfoContent'", TextView.class);
    target.llTimeAndDatePickers = Utils.findRequiredView(source, R.id.llTimeAndDatePickers, "field 'llTimeAndDatePickers'");
    target.llDatePicker = Utils.findRequiredView(source, R.id.llDatePicker, "field 'llDatePicker'");
    target.tvSelectedDate = Utils.findRequiredViewAsType(source, R.id.tvSelectedDate, "field 'tvSelectedDate'", TextView.class);
    target.ivDatePickerArrow = Utils.findRequiredViewAsType(source, R.id.ivDatePickerArrow, "field 'ivDatePickerArrow'", ImageViewStyled.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tvSelectTime, "field 'tvSelectTime'", TextView.class);
    target.llTimePeriod = Utils.findRequiredView(source, R.id.llTimePeriod, "field 'llTimePeriod'");
    target.llProgressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'llProgressBarContainer'");
    target.ivTimePickerArrow = Utils.findRequiredViewAsType(source, R.id.ivTimePickerArrow, "field 'ivTimePickerArrow'", ImageViewStyled.class);
    target.tvTimePeriod = Utils.findRequiredViewAsType(source, R.id.tvTimePeriod, "field 'tvTimePeriod'", TextView.class);
    target.tvDateTimeMessage = Utils.findRequiredViewAsType(source, R.id.tvDateTimeMessage, "field 'tvDateTimeMessage'", TextView.class);
    target.labelAdditionalInformation = Utils.findRequiredViewAsType(source, R.id.labelAdditionalInformation, "field 'labelAdditionalInformation'", TextView.class);
    target.etAdditionalInformation = Utils.findRequiredViewAsType(source, R.id.etAdditionalInformation, "field 'etAdditionalInformation'", EditTextSimple.class);
    target.tvIdentityProofRequired = Utils.findRequiredViewAsType(source, R.id.tvIdentityProofRequired, "field 'tvIdentityProofRequired'", TextView.class);
    // The payment buttons are only found and stored. This binding attaches no click listener to
    // them, so any tap handling must be set up by the fragment.
    target.cashButton = Utils.findRequiredViewAsType(source, R.id.bPayCash, "field 'cashButton'", Button.class);
    // PayButton comes from the Google Pay wallet library. The view with id bGooglePayButton must
    // be that type, or the typed lookup throws.
    target.payButton = Utils.findRequiredViewAsType(source, R.id.bGooglePayButton, "field 'payButton'", PayButton.class);
    target.ivGooglePayIcon = Utils.findRequiredViewAsType(source, R.id.ivGooglePayIcon, "field 'ivGooglePayIcon'", ImageView.class);
    target.acceptedCardsLayoutRoot = Utils.findRequiredView(source, R.id.acceptedCardsLayoutRoot, "field 'acceptedCardsLayoutRoot'");
    target.acceptedCardsImagesRoot = Utils.findRequiredView(source, R.id.acceptedCardsImagesRoot, "field 'acceptedCardsImagesRoot'");
    target.realexButton = Utils.findRequiredViewAsType(source, R.id.bPayWithRealex, "field 'realexButton'", Button.class);
    target.bPayWithCheckoutCom = Utils.findRequiredViewAsType(source, R.id.bPayWithCheckoutCom, "field 'bPayWithCheckoutCom'", Button.class);
    target.bPayLoyaltyPoints = Utils.findRequiredViewAsType(source, R.id.bPayLoyaltyPoints, "field 'bPayLoyaltyPoints'", Button.class);
    // The substitution and gift rows are bound both as a container and as a checkbox, so the
    // fragment can reach the row and its checkbox separately.
    target.llAllowSubstitutions = Utils.findRequiredViewAsType(source, R.id.llAllowSubstitutions, "field 'llAllowSubstitutions'", LinearLayout.class);
    target.cbAllowSubstitutions = Utils.findRequiredViewAsType(source, R.id.cbAllowSubstitutions, "field 'cbAllowSubstitutions'", CheckBox.class);
    target.tvAllowSubstitutions = Utils.findRequiredViewAsType(source, R.id.tvAllowSubstitutions, "field 'tvAllowSubstitutions'", TextView.class);
    target.llOrderIsGift = Utils.findRequiredViewAsType(source, R.id.llOrderIsGift, "field 'llOrderIsGift'", LinearLayout.class);
    target.cbOrderIsGift = Utils.findRequiredViewAsType(source, R.id.cbOrderIsGift, "field 'cbOrderIsGift'", CheckBox.class);
    target.llCollectInformationPicker = Utils.findRequiredView(source, R.id.llCollectInformationPicker, "field 'llCollectInformationPicker'");
    target.tvQueryLabel = Utils.findRequiredViewAsType(source, R.id.tvQueryLabel, "field 'tvQueryLabel'", TextView.class);
    target.ivCollectInformationArrow = Utils.findRequiredViewAsType(source, R.id.ivCollectInformationArrow, "field 'ivCollectInformationArrow'", ImageViewStyled.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the lines below clear the
    // fragment. A repeat call then finds null and throws IllegalStateException.
    OrderTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches the constructor's assignments one for one. A field added there without a
    // matching line here would keep its view referenced after unbind.
    target.tvTimelessStoreTitle = null;
    target.llTimelessQuestionsLayout = null;
    target.etContactableTimes = null;
    target.tvDeliveryTimesTitle = null;
    target.tvDeliveryTimesBody = null;
    target.etDeliveryTimes = null;
    target.cbPrescriptionConfirmation = null;
    target.etPrescriptionRequested = null;
    target.basketItemsContainer = null;
    target.topTotalItemCountView = null;
    target.topTotalCostView = null;
    target.vgSubscriptionInfoRoot = null;
    target.tvSubscriptionInfoHeader = null;
    target.tvSubscriptionInfoContent = null;
    target.llTimeAndDatePickers = null;
    target.llDatePicker = null;
    target.tvSelectedDate = null;
    target.ivDatePickerArrow = null;
    target.tvSelectTime = null;
    target.llTimePeriod = null;
    target.llProgressBarContainer = null;
    target.ivTimePickerArrow = null;
    target.tvTimePeriod = null;
    target.tvDateTimeMessage = null;
    target.labelAdditionalInformation = null;
    target.etAdditionalInformation = null;
    target.tvIdentityProofRequired = null;
    target.cashButton = null;
    target.payButton = null;
    target.ivGooglePayIcon = null;
    target.acceptedCardsLayoutRoot = null;
    target.acceptedCardsImagesRoot = null;
    target.realexButton = null;
    target.bPayWithCheckoutCom = null;
    target.bPayLoyaltyPoints = null;
    target.llAllowSubstitutions = null;
    target.cbAllowSubstitutions = null;
    target.tvAllowSubstitutions = null;
    target.llOrderIsGift = null;
    target.cbOrderIsGift = null;
    target.llCollectInformationPicker = null;
    target.tvQueryLabel = null;
    target.ivCollectInformationArrow = null;
  }
}
