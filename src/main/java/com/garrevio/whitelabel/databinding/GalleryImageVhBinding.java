/*
 * Binds the gallery image item layout, whose root is an ImageView that is also the only exposed
 * view. inflate produces the root detached and bind checks it for null before wrapping it.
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

public final class GalleryImageVhBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGalleryImage;

  private GalleryImageVhBinding(@NonNull ImageView rootView, @NonNull ImageView ivGalleryImage) {
    this.rootView = rootView;
    this.ivGalleryImage = ivGalleryImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_image_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageVhBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently and give a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image view is the root itself, so ivGalleryImage and getRoot return the same object.
    ImageView ivGalleryImage = (ImageView) rootView;

    return new GalleryImageVhBinding((ImageView) rootView, ivGalleryImage);
  }
}
