/*
 * Binds the bullet-point item layout, a ConstraintLayout root with four Guideline views, two text
 * views and an image view. Either inflate overload inflates the layout detached and passes it to
 * bind. bind looks up the seven children by id in field order and builds the binding only when all
 * are found. A missing child ends the lookups and throws a NullPointerException naming it.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ItemDetailBulletPointVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views in the hierarchy, so they are found and bound like any other child and
   * must exist for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextViewStyled tvBulletPoint;

  /**
   * Typed ImageViewStyled, so the layout element with this id must be that type or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageViewStyled tvBulletSymbol;

  @NonNull
  public final TextViewStyled tvStencil;

  private ItemDetailBulletPointVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull TextViewStyled tvBulletPoint, @NonNull ImageViewStyled tvBulletSymbol,
      @NonNull TextViewStyled tvStencil) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.tvBulletPoint = tvBulletPoint;
    this.tvBulletSymbol = tvBulletSymbol;
    this.tvStencil = tvStencil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBulletPointVhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBulletPointVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_bullet_point_vh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when the flag is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four guidelines are checked before the text and image views, so a layout missing both a
   * guideline and tvStencil reports the guideline.
   */
  @NonNull
  public static ItemDetailBulletPointVhBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // id survives the break, so the code after the block knows which lookup failed.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      id = R.id.tvBulletPoint;
      TextViewStyled tvBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletPoint == null) {
        break missingId;
      }

      id = R.id.tvBulletSymbol;
      ImageViewStyled tvBulletSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletSymbol == null) {
        break missingId;
      }

      id = R.id.tvStencil;
      TextViewStyled tvStencil = ViewBindings.findChildViewById(rootView, id);
      if (tvStencil == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemDetailBulletPointVhBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, tvBulletPoint, tvBulletSymbol, tvStencil);
    }
    // Converts the numeric id to its resource name, e.g. a missing guidelineTop yields a message
    // ending in id/guidelineTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
