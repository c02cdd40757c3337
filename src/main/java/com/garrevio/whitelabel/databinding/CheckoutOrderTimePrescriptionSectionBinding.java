/*
 * Wraps the checkout prescription-section layout so callers reach its buttons, checkbox, input
 * fields, text views and dividers through typed final fields instead of repeated id lookups.
 * inflate builds the view tree from R.layout.checkout_order_time_prescription_section, optionally
 * adds it to a parent, and hands the root to bind. bind can also be called alone to wrap a tree
 * inflated elsewhere. bind resolves each id under the root and calls the private constructor only
 * when all are present, so an instance never holds a null view. A missing id ends binding with a
 * NullPointerException that names the id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CheckoutOrderTimePrescriptionSectionBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the view it receives to ConstraintLayout, so a
   * tree whose top element is some other type fails with a ClassCastException, even after all the
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three AppCompatButton fields shares its suffix with a TextViewStyled field
   * (etPatientDateOfBirth, etPatientGP, etPatientRelationship). The binding only holds both
   * references and wires no listener between them, so any link between them is up to the caller.
   */
  @NonNull
  public final AppCompatButton btnPatientDateOfBirth;

  @NonNull
  public final AppCompatButton btnPatientGP;

  @NonNull
  public final AppCompatButton btnPatientRelationship;

  /**
   * Bound like the other views; the binding neither reads nor sets its checked state.
   */
  @NonNull
  public final AppCompatCheckBox cbPrescriptionConfirmation;

  /**
   * The seven divider fields are typed as plain View, so callers can change their visibility, size
   * or background through them but get no widget-specific API.
   */
  @NonNull
  public final View confirmationDivider;

  @NonNull
  public final View dateOfBirthDivider;

  @NonNull
  public final TextViewStyled etPatientDateOfBirth;

  /**
   * Only three et-prefixed fields are AppCompatEditText: this one, etPatientMedicalNumber and
   * etPrescriptionRequested. The other three et-prefixed fields are TextViewStyled, so code that
   * reads or edits text must use each field's declared type.
   */
  @NonNull
  public final AppCompatEditText etPatientFullName;

  @NonNull
  public final TextViewStyled etPatientGP;

  @NonNull
  public final AppCompatEditText etPatientMedicalNumber;

  @NonNull
  public final TextViewStyled etPatientRelationship;

  @NonNull
  public final AppCompatEditText etPrescriptionRequested;

  @NonNull
  public final View explanationDivider;

  @NonNull
  public final View fullNameDivider;

  @NonNull
  public final View medicalNumberDivider;

  @NonNull
  public final View prescriptionRequestedDivider;

  @NonNull
  public final View relationshipDivider;

  /**
   * The twelve fields from textViewStyled to textViewStyled9 are resolved by their own ids exactly
   * like the named views, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextViewStyled textViewStyled;

  @NonNull
  public final TextViewStyled textViewStyled0;

  @NonNull
  public final TextViewStyled textViewStyled01;

  @NonNull
  public final TextViewStyled textViewStyled2;

  @NonNull
  public final TextViewStyled textViewStyled3;

  @NonNull
  public final TextViewStyled textViewStyled4;

  @NonNull
  public final TextViewStyled textViewStyled41;

  @NonNull
  public final TextViewStyled textViewStyled5;

  @NonNull
  public final TextViewStyled textViewStyled6;

  @NonNull
  public final TextViewStyled textViewStyled7;

  @NonNull
  public final TextViewStyled textViewStyled8;

  @NonNull
  public final TextViewStyled textViewStyled9;

  @NonNull
  public final TextViewStyled tvPrescriptionExplanation;

  private CheckoutOrderTimePrescriptionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPatientDateOfBirth, @NonNull AppCompatButton btnPatientGP,
      @NonNull AppCompatButton btnPatientRelationship,
      @NonNull AppCompatCheckBox cbPrescriptionConfirmation, @NonNull View confirmationDivider,
      @NonNull View dateOfBirthDivider, @NonNull TextViewStyled etPatientDateOfBirth,
      @NonNull AppCompatEditText etPatientFullName, @NonNull TextViewStyled etPatientGP,
      @NonNull AppCompatEditText etPatientMedicalNumber,
      @NonNull TextViewStyled etPatientRelationship,
      @NonNull AppCompatEditText etPrescriptionRequested, @NonNull View explanationDivider,
      @NonNull View fullNameDivider, @NonNull View medicalNumberDivider,
      @NonNull View prescriptionRequestedDivider, @NonNull View relationshipDivider,
      @NonNull TextViewStyled textViewStyled, @NonNull TextViewStyled textViewStyled0,
      @NonNull TextViewStyled textViewStyled01, @NonNull TextViewStyled textViewStyled2,
      @NonNull TextViewStyled textViewStyled3, @NonNull TextViewStyled textViewStyled4,
      @NonNull TextViewStyled textViewStyled41, @NonNull TextViewStyled textViewStyled5,
      @NonNull TextViewStyled textViewStyled6, @NonNull TextViewStyled textViewStyled7,
      @NonNull TextViewStyled textViewStyled8, @NonNull TextViewStyled textViewStyled9,
      @NonNull TextViewStyled tvPrescriptionExplanation) {
    this.rootView = rootView;
    this.btnPatientDateOfBirth = btnPatientDateOfBirth;
    this.btnPatientGP = btnPatientGP;
    this.btnPatientRelationship = btnPatientRelationship;
    this.cbPrescriptionConfirmation = cbPrescriptionConfirmation;
    this.confirmationDivider = confirmationDivider;
    this.dateOfBirthDivider = dateOfBirthDivider;
    this.etPatientDateOfBirth = etPatientDateOfBirth;
    this.etPatientFullName = etPatientFullName;
    this.etPatientGP = etPatientGP;
    this.etPatientMedicalNumber = etPatientMedicalNumber;
    this.etPatientRelationship = etPatientRelationship;
    this.etPrescriptionRequested = etPrescriptionRequested;
    this.explanationDivider = explanationDivider;
    this.fullNameDivider = fullNameDivider;
    this.medicalNumberDivider = medicalNumberDivider;
    this.prescriptionRequestedDivider = prescriptionRequestedDivider;
    this.relationshipDivider = relationshipDivider;
    this.textViewStyled = textViewStyled;
    this.textViewStyled0 = textViewStyled0;
    this.textViewStyled01 = textViewStyled01;
    this.textViewStyled2 = textViewStyled2;
    this.textViewStyled3 = textViewStyled3;
    this.textViewStyled4 = textViewStyled4;
    this.textViewStyled41 = textViewStyled41;
    this.textViewStyled5 = textViewStyled5;
    this.textViewStyled6 = textViewStyled6;
    this.textViewStyled7 = textViewStyled7;
    this.textViewStyled8 = textViewStyled8;
    this.textViewStyled9 = textViewStyled9;
    this.tvPrescriptionExplanation = tvPrescriptionExplanation;
  }

  /**
   * Returns the same root instance on every call. This is the view to attach, measure or remove;
   * the public fields point into its subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's own
   * layout attributes are dropped and the caller must supply parameters when adding it.
   */
  @NonNull
  public static CheckoutOrderTimePrescriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOrderTimePrescriptionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of the parent's type. Attaching
    // is always left to the step below and is never done by the inflater.
    View root = inflater.inflate(R.layout.checkout_order_time_prescription_section, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a required view is missing, the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each of the thirty required views under rootView by id, in field order, and builds
   * the binding only if all are found. ViewBindings.findChildViewById searches the root's
   * descendants but not the root itself, so the root's own id cannot satisfy a lookup.
   */
  @NonNull
  public static CheckoutOrderTimePrescriptionSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // of the view that came back null. Lookups after the first miss are never made, so only one
    // missing id is reported even if several views are absent.
    missingId: {
      id = R.id.btnPatientDateOfBirth;
      AppCompatButton btnPatientDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (btnPatientDateOfBirth == null) {
        break missingId;
      }

      // For example, if btnPatientDateOfBirth is found but btnPatientGP is not, the break happens
      // with id equal to R.id.btnPatientGP, and the message names that entry.
      id = R.id.btnPatientGP;
      AppCompatButton btnPatientGP = ViewBindings.findChildViewById(rootView, id);
      if (btnPatientGP == null) {
        break missingId;
      }

      id = R.id.btnPatientRelationship;
      AppCompatButton btnPatientRelationship = ViewBindings.findChildViewById(rootView, id);
      if (btnPatientRelationship == null) {
        break missingId;
      }

      id = R.id.cbPrescriptionConfirmation;
      AppCompatCheckBox cbPrescriptionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cbPrescriptionConfirmation == null) {
        break missingId;
      }

      id = R.id.confirmationDivider;
      View confirmationDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDivider == null) {
        break missingId;
      }

      id = R.id.dateOfBirthDivider;
      View dateOfBirthDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthDivider == null) {
        break missingId;
      }

      id = R.id.etPatientDateOfBirth;
      TextViewStyled etPatientDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etPatientDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etPatientFullName;
      AppCompatEditText etPatientFullName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientFullName == null) {
        break missingId;
      }

      id = R.id.etPatientGP;
      TextViewStyled etPatientGP = ViewBindings.findChildViewById(rootView, id);
      if (etPatientGP == null) {
        break missingId;
      }

      id = R.id.etPatientMedicalNumber;
      AppCompatEditText etPatientMedicalNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPatientMedicalNumber == null) {
        break missingId;
      }

      id = R.id.etPatientRelationship;
      TextViewStyled etPatientRelationship = ViewBindings.findChildViewById(rootView, id);
      if (etPatientRelationship == null) {
        break missingId;
      }

      id = R.id.etPrescriptionRequested;
      AppCompatEditText etPrescriptionRequested = ViewBindings.findChildViewById(rootView, id);
      if (etPrescriptionRequested == null) {
        break missingId;
      }

      id = R.id.explanationDivider;
      View explanationDivider = ViewBindings.findChildViewById(rootView, id);
      if (explanationDivider == null) {
        break missingId;
      }

      id = R.id.fullNameDivider;
      View fullNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (fullNameDivider == null) {
        break missingId;
      }

      id = R.id.medicalNumberDivider;
      View medicalNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (medicalNumberDivider == null) {
        break missingId;
      }

      id = R.id.prescriptionRequestedDivider;
      View prescriptionRequestedDivider = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionRequestedDivider == null) {
        break missingId;
      }

      id = R.id.relationshipDivider;
      View relationshipDivider = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDivider == null) {
        break missingId;
      }

      id = R.id.textViewStyled;
      TextViewStyled textViewStyled = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled == null) {
        break missingId;
      }

      id = R.id.textViewStyled0;
      TextViewStyled textViewStyled0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled0 == null) {
        break missingId;
      }

      id = R.id.textViewStyled01;
      TextViewStyled textViewStyled01 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled01 == null) {
        break missingId;
      }

      id = R.id.textViewStyled2;
      TextViewStyled textViewStyled2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled2 == null) {
        break missingId;
      }

      id = R.id.textViewStyled3;
      TextViewStyled textViewStyled3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled3 == null) {
        break missingId;
      }

      id = R.id.textViewStyled4;
      TextViewStyled textViewStyled4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled4 == null) {
        break missingId;
      }

      id = R.id.textViewStyled41;
      TextViewStyled textViewStyled41 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled41 == null) {
        break missingId;
      }

      id = R.id.textViewStyled5;
      TextViewStyled textViewStyled5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled5 == null) {
        break missingId;
      }

      id = R.id.textViewStyled6;
      TextViewStyled textViewStyled6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled6 == null) {
        break missingId;
      }

      id = R.id.textViewStyled7;
      TextViewStyled textViewStyled7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled7 == null) {
        break missingId;
      }

      id = R.id.textViewStyled8;
      TextViewStyled textViewStyled8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled8 == null) {
        break missingId;
      }

      id = R.id.textViewStyled9;
      TextViewStyled textViewStyled9 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStyled9 == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionExplanation;
      TextViewStyled tvPrescriptionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionExplanation == null) {
        break missingId;
      }

      // Reached only when no break happened. The locals are passed in the constructor's parameter
      // order, which matches the field order.
      return new CheckoutOrderTimePrescriptionSectionBinding((ConstraintLayout) rootView,
          btnPatientDateOfBirth, btnPatientGP, btnPatientRelationship, cbPrescriptionConfirmation,
          confirmationDivider, dateOfBirthDivider, etPatientDateOfBirth, etPatientFullName,
          etPatientGP, etPatientMedicalNumber, etPatientRelationship, etPrescriptionRequested,
          explanationDivider, fullNameDivider, medicalNumberDivider, prescriptionRequestedDivider,
          relationshipDivider, textViewStyled, textViewStyled0, textViewStyled01, textViewStyled2,
          textViewStyled3, textViewStyled4, textViewStyled41, textViewStyled5, textViewStyled6,
          textViewStyled7, textViewStyled8, textViewStyled9, tvPrescriptionExplanation);
    }
    // getResourceName returns the full package:type/entry form, so for the example above the
    // message reads "Missing required view with ID: <package>:id/btnPatientGP".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing, and a caller that
    // wants to recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
