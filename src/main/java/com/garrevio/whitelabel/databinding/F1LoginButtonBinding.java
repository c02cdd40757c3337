/*
 * Binds the f1_login_button layout, whose whole tree is one StyledButton. rootView and btnLogin
 * are the same object, filled in bind by casting the given view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;

public final class F1LoginButtonBinding implements ViewBinding {
  @NonNull
  private final StyledButton rootView;

  @NonNull
  public final StyledButton btnLogin;

  private F1LoginButtonBinding(@NonNull StyledButton rootView, @NonNull StyledButton btnLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public StyledButton getRoot() {
    return rootView;
  }

  @NonNull
  public static F1LoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static F1LoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f1_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static F1LoginButtonBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null, and the binding would hold null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the button is the root, so a root of any other class throws
    // ClassCastException here.
    StyledButton btnLogin = (StyledButton) rootView;

    return new F1LoginButtonBinding((StyledButton) rootView, btnLogin);
  }
}
