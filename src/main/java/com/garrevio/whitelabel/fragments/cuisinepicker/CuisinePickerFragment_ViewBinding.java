/*
 * Wires the cuisine picker's toolbar title, clear label, back arrow, cuisine RecyclerView and
 * apply button from the fragment's root view, and unbind nulls all five fields. No click listeners
 * are attached here, so unbind has only fields to clear.
 */
package com.garrevio.whitelabel.fragments.cuisinepicker;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class CuisinePickerFragment_ViewBinding implements Unbinder {
  private CuisinePickerFragment target;

  public CuisinePickerFragment_ViewBinding(CuisinePickerFragment target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tvClear, "field 'tvClear'", TextView.class);
    target.toolbarBackArrow = Utils.findRequiredViewAsType(source, R.id.toolbarBackArrow, "field 'toolbarBackArrow'", ImageView.class);
    target.rvCuisines = Utils.findRequiredViewAsType(source, R.id.rvCuisines, "field 'rvCuisines'", RecyclerView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", Button.class);
  }

  @Override
  public void unbind() {
    CuisinePickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before touching the fields means a second unbind hits the check above and
    // throws.
    this.target = null;

    target.toolbarTitle = null;
    target.tvClear = null;
    target.toolbarBackArrow = null;
    target.rvCuisines = null;
    target.btnApply = null;
  }
}
