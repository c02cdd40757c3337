/*
 * Gives typed access to the LinearLayout-rooted order-details screen. It covers eight action
 * buttons, ten text views, a button container, a divider, a FrameLayout tag holder, and three
 * included sub-layouts (two toolbars and an ASAP tag). inflate produces the root view and passes
 * it to bind. bind resolves all 24 children by ID in one fixed order and wraps each included
 * layout in its own binding. It then either constructs a fully populated instance or throws an
 * exception naming the first ID it could not find. Nothing here sets listeners or text; holders of
 * the binding do that through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class YmsFragmentDriverOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under asap_tag_view and kept as a plain FrameLayout. It is separate from
   * ymsDriverAsapTag, which comes from a different ID and is held as a nested binding.
   */
  @NonNull
  public final FrameLayout asapTagView;

  /**
   * Each of the eight Button fields from here down is resolved by its own ID. bind attaches no
   * click handling, so listeners must be set by whoever holds the binding.
   */
  @NonNull
  public final Button btnCallCustomer;

  @NonNull
  public final Button btnCallStore;

  @NonNull
  public final Button btnCashAccepted;

  @NonNull
  public final Button btnCopyPostcode;

  @NonNull
  public final Button btnDirections;

  @NonNull
  public final Button btnOrderDelivered;

  @NonNull
  public final Button btnOrderNotes;

  @NonNull
  public final Button btnUnableToDeliver;

  /**
   * Found by ID and kept as a LinearLayout rather than wrapped, so its children are reached only
   * through this view.
   */
  @NonNull
  public final LinearLayout navigationBtnGroup;

  /**
   * Two toolbar bindings exist: this one from the toolbar ID, and ymsDriverToolbar from
   * yms_driver_toolbar. Each has its own binding type, and both must be present.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * From here on, ten fields are plain platform TextViews, unlike the styled text class used by
   * the age-proof screens.
   */
  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvCashToReturn;

  @NonNull
  public final TextView tvDeliveredInfo;

  @NonNull
  public final TextView tvDeliveryAddressLinkedToDiscountInfo;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvLabelPaymentType;

  @NonNull
  public final TextView tvOrderItemAddress;

  @NonNull
  public final TextView tvOrderItemCustomerInstructions;

  @NonNull
  public final TextView tvOrderItems;

  @NonNull
  public final TextView tvUndeliveredNotes;

  @NonNull
  public final YmsDriverAsapTagBinding ymsDriverAsapTag;

  @NonNull
  public final YmsDriverToolbarBinding ymsDriverToolbar;

  /**
   * Takes 25 references in one fixed order. Runs of same-typed parameters (eight Buttons, then ten
   * TextViews) mean a swapped argument at the call in bind still compiles but binds a field to the
   * wrong view.
   */
  private YmsFragmentDriverOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout asapTagView, @NonNull Button btnCallCustomer,
      @NonNull Button btnCallStore, @NonNull Button btnCashAccepted,
      @NonNull Button btnCopyPostcode, @NonNull Button btnDirections,
      @NonNull Button btnOrderDelivered, @NonNull Button btnOrderNotes,
      @NonNull Button btnUnableToDeliver, @NonNull LinearLayout navigationBtnGroup,
      @NonNull YmsToolbarBinding toolbar, @NonNull View toolbarDivider, @NonNull TextView tvAddressee,
      @NonNull TextView tvCashToReturn, @NonNull TextView tvDeliveredInfo,
      @NonNull TextView tvDeliveryAddressLinkedToDiscountInfo, @NonNull TextView tvEstimatedTime,
      @NonNull TextView tvLabelPaymentType, @NonNull TextView tvOrderItemAddress,
      @NonNull TextView tvOrderItemCustomerInstructions, @NonNull TextView tvOrderItems,
      @NonNull TextView tvUndeliveredNotes, @NonNull YmsDriverAsapTagBinding ymsDriverAsapTag,
      @NonNull YmsDriverToolbarBinding ymsDriverToolbar) {
    this.rootView = rootView;
    this.asapTagView = asapTagView;
    this.btnCallCustomer = btnCallCustomer;
    this.btnCallStore = btnCallStore;
    this.btnCashAccepted = btnCashAccepted;
    this.btnCopyPostcode = btnCopyPostcode;
    this.btnDirections = btnDirections;
    this.btnOrderDelivered = btnOrderDelivered;
    this.btnOrderNotes = btnOrderNotes;
    this.btnUnableToDeliver = btnUnableToDeliver;
    this.navigationBtnGroup = navigationBtnGroup;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvAddressee = tvAddressee;
    this.tvCashToReturn = tvCashToReturn;
    this.tvDeliveredInfo = tvDeliveredInfo;
    this.tvDeliveryAddressLinkedToDiscountInfo = tvDeliveryAddressLinkedToDiscountInfo;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvLabelPaymentType = tvLabelPaymentType;
    this.tvOrderItemAddress = tvOrderItemAddress;
    this.tvOrderItemCustomerInstructions = tvOrderItemCustomerInstructions;
    this.tvOrderItems = tvOrderItems;
    this.tvUndeliveredNotes = tvUndeliveredNotes;
    this.ymsDriverAsapTag = ymsDriverAsapTag;
    this.ymsDriverToolbar = ymsDriverToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout's root rather than the
    // parent, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.yms_fragment_driver_order_details, parent, false);
    // parent is dereferenced when attaching, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID in id, which is then reported.
    int id;
    // Each of the 24 lookups either succeeds or breaks out of this block with id naming it. The
    // error therefore names the first gap in this order: if btnCopyPostcode and tvOrderItems are
    // both missing, the message names btnCopyPostcode.
    missingId: {
      // asap_tag_view and yms_driver_asap_tag are two distinct IDs, and both must exist in the
      // layout.
      id = R.id.asap_tag_view;
      FrameLayout asapTagView = ViewBindings.findChildViewById(rootView, id);
      if (asapTagView == null) {
        break missingId;
      }

      id = R.id.btnCallCustomer;
      Button btnCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomer == null) {
        break missingId;
      }

      id = R.id.btnCallStore;
      Button btnCallStore = ViewBindings.findChildViewById(rootView, id);
      if (btnCallStore == null) {
        break missingId;
      }

      id = R.id.btnCashAccepted;
      Button btnCashAccepted = ViewBindings.findChildViewById(rootView, id);
      if (btnCashAccepted == null) {
        break missingId;
      }

      id = R.id.btnCopyPostcode;
      Button btnCopyPostcode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPostcode == null) {
        break missingId;
      }

      id = R.id.btnDirections;
      Button btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.btnOrderDelivered;
      Button btnOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDelivered == null) {
        break missingId;
      }

      id = R.id.btnOrderNotes;
      Button btnOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNotes == null) {
        break missingId;
      }

      id = R.id.btnUnableToDeliver;
      Button btnUnableToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnUnableToDeliver == null) {
        break missingId;
      }

      id = R.id.navigationBtnGroup;
      LinearLayout navigationBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtnGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped as soon as it is found. A failure inside that nested bind
      // would surface before any later lookup runs.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvAddressee;
      TextView tvAddressee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tvCashToReturn;
      TextView tvCashToReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvCashToReturn == null) {
        break missingId;
      }

      id = R.id.tvDeliveredInfo;
      TextView tvDeliveredInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddressLinkedToDiscountInfo;
      TextView tvDeliveryAddressLinkedToDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressLinkedToDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvLabelPaymentType;
      TextView tvLabelPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaymentType == null) {
        break missingId;
      }

      id = R.id.tvOrderItemAddress;
      TextView tvOrderItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderItemCustomerInstructions;
      TextView tvOrderItemCustomerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemCustomerInstructions == null) {
        break missingId;
      }

      id = R.id.tvOrderItems;
      TextView tvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItems == null) {
        break missingId;
      }

      id = R.id.tvUndeliveredNotes;
      TextView tvUndeliveredNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvUndeliveredNotes == null) {
        break missingId;
      }

      id = R.id.yms_driver_asap_tag;
      View ymsDriverAsapTag = ViewBindings.findChildViewById(rootView, id);
      if (ymsDriverAsapTag == null) {
        break missingId;
      }
      // The ASAP tag include becomes its own binding object, while asapTagView above stays a raw
      // FrameLayout.
      YmsDriverAsapTagBinding binding_ymsDriverAsapTag = YmsDriverAsapTagBinding.bind(ymsDriverAsapTag);

      id = R.id.yms_driver_toolbar;
      View ymsDriverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ymsDriverToolbar == null) {
        break missingId;
      }
      // The second toolbar include is wrapped in a different binding type from the first.
      YmsDriverToolbarBinding binding_ymsDriverToolbar = YmsDriverToolbarBinding.bind(ymsDriverToolbar);

      // Reached only when all 24 lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new YmsFragmentDriverOrderDetailsBinding((LinearLayout) rootView, asapTagView,
          btnCallCustomer, btnCallStore, btnCashAccepted, btnCopyPostcode, btnDirections,
          btnOrderDelivered, btnOrderNotes, btnUnableToDeliver, navigationBtnGroup,
          binding_toolbar, toolbarDivider, tvAddressee, tvCashToReturn, tvDeliveredInfo,
          tvDeliveryAddressLinkedToDiscountInfo, tvEstimatedTime, tvLabelPaymentType,
          tvOrderItemAddress, tvOrderItemCustomerInstructions, tvOrderItems, tvUndeliveredNotes,
          binding_ymsDriverAsapTag, binding_ymsDriverToolbar);
    }
    // getResourceName returns the package:type/entry form, so the message shows the layout ID's
    // name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
