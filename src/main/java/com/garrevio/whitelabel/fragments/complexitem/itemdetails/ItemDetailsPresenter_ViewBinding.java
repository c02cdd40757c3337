/*
 * Assigns the presenter's rvItemDetails RecyclerView from the source view on construction, and
 * clears it again in unbind, which may run only once per binding.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class ItemDetailsPresenter_ViewBinding implements Unbinder {
  private ItemDetailsPresenter target;

  public ItemDetailsPresenter_ViewBinding(ItemDetailsPresenter target, View source) {
    this.target = target;

    target.rvItemDetails = Utils.findRequiredViewAsType(source, R.id.rvItemDetails, "field 'rvItemDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemDetailsPresenter target = this.target;
    // Target is nulled right after this check, so a second unbind call fails here instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItemDetails = null;
  }
}
