/*
 * Binds the store picker screen's LinearLayout root to ten required descendants: a toolbar with
 * its back arrow and title, a map container and its expander row with an arrow, a list, a filter
 * area with its label, and a location name. Either inflate method ends in bind, which looks each
 * child up by ID in a fixed order and stops at the first one not found. Because bind only builds
 * the object after every lookup succeeds, each public field is non-null for the object's whole
 * life.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StorePickerFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind; returned by getRoot after the cast to LinearLayout has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewStyled ivArrow;

  @NonNull
  public final LinearLayout llMapExpanderLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout storeFilterRoot;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageViewStyled toolbarBackArrow;

  @NonNull
  public final TextViewStyled toolbarTitle;

  @NonNull
  public final TextViewStyled tvLocationName;

  @NonNull
  public final TextViewStyled tvStoreFilterLabel;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private StorePickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewStyled ivArrow, @NonNull LinearLayout llMapExpanderLayout,
      @NonNull FrameLayout mapContainer, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout storeFilterRoot, @NonNull RelativeLayout toolbar,
      @NonNull ImageViewStyled toolbarBackArrow, @NonNull TextViewStyled toolbarTitle,
      @NonNull TextViewStyled tvLocationName, @NonNull TextViewStyled tvStoreFilterLabel) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMapExpanderLayout = llMapExpanderLayout;
    this.mapContainer = mapContainer;
    this.recyclerView = recyclerView;
    this.storeFilterRoot = storeFilterRoot;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
    this.tvLocationName = tvLocationName;
    this.tvStoreFilterLabel = tvStoreFilterLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; a parent, if given, only shapes layout parameters, and with
   * attachToParent true it must be non-null for the addView call.
   */
  @NonNull
  public static StorePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePickerFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the block knows which view was
    // missing.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // which reads id.
    missingId: {
      id = R.id.ivArrow;
      ImageViewStyled ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llMapExpanderLayout;
      LinearLayout llMapExpanderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMapExpanderLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The declared type is only checked at assignment: a view of another class under this ID
      // raises ClassCastException rather than the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storeFilterRoot;
      FrameLayout storeFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (storeFilterRoot == null) {
        break missingId;
      }

      // Order decides the message: if both toolbar and tvLocationName are missing, the lookups
      // stop here and only toolbar is named.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageViewStyled toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextViewStyled toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextViewStyled tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvStoreFilterLabel;
      TextViewStyled tvStoreFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreFilterLabel == null) {
        break missingId;
      }

      return new StorePickerFragmentBinding((LinearLayout) rootView, ivArrow, llMapExpanderLayout,
          mapContainer, recyclerView, storeFilterRoot, toolbar, toolbarBackArrow, toolbarTitle,
          tvLocationName, tvStoreFilterLabel);
    }
    // For a missing tvStoreFilterLabel, the message ends in the full name
    // "com.garrevio.whitelabel:id/tvStoreFilterLabel".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an unchecked NullPointerException instead of leaving a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
