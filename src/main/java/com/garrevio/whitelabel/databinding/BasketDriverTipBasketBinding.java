/*
 * Binds basket_driver_tip_basket, exposing minus and plus quantity buttons, an ImageViewStyled, a
 * label and a total text view inside a ConstraintLayout root. inflate builds the tree and defers
 * to bind, which resolves five children in order, stopping at the first missing one and reporting
 * its resource name. vgDriverTipRoot is the root itself, so it and getRoot return the same object.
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
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketDriverTipBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root; bind rejects the layout if it is absent, so this field is non-null
   * once the binding exists.
   */
  @NonNull
  public final QuantityButtonStyled btnQuantityMinusTip;

  @NonNull
  public final QuantityButtonStyled btnQuantityPlusTip;

  @NonNull
  public final ImageViewStyled ivEmoji;

  @NonNull
  public final TextViewStyled tvTipLabel;

  @NonNull
  public final TextViewStyled tvTipTotal;

  @NonNull
  public final ConstraintLayout vgDriverTipRoot;

  private BasketDriverTipBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuantityButtonStyled btnQuantityMinusTip,
      @NonNull QuantityButtonStyled btnQuantityPlusTip, @NonNull ImageViewStyled ivEmoji,
      @NonNull TextViewStyled tvTipLabel, @NonNull TextViewStyled tvTipTotal,
      @NonNull ConstraintLayout vgDriverTipRoot) {
    this.rootView = rootView;
    this.btnQuantityMinusTip = btnQuantityMinusTip;
    this.btnQuantityPlusTip = btnQuantityPlusTip;
    this.ivEmoji = ivEmoji;
    this.tvTipLabel = tvTipLabel;
    this.tvTipTotal = tvTipTotal;
    this.vgDriverTipRoot = vgDriverTipRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDriverTipBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDriverTipBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only; addView below attaches when asked, so attachToParent
    // true with no parent throws at that call.
    View root = inflater.inflate(R.layout.basket_driver_tip_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDriverTipBasketBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each id assignment precedes its lookup so that a break leaves id on the failing view. If
    // ivEmoji is the absent one, the two buttons pass, id equals R.id.ivEmoji, and the thrown
    // message names it.
    missingId: {
      id = R.id.btnQuantityMinusTip;
      QuantityButtonStyled btnQuantityMinusTip = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityMinusTip == null) {
        break missingId;
      }

      id = R.id.btnQuantityPlusTip;
      QuantityButtonStyled btnQuantityPlusTip = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityPlusTip == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageViewStyled ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tvTipLabel;
      TextViewStyled tvTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLabel == null) {
        break missingId;
      }

      id = R.id.tvTipTotal;
      TextViewStyled tvTipTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTotal == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      ConstraintLayout vgDriverTipRoot = (ConstraintLayout) rootView;

      return new BasketDriverTipBasketBinding((ConstraintLayout) rootView, btnQuantityMinusTip,
          btnQuantityPlusTip, ivEmoji, tvTipLabel, tvTipTotal, vgDriverTipRoot);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
