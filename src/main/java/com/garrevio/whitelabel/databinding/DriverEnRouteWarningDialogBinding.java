/*
 * Binds the driver en-route warning dialog layout: a Button, an ImageView and a TextView beneath a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the three
 * children in order and either returns a holder or throws a NullPointerException carrying the
 * resource name of the missing id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code driver_en_route_warning_dialog.xml}.
 */
public final class DriverEnRouteWarningDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so bind needs a Button or a subclass at this id. Otherwise the typed
   * assignment throws ClassCastException.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the references exactly as bind found them; no further checks happen here.
   */
  private DriverEnRouteWarningDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivImage, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverEnRouteWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverEnRouteWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is kept out of the inflate call so that bind always receives the layout's
    // root, never the parent.
    View root = inflater.inflate(R.layout.driver_en_route_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverEnRouteWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups share id, so a break leaves it pointing at the view that failed.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all three checks pass, so every field of the result is non-null.
      return new DriverEnRouteWarningDialogBinding((LinearLayout) rootView, btnConfirm, ivImage,
          tvContent);
    }
    // If ivImage is missing, for instance, id holds the ivImage id at the break, and that id's
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
