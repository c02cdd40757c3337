/*
 * Binds basket_discount_vh, a RelativeLayout row holding a divider view plus name and amount text
 * views. bind looks each child up by id in order and, if any is absent, throws with its resource
 * name. The root itself is only cast when the binding is built.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketDiscountVhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final TextViewStyled tvAmount;

  @NonNull
  public final TextViewStyled tvName;

  private BasketDiscountVhBinding(@NonNull RelativeLayout rootView, @NonNull View divLine,
      @NonNull TextViewStyled tvAmount, @NonNull TextViewStyled tvName) {
    this.rootView = rootView;
    this.divLine = divLine;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDiscountVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDiscountVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater from adding the root; the manual addView below does so only
    // on request, and bind still works on the same root either way.
    View root = inflater.inflate(R.layout.basket_discount_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDiscountVhBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divLine;
      View divLine = ViewBindings.findChildViewById(rootView, id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewStyled tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of another type passes the child checks
      // and only then fails with ClassCastException.
      return new BasketDiscountVhBinding((RelativeLayout) rootView, divLine, tvAmount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
