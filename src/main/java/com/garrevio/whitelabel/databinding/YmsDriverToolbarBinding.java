/*
 * Binds the yms_driver_toolbar layout: a ConstraintLayout root with four guidelines, three image
 * views for the driver icon, location and QR scanner, and text views for the driver name and last
 * location update. bind looks up nine children in a fixed order and throws a NullPointerException
 * naming the first one that is absent. vgDriverToolbar is not looked up; it is the root itself, so
 * the same ConstraintLayout is available through both getRoot and that field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class YmsDriverToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires all four guidelines, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivDriverIcon;

  @NonNull
  public final ImageView ivDriverLocation;

  @NonNull
  public final ImageView ivQrScanner;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLocationLastUpdate;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout vgDriverToolbar;

  private YmsDriverToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivDriverIcon, @NonNull ImageView ivDriverLocation,
      @NonNull ImageView ivQrScanner, @NonNull TextView tvDriverName,
      @NonNull TextView tvLocationLastUpdate, @NonNull ConstraintLayout vgDriverToolbar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivDriverIcon = ivDriverIcon;
    this.ivDriverLocation = ivDriverLocation;
    this.ivQrScanner = ivQrScanner;
    this.tvDriverName = tvDriverName;
    this.tvLocationLastUpdate = tvLocationLastUpdate;
    this.vgDriverToolbar = vgDriverToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsDriverToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsDriverToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching waits for the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.yms_driver_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsDriverToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id naming the absent view, which skips the
    // construction below.
    missingId: {
      id = R.id.guidelineBottom;
      // Lookup order matters for error reporting. If guidelineEnd and tvDriverName are both
      // missing, only guidelineEnd is reported, because the block exits at its check.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivDriverIcon;
      ImageView ivDriverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverIcon == null) {
        break missingId;
      }

      id = R.id.ivDriverLocation;
      ImageView ivDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLocation == null) {
        break missingId;
      }

      id = R.id.ivQrScanner;
      ImageView ivQrScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivQrScanner == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLocationLastUpdate;
      TextView tvLocationLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLastUpdate == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup, because findChildViewById searches only
      // beneath the root and would not return the root itself.
      ConstraintLayout vgDriverToolbar = (ConstraintLayout) rootView;

      return new YmsDriverToolbarBinding((ConstraintLayout) rootView, guidelineBottom, guidelineEnd,
          guidelineStart, guidelineTop, ivDriverIcon, ivDriverLocation, ivQrScanner, tvDriverName,
          tvLocationLastUpdate, vgDriverToolbar);
    }
    // The message carries the full resource name of the ID that id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
