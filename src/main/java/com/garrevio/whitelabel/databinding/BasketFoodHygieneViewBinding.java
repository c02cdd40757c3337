/*
 * Binds basket_food_hygiene_view, a LinearLayout with an ImageView logo and two text views for the
 * last inspection and a find-out-more line. inflate produces the tree and passes its root to bind,
 * which finds the children by id in order and throws naming the first absent one. llFoodHygiene is
 * the root itself, reached by a cast.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class BasketFoodHygieneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain ImageView, not a styled subclass, so any ImageView with this id satisfies the lookup.
   */
  @NonNull
  public final ImageView ivFoodHygieneLogo;

  @NonNull
  public final LinearLayout llFoodHygiene;

  @NonNull
  public final TextViewStyled tvFoodHygieneFindOutMore;

  @NonNull
  public final TextViewStyled tvFoodHygieneLastInspection;

  private BasketFoodHygieneViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFoodHygieneLogo, @NonNull LinearLayout llFoodHygiene,
      @NonNull TextViewStyled tvFoodHygieneFindOutMore,
      @NonNull TextViewStyled tvFoodHygieneLastInspection) {
    this.rootView = rootView;
    this.ivFoodHygieneLogo = ivFoodHygieneLogo;
    this.llFoodHygiene = llFoodHygiene;
    this.tvFoodHygieneFindOutMore = tvFoodHygieneFindOutMore;
    this.tvFoodHygieneLastInspection = tvFoodHygieneLastInspection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketFoodHygieneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketFoodHygieneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false with a parent gives layout params only; the step below adds the root when
    // asked, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.basket_food_hygiene_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketFoodHygieneViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id follows the lookup sequence, so a break leaves it on the failing child. If only
    // tvFoodHygieneLastInspection is missing, id equals that id when the throw runs.
    missingId: {
      id = R.id.ivFoodHygieneLogo;
      ImageView ivFoodHygieneLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodHygieneLogo == null) {
        break missingId;
      }

      // The cast sits between lookups: a non-LinearLayout root passes the logo check, then throws
      // ClassCastException before the text views are looked up.
      LinearLayout llFoodHygiene = (LinearLayout) rootView;

      id = R.id.tvFoodHygieneFindOutMore;
      TextViewStyled tvFoodHygieneFindOutMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodHygieneFindOutMore == null) {
        break missingId;
      }

      id = R.id.tvFoodHygieneLastInspection;
      TextViewStyled tvFoodHygieneLastInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodHygieneLastInspection == null) {
        break missingId;
      }

      return new BasketFoodHygieneViewBinding((LinearLayout) rootView, ivFoodHygieneLogo,
          llFoodHygiene, tvFoodHygieneFindOutMore, tvFoodHygieneLastInspection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
