/*
 * Gives typed access to the referee dialog layout, whose ScrollView root holds a WebView. The
 * inflate overloads build the tree and hand its root to bind, which checks for the one required
 * child and throws if it is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class RefereeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView: bind fills both from the passed root rather than looking this one up
   * by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webView;

  private RefereeDialogFragmentBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefereeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefereeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView root that bind casts; attaching,
    // if asked, is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.referee_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefereeDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ScrollView scrollView = (ScrollView) rootView;

    int id;
    // The cast above runs before this block, so a root that is not a ScrollView fails with a
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new RefereeDialogFragmentBinding((ScrollView) rootView, scrollView, webView);
    }
    // id still holds R.id.webView here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
