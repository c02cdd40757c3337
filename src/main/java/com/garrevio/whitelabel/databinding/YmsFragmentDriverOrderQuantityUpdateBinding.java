/*
 * Binds a driver's item-quantity update screen under a LinearLayout root. It holds the original
 * item name and quantity, the updated quantity with a SeekBar, an update button, a header, two
 * plain Views (divOrderQuantities and toolbarDivider), and an included toolbar exposed as a nested
 * YmsToolbarBinding. inflate creates the tree and calls bind. bind resolves nine ids in a fixed
 * order, binds the toolbar include as soon as it is found, and throws a NullPointerException
 * naming the first id that is absent. The binding holds only view references.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code yms_fragment_driver_order_quantity_update.xml}.
 */
public final class YmsFragmentDriverOrderQuantityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateQuantity;

  /**
   * Typed as View, so the lookup accepts any widget class that carries this id.
   */
  @NonNull
  public final View divOrderQuantities;

  /**
   * This binding sets no range or listener on the SeekBar; it only holds the reference.
   */
  @NonNull
  public final SeekBar sbUpdatedQuantity;

  /**
   * Nested binding built from the included toolbar view during bind.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvOriginalItemLineName;

  @NonNull
  public final TextView tvOriginalItemLineQuantity;

  @NonNull
  public final TextView tvUpdatedItemLineQuantity;

  private YmsFragmentDriverOrderQuantityUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdateQuantity, @NonNull View divOrderQuantities,
      @NonNull SeekBar sbUpdatedQuantity, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextView tvHeader,
      @NonNull TextView tvOriginalItemLineName, @NonNull TextView tvOriginalItemLineQuantity,
      @NonNull TextView tvUpdatedItemLineQuantity) {
    this.rootView = rootView;
    this.btnUpdateQuantity = btnUpdateQuantity;
    this.divOrderQuantities = divOrderQuantities;
    this.sbUpdatedQuantity = sbUpdatedQuantity;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvHeader = tvHeader;
    this.tvOriginalItemLineName = tvOriginalItemLineName;
    this.tvOriginalItemLineQuantity = tvOriginalItemLineQuantity;
    this.tvUpdatedItemLineQuantity = tvUpdatedItemLineQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverOrderQuantityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML produce no LayoutParams until
    // the screen is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverOrderQuantityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yms_fragment_driver_order_quantity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverOrderQuantityUpdateBinding bind(@NonNull View rootView) {
    // Lookup order is btnUpdateQuantity, divOrderQuantities, sbUpdatedQuantity, toolbar,
    // toolbarDivider, tvHeader, tvOriginalItemLineName, tvOriginalItemLineQuantity,
    // tvUpdatedItemLineQuantity. id tracks the current lookup, so the throw names the first one
    // missing.
    int id;
    missingId: {
      id = R.id.btnUpdateQuantity;
      Button btnUpdateQuantity = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateQuantity == null) {
        break missingId;
      }

      id = R.id.divOrderQuantities;
      View divOrderQuantities = ViewBindings.findChildViewById(rootView, id);
      if (divOrderQuantities == null) {
        break missingId;
      }

      id = R.id.sbUpdatedQuantity;
      SeekBar sbUpdatedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (sbUpdatedQuantity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right after the include is found, before the five remaining ids are checked.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvOriginalItemLineName;
      TextView tvOriginalItemLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalItemLineName == null) {
        break missingId;
      }

      id = R.id.tvOriginalItemLineQuantity;
      TextView tvOriginalItemLineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalItemLineQuantity == null) {
        break missingId;
      }

      id = R.id.tvUpdatedItemLineQuantity;
      TextView tvUpdatedItemLineQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedItemLineQuantity == null) {
        break missingId;
      }

      // All nine views are present here; the only step left that can fail is the LinearLayout cast
      // of the root.
      return new YmsFragmentDriverOrderQuantityUpdateBinding((LinearLayout) rootView,
          btnUpdateQuantity, divOrderQuantities, sbUpdatedQuantity, binding_toolbar, toolbarDivider,
          tvHeader, tvOriginalItemLineName, tvOriginalItemLineQuantity, tvUpdatedItemLineQuantity);
    }
    // For example, a layout lacking tvUpdatedItemLineQuantity passes eight lookups and then
    // reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
