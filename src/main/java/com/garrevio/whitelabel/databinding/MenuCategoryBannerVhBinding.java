/*
 * Binds the category banner layout to typed fields: a FrameLayout root holding an image and a
 * container of autofit title and subtitle texts. bind first casts the root itself, exposed as
 * flRootForImage, then looks up the four children in order. It returns a binding only when all are
 * found and otherwise throws a NullPointerException naming the first missing id. inflate inflates
 * the layout and delegates to bind.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;

public final class MenuCategoryBannerVhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRootForImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llMenuBannerTextContainer;

  @NonNull
  public final AutofitTextViewStyled textViewSubtitle;

  @NonNull
  public final AutofitTextViewStyled textViewTitle;

  private MenuCategoryBannerVhBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRootForImage, @NonNull ImageView imageView,
      @NonNull LinearLayout llMenuBannerTextContainer,
      @NonNull AutofitTextViewStyled textViewSubtitle,
      @NonNull AutofitTextViewStyled textViewTitle) {
    this.rootView = rootView;
    this.flRootForImage = flRootForImage;
    this.imageView = imageView;
    this.llMenuBannerTextContainer = llMenuBannerTextContainer;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryBannerVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the banner detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategoryBannerVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.menu_category_banner_vh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategoryBannerVhBinding bind(@NonNull View rootView) {
    // flRootForImage is the root itself, not a child. Because this cast runs before any lookup, a
    // root that is not a FrameLayout fails with ClassCastException before any missing child can be
    // reported.
    FrameLayout flRootForImage = (FrameLayout) rootView;

    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a failed lookup the break leaves id at that lookup's id. For example, if only
    // textViewTitle is absent, the first three lookups succeed and the message names
    // R.id.textViewTitle.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llMenuBannerTextContainer;
      LinearLayout llMenuBannerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBannerTextContainer == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      AutofitTextViewStyled textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AutofitTextViewStyled textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as flRootForImage, and
      // both refer to the same view.
      return new MenuCategoryBannerVhBinding((FrameLayout) rootView, flRootForImage, imageView,
          llMenuBannerTextContainer, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
