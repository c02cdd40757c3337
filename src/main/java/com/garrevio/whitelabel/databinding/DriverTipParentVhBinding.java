package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * A view binding implementation that represents a binding for the
 * {@code driver_tip_parent_vh.xml} layout file.
 */
public final class DriverTipParentVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvDriverTipsByStore;

  @NonNull
  public final AppCompatTextView tvEarnedLabel;

  @NonNull
  public final AppCompatTextView tvMissedLabel;

  @NonNull
  public final AppCompatTextView tvStoreName;

  private DriverTipParentVhBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvDriverTipsByStore, @NonNull AppCompatTextView tvEarnedLabel,
      @NonNull AppCompatTextView tvMissedLabel, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvDriverTipsByStore = rvDriverTipsByStore;
    this.tvEarnedLabel = tvEarnedLabel;
    this.tvMissedLabel = tvMissedLabel;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link DriverTipParentVhBinding} by inflating the
   * {@code driver_tip_parent_vh.xml} layout file with the provided {@link LayoutInflater}.
   */
  @NonNull
  public static DriverTipParentVhBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DriverTipParentVhBinding} by inflating the
   * {@code driver_tip_parent_vh.xml} layout file with the provided {@link LayoutInflater}. Optionally
   * can add it to its parent view group.
   */
  @NonNull
  public static DriverTipParentVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.driver_tip_parent_vh, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views to a new instance of {@link DriverTipParentVhBinding}.
   */
  @NonNull
  public static DriverTipParentVhBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so a break reports the first view not found. Views
    // are checked in field order, so reordering the checks changes which ID is named.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvDriverTipsByStore;
      // A view found under this ID but of another class throws ClassCastException at this
      // assignment and never reaches the null check.
      RecyclerView rvDriverTipsByStore = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverTipsByStore == null) {
        break missingId;
      }

      id = R.id.tvEarnedLabel;
      AppCompatTextView tvEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedLabel == null) {
        break missingId;
      }

      id = R.id.tvMissedLabel;
      AppCompatTextView tvMissedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      AppCompatTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all five views were found. Throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new DriverTipParentVhBinding((ConstraintLayout) rootView, divider, rvDriverTipsByStore,
          tvEarnedLabel, tvMissedLabel, tvStoreName);
    }
    // The resource name has the form package:id/name, which identifies the layout entry that lacks
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
