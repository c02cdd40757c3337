/*
 * Wraps the store_no_longer_available_dialog layout with typed fields for two Buttons and two
 * TextViews under a LinearLayout root. Fresh inflation and binding of an existing tree both go
 * through bind. bind resolves the four children in a fixed sequence and stops at the first gap. A
 * NullPointerException then reports that child's resource name, so no holder is ever built with a
 * missing view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code store_no_longer_available_dialog.xml}.
 */
public final class StoreNoLongerAvailableDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewSearch;

  @NonNull
  public final Button btnUseCollection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private StoreNoLongerAvailableDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNewSearch, @NonNull Button btnUseCollection, @NonNull TextView tvContent,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnNewSearch = btnNewSearch;
    this.btnUseCollection = btnUseCollection;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreNoLongerAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreNoLongerAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately so that the bound view is this
    // layout's root whether or not a parent is given.
    View root = inflater.inflate(R.layout.store_no_longer_available_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreNoLongerAvailableDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btnNewSearch, btnUseCollection, tvContent, tvHeader, each preceded by setting id.
    // For example, if only tvContent and tvHeader were absent, the error would name tvContent.
    missingId: {
      id = R.id.btnNewSearch;
      Button btnNewSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSearch == null) {
        break missingId;
      }

      id = R.id.btnUseCollection;
      Button btnUseCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCollection == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // findChildViewById searches beneath rootView and casts to TextView; a view of an unrelated
      // class with this ID would raise ClassCastException rather than a missing-view error.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and otherwise throws ClassCastException.
      return new StoreNoLongerAvailableDialogBinding((LinearLayout) rootView, btnNewSearch,
          btnUseCollection, tvContent, tvHeader);
    }
    // Reached after a break; getResourceName gives the full resource name for the id left by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
