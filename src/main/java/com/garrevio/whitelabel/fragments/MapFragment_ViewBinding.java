/*
 * Binds the map screen's marker image, store address text and telephone button onto the fragment
 * from a view tree. It wires two click handlers: the telephone button calls onPhoneNumberPressed
 * and the get-directions view calls onGetDirections. unbind nulls the three fields, removes both
 * listeners and throws on a repeated call.
 */
package com.garrevio.whitelabel.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  private View cbTelephoneView;

  /**
   * Get-directions is bound only to a click method, not to a fragment field, so this reference is
   * the only handle unbind has for it.
   */
  private View tvGetDirectionsView;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    target.ivMarker = Utils.findRequiredViewAsType(source, R.id.ivMarker, "field 'ivMarker'", ImageView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    // Missing or mistyped views make this throw IllegalStateException during construction, before
    // any listener is set.
    view = Utils.findRequiredView(source, R.id.cbTelephone, "field 'cbTelephone' and method 'onPhoneNumberPressed'");
    target.cbTelephone = Utils.castView(view, R.id.cbTelephone, "field 'cbTelephone'", Button.class);
    cbTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneNumberPressed();
      }
    });
    // The lookup needs only a View, since nothing casts it; a wrongly typed view here still gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.tvGetDirections, "method 'onGetDirections'");
    tvGetDirectionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetDirections();
      }
    });
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMarker = null;
    target.tvStoreAddress = null;
    target.cbTelephone = null;

    // Both stored views must be released here, because the fragment's fields do not include
    // get-directions.
    cbTelephoneView.setOnClickListener(null);
    cbTelephoneView = null;
    tvGetDirectionsView.setOnClickListener(null);
    tvGetDirectionsView = null;
  }
}
