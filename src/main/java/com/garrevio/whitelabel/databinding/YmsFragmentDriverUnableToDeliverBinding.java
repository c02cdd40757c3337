/*
 * Binds a driver's unable-to-deliver screen under a LinearLayout root: a button, an explanation
 * EditText, an AppCompatSpinner, a divider View, and an included toolbar exposed as a nested
 * YmsToolbarBinding. inflate creates the tree and delegates to bind. bind finds the views in a
 * fixed order, binds the toolbar include when it is found, and throws a NullPointerException
 * naming the first absent id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code yms_fragment_driver_unable_to_deliver.xml}.
 */
public final class YmsFragmentDriverUnableToDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnableToDeliver;

  @NonNull
  public final EditText etUnableToDeliverExplanation;

  /**
   * Only the reference is held; this binding gives the spinner no items and no listener.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  private YmsFragmentDriverUnableToDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUnableToDeliver, @NonNull EditText etUnableToDeliverExplanation,
      @NonNull AppCompatSpinner spinner, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.btnUnableToDeliver = btnUnableToDeliver;
    this.etUnableToDeliverExplanation = etUnableToDeliverExplanation;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverUnableToDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverUnableToDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this screen's root and not the parent; a given
    // parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.yms_fragment_driver_unable_to_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverUnableToDeliverBinding bind(@NonNull View rootView) {
    // id is written before each lookup and read only after a break, so it always names the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.btnUnableToDeliver;
      Button btnUnableToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnUnableToDeliver == null) {
        break missingId;
      }

      id = R.id.etUnableToDeliverExplanation;
      EditText etUnableToDeliverExplanation = ViewBindings.findChildViewById(rootView, id);
      if (etUnableToDeliverExplanation == null) {
        break missingId;
      }

      id = R.id.spinner;
      // findChildViewById is generic, so its result is assigned as AppCompatSpinner without an
      // explicit cast. A view with this id but of another class fails with ClassCastException at
      // this assignment.
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before toolbarDivider is checked; if the divider then turns out to be missing, this
      // nested binding is dropped along with the exception.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new YmsFragmentDriverUnableToDeliverBinding((LinearLayout) rootView,
          btnUnableToDeliver, etUnableToDeliverExplanation, spinner, binding_toolbar,
          toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
