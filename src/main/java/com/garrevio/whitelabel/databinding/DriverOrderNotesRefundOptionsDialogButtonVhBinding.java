/*
 * Binds a list item layout that holds one required Button, btnRefundOptionAction, inside a
 * LinearLayout root. Each inflate path hands its root to bind, which returns a holder when the
 * button is found and throws a NullPointerException naming its id when it is not.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code driver_order_notes_refund_options_dialog_button_vh.xml}.
 */
public final class DriverOrderNotesRefundOptionsDialogButtonVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefundOptionAction;

  /**
   * Private, so a holder always comes from a successful lookup in bind.
   */
  private DriverOrderNotesRefundOptionsDialogButtonVhBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRefundOptionAction) {
    this.rootView = rootView;
    this.btnRefundOptionAction = btnRefundOptionAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOrderNotesRefundOptionsDialogButtonVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOrderNotesRefundOptionsDialogButtonVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, without attaching, lets the inflater create layout params that
    // match that parent. The actual add happens only in the branch below.
    View root = inflater.inflate(R.layout.driver_order_notes_refund_options_dialog_button_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOrderNotesRefundOptionsDialogButtonVhBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the block either returns a holder or breaks with id on the
    // button.
    missingId: {
      id = R.id.btnRefundOptionAction;
      // The typed assignment needs a Button or a subclass at this id. Another type fails with
      // ClassCastException.
      Button btnRefundOptionAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundOptionAction == null) {
        break missingId;
      }

      return new DriverOrderNotesRefundOptionsDialogButtonVhBinding((LinearLayout) rootView,
          btnRefundOptionAction);
    }
    // getResourceName converts the button's numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
