/*
 * Holds typed references to the views of the basket_store_picker layout: a LinearLayout root
 * holding a styled arrow image and a styled text view for the store name. inflate builds the tree
 * and passes it to bind, and bind can also be called on a tree built elsewhere. bind searches the
 * two child ids in order and throws a NullPointerException naming the first one missing.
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

/**
 * A view binding class for the layout {@code basket_store_picker.xml}.
 */
public final class BasketStorePickerBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageViewStyled ivArrow;
  /**
   * Same LinearLayout as rootView and getRoot; the root carries this id, so the view is taken from
   * the root and not searched for.
   */
  @NonNull public final LinearLayout llStorePickerLayout;
  @NonNull public final TextViewStyled tvPickedStoreName;

  private BasketStorePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewStyled ivArrow, @NonNull LinearLayout llStorePickerLayout,
      @NonNull TextViewStyled tvPickedStoreName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llStorePickerLayout = llStorePickerLayout;
    this.tvPickedStoreName = tvPickedStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStorePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketStorePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent below only on request, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.basket_store_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketStorePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageViewStyled ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // No id is set here, so if the arrow was found, the only lookup that can still fail is
      // tvPickedStoreName.
      LinearLayout llStorePickerLayout = (LinearLayout) rootView;

      id = R.id.tvPickedStoreName;
      TextViewStyled tvPickedStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedStoreName == null) {
        break missingId;
      }

      // rootView is cast twice, and both casts give the same LinearLayout object.
      return new BasketStorePickerBinding((LinearLayout) rootView, ivArrow, llStorePickerLayout,
          tvPickedStoreName);
    }
    // Reached only after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
