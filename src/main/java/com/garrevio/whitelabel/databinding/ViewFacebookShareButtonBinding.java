/*
 * Binds the view_facebook_share_button layout into an existing parent and collects its imageView
 * and textView children. Unlike the other inflate methods, inflate here always attaches the layout
 * to the parent and then binds the parent itself. As a result getRoot returns that parent rather
 * than a view from the layout.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ViewFacebookShareButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewStyled textView;

  private ViewFacebookShareButtonBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextViewStyled textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFacebookShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is required because it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so the lookups in bind search
    // the parent's descendants.
    inflater.inflate(R.layout.view_facebook_share_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFacebookShareButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewStyled textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewFacebookShareButtonBinding((View) rootView, imageView, textView);
    }
    // id still holds the ID whose lookup failed, so the message names that resource. For example,
    // a missing textView reports the full textView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
