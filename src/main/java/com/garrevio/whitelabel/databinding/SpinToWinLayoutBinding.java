/*
 * Gives typed access to a layout with a ConstraintLayout root holding a call-to-action container,
 * an icon and three text views. Both inflate overloads end in bind, which finds the five children
 * in a fixed order and throws on the first one absent, naming it by resource name; the private
 * constructor runs only when all are found. The call-to-action container is found among the root's
 * descendants, so it is a separate ConstraintLayout from the root.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class SpinToWinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clSpinToWinCallToAction;

  @NonNull
  public final ImageViewStyled ivSpinToWinIcon;

  @NonNull
  public final TextViewStyled tvSpinToWinSubTitle;

  @NonNull
  public final TextViewStyled tvSpinToWinText;

  @NonNull
  public final TextViewStyled tvSpinToWinTitle;

  private SpinToWinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpinToWinCallToAction, @NonNull ImageViewStyled ivSpinToWinIcon,
      @NonNull TextViewStyled tvSpinToWinSubTitle, @NonNull TextViewStyled tvSpinToWinText,
      @NonNull TextViewStyled tvSpinToWinTitle) {
    this.rootView = rootView;
    this.clSpinToWinCallToAction = clSpinToWinCallToAction;
    this.ivSpinToWinIcon = ivSpinToWinIcon;
    this.tvSpinToWinSubTitle = tvSpinToWinSubTitle;
    this.tvSpinToWinText = tvSpinToWinText;
    this.tvSpinToWinTitle = tvSpinToWinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinToWinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinToWinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind; attaching, if
    // asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.spin_to_win_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinToWinLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If only the icon is missing, the first lookup passes, the second
    // sets id to R.id.ivSpinToWinIcon and breaks, and the three text views are never looked up.
    missingId: {
      id = R.id.clSpinToWinCallToAction;
      ConstraintLayout clSpinToWinCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (clSpinToWinCallToAction == null) {
        break missingId;
      }

      id = R.id.ivSpinToWinIcon;
      ImageViewStyled ivSpinToWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinToWinIcon == null) {
        break missingId;
      }

      id = R.id.tvSpinToWinSubTitle;
      TextViewStyled tvSpinToWinSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinToWinSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSpinToWinText;
      TextViewStyled tvSpinToWinText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinToWinText == null) {
        break missingId;
      }

      id = R.id.tvSpinToWinTitle;
      TextViewStyled tvSpinToWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinToWinTitle == null) {
        break missingId;
      }

      // All five children were found; the root cast assumes the layout's root is a
      // ConstraintLayout.
      return new SpinToWinLayoutBinding((ConstraintLayout) rootView, clSpinToWinCallToAction,
          ivSpinToWinIcon, tvSpinToWinSubTitle, tvSpinToWinText, tvSpinToWinTitle);
    }
    // getResourceName expands the id into a full name of the form package:id/name; it is thrown as
    // a NullPointerException, in line with the non-null contract on every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
