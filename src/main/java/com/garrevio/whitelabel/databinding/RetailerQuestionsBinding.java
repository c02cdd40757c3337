/*
 * Gives typed access to a layout whose LinearLayout root holds a content LinearLayout. bind
 * requires that content child and exposes the root twice, through getRoot and as
 * vgRetailerQuestions.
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

public final class RetailerQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRetailerQuestionsContent;

  /**
   * Not looked up by id: bind assigns the root view itself, so this and rootView are the same
   * object.
   */
  @NonNull
  public final LinearLayout vgRetailerQuestions;

  private RetailerQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRetailerQuestionsContent,
      @NonNull LinearLayout vgRetailerQuestions) {
    this.rootView = rootView;
    this.llRetailerQuestionsContent = llRetailerQuestionsContent;
    this.vgRetailerQuestions = vgRetailerQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent; attaching follows
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.retailer_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The content container is the only lookup that can fail, so on a miss id names it.
    missingId: {
      id = R.id.llRetailerQuestionsContent;
      LinearLayout llRetailerQuestionsContent = ViewBindings.findChildViewById(rootView, id);
      if (llRetailerQuestionsContent == null) {
        break missingId;
      }

      // Cast rather than found, since this view is the layout's root; a root of another type
      // throws ClassCastException here, after the content lookup has succeeded.
      LinearLayout vgRetailerQuestions = (LinearLayout) rootView;

      return new RetailerQuestionsBinding((LinearLayout) rootView, llRetailerQuestionsContent,
          vgRetailerQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
