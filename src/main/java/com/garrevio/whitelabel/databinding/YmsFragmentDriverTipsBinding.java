/*
 * Wraps the driver tips layout: containers for today's and total tips, four text views, the tips
 * RecyclerView inside a SwipeRefreshLayout, dividers and two nested toolbar bindings. The inflate
 * methods load R.layout.yms_fragment_driver_tips and pass its top view to bind. bind checks the
 * ids in a fixed order and either returns a binding with every field set or throws naming the
 * first absent id. getRoot returns the top view cast to ConstraintLayout.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class YmsFragmentDriverTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTodayContainer;

  @NonNull
  public final ConstraintLayout clTotalTipContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView rvDriverTips;

  @NonNull
  public final SwipeRefreshLayout srlRefreshLayout;

  /**
   * Bound with YmsToolbarBinding from the view with R.id.toolbar.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalEarned;

  @NonNull
  public final AppCompatTextView tvTotalMissed;

  /**
   * Despite its name, this field is a YmsDriverToolbarBinding bound from R.id.ymsToolbar. It is
   * distinct from the toolbar field above.
   */
  @NonNull
  public final YmsDriverToolbarBinding ymsToolbar;

  private YmsFragmentDriverTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTodayContainer,
      @NonNull ConstraintLayout clTotalTipContainer, @NonNull View divider1,
      @NonNull RecyclerView rvDriverTips, @NonNull SwipeRefreshLayout srlRefreshLayout,
      @NonNull YmsToolbarBinding toolbar, @NonNull View toolbarDivider,
      @NonNull AppCompatTextView tvToday, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvTotalEarned, @NonNull AppCompatTextView tvTotalMissed,
      @NonNull YmsDriverToolbarBinding ymsToolbar) {
    this.rootView = rootView;
    this.clTodayContainer = clTodayContainer;
    this.clTotalTipContainer = clTotalTipContainer;
    this.divider1 = divider1;
    this.rvDriverTips = rvDriverTips;
    this.srlRefreshLayout = srlRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
    this.tvTotalEarned = tvTotalEarned;
    this.tvTotalMissed = tvTotalMissed;
    this.ymsToolbar = ymsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own ConstraintLayout;
    // passing parent still lets it provide layout params.
    View root = inflater.inflate(R.layout.yms_fragment_driver_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Lookups run in field order. The first null breaks out of the labelled block with id still
    // set, which skips all later lookups and the constructor.
    missingId: {
      id = R.id.clTodayContainer;
      ConstraintLayout clTodayContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTodayContainer == null) {
        break missingId;
      }

      id = R.id.clTotalTipContainer;
      ConstraintLayout clTotalTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTotalTipContainer == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.rvDriverTips;
      RecyclerView rvDriverTips = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverTips == null) {
        break missingId;
      }

      id = R.id.srlRefreshLayout;
      SwipeRefreshLayout srlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound into its own binding at once, so a failure inside
      // YmsToolbarBinding.bind, such as a failed cast, throws before the remaining ids are
      // checked.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvToday;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalEarned;
      AppCompatTextView tvTotalEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarned == null) {
        break missingId;
      }

      id = R.id.tvTotalMissed;
      AppCompatTextView tvTotalMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMissed == null) {
        break missingId;
      }

      id = R.id.ymsToolbar;
      View ymsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ymsToolbar == null) {
        break missingId;
      }
      // Nested driver toolbar binding; its lookups run only after all plain views of this layout
      // were found.
      YmsDriverToolbarBinding binding_ymsToolbar = YmsDriverToolbarBinding.bind(ymsToolbar);

      // Every argument here is non-null, because each one passed its null check or came from a
      // nested bind that returns non-null or throws.
      return new YmsFragmentDriverTipsBinding((ConstraintLayout) rootView, clTodayContainer,
          clTotalTipContainer, divider1, rvDriverTips, srlRefreshLayout, binding_toolbar,
          toolbarDivider, tvToday, tvTotal, tvTotalEarned, tvTotalMissed, binding_ymsToolbar);
    }
    // For example, if tvTotal and tvTotalMissed are both missing, id is R.id.tvTotal, because that
    // lookup came first and broke out of the block. getResourceName then yields the full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
