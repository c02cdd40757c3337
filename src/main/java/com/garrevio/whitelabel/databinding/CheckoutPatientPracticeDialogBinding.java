/*
 * Wraps the checkout patient-practice dialog layout, whose LinearLayout root contains a text view,
 * a button, a text input and a RecyclerView, so callers reach them through typed fields. inflate
 * builds R.layout.checkout_patient_practice_dialog and passes the root to bind. bind looks up four
 * child ids and builds the binding only if all are found. A missing view throws a
 * NullPointerException naming its id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;

public final class CheckoutPatientPracticeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final Button btnPractices;

  @NonNull
  public final EditTextSimple etPracticesName;

  /**
   * Refers to the same object as rootView, so changes made through this field affect the whole
   * dialog layout.
   */
  @NonNull
  public final LinearLayout practicesContainer;

  @NonNull
  public final RecyclerView rvPractices;

  private CheckoutPatientPracticeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull Button btnPractices,
      @NonNull EditTextSimple etPracticesName, @NonNull LinearLayout practicesContainer,
      @NonNull RecyclerView rvPractices) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnPractices = btnPractices;
    this.etPracticesName = etPracticesName;
    this.practicesContainer = practicesContainer;
    this.rvPractices = rvPractices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPatientPracticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPatientPracticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws. A missing view in bind
    // then surfaces after the root has already been added.
    View root = inflater.inflate(R.layout.checkout_patient_practice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPatientPracticeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnPractices;
      Button btnPractices = ViewBindings.findChildViewById(rootView, id);
      if (btnPractices == null) {
        break missingId;
      }

      id = R.id.etPracticesName;
      EditTextSimple etPracticesName = ViewBindings.findChildViewById(rootView, id);
      if (etPracticesName == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup: ViewBindings.findChildViewById searches only
      // beneath the root, so the root's own id would never be found there.
      LinearLayout practicesContainer = (LinearLayout) rootView;

      // id still holds R.id.etPracticesName through the cast above and is only reassigned here, so
      // a miss names rvPractices, not the container.
      id = R.id.rvPractices;
      RecyclerView rvPractices = ViewBindings.findChildViewById(rootView, id);
      if (rvPractices == null) {
        break missingId;
      }

      return new CheckoutPatientPracticeDialogBinding((LinearLayout) rootView, appCompatTextView,
          btnPractices, etPracticesName, practicesContainer, rvPractices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
