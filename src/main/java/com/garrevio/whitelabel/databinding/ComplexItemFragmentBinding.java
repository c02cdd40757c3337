/*
 * Binds the views of the complex_item_fragment layout to typed fields, so callers can reach them
 * without their own id lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated tree to bind. Both paths end in bind, which finds each
 * required child by id, wraps the four included sub-layouts in their own bindings and builds one
 * holder whose fields never change. The root must be a NestedScrollView, and the whole tree is
 * exposed through getRoot. A required view absent from the tree stops construction with an
 * exception naming its resource id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Every field is final and set once in the private constructor, so one binding matches exactly one
 * inflated view tree. Inflating or binding again yields a new instance; it does not refresh this
 * one.
 */
public final class ComplexItemFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as svComplexItemRoot,
   * because bind assigns the root to both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StyledButton btnRemoveItem;

  @NonNull
  public final StyledButton cbAddToOrder;

  @NonNull
  public final EditTextSimple etItemCustomInstructions;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageViewStyled ivSizeArrowDown;

  @NonNull
  public final LinearLayout llItemCustomInstructions;

  @NonNull
  public final LinearLayout llPrescriptionQuestionsContainer;

  /**
   * Filled from the constructor's llQuantityCopyRoot argument, which bind finds under
   * R.id.llQuantityRoot.
   */
  @NonNull
  public final LinearLayout llQuantityRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSizePicker;

  @NonNull
  public final LinearLayout llSubscriptionDaysRoot;

  /**
   * The four Binding-typed fields hold bindings of included sub-layouts rather than views; their
   * own fields reach the views inside each include.
   */
  @NonNull
  public final MenuItemMarkersContainerBinding menuItemMarkersContainer;

  @NonNull
  public final ComplexItemPharmacistItemQuestionsBinding pharmacistQuestionsContainer;

  @NonNull
  public final QuantityButtonsPanelDefaultBinding quantityButtonsPanelDefault;

  @NonNull
  public final QuantityButtonsPanelStyledBinding quantityButtonsPanelStyled;

  @NonNull
  public final RelativeLayout rlItemImageLayout;

  @NonNull
  public final RecyclerView rvItemDetails;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and getRoot give the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView svComplexItemRoot;

  @NonNull
  public final TextViewStyled tvItemDescription;

  @NonNull
  public final TextViewStyled tvItemName;

  @NonNull
  public final TextViewStyled tvPrescriptionItemTypeBody;

  /**
   * Typed as AppCompatEditText, unlike the TextViewStyled fields around it, so it accepts text
   * input.
   */
  @NonNull
  public final AppCompatEditText tvPrescriptionItemTypeField;

  @NonNull
  public final TextViewStyled tvPrescriptionItemTypeTitle;

  @NonNull
  public final TextViewStyled tvPrice;

  @NonNull
  public final TextViewStyled tvQuantityLabel;

  @NonNull
  public final TextViewStyled tvSizeLabel;

  @NonNull
  public final TextViewStyled tvSizeName;

  @NonNull
  public final TextViewStyled tvSizePrice;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each argument is stored as given.
   */
  private ComplexItemFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull StyledButton btnRemoveItem, @NonNull StyledButton cbAddToOrder,
      @NonNull EditTextSimple etItemCustomInstructions, @NonNull ImageView ivItemImage,
      @NonNull ImageViewStyled ivSizeArrowDown, @NonNull LinearLayout llItemCustomInstructions,
      @NonNull LinearLayout llPrescriptionQuestionsContainer,
      @NonNull LinearLayout llQuantityCopyRoot, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSizePicker, @NonNull LinearLayout llSubscriptionDaysRoot,
      @NonNull MenuItemMarkersContainerBinding menuItemMarkersContainer,
      @NonNull ComplexItemPharmacistItemQuestionsBinding pharmacistQuestionsContainer,
      @NonNull QuantityButtonsPanelDefaultBinding quantityButtonsPanelDefault,
      @NonNull QuantityButtonsPanelStyledBinding quantityButtonsPanelStyled,
      @NonNull RelativeLayout rlItemImageLayout, @NonNull RecyclerView rvItemDetails,
      @NonNull RecyclerView rvOptions, @NonNull NestedScrollView svComplexItemRoot,
      @NonNull TextViewStyled tvItemDescription, @NonNull TextViewStyled tvItemName,
      @NonNull TextViewStyled tvPrescriptionItemTypeBody,
      @NonNull AppCompatEditText tvPrescriptionItemTypeField,
      @NonNull TextViewStyled tvPrescriptionItemTypeTitle, @NonNull TextViewStyled tvPrice,
      @NonNull TextViewStyled tvQuantityLabel, @NonNull TextViewStyled tvSizeLabel,
      @NonNull TextViewStyled tvSizeName, @NonNull TextViewStyled tvSizePrice) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.cbAddToOrder = cbAddToOrder;
    this.etItemCustomInstructions = etItemCustomInstructions;
    this.ivItemImage = ivItemImage;
    this.ivSizeArrowDown = ivSizeArrowDown;
    this.llItemCustomInstructions = llItemCustomInstructions;
    this.llPrescriptionQuestionsContainer = llPrescriptionQuestionsContainer;
    // The only assignment whose field name differs from its parameter name; the view comes from
    // the R.id.llQuantityRoot lookup in bind.
    this.llQuantityRoot = llQuantityCopyRoot;
    this.llRoot = llRoot;
    this.llSizePicker = llSizePicker;
    this.llSubscriptionDaysRoot = llSubscriptionDaysRoot;
    this.menuItemMarkersContainer = menuItemMarkersContainer;
    this.pharmacistQuestionsContainer = pharmacistQuestionsContainer;
    this.quantityButtonsPanelDefault = quantityButtonsPanelDefault;
    this.quantityButtonsPanelStyled = quantityButtonsPanelStyled;
    this.rlItemImageLayout = rlItemImageLayout;
    this.rvItemDetails = rvItemDetails;
    this.rvOptions = rvOptions;
    this.svComplexItemRoot = svComplexItemRoot;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvPrescriptionItemTypeBody = tvPrescriptionItemTypeBody;
    this.tvPrescriptionItemTypeField = tvPrescriptionItemTypeField;
    this.tvPrescriptionItemTypeTitle = tvPrescriptionItemTypeTitle;
    this.tvPrice = tvPrice;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvSizeLabel = tvSizeLabel;
    this.tvSizeName = tvSizeName;
    this.tvSizePrice = tvSizePrice;
  }

  /**
   * Returns the NestedScrollView passed to bind, whether it was inflated here or supplied by the
   * caller.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no layout params until the
   * view is added to a container.
   */
  @NonNull
  public static ComplexItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root's layout_* attributes
   * become params of the parent's type while attaching is left to the addView below. If
   * attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ComplexItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complex_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view among rootView's descendants in a fixed order and returns only
   * when all are found; it also works on a tree inflated elsewhere. The order decides which id is
   * reported when several views are absent: if both cbAddToOrder and tvPrice were missing, the
   * message names cbAddToOrder, since it is checked first.
   */
  @NonNull
  public static ComplexItemFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnRemoveItem;
      // findChildViewById searches only below rootView, so the root's own id is never matched. The
      // generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      StyledButton btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      id = R.id.cbAddToOrder;
      StyledButton cbAddToOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbAddToOrder == null) {
        break missingId;
      }

      id = R.id.etItemCustomInstructions;
      EditTextSimple etItemCustomInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etItemCustomInstructions == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivSizeArrowDown;
      ImageViewStyled ivSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeArrowDown == null) {
        break missingId;
      }

      id = R.id.llItemCustomInstructions;
      LinearLayout llItemCustomInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llItemCustomInstructions == null) {
        break missingId;
      }

      id = R.id.llPrescriptionQuestionsContainer;
      LinearLayout llPrescriptionQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.llQuantityRoot;
      LinearLayout llQuantityCopyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityCopyRoot == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llSizePicker;
      LinearLayout llSizePicker = ViewBindings.findChildViewById(rootView, id);
      if (llSizePicker == null) {
        break missingId;
      }

      id = R.id.llSubscriptionDaysRoot;
      LinearLayout llSubscriptionDaysRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionDaysRoot == null) {
        break missingId;
      }

      id = R.id.menu_item_markers_container;
      View menu_item_markers_container = ViewBindings.findChildViewById(rootView, id);
      if (menu_item_markers_container == null) {
        break missingId;
      }
      // The include is found as a plain View, then wrapped by its own binding's bind, which checks
      // the views inside it and can throw its own missing-view exception before this method
      // finishes.
      MenuItemMarkersContainerBinding binding_menuItemMarkersContainer = MenuItemMarkersContainerBinding.bind(menu_item_markers_container);

      id = R.id.pharmacistQuestionsContainer;
      View pharmacistQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacistQuestionsContainer == null) {
        break missingId;
      }
      ComplexItemPharmacistItemQuestionsBinding binding_pharmacistQuestionsContainer = ComplexItemPharmacistItemQuestionsBinding.bind(pharmacistQuestionsContainer);

      // Lookup by id ignores visibility, so both quantity panels must be in the layout, and a
      // panel hidden as GONE is still found and bound.
      id = R.id.quantity_buttons_panel_default;
      View quantity_buttons_panel_default = ViewBindings.findChildViewById(rootView, id);
      if (quantity_buttons_panel_default == null) {
        break missingId;
      }
      QuantityButtonsPanelDefaultBinding binding_quantityButtonsPanelDefault = QuantityButtonsPanelDefaultBinding.bind(quantity_buttons_panel_default);

      id = R.id.quantity_buttons_panel_styled;
      View quantity_buttons_panel_styled = ViewBindings.findChildViewById(rootView, id);
      if (quantity_buttons_panel_styled == null) {
        break missingId;
      }
      QuantityButtonsPanelStyledBinding binding_quantityButtonsPanelStyled = QuantityButtonsPanelStyledBinding.bind(quantity_buttons_panel_styled);

      id = R.id.rlItemImageLayout;
      RelativeLayout rlItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlItemImageLayout == null) {
        break missingId;
      }

      id = R.id.rvItemDetails;
      RecyclerView rvItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDetails == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, and it does so
      // before the remaining text view lookups run.
      NestedScrollView svComplexItemRoot = (NestedScrollView) rootView;

      id = R.id.tvItemDescription;
      TextViewStyled tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextViewStyled tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionItemTypeBody;
      TextViewStyled tvPrescriptionItemTypeBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionItemTypeBody == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionItemTypeField;
      AppCompatEditText tvPrescriptionItemTypeField = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionItemTypeField == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionItemTypeTitle;
      TextViewStyled tvPrescriptionItemTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionItemTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewStyled tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextViewStyled tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvSizeLabel;
      TextViewStyled tvSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLabel == null) {
        break missingId;
      }

      id = R.id.tvSizeName;
      TextViewStyled tvSizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeName == null) {
        break missingId;
      }

      id = R.id.tvSizePrice;
      TextViewStyled tvSizePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSizePrice == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // field, so rootView and svComplexItemRoot hold the same object.
      return new ComplexItemFragmentBinding((NestedScrollView) rootView, btnRemoveItem,
          cbAddToOrder, etItemCustomInstructions, ivItemImage, ivSizeArrowDown,
          llItemCustomInstructions, llPrescriptionQuestionsContainer, llQuantityCopyRoot, llRoot,
          llSizePicker, llSubscriptionDaysRoot, binding_menuItemMarkersContainer,
          binding_pharmacistQuestionsContainer, binding_quantityButtonsPanelDefault,
          binding_quantityButtonsPanelStyled, rlItemImageLayout, rvItemDetails, rvOptions,
          svComplexItemRoot, tvItemDescription, tvItemName, tvPrescriptionItemTypeBody,
          tvPrescriptionItemTypeField, tvPrescriptionItemTypeTitle, tvPrice, tvQuantityLabel,
          tvSizeLabel, tvSizeName, tvSizePrice);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id rather than a number. It throws Resources.NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not catch it; a layout lacking a required
    // view fails at bind time, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
