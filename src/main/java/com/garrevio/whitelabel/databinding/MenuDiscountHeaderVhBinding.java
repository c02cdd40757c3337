/*
 * Binds the discount header layout to typed fields: a LinearLayout root holding an image and an
 * autofit subtitle. The root is exposed twice, privately as rootView for getRoot and publicly as
 * the root field. bind finds the image, casts the root, then finds the subtitle, and throws a
 * NullPointerException naming the first missing id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;

public final class MenuDiscountHeaderVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView, so code holding the binding can reach the root without calling
   * getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AutofitTextViewStyled textViewSubtitle;

  private MenuDiscountHeaderVhBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout root, @NonNull AutofitTextViewStyled textViewSubtitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDiscountHeaderVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDiscountHeaderVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_discount_header_vh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDiscountHeaderVhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries the failed lookup's id to the error path. For example, if the image is
    // missing, the message names R.id.imageView and the root is never cast.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing image is therefore reported before a
      // wrong root type, while a wrong root type throws ClassCastException before a missing
      // subtitle is reported.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewSubtitle;
      AutofitTextViewStyled textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      return new MenuDiscountHeaderVhBinding((LinearLayout) rootView, imageView, root,
          textViewSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
