/*
 * Binds the driver location dialog layout. Under its LinearLayout root it holds a LinearLayout
 * progress container, a ProgressBar and two TextViews, one for the header and one for closing.
 * Both inflate overloads hand their root to bind, which resolves the four children in a fixed
 * order. bind throws a NullPointerException for the first child it cannot find, so a holder never
 * has an unset field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code driver_location_dialog.xml}.
 */
public final class DriverLocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed separately from pbIndeterminate, so callers can work on the container and the bar
   * independently.
   */
  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final TextView tvDriverLocationClose;

  @NonNull
  public final TextView tvDriverLocationHeader;

  /**
   * Takes already resolved views. Building a holder any other way than through bind is prevented
   * by this constructor being private.
   */
  private DriverLocationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgressBarContainer, @NonNull ProgressBar pbIndeterminate,
      @NonNull TextView tvDriverLocationClose, @NonNull TextView tvDriverLocationHeader) {
    this.rootView = rootView;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
    this.tvDriverLocationClose = tvDriverLocationClose;
    this.tvDriverLocationHeader = tvDriverLocationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent set to
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. If it were, it would return the parent instead of the
    // dialog root, and the cast in bind would then act on the wrong view.
    View root = inflater.inflate(R.layout.driver_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order container, bar, close, header. The first null ends the block
    // with id naming that view.
    missingId: {
      id = R.id.llProgressBarContainer;
      // findChildViewById searches below the root, so views nested inside other children are still
      // found. The root itself is not matched.
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.tvDriverLocationClose;
      TextView tvDriverLocationClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLocationClose == null) {
        break missingId;
      }

      id = R.id.tvDriverLocationHeader;
      TextView tvDriverLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLocationHeader == null) {
        break missingId;
      }

      // Only reached with all four views present. The root must be a LinearLayout for this cast to
      // succeed.
      return new DriverLocationDialogBinding((LinearLayout) rootView, llProgressBarContainer,
          pbIndeterminate, tvDriverLocationClose, tvDriverLocationHeader);
    }
    // For example, a layout without the close text view breaks at the third check, and the message
    // carries the resource name of tvDriverLocationClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
