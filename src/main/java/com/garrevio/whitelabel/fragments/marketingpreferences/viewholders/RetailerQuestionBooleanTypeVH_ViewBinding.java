/*
 * Binds the checkbox and label of a boolean retailer question row from its item view into the view
 * holder, and nulls them on unbind; a second unbind throws IllegalStateException.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class RetailerQuestionBooleanTypeVH_ViewBinding implements Unbinder {
  private RetailerQuestionBooleanTypeVH target;

  public RetailerQuestionBooleanTypeVH_ViewBinding(RetailerQuestionBooleanTypeVH target, View source) {
    this.target = target;

    // Both ids must exist in source with the matching types, or the constructor throws before the
    // holder is usable.
    target.cbQuestionCheckBox = Utils.findRequiredViewAsType(source, R.id.cbQuestionCheckBox, "field 'cbQuestionCheckBox'", CheckBox.class);
    target.tvQuestionLabel = Utils.findRequiredViewAsType(source, R.id.tvQuestionLabel, "field 'tvQuestionLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    RetailerQuestionBooleanTypeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbQuestionCheckBox = null;
    target.tvQuestionLabel = null;
  }
}
