/*
 * Binds the stepped_options_fragment layout, whose LinearLayout root holds a Button and a
 * RecyclerView. inflate creates the tree, and bind finds the two children and builds the holder.
 * If a child is absent, bind throws a NullPointerException naming its resource, so a returned
 * instance never holds null. llRoot is the root itself and is identical to what getRoot returns.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

/**
 * View binding for the layout {@code stepped_options_fragment.xml}.
 */
public final class SteppedOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateOptions;

  /**
   * Same object as rootView, so layout changes through llRoot or getRoot act on one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvOptions;

  private SteppedOptionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdateOptions, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.btnUpdateOptions = btnUpdateOptions;
    this.llRoot = llRoot;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SteppedOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here gives the root no container layout parameters; the caller attaches
    // getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SteppedOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stepped_options_fragment, parent, false);
    // attachToParent true with a null parent throws at addView, so callers asking to attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SteppedOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // btnUpdateOptions is checked first, then rvOptions. With both absent, the thrown message
    // names btnUpdateOptions.
    missingId: {
      id = R.id.btnUpdateOptions;
      Button btnUpdateOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateOptions == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // Taken from the root by cast, since only children are searched by ID. A root that is not a
      // LinearLayout raises ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new SteppedOptionsFragmentBinding((LinearLayout) rootView, btnUpdateOptions, llRoot,
          rvOptions);
    }
    // Only a break reaches this line; id then names the failed child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
