/*
 * Binds the cuisine_picker_fragment layout to final fields: a LinearLayout root holding a
 * RelativeLayout, a RecyclerView, a StyledButton, an ImageViewStyled and two text views. The
 * inflate overloads create the views and pass the root to bind. bind resolves each id, stops at
 * the first absent one with a NullPointerException naming it, and otherwise hands all views to the
 * private constructor. The class keeps only references, so adapters, click handlers and titles are
 * set by the code holding the binding.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class CuisinePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnApply;

  /**
   * Exposed as it is found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCuisines;

  /**
   * Held as a RelativeLayout; the other toolbar fields are looked up separately from rootView, so
   * they are reachable directly wherever they sit in the tree.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageViewStyled toolbarBackArrow;

  @NonNull
  public final TextViewStyled toolbarTitle;

  @NonNull
  public final TextViewStyled tvClear;

  private CuisinePickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnApply, @NonNull RecyclerView rvCuisines,
      @NonNull RelativeLayout toolbar, @NonNull ImageViewStyled toolbarBackArrow,
      @NonNull TextViewStyled toolbarTitle, @NonNull TextViewStyled tvClear) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.rvCuisines = rvCuisines;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static CuisinePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuisinePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.cuisine_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisinePickerFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was missing.
    int id;
    missingId: {
      id = R.id.btnApply;
      StyledButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.rvCuisines;
      RecyclerView rvCuisines = ViewBindings.findChildViewById(rootView, id);
      if (rvCuisines == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageViewStyled toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextViewStyled toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextViewStyled tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new CuisinePickerFragmentBinding((LinearLayout) rootView, btnApply, rvCuisines, toolbar,
          toolbarBackArrow, toolbarTitle, tvClear);
    }
    // getResourceName gives the package-qualified name of the id for the message, such as
    // com.garrevio.whitelabel:id/tvClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
