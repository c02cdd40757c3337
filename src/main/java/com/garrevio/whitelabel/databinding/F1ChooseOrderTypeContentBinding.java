/*
 * Binds the f1_choose_order_type_content layout: a ConstraintLayout root holding three
 * StyledButton children and an intro TextViewStyled. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves each child by id in a fixed order and fails fast with the
 * resource name of the first one absent. The resulting object exposes those children as final
 * fields, so no lookups are repeated after construction.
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
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class F1ChooseOrderTypeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledButton btnCollection;

  @NonNull
  public final StyledButton btnDelivery;

  @NonNull
  public final StyledButton btnOrderToTable;

  /**
   * Refers to the same view as rootView. bind fills it by casting the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextViewStyled tvIntroText;

  private F1ChooseOrderTypeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledButton btnCollection, @NonNull StyledButton btnDelivery,
      @NonNull StyledButton btnOrderToTable, @NonNull ConstraintLayout clContent,
      @NonNull TextViewStyled tvIntroText) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnDelivery = btnDelivery;
    this.btnOrderToTable = btnOrderToTable;
    this.clContent = clContent;
    this.tvIntroText = tvIntroText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static F1ChooseOrderTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static F1ChooseOrderTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. The manual
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.f1_choose_order_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static F1ChooseOrderTypeContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child to report it.
    int id;
    missingId: {
      id = R.id.btnCollection;
      StyledButton btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btnDelivery;
      StyledButton btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnOrderToTable;
      StyledButton btnOrderToTable = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderToTable == null) {
        break missingId;
      }

      // There is no lookup here, so the root cannot be reported missing. A root of another type
      // fails this cast with ClassCastException instead of the NullPointerException below.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.tvIntroText;
      TextViewStyled tvIntroText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroText == null) {
        break missingId;
      }

      return new F1ChooseOrderTypeContentBinding((ConstraintLayout) rootView, btnCollection,
          btnDelivery, btnOrderToTable, clContent, tvIntroText);
    }
    // Example: if btnDelivery is absent, id still holds R.id.btnDelivery, so the message names
    // that entry even when later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
