/*
 * Binds the complex_item_stepped_options_view_holder layout to typed fields: a StyledButton, an
 * ImageViewStyled, a nested LinearLayout and three text views under a LinearLayout root. inflate
 * turns the layout into views and passes the root to bind. bind resolves each id in field-name
 * order and either builds the binding or throws NullPointerException with the resource name of the
 * first id it could not find. The constructor is private, so every instance carries non-null
 * references.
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
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemSteppedOptionsViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnCustomise;

  @NonNull
  public final ImageViewStyled ivSizeArrowDown;

  /**
   * Unlike the root, this LinearLayout is found by a lookup among the descendants of rootView, so
   * it is a separate view from getRoot, and if it is missing, bind fails.
   */
  @NonNull
  public final LinearLayout llSelectItemRoot;

  @NonNull
  public final TextViewStyled tvName;

  @NonNull
  public final TextViewTwoLabels tvNamePrice;

  @NonNull
  public final TextViewStyled tvSteppedOptionsDesc;

  private ComplexItemSteppedOptionsViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnCustomise, @NonNull ImageViewStyled ivSizeArrowDown,
      @NonNull LinearLayout llSelectItemRoot, @NonNull TextViewStyled tvName,
      @NonNull TextViewTwoLabels tvNamePrice, @NonNull TextViewStyled tvSteppedOptionsDesc) {
    this.rootView = rootView;
    this.btnCustomise = btnCustomise;
    this.ivSizeArrowDown = ivSizeArrowDown;
    this.llSelectItemRoot = llSelectItemRoot;
    this.tvName = tvName;
    this.tvNamePrice = tvNamePrice;
    this.tvSteppedOptionsDesc = tvSteppedOptionsDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ComplexItemSteppedOptionsViewHolderBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexItemSteppedOptionsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below attaches the view instead,
    // which keeps root as the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.complex_item_stepped_options_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexItemSteppedOptionsViewHolderBinding bind(@NonNull View rootView) {
    // Written before each lookup so the error path reports the id that failed.
    int id;
    missingId: {
      id = R.id.btnCustomise;
      StyledButton btnCustomise = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomise == null) {
        break missingId;
      }

      id = R.id.ivSizeArrowDown;
      ImageViewStyled ivSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeArrowDown == null) {
        break missingId;
      }

      // findChildViewById searches below rootView only, so this id must belong to a child, not to
      // the root.
      id = R.id.llSelectItemRoot;
      LinearLayout llSelectItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSelectItemRoot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNamePrice;
      TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePrice == null) {
        break missingId;
      }

      id = R.id.tvSteppedOptionsDesc;
      TextViewStyled tvSteppedOptionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSteppedOptionsDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to LinearLayout throws
      // ClassCastException for a root of another type.
      return new ComplexItemSteppedOptionsViewHolderBinding((LinearLayout) rootView, btnCustomise,
          ivSizeArrowDown, llSelectItemRoot, tvName, tvNamePrice, tvSteppedOptionsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
