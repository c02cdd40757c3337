/*
 * Binds the accepted_cards layout, whose root LinearLayout is also exposed as
 * acceptedCardsImagesRoot, together with the ivGooglePayIcon image inside it. inflate creates the
 * layout, and bind resolves the one child by id and throws with the resource name if it is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;

public final class AcceptedCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the passed root.
   */
  @NonNull
  public final LinearLayout acceptedCardsImagesRoot;

  @NonNull
  public final ImageView ivGooglePayIcon;

  private AcceptedCardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptedCardsImagesRoot, @NonNull ImageView ivGooglePayIcon) {
    this.rootView = rootView;
    this.acceptedCardsImagesRoot = acceptedCardsImagesRoot;
    this.ivGooglePayIcon = ivGooglePayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accepted_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptedCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is the view with this id, so it is taken by cast rather than searched. The only
      // lookup that can fail is ivGooglePayIcon.
      LinearLayout acceptedCardsImagesRoot = (LinearLayout) rootView;

      id = R.id.ivGooglePayIcon;
      ImageView ivGooglePayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePayIcon == null) {
        break missingId;
      }

      return new AcceptedCardsBinding((LinearLayout) rootView, acceptedCardsImagesRoot,
          ivGooglePayIcon);
    }
    // Reachable only via the break, so id holds R.id.ivGooglePayIcon here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
