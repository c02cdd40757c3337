/*
 * Wraps a layout whose top view is an androidx Toolbar and has no child lookups. Other bindings,
 * such as the driver tips and order notes bindings, call bind on an included view to get this
 * object, and inflate can also create the view from R.layout.yms_toolbar.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class YmsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private YmsToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yms_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsToolbarBinding bind(@NonNull View rootView) {
    // Guards Java callers that pass null despite the annotation; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view passed in must be an androidx.appcompat Toolbar, or this cast throws
    // ClassCastException.
    return new YmsToolbarBinding((Toolbar) rootView);
  }
}
