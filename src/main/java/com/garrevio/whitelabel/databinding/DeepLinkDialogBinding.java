/*
 * Holds the views of the deep link dialog layout: two TextViews used as actions, an image and a
 * content text, under a LinearLayout root. Callers get an instance from either inflate overload,
 * or from bind on a view that is already inflated. Every path ends in bind, which checks
 * btnAction, btnCancel, ivImage and tvContent in that order. The first view that is absent stops
 * the lookup and raises a NullPointerException naming it.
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
 * View binding for the layout {@code deep_link_dialog.xml}.
 */
public final class DeepLinkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view at this id must be a TextView or a subclass. Any other type
   * makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  private DeepLinkDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull TextView btnCancel, @NonNull ImageView ivImage, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deep_link_dialog, parent, false);
    // The parent is used for adding only when attachToParent is true, so the one-argument overload
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepLinkDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several views are missing.
    // btnAction is checked first, so it wins.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root, and getRoot later returns that same
      // object.
      return new DeepLinkDialogBinding((LinearLayout) rootView, btnAction, btnCancel, ivImage,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
