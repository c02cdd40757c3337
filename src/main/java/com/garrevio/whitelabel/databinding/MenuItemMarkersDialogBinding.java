/*
 * Wraps the root LinearLayout of the menu_item_markers_dialog layout so callers can inflate it and
 * get the root through the ViewBinding interface. It holds no child views: bind only checks for
 * null and casts the root.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class MenuItemMarkersDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuItemMarkersDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMarkersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemMarkersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root layout params are resolved against it.
    // Attaching is always done here by addView, so a true attachToParent with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.menu_item_markers_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMarkersDialogBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, because the annotation does not enforce anything at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new MenuItemMarkersDialogBinding((LinearLayout) rootView
      );
  }
}
