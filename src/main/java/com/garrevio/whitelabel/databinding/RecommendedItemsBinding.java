/*
 * Binds the recommended_items layout: a LinearLayout root with a LinearLayout content area and a
 * label TextView beneath it. Both inflate overloads produce a tree and pass it to bind. bind
 * checks the two children and raises a NullPointerException naming the first one it cannot find.
 * The root is stored both privately for getRoot and publicly as vgRecommendedItems, and both refer
 * to one view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code recommended_items.xml}.
 */
public final class RecommendedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found beneath the root by ID, so it is a distinct view from vgRecommendedItems.
   */
  @NonNull
  public final LinearLayout llRecommendedItemsContent;

  @NonNull
  public final TextView tvRecommendedItemsLabel;

  /**
   * The root view itself, not a child, so it is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout vgRecommendedItems;

  private RecommendedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommendedItemsContent, @NonNull TextView tvRecommendedItemsLabel,
      @NonNull LinearLayout vgRecommendedItems) {
    this.rootView = rootView;
    this.llRecommendedItemsContent = llRecommendedItemsContent;
    this.tvRecommendedItemsLabel = tvRecommendedItemsLabel;
    this.vgRecommendedItems = vgRecommendedItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters during inflation, but the view is only added to
    // it by the check that follows.
    View root = inflater.inflate(R.layout.recommended_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedItemsBinding bind(@NonNull View rootView) {
    int id;
    // llRecommendedItemsContent is looked up before tvRecommendedItemsLabel. Only those two IDs
    // can appear in the exception, since the root needs no lookup.
    missingId: {
      id = R.id.llRecommendedItemsContent;
      LinearLayout llRecommendedItemsContent = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedItemsContent == null) {
        break missingId;
      }

      id = R.id.tvRecommendedItemsLabel;
      TextView tvRecommendedItemsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedItemsLabel == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, because findChildViewById only searches
      // beneath rootView. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout vgRecommendedItems = (LinearLayout) rootView;

      return new RecommendedItemsBinding((LinearLayout) rootView, llRecommendedItemsContent,
          tvRecommendedItemsLabel, vgRecommendedItems);
    }
    // Reached solely after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
