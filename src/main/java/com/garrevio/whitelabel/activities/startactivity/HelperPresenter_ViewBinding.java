/*
 * Fills a HelperPresenter's logo, share button, privacy link and branding fields from views found
 * under a root view, and unbind nulls them so the presenter no longer references that layout. Each
 * binder instance can unbind only once.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.FacebookShareButton;

public class HelperPresenter_ViewBinding implements Unbinder {
  private HelperPresenter target;

  public HelperPresenter_ViewBinding(HelperPresenter target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class stops construction with
    // an exception.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.ivLargeLogo = Utils.findRequiredViewAsType(source, R.id.ivLargeLogo, "field 'ivLargeLogo'", ImageView.class);
    target.facebookShareButton = Utils.findRequiredViewAsType(source, R.id.facebookShareButton, "field 'facebookShareButton'", FacebookShareButton.class);
    target.tvPrivacyPolicyLink = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicyLink, "field 'tvPrivacyPolicyLink'", TextView.class);
    target.tvBranding = Utils.findRequiredViewAsType(source, R.id.tvBranding, "field 'tvBranding'", TextView.class);
  }

  @Override
  public void unbind() {
    HelperPresenter target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivLargeLogo = null;
    target.facebookShareButton = null;
    target.tvPrivacyPolicyLink = null;
    target.tvBranding = null;
  }
}
