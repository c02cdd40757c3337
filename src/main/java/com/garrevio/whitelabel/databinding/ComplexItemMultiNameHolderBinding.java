/*
 * Binds a layout whose whole tree is a single TextViewStyled, exposing it both as the root and as
 * tvName.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ComplexItemMultiNameHolderBinding implements ViewBinding {
  @NonNull
  private final TextViewStyled rootView;

  @NonNull
  public final TextViewStyled tvName;

  /**
   * When called from bind, both arguments are the same view.
   */
  private ComplexItemMultiNameHolderBinding(@NonNull TextViewStyled rootView,
      @NonNull TextViewStyled tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextViewStyled getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexItemMultiNameHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexItemMultiNameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complex_item_multi_name_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexItemMultiNameHolderBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, which fails with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the name view, so tvName and getRoot return the same object; a root of
    // another class throws ClassCastException here.
    TextViewStyled tvName = (TextViewStyled) rootView;

    return new ComplexItemMultiNameHolderBinding((TextViewStyled) rootView, tvName);
  }
}
