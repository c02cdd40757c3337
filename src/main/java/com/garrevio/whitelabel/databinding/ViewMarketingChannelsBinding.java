/*
 * Binds the view_marketing_channels layout, a ConstraintLayout holding a RecyclerView for channels
 * and a styled header text. inflate always builds the view tree first and then hands it to bind.
 * bind looks up both children by ID and fails fast with a NullPointerException naming the first
 * absent one. The returned object holds direct references to these views.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ViewMarketingChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView channelsRecyclerView;

  @NonNull
  public final TextViewStyled headerTextView;

  private ViewMarketingChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView channelsRecyclerView, @NonNull TextViewStyled headerTextView) {
    this.rootView = rootView;
    this.channelsRecyclerView = channelsRecyclerView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketingChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketingChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately: the parent only lends layout params here, and a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_marketing_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketingChannelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below with id set to the ID that was not found.
    missingId: {
      id = R.id.channelsRecyclerView;
      RecyclerView channelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // If the recycler is missing, the header is never looked up, so only the first gap is
      // reported.
      if (channelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextViewStyled headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ViewMarketingChannelsBinding((ConstraintLayout) rootView, channelsRecyclerView,
          headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
