/*
 * Binds category_search_result_vh, a LinearLayout row with an ImageView icon and a TextViewStyled
 * name. inflate creates the row and passes it to bind, which finds both children by id and throws
 * NullPointerException naming the first absent one; otherwise it returns a binding whose fields
 * point at the live views.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CategorySearchResultVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, unlike the ImageViewStyled used by BasketViewLocationBinding.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewStyled tvName;

  private CategorySearchResultVhBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextViewStyled tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySearchResultVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySearchResultVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row take layout params from parent without being
    // added; attachToParent true adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.category_search_result_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySearchResultVhBinding bind(@NonNull View rootView) {
    int id;
    // ivIcon is checked before tvName, so if both ids are absent the message names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; another root type
      // throws ClassCastException here.
      return new CategorySearchResultVhBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
