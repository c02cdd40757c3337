/*
 * Holds typed references to the views of the refer-a-friend info layout, so callers need no id
 * lookups of their own. Either inflate overload creates the layout and passes its root to bind,
 * which finds each required child by id and hands them all to the private constructor; callers
 * that already have the inflated tree can call bind directly. Any absent id makes bind throw, so a
 * built instance has every field set. The dialog toolbar is held as its own nested binding rather
 * than as a plain view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ReferFriendInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnInviteFriends;

  @NonNull
  public final StyledButton btnVerifyMobileNumber;

  @NonNull
  public final FrameLayout flReferCode;

  /**
   * Wraps the included toolbar layout; that layout's own child views are reached through this
   * nested binding, not through fields of this class.
   */
  @NonNull
  public final ToolbarForDialogBinding toolbarForDialog;

  @NonNull
  public final TextViewStyled tvReferCode;

  @NonNull
  public final TextViewStyled tvReferCodeCopy;

  /**
   * Typed as AutofitTextViewStyled rather than TextViewStyled like the other text fields, so
   * callers get that class's API; bind requires it like the rest.
   */
  @NonNull
  public final AutofitTextViewStyled tvReferCodeNotAvailableLabel;

  @NonNull
  public final TextViewStyled tvReferHeader;

  @NonNull
  public final TextViewStyled tvReferInfo;

  @NonNull
  public final TextViewStyled tvRewardCredit;

  @NonNull
  public final TextViewStyled tvSelectedStoresOnlyInfo;

  @NonNull
  public final TextViewStyled tvViewTermsAndConditions;

  private ReferFriendInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnInviteFriends, @NonNull StyledButton btnVerifyMobileNumber,
      @NonNull FrameLayout flReferCode, @NonNull ToolbarForDialogBinding toolbarForDialog,
      @NonNull TextViewStyled tvReferCode, @NonNull TextViewStyled tvReferCodeCopy,
      @NonNull AutofitTextViewStyled tvReferCodeNotAvailableLabel,
      @NonNull TextViewStyled tvReferHeader, @NonNull TextViewStyled tvReferInfo,
      @NonNull TextViewStyled tvRewardCredit, @NonNull TextViewStyled tvSelectedStoresOnlyInfo,
      @NonNull TextViewStyled tvViewTermsAndConditions) {
    this.rootView = rootView;
    this.btnInviteFriends = btnInviteFriends;
    this.btnVerifyMobileNumber = btnVerifyMobileNumber;
    this.flReferCode = flReferCode;
    this.toolbarForDialog = toolbarForDialog;
    this.tvReferCode = tvReferCode;
    this.tvReferCodeCopy = tvReferCodeCopy;
    this.tvReferCodeNotAvailableLabel = tvReferCodeNotAvailableLabel;
    this.tvReferHeader = tvReferHeader;
    this.tvReferInfo = tvReferInfo;
    this.tvRewardCredit = tvRewardCredit;
    this.tvSelectedStoresOnlyInfo = tvSelectedStoresOnlyInfo;
    this.tvViewTermsAndConditions = tvViewTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferFriendInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferFriendInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, not the
    // parent, which is what bind needs; parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.refer_friend_info_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferFriendInfoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btnInviteFriends;
      StyledButton btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.btnVerifyMobileNumber;
      StyledButton btnVerifyMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyMobileNumber == null) {
        break missingId;
      }

      id = R.id.flReferCode;
      FrameLayout flReferCode = ViewBindings.findChildViewById(rootView, id);
      if (flReferCode == null) {
        break missingId;
      }

      id = R.id.toolbarForDialog;
      // Found as a plain View because it is the root of an included layout, then handed to that
      // layout's own bind, which throws in the same way if one of its own children is absent.
      View toolbarForDialog = ViewBindings.findChildViewById(rootView, id);
      if (toolbarForDialog == null) {
        break missingId;
      }
      ToolbarForDialogBinding binding_toolbarForDialog = ToolbarForDialogBinding.bind(toolbarForDialog);

      id = R.id.tvReferCode;
      TextViewStyled tvReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.tvReferCodeCopy;
      TextViewStyled tvReferCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCodeCopy == null) {
        break missingId;
      }

      id = R.id.tvReferCodeNotAvailableLabel;
      AutofitTextViewStyled tvReferCodeNotAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCodeNotAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvReferHeader;
      TextViewStyled tvReferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferHeader == null) {
        break missingId;
      }

      id = R.id.tvReferInfo;
      TextViewStyled tvReferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferInfo == null) {
        break missingId;
      }

      id = R.id.tvRewardCredit;
      TextViewStyled tvRewardCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCredit == null) {
        break missingId;
      }

      id = R.id.tvSelectedStoresOnlyInfo;
      TextViewStyled tvSelectedStoresOnlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedStoresOnlyInfo == null) {
        break missingId;
      }

      id = R.id.tvViewTermsAndConditions;
      TextViewStyled tvViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTermsAndConditions == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ReferFriendInfoFragmentBinding((LinearLayout) rootView, btnInviteFriends,
          btnVerifyMobileNumber, flReferCode, binding_toolbarForDialog, tvReferCode, tvReferCodeCopy,
          tvReferCodeNotAvailableLabel, tvReferHeader, tvReferInfo, tvRewardCredit,
          tvSelectedStoresOnlyInfo, tvViewTermsAndConditions);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
