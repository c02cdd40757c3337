/*
 * Binds a LinearLayout-rooted signature-capture screen. It holds a SignaturePad, three styled text
 * views (header, label and clear), a divider, and included navigation-button and toolbar
 * sub-layouts. Callers create an instance with inflate, or with bind on an existing view. Both
 * paths end in bind, which resolves every child by ID in a fixed order and wraps the two included
 * sub-layouts in their own bindings. The private constructor runs only after all seven lookups
 * succeed. If any lookup fails, bind instead throws an exception naming the missing ID.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class YmsFragmentAgeProofSignatureFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DriverProofOfAgeNavigationButtonsBinding driverProofOfAgeNavigationButtons;

  /**
   * Typed as the signature pad library's view class. The view found under signaturePad must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextViewStyled tvHeader;

  /**
   * tvHeader, tvSignatureClear and tvSignatureLabel share one type and sit next to each other in
   * the constructor, so swapping them compiles silently. Only their order at the constructor call
   * keeps each field on the right view.
   */
  @NonNull
  public final TextViewStyled tvSignatureClear;

  @NonNull
  public final TextViewStyled tvSignatureLabel;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private YmsFragmentAgeProofSignatureFragBinding(@NonNull LinearLayout rootView,
      @NonNull DriverProofOfAgeNavigationButtonsBinding driverProofOfAgeNavigationButtons,
      @NonNull SignaturePad signaturePad, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull TextViewStyled tvHeader,
      @NonNull TextViewStyled tvSignatureClear, @NonNull TextViewStyled tvSignatureLabel) {
    this.rootView = rootView;
    this.driverProofOfAgeNavigationButtons = driverProofOfAgeNavigationButtons;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvHeader = tvHeader;
    this.tvSignatureClear = tvSignatureClear;
    this.tvSignatureLabel = tvSignatureLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentAgeProofSignatureFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentAgeProofSignatureFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root, which bind needs.
    // Any attaching happens in the step below.
    View root = inflater.inflate(R.layout.yms_fragment_age_proof_signature_frag, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so both must be
    // supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentAgeProofSignatureFragBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID in id, which is then reported.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view. For example, if
    // tvSignatureClear and tvSignatureLabel are both absent, the message names tvSignatureClear,
    // because it is checked first.
    missingId: {
      id = R.id.driver_proof_of_age_navigation_buttons;
      View driverProofOfAgeNavigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (driverProofOfAgeNavigationButtons == null) {
        break missingId;
      }
      // The included sub-layout is converted into its own binding right after it is found, before
      // any later lookup runs.
      DriverProofOfAgeNavigationButtonsBinding binding_driverProofOfAgeNavigationButtons = DriverProofOfAgeNavigationButtonsBinding.bind(driverProofOfAgeNavigationButtons);

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is also an included layout, so it is wrapped the same way as the navigation
      // buttons.
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewStyled tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSignatureClear;
      TextViewStyled tvSignatureClear = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureClear == null) {
        break missingId;
      }

      id = R.id.tvSignatureLabel;
      TextViewStyled tvSignatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the root passed to bind is
      // a LinearLayout.
      return new YmsFragmentAgeProofSignatureFragBinding((LinearLayout) rootView,
          binding_driverProofOfAgeNavigationButtons, signaturePad, binding_toolbar, toolbarDivider,
          tvHeader, tvSignatureClear, tvSignatureLabel);
    }
    // getResourceName converts the numeric id left by the failed lookup into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
