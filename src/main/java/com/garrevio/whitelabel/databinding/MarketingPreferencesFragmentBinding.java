/*
 * Binds the marketing-preferences layout to typed fields: a NestedScrollView root holding an
 * update button, an agreement checkbox with its row and label, a channels view, a
 * retailer-questions list and an info text. Callers get an instance either from inflate, which
 * inflates the layout and passes its root to bind, or from bind on a view inflated elsewhere. bind
 * looks up the seven children in a fixed order and throws a NullPointerException naming the first
 * one absent, so a constructed instance has every field non-null.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MarketingPreferencesFragmentBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot, which returns it typed as a
   * NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StyledButton btnUpdatePreferences;

  @NonNull
  public final AppCompatCheckBox cbMarketingAgree;

  @NonNull
  public final LinearLayout llMarketingAgree;

  @NonNull
  public final MarketingChannelsView marketingChannelsView;

  @NonNull
  public final RecyclerView rvRetailersQuestions;

  @NonNull
  public final TextViewStyled tvMarketingAgree;

  @NonNull
  public final TextViewStyled tvRetailerQuestionsInfoText;

  private MarketingPreferencesFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull StyledButton btnUpdatePreferences, @NonNull AppCompatCheckBox cbMarketingAgree,
      @NonNull LinearLayout llMarketingAgree, @NonNull MarketingChannelsView marketingChannelsView,
      @NonNull RecyclerView rvRetailersQuestions, @NonNull TextViewStyled tvMarketingAgree,
      @NonNull TextViewStyled tvRetailerQuestionsInfoText) {
    this.rootView = rootView;
    this.btnUpdatePreferences = btnUpdatePreferences;
    this.cbMarketingAgree = cbMarketingAgree;
    this.llMarketingAgree = llMarketingAgree;
    this.marketingChannelsView = marketingChannelsView;
    this.rvRetailersQuestions = rvRetailersQuestions;
    this.tvMarketingAgree = tvMarketingAgree;
    this.tvRetailerQuestionsInfoText = tvRetailerQuestionsInfoText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingPreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that the inflated view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.marketing_preferences_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingPreferencesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the constructor, and id still holds the id of
    // the lookup that failed. For example, if only the checkbox is absent, the first lookup
    // succeeds and the break leaves id at R.id.cbMarketingAgree, which the message then names.
    missingId: {
      id = R.id.btnUpdatePreferences;
      StyledButton btnUpdatePreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePreferences == null) {
        break missingId;
      }

      id = R.id.cbMarketingAgree;
      AppCompatCheckBox cbMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketingAgree == null) {
        break missingId;
      }

      id = R.id.llMarketingAgree;
      LinearLayout llMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (llMarketingAgree == null) {
        break missingId;
      }

      id = R.id.marketingChannelsView;
      MarketingChannelsView marketingChannelsView = ViewBindings.findChildViewById(rootView, id);
      if (marketingChannelsView == null) {
        break missingId;
      }

      id = R.id.rvRetailersQuestions;
      RecyclerView rvRetailersQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvRetailersQuestions == null) {
        break missingId;
      }

      id = R.id.tvMarketingAgree;
      TextViewStyled tvMarketingAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingAgree == null) {
        break missingId;
      }

      id = R.id.tvRetailerQuestionsInfoText;
      TextViewStyled tvRetailerQuestionsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerQuestionsInfoText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new MarketingPreferencesFragmentBinding((NestedScrollView) rootView,
          btnUpdatePreferences, cbMarketingAgree, llMarketingAgree, marketingChannelsView,
          rvRetailersQuestions, tvMarketingAgree, tvRetailerQuestionsInfoText);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
