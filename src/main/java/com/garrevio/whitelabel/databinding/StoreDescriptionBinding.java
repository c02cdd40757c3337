/*
 * Wraps an inflated store description layout, a LinearLayout, in an object whose final fields hold
 * its logo image, six styled text views and the binding of a nested rating view. Both inflate
 * methods end in bind, and bind can also be called directly on an existing view. bind looks up
 * each required child in a fixed order and throws as soon as one is absent, so an instance only
 * exists with every field filled. The rating view's own children are checked by
 * StoreRatingViewBinding in the same way.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreDescriptionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreLogo;

  /**
   * This is a binding, not a view: bind wraps the child found under R.id.storeRatingView, and that
   * child is reached through the binding's getRoot.
   */
  @NonNull
  public final StoreRatingViewBinding storeRatingView;

  @NonNull
  public final TextViewStyled tvAvailabilityBody;

  @NonNull
  public final TextViewStyled tvAvailabilityBodyCentered;

  @NonNull
  public final TextViewStyled tvAvailabilityHeader;

  @NonNull
  public final TextViewStyled tvAvailabilityHeaderCentered;

  @NonNull
  public final TextViewStyled tvLogoDistance;

  @NonNull
  public final TextViewStyled tvViewOtherStores;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already found.
   */
  private StoreDescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStoreLogo,
      @NonNull StoreRatingViewBinding storeRatingView, @NonNull TextViewStyled tvAvailabilityBody,
      @NonNull TextViewStyled tvAvailabilityBodyCentered,
      @NonNull TextViewStyled tvAvailabilityHeader,
      @NonNull TextViewStyled tvAvailabilityHeaderCentered, @NonNull TextViewStyled tvLogoDistance,
      @NonNull TextViewStyled tvViewOtherStores) {
    this.rootView = rootView;
    this.ivStoreLogo = ivStoreLogo;
    this.storeRatingView = storeRatingView;
    this.tvAvailabilityBody = tvAvailabilityBody;
    this.tvAvailabilityBodyCentered = tvAvailabilityBodyCentered;
    this.tvAvailabilityHeader = tvAvailabilityHeader;
    this.tvAvailabilityHeaderCentered = tvAvailabilityHeaderCentered;
    this.tvLogoDistance = tvLogoDistance;
    this.tvViewOtherStores = tvViewOtherStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so a non-null parent only supplies
   * layout parameters, and attaching is done by addView. When attachToParent is true, parent must
   * not be null, because addView is called on it.
   */
  @NonNull
  public static StoreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDescriptionBinding bind(@NonNull View rootView) {
    // id always holds the identifier of the last lookup tried, so after a break it names the first
    // view that was missing.
    int id;
    missingId: {
      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      // Found as a plain View because the binding for its content is built from it on the next
      // step.
      id = R.id.storeRatingView;
      View storeRatingView = ViewBindings.findChildViewById(rootView, id);
      if (storeRatingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this nested view lacks one of its own children,
      // StoreRatingViewBinding throws with that child's ID even when later views here are also
      // missing.
      StoreRatingViewBinding binding_storeRatingView = StoreRatingViewBinding.bind(storeRatingView);

      id = R.id.tvAvailabilityBody;
      TextViewStyled tvAvailabilityBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityBody == null) {
        break missingId;
      }

      id = R.id.tvAvailabilityBodyCentered;
      TextViewStyled tvAvailabilityBodyCentered = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityBodyCentered == null) {
        break missingId;
      }

      id = R.id.tvAvailabilityHeader;
      TextViewStyled tvAvailabilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityHeader == null) {
        break missingId;
      }

      id = R.id.tvAvailabilityHeaderCentered;
      TextViewStyled tvAvailabilityHeaderCentered = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityHeaderCentered == null) {
        break missingId;
      }

      id = R.id.tvLogoDistance;
      TextViewStyled tvLogoDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoDistance == null) {
        break missingId;
      }

      id = R.id.tvViewOtherStores;
      TextViewStyled tvViewOtherStores = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOtherStores == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new StoreDescriptionBinding((LinearLayout) rootView, ivStoreLogo,
          binding_storeRatingView, tvAvailabilityBody, tvAvailabilityBodyCentered,
          tvAvailabilityHeader, tvAvailabilityHeaderCentered, tvLogoDistance, tvViewOtherStores);
    }
    // getResourceName returns "package:type/entry", so the message reads "Missing required view
    // with ID: com.garrevio.whitelabel:id/tvLogoDistance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
