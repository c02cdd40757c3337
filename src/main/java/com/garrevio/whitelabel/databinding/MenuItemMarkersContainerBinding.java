/*
 * Binds the menu item markers container layout, whose root is a NestedScrollView, to three
 * LinearLayout children and to the scroll view itself. Inflate creates the layout and passes its
 * root to bind, which looks up the three children in order and throws with the resource name of
 * the first one missing. svItemMarkersContainer is taken from the root rather than from a lookup,
 * so it and getRoot refer to the same view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class MenuItemMarkersContainerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llItemAllergenMarkers;

  @NonNull
  public final LinearLayout llItemMarkersGroup;

  @NonNull
  public final LinearLayout llItemSuitabilityMarkers;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching
   * beneath it.
   */
  @NonNull
  public final NestedScrollView svItemMarkersContainer;

  private MenuItemMarkersContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llItemAllergenMarkers, @NonNull LinearLayout llItemMarkersGroup,
      @NonNull LinearLayout llItemSuitabilityMarkers,
      @NonNull NestedScrollView svItemMarkersContainer) {
    this.rootView = rootView;
    this.llItemAllergenMarkers = llItemAllergenMarkers;
    this.llItemMarkersGroup = llItemMarkersGroup;
    this.llItemSuitabilityMarkers = llItemSuitabilityMarkers;
    this.svItemMarkersContainer = svItemMarkersContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemMarkersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attaching, the parent must not be null. Inflating with attach false keeps the returned
   * view equal to the scroll view root that bind casts.
   */
  @NonNull
  public static MenuItemMarkersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_markers_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the three LinearLayout children beneath rootView and stops at the first one
   * that is absent.
   */
  @NonNull
  public static MenuItemMarkersContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries the failed id out of this block to the throw below; a run in which every
    // child is found returns from inside the block.
    missingId: {
      id = R.id.llItemAllergenMarkers;
      LinearLayout llItemAllergenMarkers = ViewBindings.findChildViewById(rootView, id);
      if (llItemAllergenMarkers == null) {
        break missingId;
      }

      id = R.id.llItemMarkersGroup;
      LinearLayout llItemMarkersGroup = ViewBindings.findChildViewById(rootView, id);
      if (llItemMarkersGroup == null) {
        break missingId;
      }

      id = R.id.llItemSuitabilityMarkers;
      LinearLayout llItemSuitabilityMarkers = ViewBindings.findChildViewById(rootView, id);
      if (llItemSuitabilityMarkers == null) {
        break missingId;
      }

      // The root is cast rather than looked up because child lookups search only beneath rootView
      // and could not return the root itself. A root that is not a NestedScrollView fails this
      // cast with ClassCastException.
      NestedScrollView svItemMarkersContainer = (NestedScrollView) rootView;

      return new MenuItemMarkersContainerBinding((NestedScrollView) rootView, llItemAllergenMarkers,
          llItemMarkersGroup, llItemSuitabilityMarkers, svItemMarkersContainer);
    }
    // For example, if llItemAllergenMarkers is found but llItemMarkersGroup is not, id is
    // R.id.llItemMarkersGroup and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
