/*
 * Binds the no_item_found_hint_vh layout, a LinearLayout root holding one required text view,
 * tvLabel. inflate builds the tree and passes it to bind, which looks up tvLabel and throws with
 * its resource name if it is absent.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class NoItemFoundHintVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewStyled tvLabel;

  private NoItemFoundHintVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemFoundHintVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemFoundHintVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is attached by addView only when attachToParent is true, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.no_item_found_hint_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemFoundHintVhBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the error below. A successful lookup
    // returns from inside it.
    missingId: {
      id = R.id.tvLabel;
      TextViewStyled tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new NoItemFoundHintVhBinding((LinearLayout) rootView, tvLabel);
    }
    // id is still R.id.tvLabel here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
