/*
 * Gives typed access to a layout with a LinearLayout root, an icon image and a category name text.
 * inflate builds the tree and passes its root to bind, which requires both children and throws
 * naming the first one missing; callers with an inflated view can call bind directly.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreCategoryViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required icon view; bind looks for it first.
   */
  @NonNull
  public final ImageViewStyled ivIconLogo;

  @NonNull
  public final TextViewStyled tvCategoryName;

  private StoreCategoryViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewStyled ivIconLogo, @NonNull TextViewStyled tvCategoryName) {
    this.rootView = rootView;
    this.ivIconLogo = ivIconLogo;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCategoryViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCategoryViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind expects; attaching,
    // if asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.store_category_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCategoryViewholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing icon breaks out before the name lookup, so the message names ivIconLogo even when
    // both views are absent.
    missingId: {
      id = R.id.ivIconLogo;
      ImageViewStyled ivIconLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLogo == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextViewStyled tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Both children were found; the cast assumes a LinearLayout root.
      return new StoreCategoryViewholderBinding((LinearLayout) rootView, ivIconLogo,
          tvCategoryName);
    }
    // id holds the first failed lookup, and its resource name makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
