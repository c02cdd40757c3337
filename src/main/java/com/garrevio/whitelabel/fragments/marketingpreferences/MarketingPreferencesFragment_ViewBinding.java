/*
 * Binds the marketing preferences fragment's views into its fields by resource id from an inflated
 * layout, and clears them again on unbind. No click listeners are attached, so unbind only has to
 * null fields. A missing id or a wrong view type throws IllegalStateException during construction.
 */
package com.garrevio.whitelabel.fragments.marketingpreferences;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;

public class MarketingPreferencesFragment_ViewBinding implements Unbinder {
  private MarketingPreferencesFragment target;

  public MarketingPreferencesFragment_ViewBinding(MarketingPreferencesFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message raised when the view is missing.
    target.cbMarketingAgree = Utils.findRequiredViewAsType(source, R.id.cbMarketingAgree, "field 'cbMarketingAgree'", CheckBox.class);
    target.tvMarketingAgree = Utils.findRequiredViewAsType(source, R.id.tvMarketingAgree, "field 'tvMarketingAgree'", TextView.class);
    target.tvRetailerQuestionsInfoText = Utils.findRequiredViewAsType(source, R.id.tvRetailerQuestionsInfoText, "field 'tvRetailerQuestionsInfoText'", TextView.class);
    target.rvRetailersQuestions = Utils.findRequiredViewAsType(source, R.id.rvRetailersQuestions, "field 'rvRetailersQuestions'", RecyclerView.class);
    target.btnUpdatePreferences = Utils.findRequiredViewAsType(source, R.id.btnUpdatePreferences, "field 'btnUpdatePreferences'", Button.class);
    target.marketingChannelsView = Utils.findRequiredViewAsType(source, R.id.marketingChannelsView, "field 'marketingChannelsView'", MarketingChannelsView.class);
    // The field name differs from the layout id: the panel is found under llMarketingAgree and
    // kept as a plain View with no cast.
    target.fallbackMarketingPanel = Utils.findRequiredView(source, R.id.llMarketingAgree, "field 'fallbackMarketingPanel'");
  }

  @Override
  public void unbind() {
    MarketingPreferencesFragment target = this.target;
    // A second unbind call throws here, because the first call sets this.target to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbMarketingAgree = null;
    target.tvMarketingAgree = null;
    target.tvRetailerQuestionsInfoText = null;
    target.rvRetailersQuestions = null;
    target.btnUpdatePreferences = null;
    target.marketingChannelsView = null;
    target.fallbackMarketingPanel = null;
  }
}
