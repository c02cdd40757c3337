/*
 * Binds the single allergen text view of an allergen-info holder and clears it again on unbind.
 * The lookup is required, and unbind throws if called twice.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class AllergenInfoVH_ViewBinding implements Unbinder {
  private AllergenInfoVH target;

  public AllergenInfoVH_ViewBinding(AllergenInfoVH target, View source) {
    this.target = target;

    // This throws if the row layout lacks tvAllergenInfo or it is not an AppCompatTextView.
    target.tvAllergenInfo = Utils.findRequiredViewAsType(source, R.id.tvAllergenInfo, "field 'tvAllergenInfo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AllergenInfoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllergenInfo = null;
  }
}
