/*
 * Binds an address edit form: a save button and four EditTextSimple fields for two address lines,
 * postcode and town, under a LinearLayout root. Either inflate overload creates the tree and
 * passes it to bind. bind resolves each field by id in the order btnSave, etAddressLine1,
 * etAddressLine2, etPostcode, etTown, and stops at the first one that is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;

/**
 * View binding for the layout {@code update_address_fragment.xml}.
 */
public final class UpdateAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditTextSimple etAddressLine1;

  @NonNull
  public final EditTextSimple etAddressLine2;

  @NonNull
  public final EditTextSimple etPostcode;

  @NonNull
  public final EditTextSimple etTown;

  private UpdateAddressFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditTextSimple etAddressLine1, @NonNull EditTextSimple etAddressLine2,
      @NonNull EditTextSimple etPostcode, @NonNull EditTextSimple etTown) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etPostcode = etPostcode;
    this.etTown = etTown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below rather than through inflate, so the returned View is the
    // form itself and not the parent.
    View root = inflater.inflate(R.layout.update_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, so these ids must sit inside the
      // root, not on the root itself.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddressLine1;
      EditTextSimple etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      EditTextSimple etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditTextSimple etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.etTown;
      EditTextSimple etTown = ViewBindings.findChildViewById(rootView, id);
      if (etTown == null) {
        break missingId;
      }

      return new UpdateAddressFragmentBinding((LinearLayout) rootView, btnSave, etAddressLine1,
          etAddressLine2, etPostcode, etTown);
    }
    // getResourceName turns the failing int id into its package:type/entry name. For example, when
    // only the postcode field is absent, the name ends in id/etPostcode, so the message points to
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
