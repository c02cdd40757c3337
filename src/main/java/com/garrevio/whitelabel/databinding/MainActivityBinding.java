/*
 * Gives typed access to the views of the main_activity layout: a toolbar with a back arrow, a
 * location button, a logo and a title, plus a ViewPager and its SmartTabLayout tab strip. inflate
 * builds the hierarchy and hands it to bind, which looks up each view by id in a fixed order. bind
 * throws a NullPointerException naming the first view it cannot find, and returns an instance only
 * when all of them are present.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageViewStyled toolbarBackArrow;

  @NonNull
  public final ImageViewStyled toolbarLocationButton;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextViewStyled toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout toolbar,
      @NonNull ImageViewStyled toolbarBackArrow,
      @NonNull ImageViewStyled toolbarLocationButton, @NonNull ImageView toolbarLogo,
      @NonNull TextViewStyled toolbarTitle, @NonNull ViewPager viewpager,
      @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarLocationButton = toolbarLocationButton;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Attaching is done separately, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps to the throw below with id set to that view. The toolbar is checked
    // first, so its name is reported even if later views are also absent.
    missingId: {
      id = R.id.toolbar;
      // Every lookup starts from the root rather than from the toolbar, so the toolbar's children
      // only need to sit somewhere below the root.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageViewStyled toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarLocationButton;
      ImageViewStyled toolbarLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocationButton == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextViewStyled toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout. A different root type throws
      // ClassCastException only after every child has been found.
      return new MainActivityBinding((LinearLayout) rootView, toolbar, toolbarBackArrow,
          toolbarLocationButton, toolbarLogo, toolbarTitle, viewpager, viewpagertab);
    }
    // getResourceName gives the "package:type/entry" form, such as one ending in id/viewpagertab,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
