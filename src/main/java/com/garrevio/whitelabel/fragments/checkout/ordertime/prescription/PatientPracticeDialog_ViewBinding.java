/*
 * Binds three views from a dialog layout onto fields of PatientPracticeDialog and clears them
 * again in unbind. The constructor does every lookup at once, so each id must exist in source with
 * a matching type. Otherwise construction throws an exception whose message uses the quoted field
 * description.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.prescription;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;

public class PatientPracticeDialog_ViewBinding implements Unbinder {
  private PatientPracticeDialog target;

  public PatientPracticeDialog_ViewBinding(PatientPracticeDialog target, View source) {
    this.target = target;

    target.rvPractices = Utils.findRequiredViewAsType(source, R.id.rvPractices, "field 'rvPractices'", RecyclerView.class);
    target.etPracticesName = Utils.findRequiredViewAsType(source, R.id.etPracticesName, "field 'etPracticesName'", EditTextSimple.class);
    target.btnPractices = Utils.findRequiredViewAsType(source, R.id.btnPractices, "field 'btnPractices'", Button.class);
  }

  @Override
  public void unbind() {
    PatientPracticeDialog target = this.target;
    // A second unbind call fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPractices = null;
    target.etPracticesName = null;
    target.btnPractices = null;
  }
}
