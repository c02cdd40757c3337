/*
 * Binds the promotion delivery-address layout, a LinearLayout root holding a postcode field, a
 * search button, an error line, a message line and an included dialog toolbar. Either inflate
 * overload produces the root detached and hands it to bind. bind checks the five required children
 * in declaration order and constructs the binding only when all are present. Otherwise it reports
 * the first missing id through a NullPointerException.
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
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class FragmentPromotionDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnPromotionDeliveryAddressSearchBtn;

  /**
   * Typed as EditTextSimple; if the layout element with this id has another type, the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditTextSimple etPromotionDeliveryAddressFinderPostcode;

  /**
   * Binding for the included toolbar, created from the toolbar's root view during bind rather than
   * looked up field by field here.
   */
  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextViewStyled tvPromotionDeliveryAddressError;

  @NonNull
  public final TextViewStyled tvPromotionDeliveryAddressMessage;

  private FragmentPromotionDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnPromotionDeliveryAddressSearchBtn,
      @NonNull EditTextSimple etPromotionDeliveryAddressFinderPostcode,
      @NonNull ToolbarForDialogBinding toolbarForDialog,
      @NonNull TextViewStyled tvPromotionDeliveryAddressError,
      @NonNull TextViewStyled tvPromotionDeliveryAddressMessage) {
    this.rootView = rootView;
    this.btnPromotionDeliveryAddressSearchBtn = btnPromotionDeliveryAddressSearchBtn;
    this.etPromotionDeliveryAddressFinderPostcode = etPromotionDeliveryAddressFinderPostcode;
    this.toolbarForDialog = toolbarForDialog;
    this.tvPromotionDeliveryAddressError = tvPromotionDeliveryAddressError;
    this.tvPromotionDeliveryAddressMessage = tvPromotionDeliveryAddressMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_delivery_address, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, which is what lets the code after the block name the
   * failed view.
   */
  @NonNull
  public static FragmentPromotionDeliveryAddressBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    missingId: {
      id = R.id.btnPromotionDeliveryAddressSearchBtn;
      StyledButton btnPromotionDeliveryAddressSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionDeliveryAddressSearchBtn == null) {
        break missingId;
      }

      id = R.id.etPromotionDeliveryAddressFinderPostcode;
      EditTextSimple etPromotionDeliveryAddressFinderPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPromotionDeliveryAddressFinderPostcode == null) {
        break missingId;
      }

      id = R.id.toolbarForDialog;
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      // Built only after the toolbar root is found, so the nested bind never receives null.
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

      id = R.id.tvPromotionDeliveryAddressError;
      TextViewStyled tvPromotionDeliveryAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDeliveryAddressError == null) {
        break missingId;
      }

      id = R.id.tvPromotionDeliveryAddressMessage;
      TextViewStyled tvPromotionDeliveryAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDeliveryAddressMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout or the
      // cast throws.
      return new FragmentPromotionDeliveryAddressBinding((LinearLayout) rootView,
          btnPromotionDeliveryAddressSearchBtn, etPromotionDeliveryAddressFinderPostcode,
          binding_toolbarForDialog, tvPromotionDeliveryAddressError, tvPromotionDeliveryAddressMessage);
    }
    // getResourceName gives the readable package:id/name form for the message, e.g. a missing
    // tvPromotionDeliveryAddressError ends in id/tvPromotionDeliveryAddressError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
