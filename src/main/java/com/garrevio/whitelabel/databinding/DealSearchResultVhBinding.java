/*
 * Wraps the deal_search_result_vh layout and holds its icon and name views so callers can fill
 * them without searching the tree again. inflate creates the views and passes them to bind, which
 * finds both children and returns a binding, or throws when one is missing.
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

public final class DealSearchResultVhBinding implements ViewBinding {
  /**
   * getRoot returns this view. The LinearLayout cast in bind is what fixes its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewStyled tvName;

  private DealSearchResultVhBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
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
  public static DealSearchResultVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealSearchResultVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView call below. The inflater itself never attaches, so
    // the view is added once at most.
    View root = inflater.inflate(R.layout.deal_search_result_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealSearchResultVhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then name. id keeps whichever ID was being searched when a break
    // happens.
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

      return new DealSearchResultVhBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // The thrown NullPointerException carries the resolved resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
