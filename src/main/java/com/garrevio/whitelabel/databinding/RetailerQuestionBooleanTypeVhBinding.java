/*
 * Gives typed access to a row layout with a LinearLayout root holding a check box and a styled
 * text label, both required. The inflate overloads create the row and pass its root to bind, which
 * finds both children or throws naming the first one missing; bind can also be called directly on
 * a row already inflated.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class RetailerQuestionBooleanTypeVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required; bind throws before construction if the layout lacks it, so this is never null on a
   * built instance.
   */
  @NonNull
  public final AppCompatCheckBox cbQuestionCheckBox;

  @NonNull
  public final TextViewStyled tvQuestionLabel;

  private RetailerQuestionBooleanTypeVhBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbQuestionCheckBox, @NonNull TextViewStyled tvQuestionLabel) {
    this.rootView = rootView;
    this.cbQuestionCheckBox = cbQuestionCheckBox;
    this.tvQuestionLabel = tvQuestionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerQuestionBooleanTypeVhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and its root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerQuestionBooleanTypeVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root, which bind needs; attaching, if
    // asked, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.retailer_question_boolean_type_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerQuestionBooleanTypeVhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check box is looked up first, so if both views are absent the message names
    // cbQuestionCheckBox.
    missingId: {
      id = R.id.cbQuestionCheckBox;
      AppCompatCheckBox cbQuestionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbQuestionCheckBox == null) {
        break missingId;
      }

      id = R.id.tvQuestionLabel;
      TextViewStyled tvQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLabel == null) {
        break missingId;
      }

      return new RetailerQuestionBooleanTypeVhBinding((LinearLayout) rootView, cbQuestionCheckBox,
          tvQuestionLabel);
    }
    // Builds the message from the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
