/*
 * Binds the quantity_buttons_panel_styled layout: a LinearLayout root holding minus and plus
 * QuantityButtonStyled views and a TextViewStyled value display. bind looks up the three children
 * in order and throws a NullPointerException naming the first that is absent. The root is exposed
 * twice, as getRoot and as llQuantityButtonsPanelRootStyled. These are the same object, so layout
 * changes through either one affect the same view.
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
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * View binding for the layout {@code quantity_buttons_panel_styled.xml}.
 */
public final class QuantityButtonsPanelStyledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuantityButtonStyled btnQuantityMinusStyled;

  @NonNull
  public final QuantityButtonStyled btnQuantityPlusStyled;

  /**
   * Always the same object as rootView, set by casting the root in bind rather than by searching
   * for it among the children.
   */
  @NonNull
  public final LinearLayout llQuantityButtonsPanelRootStyled;

  @NonNull
  public final TextViewStyled tvQuantityValueStyled;

  private QuantityButtonsPanelStyledBinding(@NonNull LinearLayout rootView,
      @NonNull QuantityButtonStyled btnQuantityMinusStyled,
      @NonNull QuantityButtonStyled btnQuantityPlusStyled,
      @NonNull LinearLayout llQuantityButtonsPanelRootStyled,
      @NonNull TextViewStyled tvQuantityValueStyled) {
    this.rootView = rootView;
    this.btnQuantityMinusStyled = btnQuantityMinusStyled;
    this.btnQuantityPlusStyled = btnQuantityPlusStyled;
    this.llQuantityButtonsPanelRootStyled = llQuantityButtonsPanelRootStyled;
    this.tvQuantityValueStyled = tvQuantityValueStyled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityButtonsPanelStyledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityButtonsPanelStyledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when asked to attach, so that bind always receives this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.quantity_buttons_panel_styled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityButtonsPanelStyledBinding bind(@NonNull View rootView) {
    int id;
    // The three checks run minus button, plus button, value text. id tracks the current lookup, so
    // the thrown message names the first missing one.
    missingId: {
      id = R.id.btnQuantityMinusStyled;
      QuantityButtonStyled btnQuantityMinusStyled = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityMinusStyled == null) {
        break missingId;
      }

      id = R.id.btnQuantityPlusStyled;
      QuantityButtonStyled btnQuantityPlusStyled = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantityPlusStyled == null) {
        break missingId;
      }

      id = R.id.tvQuantityValueStyled;
      TextViewStyled tvQuantityValueStyled = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValueStyled == null) {
        break missingId;
      }

      // No lookup here: the root is taken as this field, because the search only covers views
      // beneath rootView. A non-LinearLayout root fails this cast with ClassCastException.
      LinearLayout llQuantityButtonsPanelRootStyled = (LinearLayout) rootView;

      // rootView and llQuantityButtonsPanelRootStyled are the same reference, passed twice.
      return new QuantityButtonsPanelStyledBinding((LinearLayout) rootView, btnQuantityMinusStyled,
          btnQuantityPlusStyled, llQuantityButtonsPanelRootStyled, tvQuantityValueStyled);
    }
    // The message pairs a fixed prefix with the resource name of the ID that failed, for example
    // one ending in btnQuantityPlusStyled when only the plus button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
