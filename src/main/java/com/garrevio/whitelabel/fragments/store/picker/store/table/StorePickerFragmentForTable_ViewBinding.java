/*
 * Binds the table variant of the store picker layout to a StorePickerFragmentForTable. It assigns
 * the same seven view fields and status bar height as the regular store picker. Here
 * storeFilterRoot is only looked up and typed as a FrameLayout, with no click handler, so the map
 * expander is the one view with a listener. unbind clears the fields and that listener, and throws
 * if repeated.
 */
package com.garrevio.whitelabel.fragments.store.picker.store.table;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class StorePickerFragmentForTable_ViewBinding implements Unbinder {
  private StorePickerFragmentForTable target;

  /**
   * Holds the map expander view only so unbind can detach its listener; the target has no field
   * for it.
   */
  private View view7f09032d;

  public StorePickerFragmentForTable_ViewBinding(final StorePickerFragmentForTable target,
      View source) {
    this.target = target;

    View view;
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    target.mapContainer = Utils.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarBackArrow = Utils.findRequiredViewAsType(source, R.id.toolbarBackArrow, "field 'toolbarBackArrow'", ImageView.class);
    // Bound as a field only; taps on it reach no handler through this class.
    target.storeFilterRoot = Utils.findRequiredViewAsType(source, R.id.storeFilterRoot, "field 'storeFilterRoot'", FrameLayout.class);
    target.tvStoreFilterLabel = Utils.findRequiredViewAsType(source, R.id.tvStoreFilterLabel, "field 'tvStoreFilterLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMapExpanderLayout, "method 'onMapExpanderTapped'");
    view7f09032d = view;
    // The listener captures target, so unbind must remove it to stop the view referencing the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapExpanderTapped();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Not reset in unbind because it holds a number rather than a view reference.
    target.statusBarHeight = res.getDimensionPixelSize(R.dimen.status_bar_height);
  }

  @Override
  public void unbind() {
    StorePickerFragmentForTable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvLocationName = null;
    target.mapContainer = null;
    target.toolbarTitle = null;
    target.toolbarBackArrow = null;
    target.storeFilterRoot = null;
    target.tvStoreFilterLabel = null;

    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
  }
}
