/*
 * Wraps the checkout timeless-questions layout, which has two text inputs plus a title and body
 * text view for each, so callers get typed fields instead of id lookups. inflate builds the tree
 * from R.layout.checkout_order_time_timeless_questions and passes the root to bind. bind resolves
 * all six ids beneath the root before calling the private constructor. A missing id throws a
 * NullPointerException naming it, so a binding never holds a null view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CheckoutOrderTimeTimelessQuestionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to ConstraintLayout, so a tree with another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two AppCompatEditText fields are the only editable views here; the four tv-prefixed fields
   * are TextViewStyled.
   */
  @NonNull
  public final AppCompatEditText etContactableTimes;

  @NonNull
  public final AppCompatEditText etDeliveryTimes;

  @NonNull
  public final TextViewStyled tvContactableTimesBody;

  @NonNull
  public final TextViewStyled tvContactableTimesTitle;

  @NonNull
  public final TextViewStyled tvDeliveryTimesBody;

  @NonNull
  public final TextViewStyled tvDeliveryTimesTitle;

  private CheckoutOrderTimeTimelessQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContactableTimes, @NonNull AppCompatEditText etDeliveryTimes,
      @NonNull TextViewStyled tvContactableTimesBody,
      @NonNull TextViewStyled tvContactableTimesTitle,
      @NonNull TextViewStyled tvDeliveryTimesBody, @NonNull TextViewStyled tvDeliveryTimesTitle) {
    this.rootView = rootView;
    this.etContactableTimes = etContactableTimes;
    this.etDeliveryTimes = etDeliveryTimes;
    this.tvContactableTimesBody = tvContactableTimesBody;
    this.tvContactableTimesTitle = tvContactableTimesTitle;
    this.tvDeliveryTimesBody = tvDeliveryTimesBody;
    this.tvDeliveryTimesTitle = tvDeliveryTimesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOrderTimeTimelessQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOrderTimeTimelessQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and adding happens below. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.checkout_order_time_timeless_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutOrderTimeTimelessQuestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, leaving id set to that view's id.
      // For example, if etDeliveryTimes is absent, the remaining four views are never searched and
      // the message names id/etDeliveryTimes.
      id = R.id.etContactableTimes;
      AppCompatEditText etContactableTimes = ViewBindings.findChildViewById(rootView, id);
      if (etContactableTimes == null) {
        break missingId;
      }

      id = R.id.etDeliveryTimes;
      AppCompatEditText etDeliveryTimes = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryTimes == null) {
        break missingId;
      }

      id = R.id.tvContactableTimesBody;
      TextViewStyled tvContactableTimesBody = ViewBindings.findChildViewById(rootView, id);
      if (tvContactableTimesBody == null) {
        break missingId;
      }

      id = R.id.tvContactableTimesTitle;
      TextViewStyled tvContactableTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactableTimesTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimesBody;
      TextViewStyled tvDeliveryTimesBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimesBody == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTimesTitle;
      TextViewStyled tvDeliveryTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimesTitle == null) {
        break missingId;
      }

      return new CheckoutOrderTimeTimelessQuestionsBinding((ConstraintLayout) rootView,
          etContactableTimes, etDeliveryTimes, tvContactableTimesBody, tvContactableTimesTitle,
          tvDeliveryTimesBody, tvDeliveryTimesTitle);
    }
    // getResourceName gives the package:type/entry form of the id recorded at the break, and that
    // string becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
