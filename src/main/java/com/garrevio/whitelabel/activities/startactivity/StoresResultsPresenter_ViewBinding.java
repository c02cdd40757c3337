/*
 * Binds the store result card of a StoresResultsPresenter: description layout, logo and distance,
 * availability texts in plain and centred forms, action buttons, a loading indicator and rating
 * views, all found under one root view. unbind nulls every one of those fields and then refuses a
 * second call. No listeners are attached here, so clearing fields is all unbind has to do.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public class StoresResultsPresenter_ViewBinding implements Unbinder {
  private StoresResultsPresenter target;

  public StoresResultsPresenter_ViewBinding(StoresResultsPresenter target, View source) {
    this.target = target;

    // Both container fields take the looser ViewGroup type, so any layout class works at those ids
    // as long as it is a ViewGroup.
    target.storeDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.storeDescriptionLayout, "field 'storeDescriptionLayout'", ViewGroup.class);
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.ivStoreLogo, "field 'ivStoreLogo'", ImageView.class);
    target.tvLogoDistance = Utils.findRequiredViewAsType(source, R.id.tvLogoDistance, "field 'tvLogoDistance'", TextView.class);
    target.tvAvailabilityHeader = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityHeader, "field 'tvAvailabilityHeader'", TextView.class);
    target.tvAvailabilityBody = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityBody, "field 'tvAvailabilityBody'", TextView.class);
    // The centred header and body are separate required views from the plain pair above, so the
    // layout must contain all four.
    target.tvAvailabilityHeaderCentered = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityHeaderCentered, "field 'tvAvailabilityHeaderCentered'", TextView.class);
    target.tvAvailabilityBodyCentered = Utils.findRequiredViewAsType(source, R.id.tvAvailabilityBodyCentered, "field 'tvAvailabilityBodyCentered'", TextView.class);
    target.tvViewOtherStores = Utils.findRequiredViewAsType(source, R.id.tvViewOtherStores, "field 'tvViewOtherStores'", TextView.class);
    // cbProceedToMenu is bound as a Button, so the view there must be a Button or a subclass.
    target.cbProceedToMenu = Utils.findRequiredViewAsType(source, R.id.cbProceedToMenu, "field 'cbProceedToMenu'", Button.class);
    target.btnDelivery = Utils.findRequiredViewAsType(source, R.id.btnDelivery, "field 'btnDelivery'", Button.class);
    target.btnCollection = Utils.findRequiredViewAsType(source, R.id.btnCollection, "field 'btnCollection'", Button.class);
    target.llProgressBarStoreDescription = Utils.findRequiredViewAsType(source, R.id.llProgressBarStoreDescription, "field 'llProgressBarStoreDescription'", ViewGroup.class);
    target.pbStoreDescription = Utils.findRequiredViewAsType(source, R.id.pbStoreDescription, "field 'pbStoreDescription'", ProgressBar.class);
    target.starImageView = Utils.findRequiredViewAsType(source, R.id.starImageView, "field 'starImageView'", ImageView.class);
    target.averageRatingTextView = Utils.findRequiredViewAsType(source, R.id.averageRatingTextView, "field 'averageRatingTextView'", TextViewStyled.class);
    target.totalRatingsTextView = Utils.findRequiredViewAsType(source, R.id.totalRatingsTextView, "field 'totalRatingsTextView'", TextViewStyled.class);
    // storeRatingView is fetched with no type check, so any View at that id is accepted; it is
    // still required and a missing id throws.
    target.storeRatingView = Utils.findRequiredView(source, R.id.storeRatingView, "field 'storeRatingView'");
  }

  @Override
  public void unbind() {
    StoresResultsPresenter target = this.target;
    // Throws on a second call, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the presenter keeps no view from the
    // old layout.
    target.storeDescriptionLayout = null;
    target.ivStoreLogo = null;
    target.tvLogoDistance = null;
    target.tvAvailabilityHeader = null;
    target.tvAvailabilityBody = null;
    target.tvAvailabilityHeaderCentered = null;
    target.tvAvailabilityBodyCentered = null;
    target.tvViewOtherStores = null;
    target.cbProceedToMenu = null;
    target.btnDelivery = null;
    target.btnCollection = null;
    target.llProgressBarStoreDescription = null;
    target.pbStoreDescription = null;
    target.starImageView = null;
    target.averageRatingTextView = null;
    target.totalRatingsTextView = null;
    target.storeRatingView = null;
  }
}
