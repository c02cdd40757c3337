/*
 * Gives typed access to the basket_loyalty_options layout: four StyledButtons, two LinearLayout
 * containers and two TextViews. inflate creates the tree and calls bind. BasketFragmentBinding
 * instead calls bind on the view it finds under llLoyaltyOptionsGroup. bind checks the eight ids
 * in field order and returns a binding only when all of them resolve. Otherwise it throws
 * NullPointerException naming the first absent id. Showing or hiding either container is left to
 * the caller.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;

/**
 * View binding for the layout {@code basket_loyalty_options.xml}.
 */
public final class BasketLoyaltyOptionsBinding implements ViewBinding {
  /**
   * This root is returned by getRoot. bind casts it to LinearLayout after all eight lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons and labels are found anywhere under the root. They need not sit inside
   * llOrderLoyaltyPointsOptions or llPlainLoyaltyOptions for bind to succeed.
   */
  @NonNull
  public final StyledButton btnLoyaltyOrderPointsRedeem;

  @NonNull
  public final StyledButton btnOption1;

  @NonNull
  public final StyledButton btnOption2;

  @NonNull
  public final StyledButton btnOption3;

  @NonNull
  public final LinearLayout llOrderLoyaltyPointsOptions;

  @NonNull
  public final LinearLayout llPlainLoyaltyOptions;

  @NonNull
  public final TextView tvLoyaltyOrderPointsLabel;

  @NonNull
  public final TextView tvLoyaltyPointsAvailable;

  /**
   * The constructor only stores references. It is private, so every instance has passed bind's
   * checks.
   */
  private BasketLoyaltyOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnLoyaltyOrderPointsRedeem, @NonNull StyledButton btnOption1,
      @NonNull StyledButton btnOption2, @NonNull StyledButton btnOption3,
      @NonNull LinearLayout llOrderLoyaltyPointsOptions,
      @NonNull LinearLayout llPlainLoyaltyOptions, @NonNull TextView tvLoyaltyOrderPointsLabel,
      @NonNull TextView tvLoyaltyPointsAvailable) {
    this.rootView = rootView;
    this.btnLoyaltyOrderPointsRedeem = btnLoyaltyOrderPointsRedeem;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.llOrderLoyaltyPointsOptions = llOrderLoyaltyPointsOptions;
    this.llPlainLoyaltyOptions = llPlainLoyaltyOptions;
    this.tvLoyaltyOrderPointsLabel = tvLoyaltyOrderPointsLabel;
    this.tvLoyaltyPointsAvailable = tvLoyaltyPointsAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketLoyaltyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketLoyaltyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.basket_loyalty_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketLoyaltyOptionsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btnOption2 is absent, id holds R.id.btnOption2 when the block breaks, so the
    // message names it even when later ids are also missing.
    missingId: {
      id = R.id.btnLoyaltyOrderPointsRedeem;
      StyledButton btnLoyaltyOrderPointsRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnLoyaltyOrderPointsRedeem == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      StyledButton btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      StyledButton btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      StyledButton btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      // The containers are checked after all four buttons, so a layout missing both a button and a
      // container reports the button.
      id = R.id.llOrderLoyaltyPointsOptions;
      LinearLayout llOrderLoyaltyPointsOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLoyaltyPointsOptions == null) {
        break missingId;
      }

      id = R.id.llPlainLoyaltyOptions;
      LinearLayout llPlainLoyaltyOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPlainLoyaltyOptions == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyOrderPointsLabel;
      TextView tvLoyaltyOrderPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyOrderPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPointsAvailable;
      TextView tvLoyaltyPointsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPointsAvailable == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. The LinearLayout cast can
      // still throw ClassCastException.
      return new BasketLoyaltyOptionsBinding((LinearLayout) rootView, btnLoyaltyOrderPointsRedeem,
          btnOption1, btnOption2, btnOption3, llOrderLoyaltyPointsOptions, llPlainLoyaltyOptions,
          tvLoyaltyOrderPointsLabel, tvLoyaltyPointsAvailable);
    }
    // getResourceName turns the id into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
