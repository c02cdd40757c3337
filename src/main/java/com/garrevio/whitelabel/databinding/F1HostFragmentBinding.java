/*
 * Binds the f1_host_fragment layout. Its ConstraintLayout root holds a go-back container, a
 * Guideline, three ImageViews, a ProgressBar, a FrameLayout, two styled text views and a
 * CustomViewPager. inflate builds the tree and delegates to bind, and bind can also wrap a tree
 * inflated elsewhere. All ten children are resolved by id up front and stored as final fields,
 * with clRoot taken straight from the root, so the instance can be read without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.CustomViewPager;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class F1HostFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoBackHolder;

  /**
   * Refers to the same ConstraintLayout as rootView. bind fills it by cast, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Guideline is a ConstraintLayout helper view. It is still a child view here and must be
   * present, or bind throws.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBusinessBackground;

  @NonNull
  public final ImageView ivBusinessLogo;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout placeHolder;

  @NonNull
  public final TextViewStyled tvBranding;

  @NonNull
  public final TextViewStyled tvPrivacyPolicyLink;

  /**
   * Declared as CustomViewPager. findChildViewById casts generically, so a view of another class
   * under this id would throw ClassCastException at the assignment in bind rather than be reported
   * missing.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private F1HostFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoBackHolder, @NonNull ConstraintLayout clRoot,
      @NonNull Guideline guideline5, @NonNull ImageView imageView3,
      @NonNull ImageView ivBusinessBackground, @NonNull ImageView ivBusinessLogo,
      @NonNull ProgressBar pbLoading, @NonNull FrameLayout placeHolder,
      @NonNull TextViewStyled tvBranding, @NonNull TextViewStyled tvPrivacyPolicyLink,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.clGoBackHolder = clGoBackHolder;
    this.clRoot = clRoot;
    this.guideline5 = guideline5;
    this.imageView3 = imageView3;
    this.ivBusinessBackground = ivBusinessBackground;
    this.ivBusinessLogo = ivBusinessLogo;
    this.pbLoading = pbLoading;
    this.placeHolder = placeHolder;
    this.tvBranding = tvBranding;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static F1HostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static F1HostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true, parent must be non-null for
    // the addView that follows.
    View root = inflater.inflate(R.layout.f1_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static F1HostFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child to report it.
    int id;
    missingId: {
      // Checked before the root cast below, so a missing go-back holder is reported even when the
      // root itself has the wrong type.
      id = R.id.clGoBackHolder;
      ConstraintLayout clGoBackHolder = ViewBindings.findChildViewById(rootView, id);
      if (clGoBackHolder == null) {
        break missingId;
      }

      // Not looked up, because the root is this view. This cast also decides the root's type
      // before any further child lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivBusinessBackground;
      ImageView ivBusinessBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessBackground == null) {
        break missingId;
      }

      id = R.id.ivBusinessLogo;
      ImageView ivBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLogo == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.tvBranding;
      TextViewStyled tvBranding = ViewBindings.findChildViewById(rootView, id);
      if (tvBranding == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyLink;
      TextViewStyled tvPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new F1HostFragmentBinding((ConstraintLayout) rootView, clGoBackHolder, clRoot,
          guideline5, imageView3, ivBusinessBackground, ivBusinessLogo, pbLoading, placeHolder,
          tvBranding, tvPrivacyPolicyLink, viewPager);
    }
    // id holds the last assigned constant, for example R.id.pbLoading if the ProgressBar was the
    // first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
