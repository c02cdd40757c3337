/*
 * Binds the card_charge_dialog layout: a LinearLayout root holding a CVC EditTextSimple and two
 * TextViewStyled for the dialog title and content. inflate builds the tree and hands it to bind,
 * which resolves the three children by id, keeps them in final fields and throws
 * NullPointerException naming the first id it cannot find.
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

public final class CardChargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextSimple etChargeCardDialogCVC;

  @NonNull
  public final TextViewStyled tvChargeCardDialogContent;

  @NonNull
  public final TextViewStyled tvChargeCardDialogTitle;

  private CardChargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextSimple etChargeCardDialogCVC,
      @NonNull TextViewStyled tvChargeCardDialogContent,
      @NonNull TextViewStyled tvChargeCardDialogTitle) {
    this.rootView = rootView;
    this.etChargeCardDialogCVC = etChargeCardDialogCVC;
    this.tvChargeCardDialogContent = tvChargeCardDialogContent;
    this.tvChargeCardDialogTitle = tvChargeCardDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is neither parented nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies the root's layout params, and
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.card_charge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChargeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is CVC field, content, title, and id tracks the current lookup; e.g. a
    // layout lacking only the title passes two checks and then fails on tvChargeCardDialogTitle.
    missingId: {
      id = R.id.etChargeCardDialogCVC;
      EditTextSimple etChargeCardDialogCVC = ViewBindings.findChildViewById(rootView, id);
      if (etChargeCardDialogCVC == null) {
        break missingId;
      }

      id = R.id.tvChargeCardDialogContent;
      TextViewStyled tvChargeCardDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardDialogContent == null) {
        break missingId;
      }

      id = R.id.tvChargeCardDialogTitle;
      TextViewStyled tvChargeCardDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCardDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CardChargeDialogBinding((LinearLayout) rootView, etChargeCardDialogCVC,
          tvChargeCardDialogContent, tvChargeCardDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
