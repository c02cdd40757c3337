package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * A view binding implementation that represents a binding for the
 * {@code driver_tip_vh.xml} layout file.
 */
public final class DriverTipVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTipEarned;

  @NonNull
  public final AppCompatTextView tvTipMissed;

  private DriverTipVhBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvTipEarned,
      @NonNull AppCompatTextView tvTipMissed) {
    this.rootView = rootView;
    this.root = root;
    this.tvStoreName = tvStoreName;
    this.tvTipEarned = tvTipEarned;
    this.tvTipMissed = tvTipMissed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link DriverTipVhBinding} by inflating the
   * {@code driver_tip_vh.xml} layout file with the provided {@link LayoutInflater}.
   */
  @NonNull
  public static DriverTipVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DriverTipVhBinding} by inflating the
   * {@code driver_tip_vh.xml} layout file with the provided {@link LayoutInflater}. Optionally can
   * add it to its parent view group.
   */
  @NonNull
  public static DriverTipVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.driver_tip_vh, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views to a new instance of {@link DriverTipVhBinding}.
   */
  @NonNull
  public static DriverTipVhBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error below names the first view not found, in this
    // order: store name, earned, missed.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of the wrong class therefore fails with
      // ClassCastException before any missing view is reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTipEarned;
      AppCompatTextView tvTipEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvTipEarned == null) {
        break missingId;
      }

      id = R.id.tvTipMissed;
      AppCompatTextView tvTipMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMissed == null) {
        break missingId;
      }

      // Reached only when all three text views were found.
      return new DriverTipVhBinding((ConstraintLayout) rootView, root, tvStoreName, tvTipEarned,
          tvTipMissed);
    }
    // Names the missing view as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
