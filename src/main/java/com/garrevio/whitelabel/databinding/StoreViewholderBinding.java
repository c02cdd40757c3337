/*
 * Gives typed access to the views of the store_viewholder layout: a RelativeLayout root with an
 * image, a radio button and ten styled text views, each held in a public final field. Both inflate
 * methods build the layout and end in bind, and bind can also wrap a root that was inflated
 * elsewhere. bind looks up every child in a fixed order and either returns a binding with all
 * fields filled or throws, so a binding that exists never holds a null view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * The constructor is private, so every instance comes from bind, after all twelve views have been
 * found.
 */
public final class StoreViewholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton radioPicked;

  @NonNull
  public final TextViewStyled tvStoreDeliveryAgent;

  @NonNull
  public final TextViewStyled tvStoreDeliveryAgentLabel;

  @NonNull
  public final TextViewStyled tvStoreDeliveryCost;

  @NonNull
  public final TextViewStyled tvStoreDeliveryCostLabel;

  @NonNull
  public final TextViewStyled tvStoreEarliestOrder;

  @NonNull
  public final TextViewStyled tvStoreEarliestOrderLabel;

  @NonNull
  public final TextViewStyled tvStoreName;

  @NonNull
  public final TextViewStyled tvStoreNameLabel;

  @NonNull
  public final TextViewStyled tvStoreUnavailable;

  /**
   * Only stores references: all lookups, null checks and the root cast are done in bind before
   * this runs.
   */
  private StoreViewholderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RadioButton radioPicked, @NonNull TextViewStyled tvStoreDeliveryAgent,
      @NonNull TextViewStyled tvStoreDeliveryAgentLabel,
      @NonNull TextViewStyled tvStoreDeliveryCost,
      @NonNull TextViewStyled tvStoreDeliveryCostLabel,
      @NonNull TextViewStyled tvStoreEarliestOrder,
      @NonNull TextViewStyled tvStoreEarliestOrderLabel, @NonNull TextViewStyled tvStoreName,
      @NonNull TextViewStyled tvStoreNameLabel, @NonNull TextViewStyled tvStoreUnavailable) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.radioPicked = radioPicked;
    this.tvStoreDeliveryAgent = tvStoreDeliveryAgent;
    this.tvStoreDeliveryAgentLabel = tvStoreDeliveryAgentLabel;
    this.tvStoreDeliveryCost = tvStoreDeliveryCost;
    this.tvStoreDeliveryCostLabel = tvStoreDeliveryCostLabel;
    this.tvStoreEarliestOrder = tvStoreEarliestOrder;
    this.tvStoreEarliestOrderLabel = tvStoreEarliestOrderLabel;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameLabel = tvStoreNameLabel;
    this.tvStoreUnavailable = tvStoreUnavailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies layout
    // params for the root, and attaching is done by hand below so bind receives the layout's root
    // either way.
    View root = inflater.inflate(R.layout.store_viewholder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreViewholderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id kept in id.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // view not found and skips every later lookup. Example: with tvStoreEarliestOrder absent, the
    // first six lookups succeed, id holds R.id.tvStoreEarliestOrder at the break, and
    // tvStoreEarliestOrderLabel onward are never searched.
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // child has the id; the target type comes from the assignment, so a child of another class
      // with this id fails with ClassCastException, not with the missing-view message.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.radioPicked;
      RadioButton radioPicked = ViewBindings.findChildViewById(rootView, id);
      if (radioPicked == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryAgent;
      TextViewStyled tvStoreDeliveryAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeliveryAgent == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryAgentLabel;
      TextViewStyled tvStoreDeliveryAgentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeliveryAgentLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryCost;
      TextViewStyled tvStoreDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvStoreDeliveryCostLabel;
      TextViewStyled tvStoreDeliveryCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDeliveryCostLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreEarliestOrder;
      TextViewStyled tvStoreEarliestOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEarliestOrder == null) {
        break missingId;
      }

      id = R.id.tvStoreEarliestOrderLabel;
      TextViewStyled tvStoreEarliestOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEarliestOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextViewStyled tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreNameLabel;
      TextViewStyled tvStoreNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreUnavailable;
      TextViewStyled tvStoreUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreUnavailable == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here, after every child was found.
      return new StoreViewholderBinding((RelativeLayout) rootView, imageView, radioPicked,
          tvStoreDeliveryAgent, tvStoreDeliveryAgentLabel, tvStoreDeliveryCost,
          tvStoreDeliveryCostLabel, tvStoreEarliestOrder, tvStoreEarliestOrderLabel, tvStoreName,
          tvStoreNameLabel, tvStoreUnavailable);
    }
    // getResourceName turns the numeric id into the full resource name in package:type/entry form,
    // so the message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
