/*
 * Gives typed access to the user_details_retailer_membership layout: a LinearLayout root holding
 * an editable membership id field and a styled info text. The inflate methods build the layout and
 * end in bind, and bind can also wrap a root inflated elsewhere. bind finds the two children,
 * takes the root itself as the llRetailerMembershipRoot view, and either returns a complete
 * binding or throws naming the first missing id.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class UserDetailsRetailerMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSimple etRetailerMembershipId;

  /**
   * Same object as rootView: the layout root carries this view's id, so it is exposed both here
   * and through getRoot.
   */
  @NonNull
  public final LinearLayout llRetailerMembershipRoot;

  @NonNull
  public final TextViewStyled tvRetailerMembershipInfo;

  private UserDetailsRetailerMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSimple etRetailerMembershipId,
      @NonNull LinearLayout llRetailerMembershipRoot,
      @NonNull TextViewStyled tvRetailerMembershipInfo) {
    this.rootView = rootView;
    this.etRetailerMembershipId = etRetailerMembershipId;
    this.llRetailerMembershipRoot = llRetailerMembershipRoot;
    this.tvRetailerMembershipInfo = tvRetailerMembershipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsRetailerMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsRetailerMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets the root's layout params; attaching is done by hand below,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.user_details_retailer_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsRetailerMembershipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id kept in id.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first missing
    // view: etRetailerMembershipId is checked first, then tvRetailerMembershipInfo.
    missingId: {
      id = R.id.etRetailerMembershipId;
      EditTextSimple etRetailerMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerMembershipId == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it is never reported as missing; a root
      // that is not a LinearLayout throws ClassCastException here, before tvRetailerMembershipInfo
      // is looked up.
      LinearLayout llRetailerMembershipRoot = (LinearLayout) rootView;

      id = R.id.tvRetailerMembershipInfo;
      TextViewStyled tvRetailerMembershipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerMembershipInfo == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llRetailerMembershipRoot, so both refer to
      // the same layout.
      return new UserDetailsRetailerMembershipBinding((LinearLayout) rootView,
          etRetailerMembershipId, llRetailerMembershipRoot, tvRetailerMembershipInfo);
    }
    // Converts the saved id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
