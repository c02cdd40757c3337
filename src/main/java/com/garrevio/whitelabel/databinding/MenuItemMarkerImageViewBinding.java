/*
 * Binds a layout whose root is itself a single ImageView, so the binding has no child fields and
 * getRoot returns that ImageView. Inflate creates the view, and bind only checks for null and
 * casts.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class MenuItemMarkerImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MenuItemMarkerImageViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMarkerImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static MenuItemMarkerImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the ImageView itself; attaching happens separately
    // just below.
    View root = inflater.inflate(R.layout.menu_item_marker_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemMarkerImageViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument is rejected here
    // with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView; any other view type fails this cast with ClassCastException.
    return new MenuItemMarkerImageViewBinding((ImageView) rootView);
  }
}
