/*
 * Finds the about screen's nine views in a view tree and stores them on the fragment. These are
 * the version, privacy-link, about and branding texts, a share button, a recycler view, and a
 * refer section with its header and info text. There are no click handlers here, so unbind only
 * clears the fields. Every id must be present in the given tree, or construction throws before
 * later fields are set.
 */
package com.garrevio.whitelabel.fragments.about;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.FacebookShareButton;

public final class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // Some ids differ from field names: tvVersionName fills versionName and tvAbout fills
    // aboutView; renaming either side breaks the lookup.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'versionName'", TextView.class);
    target.tvPrivacyPolicyLink = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicyLink, "field 'tvPrivacyPolicyLink'", TextView.class);
    target.aboutView = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'aboutView'", TextView.class);
    // Cast to the app's own FacebookShareButton, so the layout must declare that exact view class
    // at this id.
    target.facebookShareButton = Utils.findRequiredViewAsType(source, R.id.facebookShareButton, "field 'facebookShareButton'", FacebookShareButton.class);
    target.tvBranding = Utils.findRequiredViewAsType(source, R.id.tvBranding, "field 'tvBranding'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // flReferRoot is a FrameLayout holding the refer section; the header and info text views
    // follow as separate lookups.
    target.flReferRoot = Utils.findRequiredViewAsType(source, R.id.flReferRoot, "field 'flReferRoot'", FrameLayout.class);
    target.tvReferHeader = Utils.findRequiredViewAsType(source, R.id.tvReferHeader, "field 'tvReferHeader'", TextView.class);
    target.tvReferInfo = Utils.findRequiredViewAsType(source, R.id.tvReferInfo, "field 'tvReferInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // A repeated unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment no longer holds views from the tree it was bound to.
    target.versionName = null;
    target.tvPrivacyPolicyLink = null;
    target.aboutView = null;
    target.facebookShareButton = null;
    target.tvBranding = null;
    target.recyclerView = null;
    target.flReferRoot = null;
    target.tvReferHeader = null;
    target.tvReferInfo = null;
  }
}
