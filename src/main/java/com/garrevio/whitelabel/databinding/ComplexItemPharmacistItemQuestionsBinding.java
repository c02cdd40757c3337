/*
 * Binds the views of the complex_item_pharmacist_item_questions layout to typed, final fields, so
 * callers can reach each widget without their own findViewById calls. Either inflate overload
 * inflates the layout and hands the new root to bind. bind looks up each child by resource id,
 * checks that it is present and passes all of them to the private constructor. Calling bind on an
 * existing view skips inflation. Instances come only from bind, so every field is set once and is
 * non-null after construction, and the root ConstraintLayout is shared by getRoot and
 * llPharmacistQuestionsContainer.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Holds references only and adds no listeners or state of its own, so the fields stay usable for
 * as long as the caller keeps the inflated hierarchy.
 */
public final class ComplexItemPharmacistItemQuestionsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; it is the same object
   * as llPharmacistQuestionsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPharmacistDateOfBirth;

  /**
   * This class ties no check box to another, so any link between a Yes and No pair is left to the
   * layout or to the code using the binding.
   */
  @NonNull
  public final CheckBox ckbPharmacistContactNo;

  @NonNull
  public final CheckBox ckbPharmacistContactYes;

  @NonNull
  public final CheckBox ckbPharmacistOwnUseNo;

  @NonNull
  public final CheckBox ckbPharmacistOwnUseYes;

  @NonNull
  public final CheckBox ckbPharmacistUserSexFemale;

  @NonNull
  public final CheckBox ckbPharmacistUserSexMale;

  /**
   * The dividers are typed as plain View, so only View methods such as setVisibility are available
   * on them without a cast.
   */
  @NonNull
  public final View dobDivider;

  /**
   * Declared as AppCompatTextView rather than an edit text; bind throws ClassCastException if the
   * view under this id has an incompatible type.
   */
  @NonNull
  public final AppCompatTextView etPharmacistDateOfBirth;

  @NonNull
  public final AppCompatEditText etPharmacistUserNameField;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the very object getRoot
   * returns, and changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout llPharmacistQuestionsContainer;

  @NonNull
  public final View reuseDivider;

  @NonNull
  public final TextViewStyled tvPharmacistContactLabel;

  @NonNull
  public final TextViewStyled tvPharmacistDateOfBirthLabel;

  @NonNull
  public final TextViewStyled tvPharmacistExplanation;

  @NonNull
  public final TextViewStyled tvPharmacistOwnUse;

  @NonNull
  public final TextViewStyled tvPharmacistReuseLabel;

  /**
   * An AppCompatSpinner, not a text view, so its choice is read through spinner APIs such as
   * getSelectedItem.
   */
  @NonNull
  public final AppCompatSpinner tvPharmacistReuseSpinner;

  /**
   * This field and tvPharmacistUserSymptomsField are AppCompatEditText, so their contents are read
   * through getText, as with etPharmacistUserNameField.
   */
  @NonNull
  public final AppCompatEditText tvPharmacistUserAllergiesField;

  @NonNull
  public final TextViewStyled tvPharmacistUserAllergiesLabel;

  @NonNull
  public final TextViewStyled tvPharmacistUserNameLabel;

  @NonNull
  public final TextViewStyled tvPharmacistUserSex;

  @NonNull
  public final AppCompatEditText tvPharmacistUserSymptomsField;

  @NonNull
  public final TextViewStyled tvPharmacistUserSymptomsLabel;

  @NonNull
  public final View userAllergiesDivider;

  @NonNull
  public final View userDivider;

  @NonNull
  public final View userSexDivider;

  @NonNull
  public final View userSymptomsDivider;

  /**
   * Private, so the only way in is through bind; it stores each argument unchanged and does no
   * checks of its own, relying on bind to have rejected missing views.
   */
  private ComplexItemPharmacistItemQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPharmacistDateOfBirth, @NonNull CheckBox ckbPharmacistContactNo,
      @NonNull CheckBox ckbPharmacistContactYes, @NonNull CheckBox ckbPharmacistOwnUseNo,
      @NonNull CheckBox ckbPharmacistOwnUseYes, @NonNull CheckBox ckbPharmacistUserSexFemale,
      @NonNull CheckBox ckbPharmacistUserSexMale, @NonNull View dobDivider,
      @NonNull AppCompatTextView etPharmacistDateOfBirth,
      @NonNull AppCompatEditText etPharmacistUserNameField,
      @NonNull ConstraintLayout llPharmacistQuestionsContainer, @NonNull View reuseDivider,
      @NonNull TextViewStyled tvPharmacistContactLabel,
      @NonNull TextViewStyled tvPharmacistDateOfBirthLabel,
      @NonNull TextViewStyled tvPharmacistExplanation, @NonNull TextViewStyled tvPharmacistOwnUse,
      @NonNull TextViewStyled tvPharmacistReuseLabel,
      @NonNull AppCompatSpinner tvPharmacistReuseSpinner,
      @NonNull AppCompatEditText tvPharmacistUserAllergiesField,
      @NonNull TextViewStyled tvPharmacistUserAllergiesLabel,
      @NonNull TextViewStyled tvPharmacistUserNameLabel, @NonNull TextViewStyled tvPharmacistUserSex,
      @NonNull AppCompatEditText tvPharmacistUserSymptomsField,
      @NonNull TextViewStyled tvPharmacistUserSymptomsLabel, @NonNull View userAllergiesDivider,
      @NonNull View userDivider, @NonNull View userSexDivider, @NonNull View userSymptomsDivider) {
    this.rootView = rootView;
    this.btnPharmacistDateOfBirth = btnPharmacistDateOfBirth;
    this.ckbPharmacistContactNo = ckbPharmacistContactNo;
    this.ckbPharmacistContactYes = ckbPharmacistContactYes;
    this.ckbPharmacistOwnUseNo = ckbPharmacistOwnUseNo;
    this.ckbPharmacistOwnUseYes = ckbPharmacistOwnUseYes;
    this.ckbPharmacistUserSexFemale = ckbPharmacistUserSexFemale;
    this.ckbPharmacistUserSexMale = ckbPharmacistUserSexMale;
    this.dobDivider = dobDivider;
    this.etPharmacistDateOfBirth = etPharmacistDateOfBirth;
    this.etPharmacistUserNameField = etPharmacistUserNameField;
    this.llPharmacistQuestionsContainer = llPharmacistQuestionsContainer;
    this.reuseDivider = reuseDivider;
    this.tvPharmacistContactLabel = tvPharmacistContactLabel;
    this.tvPharmacistDateOfBirthLabel = tvPharmacistDateOfBirthLabel;
    this.tvPharmacistExplanation = tvPharmacistExplanation;
    this.tvPharmacistOwnUse = tvPharmacistOwnUse;
    this.tvPharmacistReuseLabel = tvPharmacistReuseLabel;
    this.tvPharmacistReuseSpinner = tvPharmacistReuseSpinner;
    this.tvPharmacistUserAllergiesField = tvPharmacistUserAllergiesField;
    this.tvPharmacistUserAllergiesLabel = tvPharmacistUserAllergiesLabel;
    this.tvPharmacistUserNameLabel = tvPharmacistUserNameLabel;
    this.tvPharmacistUserSex = tvPharmacistUserSex;
    this.tvPharmacistUserSymptomsField = tvPharmacistUserSymptomsField;
    this.tvPharmacistUserSymptomsLabel = tvPharmacistUserSymptomsLabel;
    this.userAllergiesDivider = userAllergiesDivider;
    this.userDivider = userDivider;
    this.userSexDivider = userSexDivider;
    this.userSymptomsDivider = userSymptomsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, narrowing the View type that
    // ViewBinding declares so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are resolved and the root stays
   * unattached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ComplexItemPharmacistItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexItemPharmacistItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params and the
    // returned view is the layout root, not the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.complex_item_pharmacist_item_questions, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so a layout missing a child still throws, but only once the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose root is a ConstraintLayout holding every required id;
   * it inflates nothing itself.
   */
  @NonNull
  public static ComplexItemPharmacistItemQuestionsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is written before each lookup so that, after a break, it
    // names the view that was not found.
    int id;
    // The labeled block gives a single exit: any failed lookup breaks out to the error code below
    // instead of repeating the throw after each check.
    missingId: {
      id = R.id.btnPharmacistDateOfBirth;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent; the result is cast to the declared type,
      // so a view of another type throws ClassCastException rather than breaking out.
      AppCompatButton btnPharmacistDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (btnPharmacistDateOfBirth == null) {
        break missingId;
      }

      // Lookups run in field-name order, so when several ids are missing, only the first in this
      // order appears in the error, e.g. btnPharmacistDateOfBirth before ckbPharmacistContactNo.
      id = R.id.ckbPharmacistContactNo;
      CheckBox ckbPharmacistContactNo = ViewBindings.findChildViewById(rootView, id);
      if (ckbPharmacistContactNo == null) {
        break missingId;
      }

      id = R.id.ckbPharmacistContactYes;
      CheckBox ckbPharmacistContactYes = ViewBindings.findChildViewById(rootView, id);
      if (ckbPharmacistContactYes == null) {
        break missingId;
      }

      id = R.id.ckbPharmacistOwnUseNo;
      CheckBox ckbPharmacistOwnUseNo = ViewBindings.findChildViewById(rootView, id);
      if (ckbPharmacistOwnUseNo == null) {
        break missingId;
      }

      id = R.id.ckbPharmacistOwnUseYes;
      CheckBox ckbPharmacistOwnUseYes = ViewBindings.findChildViewById(rootView, id);
      if (ckbPharmacistOwnUseYes == null) {
        break missingId;
      }

      id = R.id.ckbPharmacistUserSexFemale;
      CheckBox ckbPharmacistUserSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (ckbPharmacistUserSexFemale == null) {
        break missingId;
      }

      id = R.id.ckbPharmacistUserSexMale;
      CheckBox ckbPharmacistUserSexMale = ViewBindings.findChildViewById(rootView, id);
      if (ckbPharmacistUserSexMale == null) {
        break missingId;
      }

      id = R.id.dobDivider;
      View dobDivider = ViewBindings.findChildViewById(rootView, id);
      if (dobDivider == null) {
        break missingId;
      }

      id = R.id.etPharmacistDateOfBirth;
      AppCompatTextView etPharmacistDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etPharmacistDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etPharmacistUserNameField;
      AppCompatEditText etPharmacistUserNameField = ViewBindings.findChildViewById(rootView, id);
      if (etPharmacistUserNameField == null) {
        break missingId;
      }

      // No lookup and no null check, because the container is the root itself and
      // findChildViewById never matches rootView; id is not updated here. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, and only after the ten lookups
      // above have succeeded.
      ConstraintLayout llPharmacistQuestionsContainer = (ConstraintLayout) rootView;

      id = R.id.reuseDivider;
      View reuseDivider = ViewBindings.findChildViewById(rootView, id);
      if (reuseDivider == null) {
        break missingId;
      }

      id = R.id.tvPharmacistContactLabel;
      TextViewStyled tvPharmacistContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistContactLabel == null) {
        break missingId;
      }

      id = R.id.tvPharmacistDateOfBirthLabel;
      TextViewStyled tvPharmacistDateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistDateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.tvPharmacistExplanation;
      TextViewStyled tvPharmacistExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistExplanation == null) {
        break missingId;
      }

      id = R.id.tvPharmacistOwnUse;
      TextViewStyled tvPharmacistOwnUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistOwnUse == null) {
        break missingId;
      }

      id = R.id.tvPharmacistReuseLabel;
      TextViewStyled tvPharmacistReuseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistReuseLabel == null) {
        break missingId;
      }

      id = R.id.tvPharmacistReuseSpinner;
      AppCompatSpinner tvPharmacistReuseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistReuseSpinner == null) {
        break missingId;
      }

      id = R.id.tvPharmacistUserAllergiesField;
      AppCompatEditText tvPharmacistUserAllergiesField = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistUserAllergiesField == null) {
        break missingId;
      }

      id = R.id.tvPharmacistUserAllergiesLabel;
      TextViewStyled tvPharmacistUserAllergiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistUserAllergiesLabel == null) {
        break missingId;
      }

      id = R.id.tvPharmacistUserNameLabel;
      TextViewStyled tvPharmacistUserNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistUserNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPharmacistUserSex;
      TextViewStyled tvPharmacistUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistUserSex == null) {
        break missingId;
      }

      id = R.id.tvPharmacistUserSymptomsField;
      AppCompatEditText tvPharmacistUserSymptomsField = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistUserSymptomsField == null) {
        break missingId;
      }

      id = R.id.tvPharmacistUserSymptomsLabel;
      TextViewStyled tvPharmacistUserSymptomsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacistUserSymptomsLabel == null) {
        break missingId;
      }

      id = R.id.userAllergiesDivider;
      View userAllergiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (userAllergiesDivider == null) {
        break missingId;
      }

      id = R.id.userDivider;
      View userDivider = ViewBindings.findChildViewById(rootView, id);
      if (userDivider == null) {
        break missingId;
      }

      id = R.id.userSexDivider;
      View userSexDivider = ViewBindings.findChildViewById(rootView, id);
      if (userSexDivider == null) {
        break missingId;
      }

      id = R.id.userSymptomsDivider;
      View userSymptomsDivider = ViewBindings.findChildViewById(rootView, id);
      if (userSymptomsDivider == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the rootView
      // field, so both root fields hold the same object.
      return new ComplexItemPharmacistItemQuestionsBinding((ConstraintLayout) rootView,
          btnPharmacistDateOfBirth, ckbPharmacistContactNo, ckbPharmacistContactYes,
          ckbPharmacistOwnUseNo, ckbPharmacistOwnUseYes, ckbPharmacistUserSexFemale,
          ckbPharmacistUserSexMale, dobDivider, etPharmacistDateOfBirth,
          etPharmacistUserNameField, llPharmacistQuestionsContainer, reuseDivider,
          tvPharmacistContactLabel, tvPharmacistDateOfBirthLabel, tvPharmacistExplanation,
          tvPharmacistOwnUse, tvPharmacistReuseLabel, tvPharmacistReuseSpinner,
          tvPharmacistUserAllergiesField, tvPharmacistUserAllergiesLabel, tvPharmacistUserNameLabel,
          tvPharmacistUserSex, tvPharmacistUserSymptomsField, tvPharmacistUserSymptomsLabel,
          userAllergiesDivider, userDivider, userSexDivider, userSymptomsDivider);
    }
    // Turns the numeric id into its resource name so the message identifies the view, e.g.
    // "Missing required view with ID: com.garrevio.whitelabel:id/userDivider".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
