/*
 * Binds the app_update_fragment layout: an update button, a description text view and an included
 * toolbar. The toolbar is found as a plain View and wrapped in its own ToolbarForDialogBinding.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code app_update_fragment.xml}.
 */
public final class AppUpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextView tvBuildUpdateDescription;

  private AppUpdateFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull ToolbarForDialogBinding toolbarForDialog,
      @NonNull TextView tvBuildUpdateDescription) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.toolbarForDialog = toolbarForDialog;
    this.tvBuildUpdateDescription = tvBuildUpdateDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnUpdate, toolbarForDialog, tvBuildUpdateDescription, with id updated before
    // each, so the error names the first of these missing.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.toolbarForDialog;
      // Looked up as View, since the included layout's root is wrapped by its own binding rather
      // than used directly.
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      // Binding the include happens before the description lookup, so if this bind throws, the
      // description view is never checked.
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

      id = R.id.tvBuildUpdateDescription;
      TextView tvBuildUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildUpdateDescription == null) {
        break missingId;
      }

      // The field keeps the nested binding, not the raw toolbar view.
      return new AppUpdateFragmentBinding((LinearLayout) rootView, btnUpdate,
          binding_toolbarForDialog, tvBuildUpdateDescription);
    }
    // getResourceName turns the failing id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
