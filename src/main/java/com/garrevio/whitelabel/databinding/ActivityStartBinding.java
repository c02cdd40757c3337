/*
 * Wraps the activity_start layout in an object with one typed final field per required view. The
 * inflate methods build the tree and pass its root to bind. bind looks each child up by ID in a
 * fixed order, then either throws, naming the first absent one, or calls the private constructor.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root here and to the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView businessBackground;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ProgressBar pbStartup;

  @NonNull
  public final FrameLayout rootView;

  private ActivityStartBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView businessBackground, @NonNull FrameLayout flContent,
      @NonNull ProgressBar pbStartup, @NonNull FrameLayout rootView2) {
    this.rootView_ = rootView;
    this.businessBackground = businessBackground;
    this.flContent = flContent;
    this.pbStartup = pbStartup;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below; parent is passed only so the inflater can set the
    // root's layout params, and it must be non-null when attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.businessBackground;
      ImageView businessBackground = ViewBindings.findChildViewById(rootView, id);
      if (businessBackground == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.pbStartup;
      ProgressBar pbStartup = ViewBindings.findChildViewById(rootView, id);
      if (pbStartup == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById only searches below rootView and
      // never matches rootView itself; a root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout rootView2 = (FrameLayout) rootView;

      return new ActivityStartBinding((FrameLayout) rootView, businessBackground, flContent,
          pbStartup, rootView2);
    }
    // Reached only by a break, so id names the first missing view; getResourceName gives a
    // package:type/entry string, so a missing pbStartup yields a message ending in id/pbStartup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
