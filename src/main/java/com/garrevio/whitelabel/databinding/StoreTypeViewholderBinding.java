/*
 * Binds a layout whose root is a CardView to its one required child, an image. It follows the same
 * path as the other bindings: inflate detached, optionally add the root to the parent, then bind,
 * which throws if the image is missing.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class StoreTypeViewholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView storeTypeImage;

  private StoreTypeViewholderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView storeTypeImage) {
    this.rootView = rootView;
    this.storeTypeImage = storeTypeImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreTypeViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreTypeViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, since the root is added through
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.store_type_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreTypeViewholderBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.storeTypeImage when the throw below runs.
    int id;
    missingId: {
      id = R.id.storeTypeImage;
      AppCompatImageView storeTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeImage == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new StoreTypeViewholderBinding((CardView) rootView, storeTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
