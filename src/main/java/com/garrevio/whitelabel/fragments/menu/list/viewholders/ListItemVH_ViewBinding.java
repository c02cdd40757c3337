/*
 * Connects one inflated list row to the view fields of a ListItemVH, and later disconnects them.
 * The constructor looks up each id inside the given source view and writes the result straight
 * into the holder's fields, so those fields must be assignable from this class. unbind then nulls
 * the same set of fields. An instance is meant to be constructed once and unbound once.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class ListItemVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ListItemVH target;

  /**
   * Each lookup searches only inside source, so the row layout passed in must contain every id
   * below. A missing id, or a view of a different class, makes the lookup throw
   * IllegalStateException, and the quoted field text is what that error message names.
   */
  public ListItemVH_ViewBinding(ListItemVH target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvCompatibleMethod = Utils.findRequiredViewAsType(source, R.id.tvCompatibleMethod, "field 'tvCompatibleMethod'", TextView.class);
    // llDescription uses the untyped lookup, so any view class with this id is accepted and no
    // cast is checked.
    target.llDescription = Utils.findRequiredView(source, R.id.llDescription, "field 'llDescription'");
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivMenuItemImage = Utils.findRequiredViewAsType(source, R.id.ivMenuItemImage, "field 'ivMenuItemImage'", ImageView.class);
    // The scroll container and the two marker layouts inside it are cast to their exact classes,
    // so the layout must declare NestedScrollView and LinearLayout (or subclasses) for these ids.
    target.svItemMarkersContainer = Utils.findRequiredViewAsType(source, R.id.svItemMarkersContainer, "field 'svItemMarkersContainer'", NestedScrollView.class);
    target.llItemMarkersGroup = Utils.findRequiredViewAsType(source, R.id.llItemMarkersGroup, "field 'llItemMarkersGroup'", LinearLayout.class);
    target.llItemSuitabilityMarkers = Utils.findRequiredViewAsType(source, R.id.llItemSuitabilityMarkers, "field 'llItemSuitabilityMarkers'", LinearLayout.class);
    target.btPlus = Utils.findRequiredViewAsType(source, R.id.btPlus, "field 'btPlus'", Button.class);
  }

  @Override
  public void unbind() {
    ListItemVH target = this.target;
    // The target is read into a local and the field cleared before the views are nulled, so a
    // repeated call hits this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected. Holder code that reads any of
    // these fields after unbind sees null.
    target.tvItemName = null;
    target.tvItemPrice = null;
    target.tvFrom = null;
    target.tvCompatibleMethod = null;
    target.llDescription = null;
    target.tvDescription = null;
    target.ivArrow = null;
    target.ivMenuItemImage = null;
    target.svItemMarkersContainer = null;
    target.llItemMarkersGroup = null;
    target.llItemSuitabilityMarkers = null;
    target.btPlus = null;
  }
}
