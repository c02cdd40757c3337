/*
 * Connects the dialog's header and content labels to its fields and routes taps on its two buttons
 * to onNewSearchClicked and onUseCollectionClicked. The button views are kept on this binding, not
 * on the dialog, so unbind can remove the listeners it installed. unbind must follow construction
 * and can run only once; it nulls the dialog fields and then those references.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class StoreNoLongerAvailableDialog_ViewBinding implements Unbinder {
  private StoreNoLongerAvailableDialog target;

  /**
   * Held only so unbind can detach the listener, since the dialog has no field for this button.
   */
  private View btnNewSearchView;
  private View btnUseCollectionView;

  public StoreNoLongerAvailableDialog_ViewBinding(final StoreNoLongerAvailableDialog target,
      View source) {
    this.target = target;

    // Reused for both buttons: each found view is stored in its field here and then given its
    // listener.
    View view;
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNewSearch, "method 'onNewSearchClicked'");
    btnNewSearchView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUseCollection, "method 'onUseCollectionClicked'");
    btnUseCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseCollectionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreNoLongerAvailableDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvContent = null;

    // Removing the listener releases the anonymous class that captured target, so the button no
    // longer keeps the dialog reachable.
    btnNewSearchView.setOnClickListener(null);
    btnNewSearchView = null;
    btnUseCollectionView.setOnClickListener(null);
    btnUseCollectionView = null;
  }
}
