package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

/**
 * A view binding implementation that represents a binding for the
 * {@code driver_tip_empty_vh.xml} layout file.
 */
public final class DriverTipEmptyVhBinding implements ViewBinding {
  /**
   * Holds only the root. No child views are looked up for this layout.
   */
  private final ConstraintLayout rootView;

  private DriverTipEmptyVhBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link DriverTipEmptyVhBinding} by inflating the
   * {@code driver_tip_empty_vh.xml} layout file with the provided {@link LayoutInflater}.
   */
  @NonNull
  public static DriverTipEmptyVhBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent, so a
    // caller that needs them must set layout params itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link DriverTipEmptyVhBinding} by inflating the
   * {@code driver_tip_empty_vh.xml} layout file with the provided {@link LayoutInflater}.
   * Optionally can add it to its parent view group.
   */
  @NonNull
  public static DriverTipEmptyVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root rather than the parent. The
    // parent still supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.driver_tip_empty_vh, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views to a new instance of {@link DriverTipEmptyVhBinding}.
   */
  @NonNull
  public static DriverTipEmptyVhBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new DriverTipEmptyVhBinding((ConstraintLayout) rootView);
  }
}
