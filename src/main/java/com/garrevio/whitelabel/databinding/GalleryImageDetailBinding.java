/*
 * Binds the gallery image detail layout: an ImageView and a caption TextView under a LinearLayout
 * root. Both inflate overloads end in bind, which finds the image first and the caption second.
 * bind throws a NullPointerException naming whichever is missing first.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code gallery_image_detail.xml}.
 */
public final class GalleryImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGalleryImage;

  @NonNull
  public final TextView tvCaption;

  /**
   * Keeps the two children with the root. It is called only once bind has found both.
   */
  private GalleryImageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGalleryImage, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.ivGalleryImage = ivGalleryImage;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind always sees the layout's own root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.gallery_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // The image lookup precedes the caption lookup, so a layout lacking both reports the image id.
    missingId: {
      id = R.id.ivGalleryImage;
      ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // Both children exist at this point. A root that is not a LinearLayout fails this cast.
      return new GalleryImageDetailBinding((LinearLayout) rootView, ivGalleryImage, tvCaption);
    }
    // id is whichever of the two lookups failed, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
