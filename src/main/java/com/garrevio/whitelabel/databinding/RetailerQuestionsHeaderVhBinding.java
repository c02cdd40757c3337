/*
 * Gives typed access to a header layout: a LinearLayout root with one required styled text view.
 * inflate creates the tree and passes the root to bind, which finds the text view or throws naming
 * its id.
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
import com.garrevio.whitelabel.views.TextViewStyled;

public final class RetailerQuestionsHeaderVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after bind has found it, so never null on a built instance.
   */
  @NonNull
  public final TextViewStyled tvRetailerQuestionsHeader;

  private RetailerQuestionsHeaderVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewStyled tvRetailerQuestionsHeader) {
    this.rootView = rootView;
    this.tvRetailerQuestionsHeader = tvRetailerQuestionsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerQuestionsHeaderVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerQuestionsHeaderVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate still returns the header root; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.retailer_questions_header_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerQuestionsHeaderVhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvRetailerQuestionsHeader;
      TextViewStyled tvRetailerQuestionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerQuestionsHeader == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new RetailerQuestionsHeaderVhBinding((LinearLayout) rootView,
          tvRetailerQuestionsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
