/*
 * Gives typed access to the postcode dialog layout: a LinearLayout root holding a single
 * EditTextSimple. inflate loads the layout and passes its root to bind. bind finds the input by ID
 * and wraps both views, or throws naming the ID if the input is missing.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;

public final class PostcodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSimple etPostcode;

  private PostcodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSimple etPostcode) {
    this.rootView = rootView;
    this.etPostcode = etPostcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand next, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.postcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPostcode;
      // The search covers the root's descendants, not the root, so the input must sit inside the
      // LinearLayout.
      EditTextSimple etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // after the input was found.
      return new PostcodeDialogBinding((LinearLayout) rootView, etPostcode);
    }
    // The name is given in "package:id/etPostcode" form, which identifies the missing input in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
