/*
 * Gives typed access to the past_order_dialog layout: a LinearLayout root plus a FrameLayout, a
 * LinearLayout, a ProgressBar and a TextView found beneath it. inflate builds the tree and passes
 * it to bind. bind resolves the four children in a fixed order and builds the holder only once all
 * of them are found. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code past_order_dialog.xml}.
 */
public final class PastOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPastOrderRoot;

  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final TextView tvPastOrderClose;

  private PastOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPastOrderRoot, @NonNull LinearLayout llProgressBarContainer,
      @NonNull ProgressBar pbIndeterminate, @NonNull TextView tvPastOrderClose) {
    this.rootView = rootView;
    this.flPastOrderRoot = flPastOrderRoot;
    this.llProgressBarContainer = llProgressBarContainer;
    this.pbIndeterminate = pbIndeterminate;
    this.tvPastOrderClose = tvPastOrderClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.past_order_dialog, parent, false);
    // Attaching by hand after a detached inflate means the bound root is always the layout's own
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run flPastOrderRoot, llProgressBarContainer, pbIndeterminate, then
    // tvPastOrderClose. id is set before each one, so a break reports only the first absent view,
    // even if later ones are missing too.
    missingId: {
      id = R.id.flPastOrderRoot;
      FrameLayout flPastOrderRoot = ViewBindings.findChildViewById(rootView, id);
      if (flPastOrderRoot == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.tvPastOrderClose;
      TextView tvPastOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPastOrderClose == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so the constructor always gets non-null
      // children.
      return new PastOrderDialogBinding((LinearLayout) rootView, flPastOrderRoot,
          llProgressBarContainer, pbIndeterminate, tvPastOrderClose);
    }
    // Reached only by a break above. getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
