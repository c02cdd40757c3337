/*
 * Wraps the driver order notes layout in typed fields: the two buttons, the notes EditText, the
 * items RecyclerView, a divider view and three nested bindings for included layouts. The inflate
 * methods load R.layout.yms_fragment_driver_order_notes and hand its top view to bind. bind
 * resolves each id in turn and builds the object only after all of them are found and every nested
 * layout has been bound. The top view is cast to LinearLayout for getRoot.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class YmsFragmentDriverOrderNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectAgeRestricted;

  @NonNull
  public final Button btnUpdateOrder;

  @NonNull
  public final EditText etOrderNotes;

  /**
   * Nested binding over the included header, so its inner views come from
   * OrderNotesSelectorHeaderBinding instead of this class.
   */
  @NonNull
  public final OrderNotesSelectorHeaderBinding orderNotesSelectorHeader;

  @NonNull
  public final RecyclerView rvOrderItems;

  /**
   * Two separate included bars exist here: this one, bound as YmsToolbarBinding, and
   * ymsDriverToolbar, bound as YmsDriverToolbarBinding under a different id.
   */
  @NonNull
  public final YmsToolbarBinding toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final YmsDriverToolbarBinding ymsDriverToolbar;

  private YmsFragmentDriverOrderNotesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectAgeRestricted, @NonNull Button btnUpdateOrder,
      @NonNull EditText etOrderNotes,
      @NonNull OrderNotesSelectorHeaderBinding orderNotesSelectorHeader,
      @NonNull RecyclerView rvOrderItems, @NonNull YmsToolbarBinding toolbar,
      @NonNull View toolbarDivider, @NonNull YmsDriverToolbarBinding ymsDriverToolbar) {
    this.rootView = rootView;
    this.btnSelectAgeRestricted = btnSelectAgeRestricted;
    this.btnUpdateOrder = btnUpdateOrder;
    this.etOrderNotes = etOrderNotes;
    this.orderNotesSelectorHeader = orderNotesSelectorHeader;
    this.rvOrderItems = rvOrderItems;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.ymsDriverToolbar = ymsDriverToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmsFragmentDriverOrderNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmsFragmentDriverOrderNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached at inflate time, so the returned view is the layout's top view,
    // which bind can cast; parent only contributes layout params.
    View root = inflater.inflate(R.layout.yms_fragment_driver_order_notes, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmsFragmentDriverOrderNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the failed lookup's id,
    // so the code after the block can name it.
    missingId: {
      id = R.id.btnSelectAgeRestricted;
      Button btnSelectAgeRestricted = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAgeRestricted == null) {
        break missingId;
      }

      id = R.id.btnUpdateOrder;
      Button btnUpdateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateOrder == null) {
        break missingId;
      }

      id = R.id.etOrderNotes;
      EditText etOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNotes == null) {
        break missingId;
      }

      id = R.id.order_notes_selector_header;
      View orderNotesSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesSelectorHeader == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found. Any failure inside it throws from that
      // binding and ends this bind before rvOrderItems is looked up.
      OrderNotesSelectorHeaderBinding binding_orderNotesSelectorHeader = OrderNotesSelectorHeaderBinding.bind(orderNotesSelectorHeader);

      id = R.id.rvOrderItems;
      RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      YmsToolbarBinding binding_toolbar = YmsToolbarBinding.bind(toolbar);

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.yms_driver_toolbar;
      View ymsDriverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ymsDriverToolbar == null) {
        break missingId;
      }
      YmsDriverToolbarBinding binding_ymsDriverToolbar = YmsDriverToolbarBinding.bind(ymsDriverToolbar);

      // The cast to LinearLayout happens only after every child was found, so a wrong top view
      // type surfaces as ClassCastException, not as a missing view.
      return new YmsFragmentDriverOrderNotesBinding((LinearLayout) rootView, btnSelectAgeRestricted,
          btnUpdateOrder, etOrderNotes, binding_orderNotesSelectorHeader, rvOrderItems,
          binding_toolbar, toolbarDivider, binding_ymsDriverToolbar);
    }
    // Reached only through a break, so id is the first absent view in lookup order, for example
    // R.id.etOrderNotes if the EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
