/*
 * Wraps the item_detail_table_row_item layout, whose root is itself a TextViewStyled with no child
 * views to look up, so binding amounts to a null check and a cast of the root view.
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

public final class ItemDetailTableRowItemBinding implements ViewBinding {
  @NonNull
  private final TextViewStyled rootView;

  private ItemDetailTableRowItemBinding(@NonNull TextViewStyled rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewStyled getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTableRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTableRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the TextViewStyled root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_detail_table_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTableRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextViewStyled.
    return new ItemDetailTableRowItemBinding((TextViewStyled) rootView);
  }
}
