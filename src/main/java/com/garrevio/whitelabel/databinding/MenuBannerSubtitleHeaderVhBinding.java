/*
 * Binds a list header layout whose root is a FrameLayout holding an ImageView and a subtitle
 * TextView. inflate passes its root to bind, which finds the image and then the subtitle. bind
 * returns a holder when both exist, and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code menu_banner_subtitle_header_vh.xml}.
 */
public final class MenuBannerSubtitleHeaderVhBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind requires the layout's root to be a FrameLayout, and getRoot
   * returns that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Private, so a holder always wraps children that bind has already found.
   */
  private MenuBannerSubtitleHeaderVhBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textViewSubtitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBannerSubtitleHeaderVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBannerSubtitleHeaderVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. The add below is the only place the root
    // joins it.
    View root = inflater.inflate(R.layout.menu_banner_subtitle_header_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBannerSubtitleHeaderVhBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked first, so a layout missing both views reports the image id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // Both children are present here. A root of any type other than FrameLayout fails this cast
      // with ClassCastException.
      return new MenuBannerSubtitleHeaderVhBinding((FrameLayout) rootView, imageView,
          textViewSubtitle);
    }
    // The message uses the resource name of the id that failed, rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
