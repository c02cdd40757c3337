/*
 * Wraps the basket_tax_info layout so callers get typed references to its root LinearLayout and
 * four TextViewStyled children for the tax subtotal and tax amount. Callers either use inflate,
 * which creates the view tree and hands it to bind, or call bind directly on a view inflated
 * elsewhere. bind looks each child up by id once and stores the references in final fields, so a
 * binding stays tied to the view tree it was built from.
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

public final class BasketTaxInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llTaxInfoLayout;

  @NonNull
  public final TextViewStyled tvTaxAmountCost;

  @NonNull
  public final TextViewStyled tvTaxAmountLabel;

  @NonNull
  public final TextViewStyled tvTaxSubtotalCost;

  @NonNull
  public final TextViewStyled tvTaxSubtotalLabel;

  private BasketTaxInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTaxInfoLayout,
      @NonNull TextViewStyled tvTaxAmountCost, @NonNull TextViewStyled tvTaxAmountLabel,
      @NonNull TextViewStyled tvTaxSubtotalCost, @NonNull TextViewStyled tvTaxSubtotalLabel) {
    this.rootView = rootView;
    this.llTaxInfoLayout = llTaxInfoLayout;
    this.tvTaxAmountCost = tvTaxAmountCost;
    this.tvTaxAmountLabel = tvTaxAmountLabel;
    this.tvTaxSubtotalCost = tvTaxSubtotalCost;
    this.tvTaxSubtotalLabel = tvTaxSubtotalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done below with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_tax_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketTaxInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id on the first
    // view not found; e.g. if tvTaxAmountLabel is absent, the exception names it and the later
    // lookups never run.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout; no lookup is done because
      // this field is the root.
      LinearLayout llTaxInfoLayout = (LinearLayout) rootView;

      id = R.id.tvTaxAmountCost;
      TextViewStyled tvTaxAmountCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmountCost == null) {
        break missingId;
      }

      id = R.id.tvTaxAmountLabel;
      TextViewStyled tvTaxAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTaxSubtotalCost;
      TextViewStyled tvTaxSubtotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxSubtotalCost == null) {
        break missingId;
      }

      id = R.id.tvTaxSubtotalLabel;
      TextViewStyled tvTaxSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxSubtotalLabel == null) {
        break missingId;
      }

      return new BasketTaxInfoBinding((LinearLayout) rootView, llTaxInfoLayout, tvTaxAmountCost,
          tvTaxAmountLabel, tvTaxSubtotalCost, tvTaxSubtotalLabel);
    }
    // Reached only through a break; getResourceName turns the int id back into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
