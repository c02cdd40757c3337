/*
 * Looks up the loyalty screen's views in an inflated layout by resource id, assigns them to the
 * fragment's fields, and wires the two redeem buttons to the fragment's click handlers. The
 * constructor does all of the binding in one pass. unbind reverses it by clearing each field and
 * detaching both listeners. The binding keeps its own references to the two button views, so it
 * can still remove their listeners after the fragment's fields are nulled.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.LoyaltyCirclesLayout;
import com.garrevio.whitelabel.views.StyledButton;

public class LoyaltyCirclesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private LoyaltyCirclesFragment target;

  /**
   * Held apart from the fragment's field so unbind can detach the listener after that field has
   * been set to null.
   */
  private View viewBtnRedeem5Points;

  private View viewBtnRedeem10Points;

  /**
   * Each lookup throws IllegalStateException, quoting its description, if the id is missing from
   * source or the view has the wrong type. A layout lacking any of these ids therefore fails here,
   * not later.
   */
  public LoyaltyCirclesFragment_ViewBinding(final LoyaltyCirclesFragment target, View source) {
    this.target = target;

    View view;
    target.tvLoyaltyPointsHeader = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsHeader, "field 'tvLoyaltyPointsHeader'", TextView.class);
    target.tvLoyaltyPointsDescription = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyPointsDescription, "field 'tvLoyaltyPointsDescription'", TextView.class);
    target.loyaltyCirclesLayout = Utils.findRequiredViewAsType(source, R.id.loyaltyCirclesLayout, "field 'loyaltyCirclesLayout'", LoyaltyCirclesLayout.class);
    target.llSumUpInfo = Utils.findRequiredViewAsType(source, R.id.llSumUpInfo, "field 'llSumUpInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRedeem5Points, "field 'btnRedeem5Points' and method 'onButtonRedeem5Points'");
    target.btnRedeem5Points = Utils.castView(view, R.id.btnRedeem5Points, "field 'btnRedeem5Points'", StyledButton.class);
    viewBtnRedeem5Points = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRedeem5Points();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRedeem10Points, "field 'btnRedeem10Points' and method 'onButtonRedeem10Points'");
    target.btnRedeem10Points = Utils.castView(view, R.id.btnRedeem10Points, "field 'btnRedeem10Points'", StyledButton.class);
    viewBtnRedeem10Points = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRedeem10Points();
      }
    });
    target.tvSumUpInfo = Utils.findRequiredViewAsType(source, R.id.tvSumUpInfo, "field 'tvSumUpInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    LoyaltyCirclesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoyaltyPointsHeader = null;
    target.tvLoyaltyPointsDescription = null;
    target.loyaltyCirclesLayout = null;
    target.llSumUpInfo = null;
    target.btnRedeem5Points = null;
    target.btnRedeem10Points = null;
    target.tvSumUpInfo = null;

    viewBtnRedeem5Points.setOnClickListener(null);
    viewBtnRedeem5Points = null;
    viewBtnRedeem10Points.setOnClickListener(null);
    viewBtnRedeem10Points = null;
  }
}
