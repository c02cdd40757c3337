/*
 * Gives typed access to the views of the map_fragment layout: a map container, a marker image, the
 * store address, a directions text, and a telephone button with its icon. inflate builds the
 * hierarchy and passes it to bind, which checks each view by id in a fixed order. bind returns an
 * instance only when all of them are present, and otherwise throws a NullPointerException naming
 * the first one missing.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MapFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the passed view to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton cbTelephone;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageViewStyled ivTelephoneIcon;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextViewStyled tvGetDirections;

  @NonNull
  public final TextViewStyled tvStoreAddress;

  private MapFragmentBinding(@NonNull LinearLayout rootView, @NonNull StyledButton cbTelephone,
      @NonNull ImageView ivMarker, @NonNull ImageViewStyled ivTelephoneIcon,
      @NonNull FrameLayout mapContainer, @NonNull TextViewStyled tvGetDirections,
      @NonNull TextViewStyled tvStoreAddress) {
    this.rootView = rootView;
    this.cbTelephone = cbTelephone;
    this.ivMarker = ivMarker;
    this.ivTelephoneIcon = ivTelephoneIcon;
    this.mapContainer = mapContainer;
    this.tvGetDirections = tvGetDirections;
    this.tvStoreAddress = tvStoreAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams, and addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below, with id holding the first view that could not
    // be found.
    missingId: {
      id = R.id.cbTelephone;
      // findChildViewById searches below rootView only and returns null when nothing matches. A
      // match of an incompatible class throws ClassCastException on assignment.
      StyledButton cbTelephone = ViewBindings.findChildViewById(rootView, id);
      if (cbTelephone == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ivTelephoneIcon;
      ImageViewStyled ivTelephoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTelephoneIcon == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvGetDirections;
      TextViewStyled tvGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDirections == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextViewStyled tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast runs only once all six children have been
      // found.
      return new MapFragmentBinding((LinearLayout) rootView, cbTelephone, ivMarker, ivTelephoneIcon,
          mapContainer, tvGetDirections, tvStoreAddress);
    }
    // Converts the id into its "package:type/entry" name, so a missing tvStoreAddress is reported
    // by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
