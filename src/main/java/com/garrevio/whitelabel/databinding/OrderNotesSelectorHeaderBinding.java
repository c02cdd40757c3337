/*
 * Wraps the order_notes_selector_header layout in an object with typed references to its
 * LinearLayout root and its two GrayToggleButton children. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each child by ID and throws if one is absent, so a returned
 * instance never has a null field. Callers add or show the tree through getRoot.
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
import com.garrevio.whitelabel.views.GrayToggleButton;

/**
 * View binding for the layout {@code order_notes_selector_header.xml}.
 */
public final class OrderNotesSelectorHeaderBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrayToggleButton btnOrderItems;

  @NonNull
  public final GrayToggleButton btnOrderNote;

  private OrderNotesSelectorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull GrayToggleButton btnOrderItems, @NonNull GrayToggleButton btnOrderNote) {
    this.rootView = rootView;
    this.btnOrderItems = btnOrderItems;
    this.btnOrderNote = btnOrderNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNotesSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout parameters from a container and is attached
    // nowhere; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNotesSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build the parent's layout
    // parameters without adding the view. The add happens just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_notes_selector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNotesSelectorHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the ID
    // that failed. btnOrderItems is checked first, so if both are missing, its name is the one
    // reported.
    missingId: {
      id = R.id.btnOrderItems;
      GrayToggleButton btnOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderItems == null) {
        break missingId;
      }

      id = R.id.btnOrderNote;
      GrayToggleButton btnOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new OrderNotesSelectorHeaderBinding((LinearLayout) rootView, btnOrderItems,
          btnOrderNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
