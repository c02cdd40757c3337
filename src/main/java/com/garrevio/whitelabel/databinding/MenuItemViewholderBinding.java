/*
 * Looks up each required child view of the menu_item_viewholder layout once and keeps it in a
 * public final field, so a caller can fill in name, price, description, image, arrow and button
 * without searching the tree again. Each inflate overload builds the view tree and hands it to
 * bind. bind resolves the views in a fixed order and stops at the first ID it cannot find,
 * reporting that ID by name. The markers container is not kept as a plain View; it is wrapped in
 * its own nested binding, which does its own lookups.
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
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class MenuItemViewholderBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledButton btPlus;

  @NonNull
  public final View dividerMoreText;

  @NonNull
  public final ImageViewStyled ivArrow;

  @NonNull
  public final ImageView ivMenuItemImage;

  @NonNull
  public final LinearLayout llDescription;

  /**
   * A nested binding whose root is the child with ID menu_item_markers_container. Its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final MenuItemMarkersContainerBinding menuItemMarkersContainer;

  @NonNull
  public final TextViewStyled tvCompatibleMethod;

  @NonNull
  public final TextViewStyled tvDescription;

  @NonNull
  public final TextViewStyled tvFrom;

  @NonNull
  public final TextViewStyled tvItemName;

  @NonNull
  public final TextViewStyled tvItemPrice;

  private MenuItemViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull StyledButton btPlus,
      @NonNull View dividerMoreText,
      @NonNull ImageViewStyled ivArrow,
      @NonNull ImageView ivMenuItemImage,
      @NonNull LinearLayout llDescription,
      @NonNull MenuItemMarkersContainerBinding menuItemMarkersContainer,
      @NonNull TextViewStyled tvCompatibleMethod,
      @NonNull TextViewStyled tvDescription,
      @NonNull TextViewStyled tvFrom,
      @NonNull TextViewStyled tvItemName,
      @NonNull TextViewStyled tvItemPrice) {
    this.rootView = rootView;
    this.btPlus = btPlus;
    this.dividerMoreText = dividerMoreText;
    this.ivArrow = ivArrow;
    this.ivMenuItemImage = ivMenuItemImage;
    this.llDescription = llDescription;
    this.menuItemMarkersContainer = menuItemMarkersContainer;
    this.tvCompatibleMethod = tvCompatibleMethod;
    this.tvDescription = tvDescription;
    this.tvFrom = tvFrom;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind can run on it. It is attached to parent by hand
    // only when asked.
    View root = inflater.inflate(R.layout.menu_item_viewholder, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemViewholderBinding bind(@NonNull View rootView) {
    // Always holds the ID last tried, so after a break it names the view that was not found.
    int id;
    // Labeled block: every failed lookup breaks out of it. Only the path where all eleven lookups
    // succeed reaches the return, and falling out of the block always means a view was missing.
    missingId: {
      id = R.id.btPlus;
      // findChildViewById returns null when no descendant has this ID. The result is cast to the
      // declared type by inference, so a view of another class throws ClassCastException instead
      // of breaking.
      StyledButton btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.dividerMoreText;
      View dividerMoreText = ViewBindings.findChildViewById(rootView, id);
      if (dividerMoreText == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageViewStyled ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivMenuItemImage;
      ImageView ivMenuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItemImage == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.menu_item_markers_container;
      View menuItemMarkersContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemMarkersContainer == null) {
        break missingId;
      }
      // Delegates to the nested binding. Any missing view or bad cast inside the container is
      // raised from that call, not from this method's error path.
      MenuItemMarkersContainerBinding binding_menuItemMarkersContainer = MenuItemMarkersContainerBinding.bind(menuItemMarkersContainer);

      id = R.id.tvCompatibleMethod;
      TextViewStyled tvCompatibleMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatibleMethod == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewStyled tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextViewStyled tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextViewStyled tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextViewStyled tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      // This cast runs only after every child was found.
      return new MenuItemViewholderBinding((LinearLayout) rootView, btPlus, dividerMoreText,
          ivArrow, ivMenuItemImage, llDescription, binding_menuItemMarkersContainer,
          tvCompatibleMethod, tvDescription, tvFrom, tvItemName, tvItemPrice);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if tvFrom was
    // missing, id still equals R.id.tvFrom and the message ends with that view's entry name. The
    // local variable shares its name with the label, which Java allows because labels have a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
