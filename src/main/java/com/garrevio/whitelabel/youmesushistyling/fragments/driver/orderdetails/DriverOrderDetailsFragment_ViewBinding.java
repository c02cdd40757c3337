/*
 * Binds twenty-six views of the driver order details screen to fields of the fragment. These are
 * the toolbar, address and instruction texts, payment and cash labels, navigation and action
 * buttons, delivery status texts, the ASAP tag, and the tip and refund indicators. The buttons are
 * bound only as fields, and this binding sets no listener on them. Unbind nulls the same
 * twenty-six fields and may run only once.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DriverOrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which makes a repeated unbind throw.
   */
  private DriverOrderDetailsFragment target;

  /**
   * The source view must already contain every id below; a missing id or a mismatched type makes
   * that lookup throw an IllegalStateException naming the quoted field.
   */
  public DriverOrderDetailsFragment_ViewBinding(DriverOrderDetailsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The divider is bound as a plain View, so a view of any type with this id is accepted.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbarDivider, "field 'toolbarDivider'");
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tvAddressee, "field 'tvAddressee'", TextView.class);
    target.tvOrderItemAddress = Utils.findRequiredViewAsType(source, R.id.tvOrderItemAddress, "field 'tvOrderItemAddress'", TextView.class);
    target.tvDeliveryAddressLinkedToDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddressLinkedToDiscountInfo, "field 'tvDeliveryAddressLinkedToDiscountInfo'", TextView.class);
    target.tvOrderItemCustomerInstructions = Utils.findRequiredViewAsType(source, R.id.tvOrderItemCustomerInstructions, "field 'tvOrderItemCustomerInstructions'", TextView.class);
    target.tvOrderItems = Utils.findRequiredViewAsType(source, R.id.tvOrderItems, "field 'tvOrderItems'", TextView.class);
    target.tvCashToReturn = Utils.findRequiredViewAsType(source, R.id.tvCashToReturn, "field 'tvCashToReturn'", TextView.class);
    // The buttons from here down are bound as fields only; this binding sets no listener on any of
    // them.
    target.btnOrderNotes = Utils.findRequiredViewAsType(source, R.id.btnOrderNotes, "field 'btnOrderNotes'", Button.class);
    target.btnCashAccepted = Utils.findRequiredViewAsType(source, R.id.btnCashAccepted, "field 'btnCashAccepted'", Button.class);
    target.tvLabelPaymentType = Utils.findRequiredViewAsType(source, R.id.tvLabelPaymentType, "field 'tvLabelPaymentType'", TextView.class);
    target.navigationBtnGroup = Utils.findRequiredViewAsType(source, R.id.navigationBtnGroup, "field 'navigationBtnGroup'", LinearLayout.class);
    target.btnDirections = Utils.findRequiredViewAsType(source, R.id.btnDirections, "field 'btnDirections'", Button.class);
    target.btnCopyPostcode = Utils.findRequiredViewAsType(source, R.id.btnCopyPostcode, "field 'btnCopyPostcode'", Button.class);
    target.btnCallCustomer = Utils.findRequiredViewAsType(source, R.id.btnCallCustomer, "field 'btnCallCustomer'", Button.class);
    target.btnCallStore = Utils.findRequiredViewAsType(source, R.id.btnCallStore, "field 'btnCallStore'", Button.class);
    target.btnOrderDelivered = Utils.findRequiredViewAsType(source, R.id.btnOrderDelivered, "field 'btnOrderDelivered'", Button.class);
    target.btnUnableToDeliver = Utils.findRequiredViewAsType(source, R.id.btnUnableToDeliver, "field 'btnUnableToDeliver'", Button.class);
    target.tvEstimatedTime = Utils.findRequiredViewAsType(source, R.id.tvEstimatedTime, "field 'tvEstimatedTime'", TextView.class);
    target.tvDeliveredInfo = Utils.findRequiredViewAsType(source, R.id.tvDeliveredInfo, "field 'tvDeliveredInfo'", TextView.class);
    target.tvUndeliveredNotes = Utils.findRequiredViewAsType(source, R.id.tvUndeliveredNotes, "field 'tvUndeliveredNotes'", TextView.class);
    // These two ids use snake case, unlike the rest, so the field names differ in form from their
    // layout ids.
    target.asapTagView = Utils.findRequiredViewAsType(source, R.id.asap_tag_view, "field 'asapTagView'", FrameLayout.class);
    target.asapTagTextView = Utils.findRequiredViewAsType(source, R.id.asap_tag_text_view, "field 'asapTagTextView'", TextView.class);
    // The field names differ from their ids here, for example tipView is found through
    // tvDetailTipLabel, so fields and ids must be renamed separately.
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tvDetailTipLabel, "field 'tipView'", TextView.class);
    target.refundView = Utils.findRequiredViewAsType(source, R.id.tvDetailRefundLabel, "field 'refundView'", TextView.class);
    // Bound as AppCompatImageView, so the layout element must be that class or a subclass.
    target.refundInfo = Utils.findRequiredViewAsType(source, R.id.ivRefundInfo, "field 'refundInfo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    DriverOrderDetailsFragment target = this.target;
    // A second call throws here; target is cleared before the fields so the binding counts as
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the fragment keeps no
    // references to these views once unbound.
    target.toolbar = null;
    target.toolbarDivider = null;
    target.tvAddressee = null;
    target.tvOrderItemAddress = null;
    target.tvDeliveryAddressLinkedToDiscountInfo = null;
    target.tvOrderItemCustomerInstructions = null;
    target.tvOrderItems = null;
    target.tvCashToReturn = null;
    target.btnOrderNotes = null;
    target.btnCashAccepted = null;
    target.tvLabelPaymentType = null;
    target.navigationBtnGroup = null;
    target.btnDirections = null;
    target.btnCopyPostcode = null;
    target.btnCallCustomer = null;
    target.btnCallStore = null;
    target.btnOrderDelivered = null;
    target.btnUnableToDeliver = null;
    target.tvEstimatedTime = null;
    target.tvDeliveredInfo = null;
    target.tvUndeliveredNotes = null;
    target.asapTagView = null;
    target.asapTagTextView = null;
    target.tipView = null;
    target.refundView = null;
    target.refundInfo = null;
  }
}
