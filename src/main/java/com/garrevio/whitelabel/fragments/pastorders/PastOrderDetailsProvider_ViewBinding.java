/*
 * Binds the past-order details layout's views into a PastOrderDetailsProvider and routes taps on
 * four of them to the provider's handler methods. Those four are repeat order, credit refund, card
 * refund and apply. The constructor finds each view under source by resource ID and casts it to
 * the field's type where a type is given; row containers and dividers stay plain View. For each
 * tappable view it also keeps the view privately and attaches a debouncing listener that calls the
 * provider. unbind runs once after the constructor: it nulls every provider field, then detaches
 * and forgets the four listeners.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class PastOrderDetailsProvider_ViewBinding implements Unbinder {
  /**
   * Provider the views are bound into; null after unbind, and that null is what makes a second
   * unbind throw.
   */
  private PastOrderDetailsProvider target;

  /**
   * Kept only so unbind can detach listeners after the provider's fields are cleared; each holds
   * the same instance as the matching cast field.
   */
  private View repeatOrderClickedView;

  private View creditRefundClickedView;

  private View creditCardRefundClickedView;

  private View applyRefundClickedView;

  /**
   * Every lookup throws IllegalStateException naming the quoted field if the ID is missing under
   * source or the view has the wrong type, so the layout must contain all of these IDs. Binding
   * runs in order, so a failure leaves earlier fields assigned, later ones null and only earlier
   * listeners attached.
   */
  public PastOrderDetailsProvider_ViewBinding(final PastOrderDetailsProvider target, View source) {
    this.target = target;

    View view;
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    // findRequiredView without a type returns a plain View, so llRequestedForDate and the other
    // containers and dividers bound this way are View-typed and offer only View methods.
    target.llRequestedForDate = Utils.findRequiredView(source, R.id.llRequestedForDate, "field 'llRequestedForDate'");
    target.tvRequestedForDate = Utils.findRequiredViewAsType(source, R.id.tvRequestedForDate, "field 'tvRequestedForDate'", TextView.class);
    target.llDeliveryPolicy = Utils.findRequiredView(source, R.id.llDeliveryPolicy, "field 'llDeliveryPolicy'");
    target.tvDeliveryPolicyText = Utils.findRequiredViewAsType(source, R.id.tvDeliveryPolicyText, "field 'tvDeliveryPolicyText'", TextView.class);
    target.llLoyaltyPoints = Utils.findRequiredView(source, R.id.llLoyaltyPoints, "field 'llLoyaltyPoints'");
    target.tvPointsEarned = Utils.findRequiredViewAsType(source, R.id.tvPointsEarned, "field 'tvPointsEarned'", TextView.class);
    target.tvPointsCounter = Utils.findRequiredViewAsType(source, R.id.tvPointsCounter, "field 'tvPointsCounter'", TextView.class);
    // deliveryCostDivider and deliveryCostRoot below use the IDs divDeliveryCost and
    // llDeliveryCostLayout, so a layout rename must change the ID on these lines.
    target.deliveryCostDivider = Utils.findRequiredView(source, R.id.divDeliveryCost, "field 'deliveryCostDivider'");
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
    target.tvDeliveryTitle = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTitle, "field 'tvDeliveryTitle'", TextView.class);
    target.llEstimatedDelay = Utils.findRequiredView(source, R.id.llEstimatedDelay, "field 'llEstimatedDelay'");
    target.tvEstimatedDelay = Utils.findRequiredViewAsType(source, R.id.tvEstimatedDelay, "field 'tvEstimatedDelay'", TextView.class);
    target.llCollectionRoot = Utils.findRequiredView(source, R.id.llCollectionRoot, "field 'llCollectionRoot'");
    target.tvCollectionPoint = Utils.findRequiredViewAsType(source, R.id.tvCollectionPoint, "field 'tvCollectionPoint'", TextView.class);
    target.tvCollectionPointName = Utils.findRequiredViewAsType(source, R.id.tvCollectionPointName, "field 'tvCollectionPointName'", TextView.class);
    target.llTableRoot = Utils.findRequiredView(source, R.id.llTableRoot, "field 'llTableRoot'");
    target.tvTableLabel = Utils.findRequiredViewAsType(source, R.id.tvTableLabel, "field 'tvTableLabel'", TextView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tvTableName, "field 'tvTableName'", TextView.class);
    target.deliveryCostRoot = Utils.findRequiredView(source, R.id.llDeliveryCostLayout, "field 'deliveryCostRoot'");
    target.deliveryMethodName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodName, "field 'deliveryMethodName'", TextView.class);
    target.deliveryMethodCost = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMethodCost, "field 'deliveryMethodCost'", TextView.class);
    target.llDeliveryRefundLayout = Utils.findRequiredView(source, R.id.llDeliveryRefundLayout, "field 'llDeliveryRefundLayout'");
    target.tvDeliveryRefundName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryRefundName, "field 'tvDeliveryRefundName'", TextView.class);
    target.tvDeliveryRefundCost = Utils.findRequiredViewAsType(source, R.id.tvDeliveryRefundCost, "field 'tvDeliveryRefundCost'", TextView.class);
    target.divDeliveryRefund = Utils.findRequiredView(source, R.id.divDeliveryRefund, "field 'divDeliveryRefund'");
    // The driver tip area is cast to ViewGroup, not to a concrete layout, so any layout class with
    // this ID passes the cast.
    target.vgDriverTipPlaceholder = Utils.findRequiredViewAsType(source, R.id.vgDriverTipPlaceholder, "field 'vgDriverTipPlaceholder'", ViewGroup.class);
    target.llCouponLayout = Utils.findRequiredView(source, R.id.llCouponLayout, "field 'llCouponLayout'");
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'tvCouponName'", TextView.class);
    target.tvCouponCost = Utils.findRequiredViewAsType(source, R.id.tvCouponCost, "field 'tvCouponCost'", TextView.class);
    target.divCoupon = Utils.findRequiredView(source, R.id.divCoupon, "field 'divCoupon'");
    target.llLoyaltyCost = Utils.findRequiredView(source, R.id.llLoyaltyCost, "field 'llLoyaltyCost'");
    target.tvLoyaltyCostName = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyCostName, "field 'tvLoyaltyCostName'", TextView.class);
    target.tvLoyaltyCostAmount = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyCostAmount, "field 'tvLoyaltyCostAmount'", TextView.class);
    target.divLoyaltyCost = Utils.findRequiredView(source, R.id.divLoyaltyCost, "field 'divLoyaltyCost'");
    // btRepeatOrder is the first of four tappable views; the plain view is found first, so the
    // cast field, the kept reference and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.btRepeatOrder, "field 'btRepeatOrder' and method 'onRepeatOrderTapped'");
    target.btRepeatOrder = Utils.castView(view, R.id.btRepeatOrder, "field 'btRepeatOrder'", Button.class);
    repeatOrderClickedView = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous tap's frame has
    // passed, so a quick double tap on repeat order calls onRepeatOrderTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepeatOrderTapped();
      }
    });
    target.tvCannotRepeatOrder = Utils.findRequiredViewAsType(source, R.id.tvCannotRepeatOrder, "field 'tvCannotRepeatOrder'", TextView.class);
    target.llPreviousOrderFromRoot = Utils.findRequiredView(source, R.id.llPreviousOrderFromRoot, "field 'llPreviousOrderFromRoot'");
    target.tvPreviousOrderFrom = Utils.findRequiredViewAsType(source, R.id.tvPreviousOrderFrom, "field 'tvPreviousOrderFrom'", TextView.class);
    // Only the view is found here; this binding sets no adapter or layout manager on the list.
    target.recyclerViewDiscounts = Utils.findRequiredViewAsType(source, R.id.recyclerViewDiscounts, "field 'recyclerViewDiscounts'", RecyclerView.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tvTotalCost, "field 'tvTotalCost'", TextView.class);
    // The totals roots from here on are typed LinearLayout, unlike the View-typed containers
    // above. If one of them becomes another layout class in XML, the cast fails at bind time.
    target.llTotalRefundedRoot = Utils.findRequiredViewAsType(source, R.id.llTotalRefundedRoot, "field 'llTotalRefundedRoot'", LinearLayout.class);
    target.tvTotalRefunded = Utils.findRequiredViewAsType(source, R.id.tvTotalRefunded, "field 'tvTotalRefunded'", TextView.class);
    target.llTotalPaidRoot = Utils.findRequiredViewAsType(source, R.id.llTotalPaidRoot, "field 'llTotalPaidRoot'", LinearLayout.class);
    target.tvTotalPaid = Utils.findRequiredViewAsType(source, R.id.tvTotalPaid, "field 'tvTotalPaid'", TextView.class);
    target.llOrderMessageRoot = Utils.findRequiredViewAsType(source, R.id.llOrderMessageRoot, "field 'llOrderMessageRoot'", LinearLayout.class);
    target.tvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tvOrderMessage, "field 'tvOrderMessage'", TextView.class);
    target.llPrescriptionLayout = Utils.findRequiredViewAsType(source, R.id.llPrescriptionLayout, "field 'llPrescriptionLayout'", LinearLayout.class);
    target.tvPrescriptionInfo = Utils.findRequiredViewAsType(source, R.id.tvPrescriptionInfo, "field 'tvPrescriptionInfo'", TextView.class);
    target.tvContactableTime = Utils.findRequiredViewAsType(source, R.id.tvContactableTime, "field 'tvContactableTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvPatientsRelationship = Utils.findRequiredViewAsType(source, R.id.tvPatientsRelationship, "field 'tvPatientsRelationship'", TextView.class);
    target.tvPatientsName = Utils.findRequiredViewAsType(source, R.id.tvPatientsName, "field 'tvPatientsName'", TextView.class);
    target.tvPatientsDoB = Utils.findRequiredViewAsType(source, R.id.tvPatientsDoB, "field 'tvPatientsDoB'", TextView.class);
    target.tvPatientsMedicalCenter = Utils.findRequiredViewAsType(source, R.id.tvPatientsMedicalCenter, "field 'tvPatientsMedicalCenter'", TextView.class);
    // refundReasonLayout, refundReason and refundAmount are found under the IDs
    // llDeliveryTipRefundReasonLayout, tvDeliveryTipRefundReason and tvDeliveryRefundTipAmount.
    // refundReasonLayout is typed LinearLayoutCompat, so the XML must use that class or a
    // subclass.
    target.refundReasonLayout = Utils.findRequiredViewAsType(source, R.id.llDeliveryTipRefundReasonLayout, "field 'refundReasonLayout'", LinearLayoutCompat.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTipRefundReason, "field 'refundReason'", TextView.class);
    target.refundAmount = Utils.findRequiredViewAsType(source, R.id.tvDeliveryRefundTipAmount, "field 'refundAmount'", TextView.class);
    // The field tvStoreName is looked up under the ID tvStoreNameTitle.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreNameTitle, "field 'tvStoreName'", TextView.class);
    target.llStoreName = Utils.findRequiredViewAsType(source, R.id.llStoreName, "field 'llStoreName'", LinearLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.llPhoneNumber, "field 'llPhoneNumber'", LinearLayout.class);
    // btCallStore gets a field only: this binding attaches no click listener to it, and unbind
    // detaches none.
    target.btCallStore = Utils.findRequiredViewAsType(source, R.id.btCallStore, "field 'btCallStore'", Button.class);
    target.refundValueTextView = Utils.findRequiredViewAsType(source, R.id.refundValueTextView, "field 'refundValueTextView'", TextView.class);
    // Each refund checkbox toggles its checked state before its click listener runs, so
    // onCreditRefundSelected and onCreditCardRefundSelected read the new state. This binding does
    // not make the two mutually exclusive.
    view = Utils.findRequiredView(source, R.id.creditRefundCheckBox, "field 'creditRefundCheckBox' and method 'onCreditRefundSelected'");
    target.creditRefundCheckBox = Utils.castView(view, R.id.creditRefundCheckBox, "field 'creditRefundCheckBox'", CheckBox.class);
    creditRefundClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditRefundSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardRefundCheckBox, "field 'cardRefundCheckBox' and method 'onCreditCardRefundSelected'");
    target.cardRefundCheckBox = Utils.castView(view, R.id.cardRefundCheckBox, "field 'cardRefundCheckBox'", CheckBox.class);
    creditCardRefundClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditCardRefundSelected();
      }
    });
    // applyButton only calls onApplyRefundSelection; the provider must read which refund checkbox
    // is ticked.
    view = Utils.findRequiredView(source, R.id.applyButton, "field 'applyButton' and method 'onApplyRefundSelection'");
    target.applyButton = Utils.castView(view, R.id.applyButton, "field 'applyButton'", Button.class);
    applyRefundClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyRefundSelection();
      }
    });
    // Bound after all four listeners are attached, so a missing creditsForm ID throws with those
    // listeners already set on their views.
    target.creditFormView = Utils.findRequiredView(source, R.id.creditsForm, "field 'creditFormView'");
    target.totalCreditedTextview = Utils.findRequiredViewAsType(source, R.id.totalCreditedTextview, "field 'totalCreditedTextview'", TextView.class);
    target.llTotalCreditedToFutureOrders = Utils.findRequiredView(source, R.id.llTotalCreditedToFutureOrders, "field 'llTotalCreditedToFutureOrders'");
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second call throws here
    // instead of clearing again.
    PastOrderDetailsProvider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the provider lives on; provider code
    // that touches these fields after unbind will find null.
    target.tvOrderNo = null;
    target.tvOrderStatus = null;
    target.llRequestedForDate = null;
    target.tvRequestedForDate = null;
    target.llDeliveryPolicy = null;
    target.tvDeliveryPolicyText = null;
    target.llLoyaltyPoints = null;
    target.tvPointsEarned = null;
    target.tvPointsCounter = null;
    target.deliveryCostDivider = null;
    target.tvDeliveryAddress = null;
    target.tvDeliveryTitle = null;
    target.llEstimatedDelay = null;
    target.tvEstimatedDelay = null;
    target.llCollectionRoot = null;
    target.tvCollectionPoint = null;
    target.tvCollectionPointName = null;
    target.llTableRoot = null;
    target.tvTableLabel = null;
    target.tvTableName = null;
    target.deliveryCostRoot = null;
    target.deliveryMethodName = null;
    target.deliveryMethodCost = null;
    target.llDeliveryRefundLayout = null;
    target.tvDeliveryRefundName = null;
    target.tvDeliveryRefundCost = null;
    target.divDeliveryRefund = null;
    target.vgDriverTipPlaceholder = null;
    target.llCouponLayout = null;
    target.tvCouponName = null;
    target.tvCouponCost = null;
    target.divCoupon = null;
    target.llLoyaltyCost = null;
    target.tvLoyaltyCostName = null;
    target.tvLoyaltyCostAmount = null;
    target.divLoyaltyCost = null;
    target.btRepeatOrder = null;
    target.tvCannotRepeatOrder = null;
    target.llPreviousOrderFromRoot = null;
    target.tvPreviousOrderFrom = null;
    target.recyclerViewDiscounts = null;
    target.tvTotalCost = null;
    target.llTotalRefundedRoot = null;
    target.tvTotalRefunded = null;
    target.llTotalPaidRoot = null;
    target.tvTotalPaid = null;
    target.llOrderMessageRoot = null;
    target.tvOrderMessage = null;
    target.llPrescriptionLayout = null;
    target.tvPrescriptionInfo = null;
    target.tvContactableTime = null;
    target.tvDeliveryTime = null;
    target.tvPatientsRelationship = null;
    target.tvPatientsName = null;
    target.tvPatientsDoB = null;
    target.tvPatientsMedicalCenter = null;
    target.refundReasonLayout = null;
    target.refundReason = null;
    target.refundAmount = null;
    target.tvStoreName = null;
    target.llStoreName = null;
    target.tvPhoneNumber = null;
    target.llPhoneNumber = null;
    target.btCallStore = null;
    target.refundValueTextView = null;
    target.creditRefundCheckBox = null;
    target.cardRefundCheckBox = null;
    target.applyButton = null;
    target.creditFormView = null;
    target.totalCreditedTextview = null;
    target.llTotalCreditedToFutureOrders = null;

    // Detaching each listener removes the anonymous class that captures target, so views that
    // outlive this binding stop keeping the provider reachable. The kept references are dropped
    // right after.
    repeatOrderClickedView.setOnClickListener(null);
    repeatOrderClickedView = null;
    creditRefundClickedView.setOnClickListener(null);
    creditRefundClickedView = null;
    creditCardRefundClickedView.setOnClickListener(null);
    creditCardRefundClickedView = null;
    applyRefundClickedView.setOnClickListener(null);
    applyRefundClickedView = null;
  }
}
