/*
 * Wraps a layout whose only view is an AutofitTextViewStyled title. bind exposes that single view
 * twice, as the root and as toolbarTitle, so both always refer to the same object. inflate loads
 * R.layout.yms_toolbar_title and delegates to bind.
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

public final class YmsToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final AutofitTextViewStyled rootView;

  /**
   * Same instance as rootView: the layout's top view carries the title id, so it is exposed as
   * both a named field and the root.
   */
  @NonNull
  public final AutofitTextViewStyled toolbarTitle;

  private YmsToolbarTitleBinding(@NonNull AutofitTextViewStyled rootView,
      @NonNull AutofitTextViewStyled toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AutofitTextViewStyled getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yms_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsToolbarTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so no child search runs. This is why bind has no missing-view
    // path, only the null check.
    AutofitTextViewStyled toolbarTitle = (AutofitTextViewStyled) rootView;

    // Both casts apply to the same view, so a wrong view type throws ClassCastException at the
    // first cast above, before this constructor runs.
    return new YmsToolbarTitleBinding((AutofitTextViewStyled) rootView, toolbarTitle);
  }
}
