/*
 * Gives typed access to the PayPal screen layout: a ConstraintLayout root with a loading holder, a
 * progress bar and a WebView. inflate loads the layout and hands its root to bind, which resolves
 * each child by ID in a fixed order. The first child not found ends the search with a
 * NullPointerException that names its ID.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class PaypalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loadingHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private PaypalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingHolder, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingHolder = loadingHolder;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching happens in the next
    // step and only when asked, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.paypal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the failed lookup; reaching the return
    // means all three children were found.
    missingId: {
      id = R.id.loadingHolder;
      LinearLayout loadingHolder = ViewBindings.findChildViewById(rootView, id);
      if (loadingHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      return new PaypalFragmentBinding((ConstraintLayout) rootView, loadingHolder, progressBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
