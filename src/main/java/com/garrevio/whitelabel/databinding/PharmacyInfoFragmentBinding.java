/*
 * Gives typed access to the pharmacy information layout: a ScrollView root holding a name, an
 * address, an image, general instructions, a button, and seven label and value text pairs. inflate
 * loads the layout and passes its root to bind, which resolves the nineteen children one at a time
 * in alphabetical ID order. The first child that is absent stops the search, and the exception
 * names it. Only bind calls the private constructor, so every binding it returns has all nineteen
 * references set.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class PharmacyInfoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewStyled pharmacyInfoAddress;

  /**
   * The only StyledButton among the children; every other field except the image is a
   * TextViewStyled.
   */
  @NonNull
  public final StyledButton pharmacyInfoButton;

  /**
   * Email begins the seven Field and Label pairs (email, feedback, premises number, registered
   * owner, registration status, superintendent, telephone); bind looks up each pair field first,
   * label second.
   */
  @NonNull
  public final TextViewStyled pharmacyInfoEmailField;

  @NonNull
  public final TextViewStyled pharmacyInfoEmailLabel;

  @NonNull
  public final TextViewStyled pharmacyInfoFeedbackField;

  @NonNull
  public final TextViewStyled pharmacyInfoFeedbackLabel;

  @NonNull
  public final TextViewStyled pharmacyInfoGeneralInstructions;

  /**
   * The only ImageViewStyled child; its lookup sits between the general instructions and the name
   * in bind's order.
   */
  @NonNull
  public final ImageViewStyled pharmacyInfoImage;

  @NonNull
  public final TextViewStyled pharmacyInfoName;

  @NonNull
  public final TextViewStyled pharmacyInfoPremisesNumberField;

  @NonNull
  public final TextViewStyled pharmacyInfoPremisesNumberLabel;

  @NonNull
  public final TextViewStyled pharmacyInfoRegisteredOwnerField;

  @NonNull
  public final TextViewStyled pharmacyInfoRegisteredOwnerLabel;

  @NonNull
  public final TextViewStyled pharmacyInfoRegistrationStatusField;

  @NonNull
  public final TextViewStyled pharmacyInfoRegistrationStatusLabel;

  @NonNull
  public final TextViewStyled pharmacyInfoSuperintendentField;

  @NonNull
  public final TextViewStyled pharmacyInfoSuperintendentLabel;

  @NonNull
  public final TextViewStyled pharmacyInfoTelephoneField;

  @NonNull
  public final TextViewStyled pharmacyInfoTelephoneLabel;

  /**
   * Private so instances come only from bind after every lookup has succeeded; the argument order
   * matches bind's lookup order and the field order above, which keeps the long call in bind easy
   * to check.
   */
  private PharmacyInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextViewStyled pharmacyInfoAddress, @NonNull StyledButton pharmacyInfoButton,
      @NonNull TextViewStyled pharmacyInfoEmailField, @NonNull TextViewStyled pharmacyInfoEmailLabel,
      @NonNull TextViewStyled pharmacyInfoFeedbackField,
      @NonNull TextViewStyled pharmacyInfoFeedbackLabel,
      @NonNull TextViewStyled pharmacyInfoGeneralInstructions,
      @NonNull ImageViewStyled pharmacyInfoImage, @NonNull TextViewStyled pharmacyInfoName,
      @NonNull TextViewStyled pharmacyInfoPremisesNumberField,
      @NonNull TextViewStyled pharmacyInfoPremisesNumberLabel,
      @NonNull TextViewStyled pharmacyInfoRegisteredOwnerField,
      @NonNull TextViewStyled pharmacyInfoRegisteredOwnerLabel,
      @NonNull TextViewStyled pharmacyInfoRegistrationStatusField,
      @NonNull TextViewStyled pharmacyInfoRegistrationStatusLabel,
      @NonNull TextViewStyled pharmacyInfoSuperintendentField,
      @NonNull TextViewStyled pharmacyInfoSuperintendentLabel,
      @NonNull TextViewStyled pharmacyInfoTelephoneField,
      @NonNull TextViewStyled pharmacyInfoTelephoneLabel) {
    this.rootView = rootView;
    this.pharmacyInfoAddress = pharmacyInfoAddress;
    this.pharmacyInfoButton = pharmacyInfoButton;
    this.pharmacyInfoEmailField = pharmacyInfoEmailField;
    this.pharmacyInfoEmailLabel = pharmacyInfoEmailLabel;
    this.pharmacyInfoFeedbackField = pharmacyInfoFeedbackField;
    this.pharmacyInfoFeedbackLabel = pharmacyInfoFeedbackLabel;
    this.pharmacyInfoGeneralInstructions = pharmacyInfoGeneralInstructions;
    this.pharmacyInfoImage = pharmacyInfoImage;
    this.pharmacyInfoName = pharmacyInfoName;
    this.pharmacyInfoPremisesNumberField = pharmacyInfoPremisesNumberField;
    this.pharmacyInfoPremisesNumberLabel = pharmacyInfoPremisesNumberLabel;
    this.pharmacyInfoRegisteredOwnerField = pharmacyInfoRegisteredOwnerField;
    this.pharmacyInfoRegisteredOwnerLabel = pharmacyInfoRegisteredOwnerLabel;
    this.pharmacyInfoRegistrationStatusField = pharmacyInfoRegistrationStatusField;
    this.pharmacyInfoRegistrationStatusLabel = pharmacyInfoRegistrationStatusLabel;
    this.pharmacyInfoSuperintendentField = pharmacyInfoSuperintendentField;
    this.pharmacyInfoSuperintendentLabel = pharmacyInfoSuperintendentLabel;
    this.pharmacyInfoTelephoneField = pharmacyInfoTelephoneField;
    this.pharmacyInfoTelephoneLabel = pharmacyInfoTelephoneLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received and cast; it is the view a fragment would
    // hand back as its content.
    return rootView;
  }

  @NonNull
  public static PharmacyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build root layout params from, so the root's
    // layout attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attachment is left to the next step;
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.pharmacy_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyInfoFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on a break it holds the ID that failed; for
    // example, if pharmacyInfoName is absent, the eight earlier lookups have succeeded, the ten
    // later ones never run, and pharmacyInfoName is reported.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns the type the variable asks
      // for, so the address must be a child of the ScrollView, not the root itself.
      id = R.id.pharmacyInfoAddress;
      TextViewStyled pharmacyInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoAddress == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoButton;
      StyledButton pharmacyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoButton == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoEmailField;
      TextViewStyled pharmacyInfoEmailField = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoEmailField == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoEmailLabel;
      TextViewStyled pharmacyInfoEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoEmailLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoFeedbackField;
      TextViewStyled pharmacyInfoFeedbackField = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoFeedbackField == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoFeedbackLabel;
      TextViewStyled pharmacyInfoFeedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoFeedbackLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoGeneralInstructions;
      TextViewStyled pharmacyInfoGeneralInstructions = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoGeneralInstructions == null) {
        break missingId;
      }

      // The returned view is cast to ImageViewStyled on assignment, so a view with this ID of
      // another type throws ClassCastException rather than the missing-view error below.
      id = R.id.pharmacyInfoImage;
      ImageViewStyled pharmacyInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoImage == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoName;
      TextViewStyled pharmacyInfoName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoName == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoPremisesNumberField;
      TextViewStyled pharmacyInfoPremisesNumberField = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoPremisesNumberField == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoPremisesNumberLabel;
      TextViewStyled pharmacyInfoPremisesNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoPremisesNumberLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoRegisteredOwnerField;
      TextViewStyled pharmacyInfoRegisteredOwnerField = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoRegisteredOwnerField == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoRegisteredOwnerLabel;
      TextViewStyled pharmacyInfoRegisteredOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoRegisteredOwnerLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoRegistrationStatusField;
      TextViewStyled pharmacyInfoRegistrationStatusField = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoRegistrationStatusField == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoRegistrationStatusLabel;
      TextViewStyled pharmacyInfoRegistrationStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoRegistrationStatusLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoSuperintendentField;
      TextViewStyled pharmacyInfoSuperintendentField = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoSuperintendentField == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoSuperintendentLabel;
      TextViewStyled pharmacyInfoSuperintendentLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoSuperintendentLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyInfoTelephoneField;
      TextViewStyled pharmacyInfoTelephoneField = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoTelephoneField == null) {
        break missingId;
      }

      // The last of the nineteen lookups; passing this check is the only way to reach the
      // constructor call.
      id = R.id.pharmacyInfoTelephoneLabel;
      TextViewStyled pharmacyInfoTelephoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfoTelephoneLabel == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all children are found, so a root of another
      // type throws ClassCastException at this point.
      return new PharmacyInfoFragmentBinding((ScrollView) rootView, pharmacyInfoAddress,
          pharmacyInfoButton, pharmacyInfoEmailField, pharmacyInfoEmailLabel,
          pharmacyInfoFeedbackField, pharmacyInfoFeedbackLabel, pharmacyInfoGeneralInstructions,
          pharmacyInfoImage, pharmacyInfoName, pharmacyInfoPremisesNumberField,
          pharmacyInfoPremisesNumberLabel, pharmacyInfoRegisteredOwnerField,
          pharmacyInfoRegisteredOwnerLabel, pharmacyInfoRegistrationStatusField,
          pharmacyInfoRegistrationStatusLabel, pharmacyInfoSuperintendentField,
          pharmacyInfoSuperintendentLabel, pharmacyInfoTelephoneField, pharmacyInfoTelephoneLabel);
    }
    // getResourceName gives the ID in "package:id/name" form, so the message names the missing
    // view; with an empty label name the message would read only the prefix and resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
