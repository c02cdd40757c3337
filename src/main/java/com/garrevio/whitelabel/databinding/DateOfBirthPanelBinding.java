/*
 * Wraps the date_of_birth_panel layout and exposes its six required child views as non-null public
 * fields. Callers either inflate, which builds the view tree and hands it to bind, or call bind
 * directly on a tree inflated elsewhere. bind resolves the children in a fixed order and stops at
 * the first one it cannot find. A finished binding never changes, because every field is final and
 * set only by the private constructor.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class DateOfBirthPanelBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btnDateOfBirthClear;

  @NonNull
  public final TextViewStyled dateOfBirthRootLabel;

  @NonNull
  public final EditTextSimple etDateOfBirth;

  @NonNull
  public final FrameLayout flDateOfBirth;

  @NonNull
  public final ImageViewStyled ivArrowDown;

  @NonNull
  public final TextViewStyled tvDateOfBirthInfo;

  private DateOfBirthPanelBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btnDateOfBirthClear, @NonNull TextViewStyled dateOfBirthRootLabel,
      @NonNull EditTextSimple etDateOfBirth, @NonNull FrameLayout flDateOfBirth,
      @NonNull ImageViewStyled ivArrowDown, @NonNull TextViewStyled tvDateOfBirthInfo) {
    this.rootView = rootView;
    this.btnDateOfBirthClear = btnDateOfBirthClear;
    this.dateOfBirthRootLabel = dateOfBirthRootLabel;
    this.etDateOfBirth = etDateOfBirth;
    this.flDateOfBirth = flDateOfBirth;
    this.ivArrowDown = ivArrowDown;
    this.tvDateOfBirthInfo = tvDateOfBirthInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateOfBirthPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the returned root detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateOfBirthPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root LayoutParams for
    // that container without adding it. addView below then attaches it, and throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.date_of_birth_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateOfBirthPanelBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block is the only exit to the exception below. For example, if etDateOfBirth
    // is absent, the first two lookups succeed, id is set to R.id.etDateOfBirth, and the break
    // skips the remaining three lookups, so the exception names that ID.
    missingId: {
      id = R.id.btnDateOfBirthClear;
      // findChildViewById searches below rootView. Its generic result is cast to the declared
      // type, so a child with the right ID but a different widget class throws ClassCastException
      // here instead of being skipped.
      StyledButton btnDateOfBirthClear = ViewBindings.findChildViewById(rootView, id);
      if (btnDateOfBirthClear == null) {
        break missingId;
      }

      id = R.id.dateOfBirthRootLabel;
      TextViewStyled dateOfBirthRootLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthRootLabel == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditTextSimple etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.flDateOfBirth;
      FrameLayout flDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (flDateOfBirth == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageViewStyled ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirthInfo;
      TextViewStyled tvDateOfBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirthInfo == null) {
        break missingId;
      }

      return new DateOfBirthPanelBinding((LinearLayout) rootView, btnDateOfBirthClear,
          dateOfBirthRootLabel, etDateOfBirth, flDateOfBirth, ivArrowDown, tvDateOfBirthInfo);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like package:id/etDateOfBirth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
