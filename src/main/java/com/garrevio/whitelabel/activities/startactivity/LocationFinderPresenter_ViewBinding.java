/*
 * Connects a LocationFinderPresenter to the postcode entry views in a root view: heading text,
 * postcode field, location arrow and search button with its label. After unbind the presenter's
 * view fields are null and must not be used.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;

public class LocationFinderPresenter_ViewBinding implements Unbinder {
  private LocationFinderPresenter target;

  public LocationFinderPresenter_ViewBinding(LocationFinderPresenter target, View source) {
    this.target = target;

    target.tvFindNearestTakeaway = Utils.findRequiredViewAsType(source, R.id.tvFindNearestTakeaway, "field 'tvFindNearestTakeaway'", TextView.class);
    // The postcode field and arrow use the app's own view classes, so the view at each id must be
    // of that class or a subclass, or the cast check throws.
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.etPostcode, "field 'etPostcode'", EditTextSimple.class);
    target.ivLocationArrow = Utils.findRequiredViewAsType(source, R.id.ivLocationArrow, "field 'ivLocationArrow'", ImageViewStyled.class);
    target.llSearchButton = Utils.findRequiredViewAsType(source, R.id.llSearchButton, "field 'llSearchButton'", LinearLayout.class);
    target.tvSearchButton = Utils.findRequiredViewAsType(source, R.id.tvSearchButton, "field 'tvSearchButton'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationFinderPresenter target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFindNearestTakeaway = null;
    target.etPostcode = null;
    target.ivLocationArrow = null;
    target.llSearchButton = null;
    target.tvSearchButton = null;
  }
}
