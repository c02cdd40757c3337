/*
 * Wraps the menu banner advert layout, whose root is itself a single ImageView, so no child
 * lookups are needed. bind checks for null, casts the root, and stores that same view both as the
 * root and as the imageView field.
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

public final class MenuBannerAdvertVhBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private MenuBannerAdvertVhBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBannerAdvertVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the image detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBannerAdvertVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_banner_advert_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBannerAdvertVhBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageView is the same object as the root; a root of any other type throws ClassCastException
    // here.
    ImageView imageView = (ImageView) rootView;

    return new MenuBannerAdvertVhBinding((ImageView) rootView, imageView);
  }
}
