/*
 * Holds typed references into the basket_view_location layout: a LinearLayout root, an arrow
 * ImageViewStyled and a TextViewStyled. bind resolves the two children by id and reuses the root
 * itself as llViewLocationLayout, so that field and getRoot return the same LinearLayout. Both
 * inflate overloads only create the view tree and delegate to bind.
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

public final class BasketViewLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewStyled ivArrowViewLocation;

  /**
   * Not a separate child: bind fills it with the root view, so changes made through it also affect
   * getRoot().
   */
  @NonNull
  public final LinearLayout llViewLocationLayout;

  @NonNull
  public final TextViewStyled tvViewLocation;

  private BasketViewLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewStyled ivArrowViewLocation, @NonNull LinearLayout llViewLocationLayout,
      @NonNull TextViewStyled tvViewLocation) {
    this.rootView = rootView;
    this.ivArrowViewLocation = ivArrowViewLocation;
    this.llViewLocationLayout = llViewLocationLayout;
    this.tvViewLocation = tvViewLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view joins parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.basket_view_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketViewLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is looked up before the text, so when both are absent the exception names
      // ivArrowViewLocation.
      id = R.id.ivArrowViewLocation;
      ImageViewStyled ivArrowViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowViewLocation == null) {
        break missingId;
      }

      // This cast runs after the arrow lookup, so a root of another type that also lacks the arrow
      // reports the missing id instead of a ClassCastException.
      LinearLayout llViewLocationLayout = (LinearLayout) rootView;

      id = R.id.tvViewLocation;
      TextViewStyled tvViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLocation == null) {
        break missingId;
      }

      return new BasketViewLocationBinding((LinearLayout) rootView, ivArrowViewLocation,
          llViewLocationLayout, tvViewLocation);
    }
    // Converts the remembered id into its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
