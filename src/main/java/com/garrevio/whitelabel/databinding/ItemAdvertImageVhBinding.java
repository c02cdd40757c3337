/*
 * Binds the advert image item layout, whose root ImageView is the single exposed view. inflate
 * hands the detached root to bind, which rejects null and casts it, so advertImageView and getRoot
 * refer to the same view.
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

public final class ItemAdvertImageVhBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView advertImageView;

  private ItemAdvertImageVhBinding(@NonNull ImageView rootView,
      @NonNull ImageView advertImageView) {
    this.rootView = rootView;
    this.advertImageView = advertImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertImageVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertImageVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advert_image_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertImageVhBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the cast below lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root rather than searching for a child; a root that is not an ImageView throws
    // ClassCastException.
    ImageView advertImageView = (ImageView) rootView;

    return new ItemAdvertImageVhBinding((ImageView) rootView, advertImageView);
  }
}
