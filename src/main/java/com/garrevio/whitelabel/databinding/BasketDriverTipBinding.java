/*
 * Binds basket_driver_tip, a ConstraintLayout holding a divider and a label and value text view
 * pair. bind resolves the three children in order and builds the binding only when all exist;
 * otherwise it throws with the first missing id's resource name.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketDriverTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewStyled tvDriverTipLabel;

  @NonNull
  public final TextViewStyled tvDriverTipValue;

  /**
   * Holds the same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout vgDriverTipRoot;

  private BasketDriverTipBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextViewStyled tvDriverTipLabel, @NonNull TextViewStyled tvDriverTipValue,
      @NonNull ConstraintLayout vgDriverTipRoot) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDriverTipLabel = tvDriverTipLabel;
    this.tvDriverTipValue = tvDriverTipValue;
    this.vgDriverTipRoot = vgDriverTipRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDriverTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDriverTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false gives the root parent-based layout params without adding it;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.basket_driver_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDriverTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // With only tvDriverTipValue absent, divider and label pass, id ends as R.id.tvDriverTipValue
    // and the break skips straight to the throw.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDriverTipLabel;
      TextViewStyled tvDriverTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTipLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverTipValue;
      TextViewStyled tvDriverTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTipValue == null) {
        break missingId;
      }

      // This field comes from the cast root instead of a lookup, so no id is checked for it, and a
      // root of another type throws ClassCastException here.
      ConstraintLayout vgDriverTipRoot = (ConstraintLayout) rootView;

      return new BasketDriverTipBinding((ConstraintLayout) rootView, divider, tvDriverTipLabel,
          tvDriverTipValue, vgDriverTipRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
