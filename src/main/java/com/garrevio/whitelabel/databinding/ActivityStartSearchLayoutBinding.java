/*
 * Wraps the activity_start_search_layout tree in one object that exposes each required view,
 * including ConstraintLayout barriers and guidelines, as a typed final field. Both inflate methods
 * build the tree from that layout and end in bind, which is also the entry point for a tree
 * inflated elsewhere. bind checks the views one at a time in a fixed order, keeping the ID of the
 * current one so that the first absent view can be named in the exception. The
 * storeDescriptionLayout child is not kept as a plain view but wrapped by its own
 * StoreDescriptionBinding, so this binding holds a second binding nested inside it.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.FacebookShareButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ActivityStartSearchLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed back by getRoot; it is the same View that bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers and guidelines are ConstraintLayout helper views; they are found and stored like any
   * other child, so a layout without them fails bind.
   */
  @NonNull
  public final Barrier barrierBottomFooter;

  @NonNull
  public final Barrier barrierTopButtons;

  @NonNull
  public final StyledButton btnCollection;

  @NonNull
  public final StyledButton btnDelivery;

  @NonNull
  public final TextViewStyled btnLogin;

  @NonNull
  public final TextViewStyled btnUserAction;

  @NonNull
  public final StyledButton cbProceedToMenu;

  @NonNull
  public final EditTextSimple etPostcode;

  @NonNull
  public final FacebookShareButton facebookShareButton;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineLargeLogoEnd;

  @NonNull
  public final Guideline guidelineLargeLogoStart;

  @NonNull
  public final Guideline guidelineLogoEnd;

  @NonNull
  public final Guideline guidelineLogoStart;

  @NonNull
  public final Guideline guidelineMidScreen;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivLargeLogo;

  @NonNull
  public final ImageViewStyled ivLocationArrow;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Required like every other field: the ID lookup finds views whatever their visibility, so a
   * view hidden in the layout still counts as present, but one absent from the tree makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout llAutocompletePlaces;

  @NonNull
  public final LinearLayout llProgressBarStoreDescription;

  @NonNull
  public final LinearLayout llSearchButton;

  @NonNull
  public final ProgressBar pbStoreDescription;

  @NonNull
  public final RecyclerView rvAutocompletePlaces;

  /**
   * Holds a nested binding for the storeDescriptionLayout subtree rather than a View, so callers
   * reach the views of that subtree through this object.
   */
  @NonNull
  public final StoreDescriptionBinding storeDescriptionLayout;

  @NonNull
  public final TextViewStyled tvBranding;

  @NonNull
  public final TextViewStyled tvFindNearestTakeaway;

  @NonNull
  public final TextViewStyled tvPrivacyPolicyLink;

  @NonNull
  public final TextViewStyled tvSearchButton;

  /**
   * Only bind calls this, after every view lookup has succeeded; the argument order must match the
   * call in bind exactly, since many parameters share a type and a swap would still compile.
   */
  private ActivityStartSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottomFooter, @NonNull Barrier barrierTopButtons,
      @NonNull StyledButton btnCollection, @NonNull StyledButton btnDelivery,
      @NonNull TextViewStyled btnLogin, @NonNull TextViewStyled btnUserAction,
      @NonNull StyledButton cbProceedToMenu, @NonNull EditTextSimple etPostcode,
      @NonNull FacebookShareButton facebookShareButton, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineLargeLogoEnd,
      @NonNull Guideline guidelineLargeLogoStart, @NonNull Guideline guidelineLogoEnd,
      @NonNull Guideline guidelineLogoStart, @NonNull Guideline guidelineMidScreen,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivLargeLogo, @NonNull ImageViewStyled ivLocationArrow,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llAutocompletePlaces,
      @NonNull LinearLayout llProgressBarStoreDescription, @NonNull LinearLayout llSearchButton,
      @NonNull ProgressBar pbStoreDescription, @NonNull RecyclerView rvAutocompletePlaces,
      @NonNull StoreDescriptionBinding storeDescriptionLayout, @NonNull TextViewStyled tvBranding,
      @NonNull TextViewStyled tvFindNearestTakeaway, @NonNull TextViewStyled tvPrivacyPolicyLink,
      @NonNull TextViewStyled tvSearchButton) {
    this.rootView = rootView;
    this.barrierBottomFooter = barrierBottomFooter;
    this.barrierTopButtons = barrierTopButtons;
    this.btnCollection = btnCollection;
    this.btnDelivery = btnDelivery;
    this.btnLogin = btnLogin;
    this.btnUserAction = btnUserAction;
    this.cbProceedToMenu = cbProceedToMenu;
    this.etPostcode = etPostcode;
    this.facebookShareButton = facebookShareButton;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineLargeLogoEnd = guidelineLargeLogoEnd;
    this.guidelineLargeLogoStart = guidelineLargeLogoStart;
    this.guidelineLogoEnd = guidelineLogoEnd;
    this.guidelineLogoStart = guidelineLogoStart;
    this.guidelineMidScreen = guidelineMidScreen;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivLargeLogo = ivLargeLogo;
    this.ivLocationArrow = ivLocationArrow;
    this.ivLogo = ivLogo;
    this.llAutocompletePlaces = llAutocompletePlaces;
    this.llProgressBarStoreDescription = llProgressBarStoreDescription;
    this.llSearchButton = llSearchButton;
    this.pbStoreDescription = pbStoreDescription;
    this.rvAutocompletePlaces = rvAutocompletePlaces;
    this.storeDescriptionLayout = storeDescriptionLayout;
    this.tvBranding = tvBranding;
    this.tvFindNearestTakeaway = tvFindNearestTakeaway;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    this.tvSearchButton = tvSearchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received; whether it is attached depends on how the binding was
    // made.
    return rootView;
  }

  @NonNull
  public static ActivityStartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so attachment happens below, once, and only when asked; parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_start_search_layout, parent, false);
    // attachToParent true with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing view the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityStartSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup and leaves the block by break on null, so after the
    // block id names the first absent view; falling through to the return is the only way out with
    // a result.
    missingId: {
      // The check order fixes which ID is reported when several views are missing: if both
      // btnDelivery and tvBranding are absent, only btnDelivery is named.
      id = R.id.barrierBottomFooter;
      // findChildViewById is generic, so the cast to Barrier happens at this assignment; a view
      // with this ID but of another type throws ClassCastException instead of reaching the null
      // check.
      Barrier barrierBottomFooter = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomFooter == null) {
        break missingId;
      }

      id = R.id.barrierTopButtons;
      Barrier barrierTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopButtons == null) {
        break missingId;
      }

      id = R.id.btnCollection;
      StyledButton btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btnDelivery;
      StyledButton btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      // btnLogin and btnUserAction are TextViewStyled, and cbProceedToMenu below is a
      // StyledButton; the cast checks these declared types, not what the IDs suggest.
      TextViewStyled btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnUserAction;
      TextViewStyled btnUserAction = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAction == null) {
        break missingId;
      }

      id = R.id.cbProceedToMenu;
      StyledButton cbProceedToMenu = ViewBindings.findChildViewById(rootView, id);
      if (cbProceedToMenu == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditTextSimple etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.facebookShareButton;
      // Like the others, this view must be found and be a FacebookShareButton or a subclass of it.
      FacebookShareButton facebookShareButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookShareButton == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      // Guidelines are found the same way as visible views; nine of them, from guidelineBottom to
      // guidelineTop, are required here.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineLargeLogoEnd;
      Guideline guidelineLargeLogoEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLargeLogoEnd == null) {
        break missingId;
      }

      id = R.id.guidelineLargeLogoStart;
      Guideline guidelineLargeLogoStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLargeLogoStart == null) {
        break missingId;
      }

      id = R.id.guidelineLogoEnd;
      Guideline guidelineLogoEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogoEnd == null) {
        break missingId;
      }

      id = R.id.guidelineLogoStart;
      Guideline guidelineLogoStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogoStart == null) {
        break missingId;
      }

      id = R.id.guidelineMidScreen;
      Guideline guidelineMidScreen = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMidScreen == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivLargeLogo;
      ImageView ivLargeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLargeLogo == null) {
        break missingId;
      }

      id = R.id.ivLocationArrow;
      ImageViewStyled ivLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAutocompletePlaces;
      LinearLayout llAutocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (llAutocompletePlaces == null) {
        break missingId;
      }

      id = R.id.llProgressBarStoreDescription;
      LinearLayout llProgressBarStoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarStoreDescription == null) {
        break missingId;
      }

      id = R.id.llSearchButton;
      LinearLayout llSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (llSearchButton == null) {
        break missingId;
      }

      id = R.id.pbStoreDescription;
      ProgressBar pbStoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (pbStoreDescription == null) {
        break missingId;
      }

      id = R.id.rvAutocompletePlaces;
      RecyclerView rvAutocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvAutocompletePlaces == null) {
        break missingId;
      }

      id = R.id.storeDescriptionLayout;
      // Looked up as a plain View, not a typed one, because the field stores a binding built from
      // it rather than the view itself.
      View storeDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDescriptionLayout == null) {
        break missingId;
      }
      // The found view is bound at once, before the later views are checked, so any exception from
      // StoreDescriptionBinding.bind leaves this method before tvBranding and the rest are
      // examined.
      StoreDescriptionBinding binding_storeDescriptionLayout = StoreDescriptionBinding.bind(storeDescriptionLayout);

      id = R.id.tvBranding;
      TextViewStyled tvBranding = ViewBindings.findChildViewById(rootView, id);
      if (tvBranding == null) {
        break missingId;
      }

      id = R.id.tvFindNearestTakeaway;
      TextViewStyled tvFindNearestTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNearestTakeaway == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyLink;
      TextViewStyled tvPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.tvSearchButton;
      TextViewStyled tvSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all lookups; a root of another type
      // passes every check and fails with ClassCastException here.
      return new ActivityStartSearchLayoutBinding((ConstraintLayout) rootView, barrierBottomFooter,
          barrierTopButtons, btnCollection, btnDelivery, btnLogin, btnUserAction, cbProceedToMenu,
          etPostcode, facebookShareButton, guidelineBottom, guidelineEnd, guidelineLargeLogoEnd,
          guidelineLargeLogoStart, guidelineLogoEnd, guidelineLogoStart, guidelineMidScreen,
          guidelineStart, guidelineTop, ivLargeLogo, ivLocationArrow, ivLogo,
          llAutocompletePlaces, llProgressBarStoreDescription, llSearchButton, pbStoreDescription,
          rvAutocompletePlaces, binding_storeDescriptionLayout, tvBranding, tvFindNearestTakeaway,
          tvPrivacyPolicyLink, tvSearchButton);
    }
    // Reached only by a break. getResourceName turns id into a package:type/entry string, so a
    // missing tvSearchButton gives a message ending in id/tvSearchButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
