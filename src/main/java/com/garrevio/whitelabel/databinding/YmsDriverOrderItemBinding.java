/*
 * Binds one yms_driver_order_item row: a LinearLayout root holding a nested ASAP tag, a divider, a
 * data container, a shimmer container, and three text views for delivery time, details and zone
 * header. bind resolves each child by ID in a fixed order. The asap_tag_view child is handed
 * straight to YmsDriverAsapTagBinding.bind, so that nested binding is complete before the rest are
 * checked. A missing ID ends the lookup at once with a NullPointerException naming it.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.R;

public final class YmsDriverOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a plain view. Reach its views through its own fields and its root
   * through getRoot.
   */
  @NonNull
  public final YmsDriverAsapTagBinding asapTagView;

  @NonNull
  public final View divDriverOrderItem;

  @NonNull
  public final LinearLayout layoutOrderItemData;

  /**
   * Shimmer container from the com.facebook.shimmer library; this binding only holds it and does
   * not start or stop it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvOrderItemDeliveryTime;

  @NonNull
  public final TextView tvOrderItemDetails;

  @NonNull
  public final TextView tvOrderZoneHeader;

  private YmsDriverOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull YmsDriverAsapTagBinding asapTagView, @NonNull View divDriverOrderItem,
      @NonNull LinearLayout layoutOrderItemData,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvOrderItemDeliveryTime, @NonNull TextView tvOrderItemDetails,
      @NonNull TextView tvOrderZoneHeader) {
    this.rootView = rootView;
    this.asapTagView = asapTagView;
    this.divDriverOrderItem = divDriverOrderItem;
    this.layoutOrderItemData = layoutOrderItemData;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvOrderItemDeliveryTime = tvOrderItemDeliveryTime;
    this.tvOrderItemDetails = tvOrderItemDetails;
    this.tvOrderZoneHeader = tvOrderZoneHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsDriverOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsDriverOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a non-null parent is
    // required for addView.
    View root = inflater.inflate(R.layout.yms_driver_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsDriverOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.asap_tag_view;
      // The child is fetched as a plain View because it is only passed on to the nested bind.
      View asapTagView = ViewBindings.findChildViewById(rootView, id);
      if (asapTagView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A tag layout missing one of its own
      // children throws from this call, naming that inner ID, even if later IDs here are also
      // missing.
      YmsDriverAsapTagBinding binding_asapTagView = YmsDriverAsapTagBinding.bind(asapTagView);

      id = R.id.divDriverOrderItem;
      // Typed as View, so a view of any class under this ID is accepted.
      View divDriverOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (divDriverOrderItem == null) {
        break missingId;
      }

      id = R.id.layoutOrderItemData;
      LinearLayout layoutOrderItemData = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderItemData == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvOrderItemDeliveryTime;
      TextView tvOrderItemDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvOrderItemDetails;
      TextView tvOrderItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItemDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderZoneHeader;
      TextView tvOrderZoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderZoneHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new YmsDriverOrderItemBinding((LinearLayout) rootView, binding_asapTagView,
          divDriverOrderItem, layoutOrderItemData, shimmerViewContainer, tvOrderItemDeliveryTime,
          tvOrderItemDetails, tvOrderZoneHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
