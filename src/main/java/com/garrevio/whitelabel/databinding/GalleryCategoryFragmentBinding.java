/*
 * Binds the gallery category layout: a LinearLayout progress container, an indeterminate
 * ProgressBar and a RecyclerView, under a LinearLayout root. inflate passes its root to bind,
 * which resolves the three children in order. bind returns a holder only when all are present, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code gallery_category_fragment.xml}.
 */
public final class GalleryCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  /**
   * Only located here. Any adapter or layout manager must be set by the caller, since this class
   * sets none.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so all holders come from bind with non-null children.
   */
  private GalleryCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressBarContainer, @NonNull ProgressBar pbIndeterminate,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, which keeps the inflated root, not the parent, as the
    // input to bind.
    View root = inflater.inflate(R.layout.gallery_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, bar, list. A break leaves id on the first view that was not found.
    missingId: {
      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached with all three children found. The root must be a LinearLayout for the cast to
      // succeed.
      return new GalleryCategoryFragmentBinding((LinearLayout) rootView, llProgressBarContainer,
          pbIndeterminate, recyclerView);
    }
    // For example, if recyclerView is absent, the block exits on the third check and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
