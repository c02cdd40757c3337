/*
 * Binds the store picker layout to a StorePickerFragment. It assigns seven views to fields,
 * attaches click handlers to the store filter and the map expander, and reads the status bar
 * height dimension into the fragment. The filter root is both stored on the fragment and
 * clickable, while the map expander is referenced here only for its listener. unbind reverses the
 * field assignments and detaches both listeners, and may run only once.
 */
package com.garrevio.whitelabel.fragments.store.picker.store;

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

public class StorePickerFragment_ViewBinding implements Unbinder {
  private StorePickerFragment target;

  private View view7f090507;

  private View view7f09032d;

  public StorePickerFragment_ViewBinding(final StorePickerFragment target, View source) {
    this.target = target;

    View view;
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    // Fetched as a plain View with no type check, so any view with this id is accepted; only a
    // missing id fails.
    target.mapContainer = Utils.findRequiredView(source, R.id.mapContainer, "field 'mapContainer'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarBackArrow = Utils.findRequiredViewAsType(source, R.id.toolbarBackArrow, "field 'toolbarBackArrow'", ImageView.class);
    // The description names both the field and the method, so a missing id reports both in the
    // thrown message.
    view = Utils.findRequiredView(source, R.id.storeFilterRoot, "field 'storeFilterRoot' and method 'onStoreFilterClicked'");
    target.storeFilterRoot = Utils.castView(view, R.id.storeFilterRoot, "field 'storeFilterRoot'", FrameLayout.class);
    view7f090507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoreFilterClicked();
      }
    });
    target.tvStoreFilterLabel = Utils.findRequiredViewAsType(source, R.id.tvStoreFilterLabel, "field 'tvStoreFilterLabel'", TextView.class);
    // llMapExpanderLayout has no field on the target; its only reference is view7f09032d, kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.llMapExpanderLayout, "method 'onMapExpanderTapped'");
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapExpanderTapped();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display, so the
    // value depends on device density. It is read once at bind time.
    target.statusBarHeight = res.getDimensionPixelSize(R.dimen.status_bar_height);
  }

  @Override
  public void unbind() {
    StorePickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.tvLocationName = null;
    target.mapContainer = null;
    target.toolbarTitle = null;
    target.toolbarBackArrow = null;
    target.storeFilterRoot = null;
    target.tvStoreFilterLabel = null;

    // Listeners are removed through the stored views because the target's fields were just nulled
    // and the map expander never had one.
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
  }
}
