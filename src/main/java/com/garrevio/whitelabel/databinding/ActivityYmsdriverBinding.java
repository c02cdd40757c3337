/*
 * Inflates or wraps the ymsdriver layout and binds its four required children: the settings
 * button, two LinearLayout containers and the ViewPager. bind checks them in a fixed order and
 * throws at the first one missing.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code activity_ymsdriver.xml}.
 */
public final class ActivityYmsdriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final LinearLayout llPermissions;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ViewPager viewpager;

  private ActivityYmsdriverBinding(@NonNull LinearLayout rootView, @NonNull Button btnSettings,
      @NonNull LinearLayout llPermissions, @NonNull LinearLayout mainContent,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.llPermissions = llPermissions;
    this.mainContent = mainContent;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYmsdriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYmsdriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only when asked, so a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ymsdriver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYmsdriverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first missing view in the order
    // checked: if llPermissions and viewpager are both absent, llPermissions is reported.
    missingId: {
      id = R.id.btnSettings;
      // The found view's class must fit Button; the generic result is cast on assignment, so a
      // wrong view type throws ClassCastException rather than breaking out.
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.llPermissions;
      LinearLayout llPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llPermissions == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new ActivityYmsdriverBinding((LinearLayout) rootView, btnSettings, llPermissions,
          mainContent, viewpager);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
