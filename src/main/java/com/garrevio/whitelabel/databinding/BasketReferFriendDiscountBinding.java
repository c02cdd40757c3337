/*
 * Holds typed references to the views of the basket_refer_friend_discount layout: a RelativeLayout
 * root holding a cost text view and a name text view. inflate builds the tree and passes it to
 * bind, and bind can also be called directly on a tree built elsewhere. bind checks the two text
 * view ids in order and throws a NullPointerException naming the first one missing, so a built
 * instance has all fields set.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * A view binding class for the layout {@code basket_refer_friend_discount.xml}.
 */
public final class BasketReferFriendDiscountBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;
  /**
   * Same object as rootView; the layout's root carries this id, so the view is taken by casting
   * the root and is never searched for.
   */
  @NonNull public final RelativeLayout llReferFriendDiscountLayout;
  @NonNull public final TextViewStyled tvReferFriendDiscountCost;
  @NonNull public final TextViewStyled tvReferFriendDiscountName;

  private BasketReferFriendDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llReferFriendDiscountLayout,
      @NonNull TextViewStyled tvReferFriendDiscountCost,
      @NonNull TextViewStyled tvReferFriendDiscountName) {
    this.rootView = rootView;
    this.llReferFriendDiscountLayout = llReferFriendDiscountLayout;
    this.tvReferFriendDiscountCost = tvReferFriendDiscountCost;
    this.tvReferFriendDiscountName = tvReferFriendDiscountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketReferFriendDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketReferFriendDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.basket_refer_friend_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketReferFriendDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Done before any id is assigned, so this step can fail only by a ClassCastException, never
      // by the missing-view exception.
      RelativeLayout llReferFriendDiscountLayout = (RelativeLayout) rootView;

      // Checked before the name view, so if both are absent the message reports
      // tvReferFriendDiscountCost.
      id = R.id.tvReferFriendDiscountCost;
      TextViewStyled tvReferFriendDiscountCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReferFriendDiscountCost == null) {
        break missingId;
      }

      id = R.id.tvReferFriendDiscountName;
      TextViewStyled tvReferFriendDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvReferFriendDiscountName == null) {
        break missingId;
      }

      return new BasketReferFriendDiscountBinding((RelativeLayout) rootView,
          llReferFriendDiscountLayout, tvReferFriendDiscountCost, tvReferFriendDiscountName);
    }
    // Reached only by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
