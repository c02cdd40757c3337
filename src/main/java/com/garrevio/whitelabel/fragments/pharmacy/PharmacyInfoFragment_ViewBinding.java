/*
 * Binds a PharmacyInfoFragment to its layout by looking up twelve views in source and storing each
 * in the matching fragment field. These are a name, general instructions, a button, an image, an
 * address and seven detail fields. No listeners are set in this binding. unbind nulls every bound
 * field so the fragment keeps no view references, and it throws if called a second time.
 */
package com.garrevio.whitelabel.fragments.pharmacy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class PharmacyInfoFragment_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and the null check in unbind relies on that to reject a second
   * call.
   */
  private PharmacyInfoFragment target;

  public PharmacyInfoFragment_ViewBinding(PharmacyInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and checks its class. A missing id or a wrong
    // widget type throws IllegalStateException naming the quoted description, for example field
    // 'pharmacyInfoName'.
    target.pharmacyInfoName = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoName, "field 'pharmacyInfoName'", TextView.class);
    target.pharmacyInfoGeneralInstructions = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoGeneralInstructions, "field 'pharmacyInfoGeneralInstructions'", TextView.class);
    // The button is only stored and gets no click listener here, so unbind has no listener to
    // remove for it.
    target.pharmacyInfoButton = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoButton, "field 'pharmacyInfoButton'", Button.class);
    target.pharmacyInfoImage = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoImage, "field 'pharmacyInfoImage'", ImageView.class);
    target.pharmacyInfoAddress = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoAddress, "field 'pharmacyInfoAddress'", TextView.class);
    // The seven Field views from here down are all TextViews bound the same way. Adding one means
    // adding a matching null assignment in unbind.
    target.pharmacyInfoPremisesNumberField = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoPremisesNumberField, "field 'pharmacyInfoPremisesNumberField'", TextView.class);
    target.pharmacyInfoRegisteredOwnerField = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoRegisteredOwnerField, "field 'pharmacyInfoRegisteredOwnerField'", TextView.class);
    target.pharmacyInfoSuperintendentField = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoSuperintendentField, "field 'pharmacyInfoSuperintendentField'", TextView.class);
    target.pharmacyInfoEmailField = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoEmailField, "field 'pharmacyInfoEmailField'", TextView.class);
    target.pharmacyInfoTelephoneField = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoTelephoneField, "field 'pharmacyInfoTelephoneField'", TextView.class);
    target.pharmacyInfoRegistrationStatusField = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoRegistrationStatusField, "field 'pharmacyInfoRegistrationStatusField'", TextView.class);
    target.pharmacyInfoFeedbackField = Utils.findRequiredViewAsType(source, R.id.pharmacyInfoFeedbackField, "field 'pharmacyInfoFeedbackField'", TextView.class);
  }

  @Override
  public void unbind() {
    PharmacyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so the check above rejects every later call.
    this.target = null;

    target.pharmacyInfoName = null;
    target.pharmacyInfoGeneralInstructions = null;
    target.pharmacyInfoButton = null;
    target.pharmacyInfoImage = null;
    target.pharmacyInfoAddress = null;
    target.pharmacyInfoPremisesNumberField = null;
    target.pharmacyInfoRegisteredOwnerField = null;
    target.pharmacyInfoSuperintendentField = null;
    target.pharmacyInfoEmailField = null;
    target.pharmacyInfoTelephoneField = null;
    target.pharmacyInfoRegistrationStatusField = null;
    target.pharmacyInfoFeedbackField = null;
  }
}
