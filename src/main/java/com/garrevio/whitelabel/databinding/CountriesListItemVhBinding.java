/*
 * Wraps a country list item layout whose LinearLayout root holds one required TextView, tvCountry.
 * Both inflate overloads pass their root to bind, which throws if that child cannot be found.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code countries_list_item_vh.xml}.
 */
public final class CountriesListItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountry;

  /**
   * Called only from bind, once the text view lookup has succeeded.
   */
  private CountriesListItemVhBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesListItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesListItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params at this point. Attaching is a
    // separate step just below, and it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.countries_list_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesListItemVhBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns a new holder or breaks with id still set to
    // the tvCountry id.
    missingId: {
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new CountriesListItemVhBinding((LinearLayout) rootView, tvCountry);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
