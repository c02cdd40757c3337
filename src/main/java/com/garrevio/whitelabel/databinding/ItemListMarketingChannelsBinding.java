/*
 * Holds the views of the item_list_marketing_channels layout: a LinearLayout root with an
 * AppCompatCheckBox and a TextViewStyled beneath it. Both inflate overloads end in bind, which
 * finds the two children by id and builds the instance only when both exist; otherwise it throws a
 * NullPointerException naming the missing id. The checkbox and text view are public final fields
 * that callers read directly.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ItemListMarketingChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox marketingChannelCheckbox;

  @NonNull
  public final TextViewStyled marketingChannelTextView;

  private ItemListMarketingChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox marketingChannelCheckbox,
      @NonNull TextViewStyled marketingChannelTextView) {
    this.rootView = rootView;
    this.marketingChannelCheckbox = marketingChannelCheckbox;
    this.marketingChannelTextView = marketingChannelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMarketingChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMarketingChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the LinearLayout root is returned and takes its layout params from the
    // parent. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_list_marketing_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMarketingChannelsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // The checkbox is checked first, so if both children are missing the message names
    // marketingChannelCheckbox.
    missingId: {
      id = R.id.marketingChannelCheckbox;
      AppCompatCheckBox marketingChannelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (marketingChannelCheckbox == null) {
        break missingId;
      }

      id = R.id.marketingChannelTextView;
      TextViewStyled marketingChannelTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketingChannelTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemListMarketingChannelsBinding((LinearLayout) rootView, marketingChannelCheckbox,
          marketingChannelTextView);
    }
    // getResourceName gives the readable name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
