/*
 * Connects a MenuFragment's view fields to views found under a root view, and later disconnects
 * them. The constructor looks up each view by resource id, checks its class, stores it on the
 * fragment, and then resolves one color from the root view's context. unbind drops those view
 * references and marks the binding as used up. The binding holds its target only between the two
 * calls, so unbind must follow the constructor and can run just once.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;

/**
 * One instance serves one fragment and one view tree; build a new binding whenever the fragment
 * inflates a new root view.
 */
public final class MenuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null state is how unbind detects a repeated call.
   */
  private MenuFragment target;

  /**
   * source must be the inflated root that contains every id looked up here. A missing view or a
   * wrong class stops the constructor with an exception before the color is resolved.
   */
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException naming the quoted field
    // if source has no view with this id or the view is not of the given class. A layout lacking
    // any of these eighteen views fails here rather than at first use.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", ViewGroup.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.llSearchContent, "field 'llSearchContent'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditTextSimple.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.ivSearchIcon, "field 'ivSearchIcon'", ImageViewStyled.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvMenuCategoryOverlayLabel = Utils.findRequiredViewAsType(source, R.id.tvMenuCategoryOverlayLabel, "field 'tvMenuCategoryOverlayLabel'", TextView.class);
    target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearchResults, "field 'rvSearchResults'", RecyclerView.class);
    target.tvSearchResultsLabel = Utils.findRequiredViewAsType(source, R.id.tvSearchResultsLabel, "field 'tvSearchResultsLabel'", TextView.class);
    target.tvGlobalSearchCancel = Utils.findRequiredViewAsType(source, R.id.tvGlobalSearchCancel, "field 'tvGlobalSearchCancel'", TextView.class);
    target.llLastSearchRoot = Utils.findRequiredViewAsType(source, R.id.llLastSearchRoot, "field 'llLastSearchRoot'", LinearLayout.class);
    target.tvLastSearchLabel = Utils.findRequiredViewAsType(source, R.id.tvLastSearchLabel, "field 'tvLastSearchLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This one is fetched as a plain View with no class check, so any view type under
    // llProgressBarContainer is accepted.
    target.progressBarContainer = Utils.findRequiredView(source, R.id.llProgressBarContainer, "field 'progressBarContainer'");
    target.advertsConstraintLayout = Utils.findRequiredViewAsType(source, R.id.advertsConstraintLayout, "field 'advertsConstraintLayout'", ConstraintLayout.class);
    target.advertsViewPager = Utils.findRequiredViewAsType(source, R.id.advertsViewPager, "field 'advertsViewPager'", ViewPager2.class);
    target.advertsIndicatorTabLayout = Utils.findRequiredViewAsType(source, R.id.advertsIndicatorTabLayout, "field 'advertsIndicatorTabLayout'", TabLayout.class);
    target.filterSpinner = Utils.findRequiredViewAsType(source, R.id.filterSpinner, "field 'filterSpinner'", Spinner.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);

    // The color is resolved through the root view's context, so on newer platforms it follows that
    // view's theme.
    Context context = source.getContext();
    // grayBackground is not reset in unbind, so it keeps its value after the views are released.
    target.grayBackground = ContextCompat.getColor(context, R.color.grayBackground);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // A second call finds target already null and throws, because the field is cleared before any
    // view is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references to the old view tree, and any code that reads
    // these fields sees null.
    target.searchLayout = null;
    target.llSearchContent = null;
    target.etSearch = null;
    target.ivSearchIcon = null;
    target.ivClose = null;
    target.tvMenuCategoryOverlayLabel = null;
    target.rvSearchResults = null;
    target.tvSearchResultsLabel = null;
    target.tvGlobalSearchCancel = null;
    target.llLastSearchRoot = null;
    target.tvLastSearchLabel = null;
    target.recyclerView = null;
    target.progressBarContainer = null;
    target.advertsConstraintLayout = null;
    target.advertsViewPager = null;
    target.advertsIndicatorTabLayout = null;
    target.filterSpinner = null;
    target.nestedScrollView = null;
  }
}
