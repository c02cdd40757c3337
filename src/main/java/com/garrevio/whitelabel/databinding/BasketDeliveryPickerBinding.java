/*
 * Gives typed access to the two toggle buttons of the basket_delivery_picker layout. inflate
 * creates the view tree and hands it to bind. BasketFragmentBinding instead calls bind on the view
 * it finds under its basketDeliveryPicker id. bind checks each required child in turn and builds
 * the holder only when all of them are found.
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
 * View binding for the layout {@code basket_delivery_picker.xml}.
 */
public final class BasketDeliveryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GrayToggleButton buttonCollection;

  @NonNull
  public final GrayToggleButton buttonDelivery;

  /**
   * This is the same object as rootView: the root itself carries this id, so bind takes it by
   * casting the root instead of searching the root's children.
   */
  @NonNull
  public final LinearLayout llDeliveryPickerLayout;

  private BasketDeliveryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull GrayToggleButton buttonCollection, @NonNull GrayToggleButton buttonDelivery,
      @NonNull LinearLayout llDeliveryPickerLayout) {
    this.rootView = rootView;
    this.buttonCollection = buttonCollection;
    this.buttonDelivery = buttonDelivery;
    this.llDeliveryPickerLayout = llDeliveryPickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDeliveryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDeliveryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters. Attaching happens below only
    // when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_delivery_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDeliveryPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // with buttonDelivery absent, the message names buttonDelivery.
    missingId: {
      id = R.id.buttonCollection;
      GrayToggleButton buttonCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollection == null) {
        break missingId;
      }

      id = R.id.buttonDelivery;
      GrayToggleButton buttonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelivery == null) {
        break missingId;
      }

      LinearLayout llDeliveryPickerLayout = (LinearLayout) rootView;

      return new BasketDeliveryPickerBinding((LinearLayout) rootView, buttonCollection,
          buttonDelivery, llDeliveryPickerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
