/*
 * Holds typed references to the views of the about_fragment layout, rooted at a RelativeLayout.
 * inflate builds the layout and hands it to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws an exception naming the first id it could
 * not find. Callers read the public fields for each child and getRoot for the top view.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.FacebookShareButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class AboutFragmentBinding implements ViewBinding {
  /**
   * This is the inflated top view itself. bind casts the passed view to RelativeLayout, so binding
   * a view of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every child field is non-null once construction succeeds, because bind refuses to build a
   * binding with any view missing.
   */
  @NonNull
  public final FacebookShareButton facebookShareButton;

  @NonNull
  public final FrameLayout flReferRoot;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewStyled tvAbout;

  @NonNull
  public final TextViewStyled tvBranding;

  @NonNull
  public final TextViewStyled tvPrivacyPolicyLink;

  @NonNull
  public final TextViewStyled tvReferHeader;

  @NonNull
  public final TextViewStyled tvReferInfo;

  @NonNull
  public final TextViewStyled tvVersionName;

  private AboutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FacebookShareButton facebookShareButton, @NonNull FrameLayout flReferRoot,
      @NonNull ImageView ivBackground, @NonNull RecyclerView recyclerView,
      @NonNull TextViewStyled tvAbout, @NonNull TextViewStyled tvBranding,
      @NonNull TextViewStyled tvPrivacyPolicyLink, @NonNull TextViewStyled tvReferHeader,
      @NonNull TextViewStyled tvReferInfo, @NonNull TextViewStyled tvVersionName) {
    this.rootView = rootView;
    this.facebookShareButton = facebookShareButton;
    this.flReferRoot = flReferRoot;
    this.ivBackground = ivBackground;
    this.recyclerView = recyclerView;
    this.tvAbout = tvAbout;
    this.tvBranding = tvBranding;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    this.tvReferHeader = tvReferHeader;
    this.tvReferInfo = tvReferInfo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false so its layout parameters can be
   * generated, and attaching is done separately here. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and id is overwritten before each one, so after a break it holds
   * the id of the view that was not found.
   */
  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.facebookShareButton;
      // findChildViewById returns null when no view below rootView carries this id.
      FacebookShareButton facebookShareButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookShareButton == null) {
        break missingId;
      }

      id = R.id.flReferRoot;
      FrameLayout flReferRoot = ViewBindings.findChildViewById(rootView, id);
      if (flReferRoot == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextViewStyled tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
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

      id = R.id.tvReferHeader;
      TextViewStyled tvReferHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferHeader == null) {
        break missingId;
      }

      id = R.id.tvReferInfo;
      TextViewStyled tvReferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferInfo == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextViewStyled tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new AboutFragmentBinding((RelativeLayout) rootView, facebookShareButton, flReferRoot,
          ivBackground, recyclerView, tvAbout, tvBranding, tvPrivacyPolicyLink, tvReferHeader,
          tvReferInfo, tvVersionName);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
