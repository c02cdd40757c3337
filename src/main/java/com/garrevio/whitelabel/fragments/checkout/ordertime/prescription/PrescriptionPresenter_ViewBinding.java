/*
 * Attaches sixteen views from the prescription form layout to fields of PrescriptionPresenter and
 * detaches them in unbind. No click listeners are wired here, so unbind only has to null fields.
 * Views fetched with findRequiredView keep the plain View type, while the AsType lookups cast to
 * the widget class named in the call.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.prescription;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class PrescriptionPresenter_ViewBinding implements Unbinder {
  private PrescriptionPresenter target;

  /**
   * Each id is searched in source in turn. A missing id, or a view of another class, throws at
   * once and leaves target with only the fields set so far, so the layout and these ids must
   * change together.
   */
  public PrescriptionPresenter_ViewBinding(PrescriptionPresenter target, View source) {
    this.target = target;

    target.llPrescriptionLayout = Utils.findRequiredView(source, R.id.llPrescriptionLayout, "field 'llPrescriptionLayout'");
    // The relationship, birth date and GP values are bound as TextView, each paired with a Button.
    // Name, medical number and requested prescription are bound as EditText, and the layout must
    // match these classes.
    target.etPatientRelationship = Utils.findRequiredViewAsType(source, R.id.etPatientRelationship, "field 'etPatientRelationship'", TextView.class);
    target.btnPatientRelationship = Utils.findRequiredViewAsType(source, R.id.btnPatientRelationship, "field 'btnPatientRelationship'", Button.class);
    target.etPatientFullName = Utils.findRequiredViewAsType(source, R.id.etPatientFullName, "field 'etPatientFullName'", EditText.class);
    target.etPatientDateOfBirth = Utils.findRequiredViewAsType(source, R.id.etPatientDateOfBirth, "field 'etPatientDateOfBirth'", TextView.class);
    target.btnPatientDateOfBirth = Utils.findRequiredViewAsType(source, R.id.btnPatientDateOfBirth, "field 'btnPatientDateOfBirth'", Button.class);
    target.etPatientMedicalNumber = Utils.findRequiredViewAsType(source, R.id.etPatientMedicalNumber, "field 'etPatientMedicalNumber'", EditText.class);
    target.etPatientGP = Utils.findRequiredViewAsType(source, R.id.etPatientGP, "field 'etPatientGP'", TextView.class);
    target.btnPatientGP = Utils.findRequiredViewAsType(source, R.id.btnPatientGP, "field 'btnPatientGP'", Button.class);
    target.textViewStyled0 = Utils.findRequiredView(source, R.id.textViewStyled0, "field 'textViewStyled0'");
    target.textViewStyled01 = Utils.findRequiredView(source, R.id.textViewStyled01, "field 'textViewStyled01'");
    target.cbPrescriptionConfirmation = Utils.findRequiredView(source, R.id.cbPrescriptionConfirmation, "field 'cbPrescriptionConfirmation'");
    target.textViewStyled41 = Utils.findRequiredView(source, R.id.textViewStyled41, "field 'textViewStyled41'");
    target.etPrescriptionRequested = Utils.findRequiredViewAsType(source, R.id.etPrescriptionRequested, "field 'etPrescriptionRequested'", EditText.class);
    target.confirmationDivider = Utils.findRequiredView(source, R.id.confirmationDivider, "field 'confirmationDivider'");
    target.prescriptionRequestedDivider = Utils.findRequiredView(source, R.id.prescriptionRequestedDivider, "field 'prescriptionRequestedDivider'");
  }

  @Override
  public void unbind() {
    PrescriptionPresenter target = this.target;
    // Guards against unbinding twice: the first call nulls this.target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the presenter's references to the views, so the view tree can be
    // freed even if the presenter lives on. Code that reads these fields after unbind will see
    // null.
    target.llPrescriptionLayout = null;
    target.etPatientRelationship = null;
    target.btnPatientRelationship = null;
    target.etPatientFullName = null;
    target.etPatientDateOfBirth = null;
    target.btnPatientDateOfBirth = null;
    target.etPatientMedicalNumber = null;
    target.etPatientGP = null;
    target.btnPatientGP = null;
    target.textViewStyled0 = null;
    target.textViewStyled01 = null;
    target.cbPrescriptionConfirmation = null;
    target.textViewStyled41 = null;
    target.etPrescriptionRequested = null;
    target.confirmationDivider = null;
    target.prescriptionRequestedDivider = null;
  }
}
