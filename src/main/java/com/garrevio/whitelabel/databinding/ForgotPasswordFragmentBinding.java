/*
 * Binds the forgot_password_fragment layout: a LinearLayout root with a reset button, three
 * EditTextSimple inputs, a TextViewStyled and a toolbar that gets its own nested binding. inflate
 * produces the tree and passes it to bind. bind looks each child up by id, wraps the toolbar view
 * via ToolbarForDialogBinding.bind, and only then constructs the instance. Any absent child stops
 * construction with an exception naming its id.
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
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnResetPassword;

  @NonNull
  public final EditTextSimple etNewPassword;

  @NonNull
  public final EditTextSimple etResetCode;

  @NonNull
  public final EditTextSimple etVerifyPassword;

  /**
   * A nested binding built from the view found under R.id.toolbarForDialog, not that View itself.
   */
  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextViewStyled tvEmailAddress;

  private ForgotPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnResetPassword, @NonNull EditTextSimple etNewPassword,
      @NonNull EditTextSimple etResetCode, @NonNull EditTextSimple etVerifyPassword,
      @NonNull ToolbarForDialogBinding toolbarForDialog, @NonNull TextViewStyled tvEmailAddress) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.etNewPassword = etNewPassword;
    this.etResetCode = etResetCode;
    this.etVerifyPassword = etVerifyPassword;
    this.toolbarForDialog = toolbarForDialog;
    this.tvEmailAddress = tvEmailAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child to report it.
    int id;
    missingId: {
      id = R.id.btnResetPassword;
      StyledButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditTextSimple etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etResetCode;
      EditTextSimple etResetCode = ViewBindings.findChildViewById(rootView, id);
      if (etResetCode == null) {
        break missingId;
      }

      id = R.id.etVerifyPassword;
      EditTextSimple etVerifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPassword == null) {
        break missingId;
      }

      id = R.id.toolbarForDialog;
      // Looked up as a plain View because only ToolbarForDialogBinding needs its concrete type.
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      // ToolbarForDialogBinding.bind receives the found view as its root. It runs before
      // tvEmailAddress is looked up, so if the nested bind fails, that failure comes ahead of any
      // tvEmailAddress check.
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

      id = R.id.tvEmailAddress;
      TextViewStyled tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new ForgotPasswordFragmentBinding((LinearLayout) rootView, btnResetPassword,
          etNewPassword, etResetCode, etVerifyPassword, binding_toolbarForDialog, tvEmailAddress);
    }
    // Example: with etResetCode absent, id is R.id.etResetCode when the break happens, so the
    // message ends in id/etResetCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
