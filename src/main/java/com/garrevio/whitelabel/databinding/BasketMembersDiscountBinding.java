/*
 * Holds typed references to the views of the basket_members_discount layout: a RelativeLayout root
 * holding a cost text view and a name text view. inflate builds the tree and passes it to bind,
 * which can also be called on a tree built elsewhere. bind checks the two text view ids in order
 * and throws a NullPointerException naming the first one it cannot find.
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
 * A view binding class for the layout {@code basket_members_discount.xml}.
 */
public final class BasketMembersDiscountBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;
  /**
   * Same object that getRoot returns, exposed under the id that the layout gives its root.
   */
  @NonNull public final RelativeLayout llMembersDiscountLayout;
  @NonNull public final TextViewStyled tvMembersDiscountCost;
  @NonNull public final TextViewStyled tvMembersDiscountName;

  private BasketMembersDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMembersDiscountLayout,
      @NonNull TextViewStyled tvMembersDiscountCost,
      @NonNull TextViewStyled tvMembersDiscountName) {
    this.rootView = rootView;
    this.llMembersDiscountLayout = llMembersDiscountLayout;
    this.tvMembersDiscountCost = tvMembersDiscountCost;
    this.tvMembersDiscountName = tvMembersDiscountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketMembersDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketMembersDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_members_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketMembersDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any id is set, so only the two text view lookups below can trigger
      // the missing-view exception.
      RelativeLayout llMembersDiscountLayout = (RelativeLayout) rootView;

      // Searched before the name, so if both views are missing the message names
      // tvMembersDiscountCost.
      id = R.id.tvMembersDiscountCost;
      TextViewStyled tvMembersDiscountCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersDiscountCost == null) {
        break missingId;
      }

      id = R.id.tvMembersDiscountName;
      TextViewStyled tvMembersDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersDiscountName == null) {
        break missingId;
      }

      return new BasketMembersDiscountBinding((RelativeLayout) rootView, llMembersDiscountLayout,
          tvMembersDiscountCost, tvMembersDiscountName);
    }
    // Reached only through a break, with id holding the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
