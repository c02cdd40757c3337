/*
 * Binds the store review dialog's views to its fields with Butter Knife and sends taps on the
 * submit button to onSubmit. The constructor searches the given source view, and unbind undoes the
 * binding by clearing the fields and the listener.
 */
package com.garrevio.whitelabel.fragments.storereview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;

public class StoreReviewDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can null the dialog's fields; null here marks the binding as already
   * cleared.
   */
  private StoreReviewDialog target;

  /**
   * Kept apart from the dialog's btnSubmit field because unbind detaches the listener after that
   * field has been nulled.
   */
  private View btnSubmitView;

  public StoreReviewDialog_ViewBinding(final StoreReviewDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent from source or the view has the wrong type.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.ivStoreLogo, "field 'ivStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    target.rbStoreRating = Utils.findRequiredViewAsType(source, R.id.rbStoreRating, "field 'rbStoreRating'", RatingBar.class);
    target.etStoreReviewDescription = Utils.findRequiredViewAsType(source, R.id.etStoreReviewDescription, "field 'etStoreReviewDescription'", EditTextSimple.class);
    // The button is found once and then cast, so the field, btnSubmitView and the listener all use
    // the same instance.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops repeat taps until it re-enables itself, so a quick double tap
    // does not call onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    // Bound as a plain View with no type check, unlike the other fields.
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'progressBar'", ProgressBar.class);
    target.mentionMeShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.mentionMeShimmerLayout, "field 'mentionMeShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mentionMeLayout = Utils.findRequiredViewAsType(source, R.id.mentionMeLayout, "field 'mentionMeLayout'", CardView.class);
    target.mentionMeText = Utils.findRequiredViewAsType(source, R.id.tvMentionMeRefereeText, "field 'mentionMeText'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreReviewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.ivStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.rbStoreRating = null;
    target.etStoreReviewDescription = null;
    target.btnSubmit = null;
    target.progressBarContainer = null;
    target.progressBar = null;
    target.mentionMeShimmerFrameLayout = null;
    target.mentionMeLayout = null;
    target.mentionMeText = null;

    // The anonymous listener holds the dialog, so clearing it stops the button from keeping the
    // dialog reachable.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
