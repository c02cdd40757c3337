/*
 * Binds the f1_choose_store_fragment layout and exposes eighteen of its views as typed final
 * fields. These are two StyledButtons, two inner ConstraintLayouts, a postcode EditTextSimple,
 * three ImageViews, a ProgressBar, a RecyclerView and eight styled text views. Callers either
 * inflate the layout through one of two inflate overloads or pass an existing tree to bind, and
 * both paths end in the same lookup sequence. bind resolves every field by id before constructing,
 * so a returned instance never holds a null child, and an absent id aborts construction with an
 * exception naming it.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class F1ChooseStoreFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. No public field refers to it, because both
   * ConstraintLayout fields below are found as children rather than taken from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledButton cbContinue;

  @NonNull
  public final StyledButton cbSearch;

  /**
   * Looked up by id under the root, so it is a distinct view from rootView even though it shares
   * the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ConstraintLayout clStoreDetail;

  @NonNull
  public final EditTextSimple etPostcode;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final ProgressBar pdLoading;

  @NonNull
  public final RecyclerView rvAutocompletePlaces;

  @NonNull
  public final TextViewStyled tvDeliveryCost;

  @NonNull
  public final TextViewStyled tvIntroText;

  @NonNull
  public final TextViewStyled tvLogoDistance;

  @NonNull
  public final TextViewStyled tvPickedStoreIntro;

  @NonNull
  public final TextViewStyled tvStoreName;

  @NonNull
  public final TextViewStyled tvThirdLine;

  @NonNull
  public final TextViewStyled tvUseCurrentLocation;

  @NonNull
  public final TextViewStyled tvViewOtherStores;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * was found. Argument order must match the call in bind: several parameters share a type, so a
   * swap would still compile.
   */
  private F1ChooseStoreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledButton cbContinue, @NonNull StyledButton cbSearch,
      @NonNull ConstraintLayout clMainContent, @NonNull ConstraintLayout clStoreDetail,
      @NonNull EditTextSimple etPostcode, @NonNull ImageView imageView2, @NonNull ImageView ivCross,
      @NonNull ImageView ivStoreLogo, @NonNull ProgressBar pdLoading,
      @NonNull RecyclerView rvAutocompletePlaces, @NonNull TextViewStyled tvDeliveryCost,
      @NonNull TextViewStyled tvIntroText, @NonNull TextViewStyled tvLogoDistance,
      @NonNull TextViewStyled tvPickedStoreIntro, @NonNull TextViewStyled tvStoreName,
      @NonNull TextViewStyled tvThirdLine, @NonNull TextViewStyled tvUseCurrentLocation,
      @NonNull TextViewStyled tvViewOtherStores) {
    this.rootView = rootView;
    this.cbContinue = cbContinue;
    this.cbSearch = cbSearch;
    this.clMainContent = clMainContent;
    this.clStoreDetail = clStoreDetail;
    this.etPostcode = etPostcode;
    this.imageView2 = imageView2;
    this.ivCross = ivCross;
    this.ivStoreLogo = ivStoreLogo;
    this.pdLoading = pdLoading;
    this.rvAutocompletePlaces = rvAutocompletePlaces;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvIntroText = tvIntroText;
    this.tvLogoDistance = tvLogoDistance;
    this.tvPickedStoreIntro = tvPickedStoreIntro;
    this.tvStoreName = tvStoreName;
    this.tvThirdLine = tvThirdLine;
    this.tvUseCurrentLocation = tvUseCurrentLocation;
    this.tvViewOtherStores = tvViewOtherStores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static F1ChooseStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached. The
    // caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static F1ChooseStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can read layout params for it. Attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.f1_choose_store_fragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs parent to be non-null, otherwise
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static F1ChooseStoreFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child to report it.
    int id;
    missingId: {
      // Lookups run in field declaration order, and the first failure decides which id the
      // exception reports.
      id = R.id.cbContinue;
      StyledButton cbContinue = ViewBindings.findChildViewById(rootView, id);
      if (cbContinue == null) {
        break missingId;
      }

      id = R.id.cbSearch;
      StyledButton cbSearch = ViewBindings.findChildViewById(rootView, id);
      if (cbSearch == null) {
        break missingId;
      }

      // Found as a child, not cast from rootView, so a tree lacking this id under the root fails
      // here with the missing-id exception.
      id = R.id.clMainContent;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.clStoreDetail;
      ConstraintLayout clStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (clStoreDetail == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditTextSimple etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.pdLoading;
      ProgressBar pdLoading = ViewBindings.findChildViewById(rootView, id);
      if (pdLoading == null) {
        break missingId;
      }

      id = R.id.rvAutocompletePlaces;
      RecyclerView rvAutocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvAutocompletePlaces == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCost;
      TextViewStyled tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvIntroText;
      TextViewStyled tvIntroText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroText == null) {
        break missingId;
      }

      id = R.id.tvLogoDistance;
      TextViewStyled tvLogoDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoDistance == null) {
        break missingId;
      }

      id = R.id.tvPickedStoreIntro;
      TextViewStyled tvPickedStoreIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedStoreIntro == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextViewStyled tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvThirdLine;
      TextViewStyled tvThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLine == null) {
        break missingId;
      }

      id = R.id.tvUseCurrentLocation;
      TextViewStyled tvUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvViewOtherStores;
      TextViewStyled tvViewOtherStores = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOtherStores == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after all eighteen child lookups have succeeded.
      return new F1ChooseStoreFragmentBinding((ConstraintLayout) rootView, cbContinue, cbSearch,
          clMainContent, clStoreDetail, etPostcode, imageView2, ivCross, ivStoreLogo, pdLoading,
          rvAutocompletePlaces, tvDeliveryCost, tvIntroText, tvLogoDistance, tvPickedStoreIntro,
          tvStoreName, tvThirdLine, tvUseCurrentLocation, tvViewOtherStores);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a package:type/entry string, for example one ending in id/tvStoreName when that child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout missing both etPostcode and tvThirdLine reports only etPostcode, because
    // etPostcode is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
