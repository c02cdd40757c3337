/*
 * Gives typed access to a refer-a-friend block: a code EditText, header and info TextViews, and
 * the LinearLayout root itself. The root is exposed both as the binding root and as llReferRoot.
 * inflate builds the tree from its layout and delegates to bind, which finds the three children
 * and reuses the root for the fourth field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code user_details_refer_a_friend.xml}.
 */
public final class UserDetailsReferAFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReferCode;

  /**
   * Refers to the same LinearLayout instance as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llReferRoot;

  @NonNull
  public final TextView tvReferHeader;

  @NonNull
  public final TextView tvReferInfo;

  private UserDetailsReferAFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReferCode, @NonNull LinearLayout llReferRoot,
      @NonNull TextView tvReferHeader, @NonNull TextView tvReferInfo) {
    this.rootView = rootView;
    this.etReferCode = etReferCode;
    this.llReferRoot = llReferRoot;
    this.tvReferHeader = tvReferHeader;
    this.tvReferInfo = tvReferInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsReferAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsReferAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_details_refer_a_friend, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsReferAFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order etReferCode, tvReferHeader, tvReferInfo; the first one missing is
      // the id named in the thrown exception.
      id = R.id.etReferCode;
      EditText etReferCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferCode == null) {
        break missingId;
      }

      id = R.id.tvReferHeader;
      TextView tvReferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferHeader == null) {
        break missingId;
      }

      id = R.id.tvReferInfo;
      TextView tvReferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferInfo == null) {
        break missingId;
      }

      // llReferRoot is the root view, so it is cast rather than looked up; findChildViewById
      // searches only beneath rootView and would not return the root itself.
      LinearLayout llReferRoot = (LinearLayout) rootView;

      return new UserDetailsReferAFriendBinding((LinearLayout) rootView, etReferCode, llReferRoot,
          tvReferHeader, tvReferInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
