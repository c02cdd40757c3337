/*
 * Gives typed access to a layout whose root is itself a TextView, so the root and
 * pharmacistsAnswer are the same object. inflate loads the layout, and bind wraps its root without
 * any ID lookup.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class PreviousPharmacistsAnswersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView pharmacistsAnswer;

  private PreviousPharmacistsAnswersBinding(@NonNull TextView rootView,
      @NonNull TextView pharmacistsAnswer) {
    this.rootView = rootView;
    this.pharmacistsAnswer = pharmacistsAnswer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousPharmacistsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousPharmacistsAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.previous_pharmacists_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousPharmacistsAnswersBinding bind(@NonNull View rootView) {
    // bind does no child lookup that could fail first, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID search is made, because the answer view is the root; the cast throws
    // ClassCastException if the root is not a TextView.
    TextView pharmacistsAnswer = (TextView) rootView;

    // Both fields receive one view, so a change made through either is seen through the other.
    return new PreviousPharmacistsAnswersBinding((TextView) rootView, pharmacistsAnswer);
  }
}
