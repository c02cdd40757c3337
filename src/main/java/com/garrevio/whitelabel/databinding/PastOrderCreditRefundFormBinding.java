/*
 * Gives typed access to the eleven views of the past_order_credit_refund_form layout: a
 * StyledButton, two AppCompatCheckBox views, two ConstraintLayout containers and six
 * TextViewStyled labels. inflate creates the tree and passes its root to bind. bind finds each
 * view by id under a ConstraintLayout root and throws, naming the first one missing. Otherwise it
 * builds the instance through the private constructor, so each public field of a built binding
 * refers to a view that was found.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class PastOrderCreditRefundFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledButton applyButton;

  /**
   * The checkboxes are exposed with no listeners and no checked state set in this class; any link
   * between the two boxes is up to the code that holds the binding.
   */
  @NonNull
  public final AppCompatCheckBox cardRefundCheckBox;

  /**
   * Despite their names, both containers are ConstraintLayout. The field and the local in bind
   * must match the class the layout XML declares, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardRefundLinear;

  @NonNull
  public final TextViewStyled cardRefundTextView;

  @NonNull
  public final AppCompatCheckBox creditRefundCheckBox;

  @NonNull
  public final ConstraintLayout creditRefundLinear;

  @NonNull
  public final TextViewStyled creditRefundTextView;

  @NonNull
  public final TextViewStyled descriptionTextView;

  @NonNull
  public final TextViewStyled refundTitleTextView;

  @NonNull
  public final TextViewStyled refundValueTextView;

  @NonNull
  public final TextViewStyled titleTextView;

  /**
   * Private, so bind is the only way in, and every argument has already been null-checked there.
   */
  private PastOrderCreditRefundFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledButton applyButton, @NonNull AppCompatCheckBox cardRefundCheckBox,
      @NonNull ConstraintLayout cardRefundLinear, @NonNull TextViewStyled cardRefundTextView,
      @NonNull AppCompatCheckBox creditRefundCheckBox,
      @NonNull ConstraintLayout creditRefundLinear,
      @NonNull TextViewStyled creditRefundTextView, @NonNull TextViewStyled descriptionTextView,
      @NonNull TextViewStyled refundTitleTextView, @NonNull TextViewStyled refundValueTextView,
      @NonNull TextViewStyled titleTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cardRefundCheckBox = cardRefundCheckBox;
    this.cardRefundLinear = cardRefundLinear;
    this.cardRefundTextView = cardRefundTextView;
    this.creditRefundCheckBox = creditRefundCheckBox;
    this.creditRefundLinear = creditRefundLinear;
    this.creditRefundTextView = creditRefundTextView;
    this.descriptionTextView = descriptionTextView;
    this.refundTitleTextView = refundTitleTextView;
    this.refundValueTextView = refundValueTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderCreditRefundFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastOrderCreditRefundFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the binding controls attaching. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.past_order_credit_refund_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderCreditRefundFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves it naming the
    // missing view. For example, if applyButton is found but cardRefundCheckBox is not, id is
    // R.id.cardRefundCheckBox and the later ids are never searched.
    missingId: {
      id = R.id.applyButton;
      StyledButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cardRefundCheckBox;
      AppCompatCheckBox cardRefundCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cardRefundCheckBox == null) {
        break missingId;
      }

      id = R.id.cardRefundLinear;
      ConstraintLayout cardRefundLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardRefundLinear == null) {
        break missingId;
      }

      id = R.id.cardRefundTextView;
      TextViewStyled cardRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardRefundTextView == null) {
        break missingId;
      }

      id = R.id.creditRefundCheckBox;
      AppCompatCheckBox creditRefundCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (creditRefundCheckBox == null) {
        break missingId;
      }

      id = R.id.creditRefundLinear;
      ConstraintLayout creditRefundLinear = ViewBindings.findChildViewById(rootView, id);
      if (creditRefundLinear == null) {
        break missingId;
      }

      id = R.id.creditRefundTextView;
      TextViewStyled creditRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditRefundTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextViewStyled descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.refundTitleTextView;
      TextViewStyled refundTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundTitleTextView == null) {
        break missingId;
      }

      id = R.id.refundValueTextView;
      TextViewStyled refundValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundValueTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextViewStyled titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException unless
      // the root passed to bind is a ConstraintLayout.
      return new PastOrderCreditRefundFormBinding((ConstraintLayout) rootView, applyButton,
          cardRefundCheckBox, cardRefundLinear, cardRefundTextView, creditRefundCheckBox,
          creditRefundLinear, creditRefundTextView, descriptionTextView, refundTitleTextView,
          refundValueTextView, titleTextView);
    }
    // The id is turned into its package:type/entry resource name, so the NullPointerException
    // names the missing view when binding rather than failing later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
