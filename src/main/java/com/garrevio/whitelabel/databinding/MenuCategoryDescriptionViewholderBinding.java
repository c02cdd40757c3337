/*
 * Wraps the category description layout, whose root is a single autofit text view. bind rejects
 * null, casts the root, and stores that one view as both the root and tvCategoryDescription.
 * inflate inflates the layout and delegates to bind.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;

public final class MenuCategoryDescriptionViewholderBinding implements ViewBinding {
  @NonNull
  private final AutofitTextViewStyled rootView;

  @NonNull
  public final AutofitTextViewStyled tvCategoryDescription;

  private MenuCategoryDescriptionViewholderBinding(
      @NonNull AutofitTextViewStyled rootView,
      @NonNull AutofitTextViewStyled tvCategoryDescription) {
    this.rootView = rootView;
    this.tvCategoryDescription = tvCategoryDescription;
  }

  @Override
  @NonNull
  public AutofitTextViewStyled getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryDescriptionViewholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the text view detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategoryDescriptionViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_category_description_viewholder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoryDescriptionViewholderBinding bind(@NonNull View rootView) {
    // No child lookup dereferences the root here, so without this check null would pass the cast
    // below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AutofitTextViewStyled tvCategoryDescription = (AutofitTextViewStyled) rootView;

    return new MenuCategoryDescriptionViewholderBinding((AutofitTextViewStyled) rootView,
        tvCategoryDescription);
  }
}
