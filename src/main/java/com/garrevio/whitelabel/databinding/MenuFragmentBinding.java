/*
 * Wraps the view tree inflated from R.layout.menu_fragment and exposes its named descendants as
 * non-null final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which searches the tree for each required id in a fixed order and passes the
 * results to the private constructor. The constructor is private and only bind calls it, so every
 * instance holds a view for every field. A tree lacking any id yields an exception instead of a
 * partial binding. The root must be a CoordinatorLayout, and it also serves as the rootLayout
 * field.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuFragmentBinding implements ViewBinding {
  /**
   * Set from the same cast object as rootLayout, so getRoot() and rootLayout return one and the
   * same view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout advertsConstraintLayout;

  @NonNull
  public final TabLayout advertsIndicatorTabLayout;

  @NonNull
  public final ViewPager2 advertsViewPager;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final EditTextSimple etSearch;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageViewStyled ivSearchIcon;

  @NonNull
  public final LinearLayout llLastSearchRoot;

  @NonNull
  public final LinearLayout llProgressBarContainer;

  @NonNull
  public final RelativeLayout llSearchContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearchResults;

  /**
   * Not found by an id search: bind fills it by casting the root view itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextViewStyled tvGlobalSearchCancel;

  @NonNull
  public final TextViewStyled tvLastSearchLabel;

  @NonNull
  public final TextViewStyled tvMenuCategoryOverlayLabel;

  @NonNull
  public final TextViewStyled tvSearchResultsLabel;

  private MenuFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout advertsConstraintLayout,
      @NonNull TabLayout advertsIndicatorTabLayout, @NonNull ViewPager2 advertsViewPager,
      @NonNull LinearLayout containerLinearLayout, @NonNull EditTextSimple etSearch,
      @NonNull Spinner filterSpinner, @NonNull ImageView ivClose,
      @NonNull ImageViewStyled ivSearchIcon, @NonNull LinearLayout llLastSearchRoot,
      @NonNull LinearLayout llProgressBarContainer, @NonNull RelativeLayout llSearchContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbIndeterminate,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSearchResults,
      @NonNull CoordinatorLayout rootLayout, @NonNull LinearLayout searchLayout,
      @NonNull TextViewStyled tvGlobalSearchCancel, @NonNull TextViewStyled tvLastSearchLabel,
      @NonNull TextViewStyled tvMenuCategoryOverlayLabel,
      @NonNull TextViewStyled tvSearchResultsLabel) {
    this.rootView = rootView;
    this.advertsConstraintLayout = advertsConstraintLayout;
    this.advertsIndicatorTabLayout = advertsIndicatorTabLayout;
    this.advertsViewPager = advertsViewPager;
    this.containerLinearLayout = containerLinearLayout;
    this.etSearch = etSearch;
    this.filterSpinner = filterSpinner;
    this.ivClose = ivClose;
    this.ivSearchIcon = ivSearchIcon;
    this.llLastSearchRoot = llLastSearchRoot;
    this.llProgressBarContainer = llProgressBarContainer;
    this.llSearchContent = llSearchContent;
    this.nestedScrollView = nestedScrollView;
    this.pbIndeterminate = pbIndeterminate;
    this.recyclerView = recyclerView;
    this.recyclerViewSearchResults = recyclerViewSearchResults;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.tvGlobalSearchCancel = tvGlobalSearchCancel;
    this.tvLastSearchLabel = tvLastSearchLabel;
    this.tvMenuCategoryOverlayLabel = tvMenuCategoryOverlayLabel;
    this.tvSearchResultsLabel = tvSearchResultsLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is left detached; the
   * caller must add it to a parent itself.
   */
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root.
    // Attaching is done by addView below so that bind receives the inflated root; with
    // attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the ids below, not only one made by inflate, and does no
   * inflation of its own.
   */
  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.advertsConstraintLayout;
      // findChildViewById searches the root's descendants, not the root itself. Its result is
      // assigned to the declared type, so a view with the right id but another class fails that
      // implicit cast with a ClassCastException.
      ConstraintLayout advertsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.advertsIndicatorTabLayout;
      TabLayout advertsIndicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertsIndicatorTabLayout == null) {
        break missingId;
      }

      id = R.id.advertsViewPager;
      ViewPager2 advertsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (advertsViewPager == null) {
        break missingId;
      }

      id = R.id.containerLinearLayout;
      LinearLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditTextSimple etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterSpinner;
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageViewStyled ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.llLastSearchRoot;
      LinearLayout llLastSearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (llLastSearchRoot == null) {
        break missingId;
      }

      id = R.id.llProgressBarContainer;
      LinearLayout llProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      RelativeLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchResults;
      RecyclerView recyclerViewSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResults == null) {
        break missingId;
      }

      // The root's own id cannot be found among its descendants, so rootLayout is the root itself.
      // This cast throws a ClassCastException when the layout root is not a CoordinatorLayout, but
      // only after all the lookups above have succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvGlobalSearchCancel;
      TextViewStyled tvGlobalSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalSearchCancel == null) {
        break missingId;
      }

      id = R.id.tvLastSearchLabel;
      TextViewStyled tvLastSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSearchLabel == null) {
        break missingId;
      }

      id = R.id.tvMenuCategoryOverlayLabel;
      TextViewStyled tvMenuCategoryOverlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCategoryOverlayLabel == null) {
        break missingId;
      }

      id = R.id.tvSearchResultsLabel;
      TextViewStyled tvSearchResultsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultsLabel == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again here for the
      // rootView field.
      return new MenuFragmentBinding((CoordinatorLayout) rootView, advertsConstraintLayout,
          advertsIndicatorTabLayout, advertsViewPager, containerLinearLayout, etSearch,
          filterSpinner, ivClose, ivSearchIcon, llLastSearchRoot, llProgressBarContainer,
          llSearchContent, nestedScrollView, pbIndeterminate, recyclerView,
          recyclerViewSearchResults, rootLayout, searchLayout, tvGlobalSearchCancel,
          tvLastSearchLabel, tvMenuCategoryOverlayLabel, tvSearchResultsLabel);
    }
    // Reached only by a break, so id still holds the first id whose lookup failed. getResourceName
    // turns it into a name in package:type/entry form, for example one ending in id/etSearch when
    // the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception at bind time, never as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
