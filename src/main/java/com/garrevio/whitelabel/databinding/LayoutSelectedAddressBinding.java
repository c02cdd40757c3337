/*
 * Holds the views of the layout_selected_address layout: a LinearLayout root with four
 * TextViewStyled children, tvSelectedAddressHeader, tvSelectedAddressLineOne,
 * tvSelectedAddressPostCode and tvSelectedAddressTown. Both inflate overloads lead to bind, which
 * resolves the children by id beneath the root and builds the instance only when all four are
 * present. The four text views are public final fields read directly by callers, while the root is
 * private and reached through getRoot.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class LayoutSelectedAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvSelectedAddressHeader;

  @NonNull
  public final TextViewStyled tvSelectedAddressLineOne;

  @NonNull
  public final TextViewStyled tvSelectedAddressPostCode;

  @NonNull
  public final TextViewStyled tvSelectedAddressTown;

  /**
   * Private, so every instance comes from bind after all lookups succeed.
   */
  private LayoutSelectedAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvSelectedAddressHeader,
      @NonNull TextViewStyled tvSelectedAddressLineOne,
      @NonNull TextViewStyled tvSelectedAddressPostCode,
      @NonNull TextViewStyled tvSelectedAddressTown) {
    this.rootView = rootView;
    this.tvSelectedAddressHeader = tvSelectedAddressHeader;
    this.tvSelectedAddressLineOne = tvSelectedAddressLineOne;
    this.tvSelectedAddressPostCode = tvSelectedAddressPostCode;
    this.tvSelectedAddressTown = tvSelectedAddressTown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_selected_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAddressBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // Lookups run header, line one, post code, then town, and the exception names the earliest
    // missing in that order; for example, tvSelectedAddressPostCode is named when both it and
    // tvSelectedAddressTown are absent.
    missingId: {
      id = R.id.tvSelectedAddressHeader;
      TextViewStyled tvSelectedAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddressHeader == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddressLineOne;
      TextViewStyled tvSelectedAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddressLineOne == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddressPostCode;
      TextViewStyled tvSelectedAddressPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddressPostCode == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddressTown;
      TextViewStyled tvSelectedAddressTown = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddressTown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSelectedAddressBinding((LinearLayout) rootView, tvSelectedAddressHeader,
          tvSelectedAddressLineOne, tvSelectedAddressPostCode, tvSelectedAddressTown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
