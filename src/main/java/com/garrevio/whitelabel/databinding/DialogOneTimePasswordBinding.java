/*
 * Wraps the dialog_one_time_password layout, giving typed access to its message text and its
 * password input. bind finds both children below the ConstraintLayout root and returns them
 * together; a missing child makes bind throw, naming the resource instead of returning null.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class DialogOneTimePasswordBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, so bind's cast fails with ClassCastException if the
   * layout's top-level view is anything else.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final EditText passwordEditText;

  private DialogOneTimePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextView, @NonNull EditText passwordEditText) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.passwordEditText = passwordEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneTimePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached, and its XML layout_ attributes are not applied because no
    // parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneTimePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching LayoutParams. The
    // optional addView afterwards makes attaching the caller's choice.
    View root = inflater.inflate(R.layout.dialog_one_time_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneTimePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run: messageTextView, then passwordEditText. If both are absent, the
    // exception names messageTextView, because the first failed check breaks out.
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      return new DialogOneTimePasswordBinding((ConstraintLayout) rootView, messageTextView,
          passwordEditText);
    }
    // getResourceName turns the integer ID into a readable name such as
    // package:id/passwordEditText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
