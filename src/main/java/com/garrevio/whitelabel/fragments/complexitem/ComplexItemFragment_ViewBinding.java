/*
 * Binds forty views of an item screen onto fields of ComplexItemFragment and routes taps on the
 * remove and add-to-order buttons to target.onRemoveItem and target.onAddToOrder. The constructor
 * looks up every view in source in one pass, and unbind later nulls all those fields and detaches
 * both click listeners. The two buttons are also kept in this binding's own fields, because unbind
 * must still reach them after the target's fields are cleared. unbind can run only once and
 * assumes the constructor finished.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;

public final class ComplexItemFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  private ComplexItemFragment target;

  /**
   * Kept so unbind can detach the remove button's listener, because target.btnRemoveItem is
   * already null by then.
   */
  private View btnRemoveItemView;

  /**
   * Same role as btnRemoveItemView, for the add-to-order button bound under R.id.cbAddToOrder.
   */
  private View addToOrderButtonView;

  /**
   * target is final so the anonymous click listeners can call it, and they keep holding it until
   * unbind removes them.
   */
  public ComplexItemFragment_ViewBinding(final ComplexItemFragment target, View source) {
    this.target = target;

    // Reused for each view that has both a field and a click handler, so the cast field, the saved
    // reference and the listener all use the same object.
    View view;
    // Several field names differ from their ids; for example, layoutRoot comes from R.id.llRoot
    // and priceView from R.id.tvPrice. The error text names the field, so a missing llRoot is
    // reported as 'layoutRoot'.
    target.layoutRoot = Utils.findRequiredView(source, R.id.llRoot, "field 'layoutRoot'");
    target.itemImageLayout = Utils.findRequiredView(source, R.id.rlItemImageLayout, "field 'itemImageLayout'");
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.ivItemImage, "field 'itemImageView'", ImageView.class);
    target.itemNameView = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'itemNameView'", TextView.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.tvItemDescription, "field 'itemDescription'", TextView.class);
    // The description names both the field and the method, so an error for a missing view shows
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.btnRemoveItem, "field 'btnRemoveItem' and method 'onRemoveItem'");
    // castView checks the view already found against StyledButton and throws if the layout holds
    // another class.
    target.btnRemoveItem = Utils.castView(view, R.id.btnRemoveItem, "field 'btnRemoveItem'", StyledButton.class);
    btnRemoveItemView = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables clicks, so a
    // fast double tap reaches onRemoveItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemoveItem();
      }
    });
    // llSubscriptionDaysRoot is typed only as ViewGroup, so any container at that id satisfies the
    // lookup.
    target.llSubscriptionDaysRoot = Utils.findRequiredViewAsType(source, R.id.llSubscriptionDaysRoot, "field 'llSubscriptionDaysRoot'", ViewGroup.class);
    target.llQuantityRoot = Utils.findRequiredViewAsType(source, R.id.llQuantityRoot, "field 'llQuantityRoot'", LinearLayout.class);
    target.tvQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tvQuantityLabel, "field 'tvQuantityLabel'", TextView.class);
    target.sizePickerLayout = Utils.findRequiredView(source, R.id.llSizePicker, "field 'sizePickerLayout'");
    target.tvSizeLabel = Utils.findRequiredViewAsType(source, R.id.tvSizeLabel, "field 'tvSizeLabel'", TextView.class);
    target.tvSizeName = Utils.findRequiredViewAsType(source, R.id.tvSizeName, "field 'tvSizeName'", TextView.class);
    target.tvSizePrice = Utils.findRequiredViewAsType(source, R.id.tvSizePrice, "field 'tvSizePrice'", TextView.class);
    target.ivSizeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivSizeArrowDown, "field 'ivSizeArrowDown'", ImageViewStyled.class);
    // From here to ckbPharmacistContactNo the fields cover the prescription and pharmacist
    // questions. The paired Yes/No and Male/Female check boxes are bound one by one, and nothing
    // here links their states.
    target.llPrescriptionQuestionsContainer = Utils.findRequiredViewAsType(source, R.id.llPrescriptionQuestionsContainer, "field 'llPrescriptionQuestionsContainer'", LinearLayout.class);
    target.tvPrescriptionItemTypeField = Utils.findRequiredViewAsType(source, R.id.tvPrescriptionItemTypeField, "field 'tvPrescriptionItemTypeField'", EditText.class);
    target.pharmacistQuestionsContainer = Utils.findRequiredView(source, R.id.pharmacistQuestionsContainer, "field 'pharmacistQuestionsContainer'");
    target.tvPharmacistReuseLabel = Utils.findRequiredViewAsType(source, R.id.tvPharmacistReuseLabel, "field 'tvPharmacistReuseLabel'", TextView.class);
    target.tvPharmacistReuseSpinner = Utils.findRequiredViewAsType(source, R.id.tvPharmacistReuseSpinner, "field 'tvPharmacistReuseSpinner'", Spinner.class);
    target.ckbPharmacistOwnUseYes = Utils.findRequiredViewAsType(source, R.id.ckbPharmacistOwnUseYes, "field 'ckbPharmacistOwnUseYes'", CheckBox.class);
    target.ckbPharmacistOwnUseNo = Utils.findRequiredViewAsType(source, R.id.ckbPharmacistOwnUseNo, "field 'ckbPharmacistOwnUseNo'", CheckBox.class);
    target.tvPharmacistUserNameLabel = Utils.findRequiredViewAsType(source, R.id.tvPharmacistUserNameLabel, "field 'tvPharmacistUserNameLabel'", TextView.class);
    target.etPharmacistUserNameField = Utils.findRequiredViewAsType(source, R.id.etPharmacistUserNameField, "field 'etPharmacistUserNameField'", EditText.class);
    target.etPharmacistDateOfBirth = Utils.findRequiredViewAsType(source, R.id.etPharmacistDateOfBirth, "field 'etPharmacistDateOfBirth'", TextView.class);
    target.btnPharmacistDateOfBirth = Utils.findRequiredViewAsType(source, R.id.btnPharmacistDateOfBirth, "field 'btnPharmacistDateOfBirth'", Button.class);
    target.ckbPharmacistUserSexMale = Utils.findRequiredViewAsType(source, R.id.ckbPharmacistUserSexMale, "field 'ckbPharmacistUserSexMale'", CheckBox.class);
    target.ckbPharmacistUserSexFemale = Utils.findRequiredViewAsType(source, R.id.ckbPharmacistUserSexFemale, "field 'ckbPharmacistUserSexFemale'", CheckBox.class);
    target.tvPharmacistUserAllergiesField = Utils.findRequiredViewAsType(source, R.id.tvPharmacistUserAllergiesField, "field 'tvPharmacistUserAllergiesField'", EditText.class);
    target.tvPharmacistUserSymptomsField = Utils.findRequiredViewAsType(source, R.id.tvPharmacistUserSymptomsField, "field 'tvPharmacistUserSymptomsField'", EditText.class);
    target.ckbPharmacistContactYes = Utils.findRequiredViewAsType(source, R.id.ckbPharmacistContactYes, "field 'ckbPharmacistContactYes'", CheckBox.class);
    target.ckbPharmacistContactNo = Utils.findRequiredViewAsType(source, R.id.ckbPharmacistContactNo, "field 'ckbPharmacistContactNo'", CheckBox.class);
    // The view at this id must be an androidx NestedScrollView, or the cast throws.
    target.svItemMarkersContainer = Utils.findRequiredViewAsType(source, R.id.svItemMarkersContainer, "field 'svItemMarkersContainer'", NestedScrollView.class);
    target.llItemMarkersGroup = Utils.findRequiredViewAsType(source, R.id.llItemMarkersGroup, "field 'llItemMarkersGroup'", LinearLayout.class);
    target.llItemSuitabilityMarkers = Utils.findRequiredViewAsType(source, R.id.llItemSuitabilityMarkers, "field 'llItemSuitabilityMarkers'", LinearLayout.class);
    target.llItemAllergenMarkers = Utils.findRequiredViewAsType(source, R.id.llItemAllergenMarkers, "field 'llItemAllergenMarkers'", LinearLayout.class);
    target.llItemCustomInstructions = Utils.findRequiredViewAsType(source, R.id.llItemCustomInstructions, "field 'llItemCustomInstructions'", LinearLayout.class);
    target.etItemCustomInstructions = Utils.findRequiredViewAsType(source, R.id.etItemCustomInstructions, "field 'etItemCustomInstructions'", EditTextSimple.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'priceView'", TextView.class);
    // Bound like the remove button: the view is cast to StyledButton, saved for unbind and given a
    // debouncing listener that calls onAddToOrder.
    view = Utils.findRequiredView(source, R.id.cbAddToOrder, "field 'addToOrderButton' and method 'onAddToOrder'");
    target.addToOrderButton = Utils.castView(view, R.id.cbAddToOrder, "field 'addToOrderButton'", StyledButton.class);
    addToOrderButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddToOrder();
      }
    });
    // rvOptions is looked up last, after both listeners are set. If it is missing, construction
    // throws with those listeners already attached.
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rvOptions, "field 'rvOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplexItemFragment target = this.target;
    // Fails on a second call, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the fragment. They follow the constructor's
    // order, which makes a skipped field easy to see.
    target.layoutRoot = null;
    target.itemImageLayout = null;
    target.itemImageView = null;
    target.itemNameView = null;
    target.itemDescription = null;
    target.btnRemoveItem = null;
    target.llSubscriptionDaysRoot = null;
    target.llQuantityRoot = null;
    target.tvQuantityLabel = null;
    target.sizePickerLayout = null;
    target.tvSizeLabel = null;
    target.tvSizeName = null;
    target.tvSizePrice = null;
    target.ivSizeArrowDown = null;
    target.llPrescriptionQuestionsContainer = null;
    target.tvPrescriptionItemTypeField = null;
    target.pharmacistQuestionsContainer = null;
    target.tvPharmacistReuseLabel = null;
    target.tvPharmacistReuseSpinner = null;
    target.ckbPharmacistOwnUseYes = null;
    target.ckbPharmacistOwnUseNo = null;
    target.tvPharmacistUserNameLabel = null;
    target.etPharmacistUserNameField = null;
    target.etPharmacistDateOfBirth = null;
    target.btnPharmacistDateOfBirth = null;
    target.ckbPharmacistUserSexMale = null;
    target.ckbPharmacistUserSexFemale = null;
    target.tvPharmacistUserAllergiesField = null;
    target.tvPharmacistUserSymptomsField = null;
    target.ckbPharmacistContactYes = null;
    target.ckbPharmacistContactNo = null;
    target.svItemMarkersContainer = null;
    target.llItemMarkersGroup = null;
    target.llItemSuitabilityMarkers = null;
    target.llItemAllergenMarkers = null;
    target.llItemCustomInstructions = null;
    target.etItemCustomInstructions = null;
    target.priceView = null;
    target.addToOrderButton = null;
    target.rvOptions = null;

    // Detaching the listeners matters as much as nulling the fields. Otherwise the buttons would
    // keep the fragment alive through the listeners' reference to target and could still call its
    // handlers.
    btnRemoveItemView.setOnClickListener(null);
    btnRemoveItemView = null;
    addToOrderButtonView.setOnClickListener(null);
    addToOrderButtonView = null;
  }
}
