/*
 * Gives typed access to the toolbar_for_dialog layout, whose root is itself a Toolbar holding a
 * back image, a logo image and an auto-fitting title. The inflate methods build the layout and
 * pass its root to bind, which looks up the three children, takes the root as the toolbar, and
 * either returns a complete binding or throws naming the first missing id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;

public final class ToolbarForDialogBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the same object as rootView: the layout's root carries this view's id, so bind takes
   * it from the root instead of searching for it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutofitTextViewStyled toolbarTitle;

  private ToolbarForDialogBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull Toolbar toolbar,
      @NonNull AutofitTextViewStyled toolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Without a parent the toolbar is not attached and gets no container layout params.
   */
  @NonNull
  public static ToolbarForDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarForDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_for_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarForDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id kept in id.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the first missing child;
    // ivBack is checked before ivLogo, then toolbarTitle.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup is made for the toolbar, so it can never be the missing view, but this cast
      // throws ClassCastException if the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      AutofitTextViewStyled toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as toolbar, so getRoot and the toolbar
      // field return the same object.
      return new ToolbarForDialogBinding((Toolbar) rootView, ivBack, ivLogo, toolbar, toolbarTitle);
    }
    // Resolves the saved id to its full resource name so the exception states which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
