/*
 * Binds the order-method picker's headline text and three buttons onto the dialog from a view
 * tree. It sends each button's clicks to a dialog method: delivery agent to chooseDeliveryAgent,
 * collection to chooseCollection, cancel to cancelDialog. The constructor must find all four ids
 * or it throws. unbind clears the dialog's fields and detaches all three listeners, and it is
 * allowed only once.
 */
package com.garrevio.whitelabel.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class OrderMethodPickerDialog_ViewBinding implements Unbinder {
  private OrderMethodPickerDialog target;

  /**
   * Each button view is kept here as well as on the dialog so unbind can remove its listener after
   * the dialog fields are cleared.
   */
  private View btnOrderMethodDeliveryAgentView;

  private View btnOrderMethodCollectionView;

  private View btnCancelView;

  public OrderMethodPickerDialog_ViewBinding(final OrderMethodPickerDialog target, View source) {
    this.target = target;

    View view;
    // The headline takes no click handler, so it is only cast and stored.
    target.tvOrderMethodHeadline = Utils.findRequiredViewAsType(source, R.id.tvOrderMethodHeadline, "field 'tvOrderMethodHeadline'", TextView.class);
    // The lookup message names both the field and the method, so a missing id reports both uses of
    // the view.
    view = Utils.findRequiredView(source, R.id.btnOrderMethodDeliveryAgent, "field 'btnOrderMethodDeliveryAgent' and method 'chooseDeliveryAgent'");
    target.btnOrderMethodDeliveryAgent = Utils.castView(view, R.id.btnOrderMethodDeliveryAgent, "field 'btnOrderMethodDeliveryAgent'", Button.class);
    btnOrderMethodDeliveryAgentView = view;
    // A debounced listener, so a fast double tap cannot pick a method twice or pick one and then
    // cancel in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDeliveryAgent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOrderMethodCollection, "field 'btnOrderMethodCollection' and method 'chooseCollection'");
    target.btnOrderMethodCollection = Utils.castView(view, R.id.btnOrderMethodCollection, "field 'btnOrderMethodCollection'", Button.class);
    btnOrderMethodCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'cancelDialog'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
  }

  @Override
  public void unbind() {
    OrderMethodPickerDialog target = this.target;
    // The target is nulled before the fields are cleared, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderMethodHeadline = null;
    target.btnOrderMethodDeliveryAgent = null;
    target.btnOrderMethodCollection = null;
    target.btnCancel = null;

    // Listeners are removed in the order the constructor set them; each stored reference is then
    // dropped.
    btnOrderMethodDeliveryAgentView.setOnClickListener(null);
    btnOrderMethodDeliveryAgentView = null;
    btnOrderMethodCollectionView.setOnClickListener(null);
    btnOrderMethodCollectionView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
