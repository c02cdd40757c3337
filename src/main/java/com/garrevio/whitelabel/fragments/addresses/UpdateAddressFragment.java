/*
 * Shows a form that adds or edits a member delivery address and sends it with UCUpdateUserAddress.
 * prepareBundle packs the address and an add/update flag; onCreate reads them back and injects the
 * dependencies, and onViewCreated sets labels, hints and the postcode lock before filling the
 * fields. On Save, checkFields tints each empty required field; if none is empty, a request is
 * sent while a progress entry is shown. On success the fragment goes back, and on a false result
 * or an error it shows a dialog.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrevio.whitelabel.KeyboardHider;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.UpdateAddressFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

public class UpdateAddressFragment extends FragmentBase {

    /**
     * check {@link #prepareBundle(int, MemberDeliveryAddress, boolean)}
     */
    private static final String TAG_IS_ADD = "TAG_IS_ADD";

    /**
     * Member address object to be updated or added
     * check {@link #prepareBundle(int, MemberDeliveryAddress, boolean)}
     */
    private static final String TAG_ADDRESS = "TAG_ADDRESS";

    /**
     * Filled by DI.getAppComponent().inject(this) in onCreate, so these fields are ready before
     * onViewCreated uses businessProfile and analytics.
     */
    @Inject
    UCUpdateUserAddress ucUpdateUserAddress;

    @Inject
    ProgressStack progressStack;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    Analytics analytics;

    private UpdateAddressFragmentBinding binding;
    private Drawable editTextNormalBackground;
    private EditText[] editTexts;
    private boolean isAddMode;
    private MemberDeliveryAddress memberDeliveryAddress;

    /**
     * Starts from createBaseArgs with the tab index and adds the address, which may be null when
     * adding, plus the mode flag under the two tag keys.
     */
    public static Bundle prepareBundle(int currentTabIndex, MemberDeliveryAddress memberDeliveryAddress, boolean isAddMode) {
        Bundle args = createBaseArgs(currentTabIndex);

        args.putParcelable(TAG_ADDRESS, memberDeliveryAddress);
        args.putBoolean(TAG_IS_ADD, isAddMode);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);
        Bundle args = getArguments();
        // Defaults to true, so arguments without TAG_IS_ADD open the form in add mode.
        isAddMode = args.getBoolean(TAG_IS_ADD, true);
        //noinspection ConstantConditions
        memberDeliveryAddress = args.getParcelable(TAG_ADDRESS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = UpdateAddressFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        DI.getAppComponent().inject(this);
        // Both the toolbar title and the button label follow isAddMode, so add mode shows "Add
        // Address" and "Save".
        setToolbarTitle(getTabIndex(), isAddMode ? "Add Address" : "Update Address");
        binding.btnSave.setText(isAddMode ? "Save" : "Update");

        binding.etAddressLine1.setHint(getString(R.string.update_address_fragment_address_line_1));
        binding.etAddressLine2.setHint(getString(R.string.update_address_fragment_address_line_2));
        binding.etTown.setHint(getString(R.string.update_address_fragment_town));

        editTexts = new EditText[]{binding.etAddressLine1, binding.etAddressLine2, binding.etTown, binding.etPostcode};

        // The original background is captured before any field is recoloured, so that
        // setEditTextBackground can restore it. Each restored field gets its own copy of this
        // background.
        editTextNormalBackground = binding.etAddressLine1.getBackground();

        // getResID chooses one of three postcode hint resources according to the business profile.
        int postCodeHint = businessProfile.getResID(R.string.user_details_fragment_hint_post_code_UK, R.string.user_details_fragment_hint_post_code_CA, R.string.user_details_fragment_hint_post_code_US);

        binding.etPostcode.setHint(getString(postCodeHint));

        // The filter also applies to text set in code, so the postcode filled in later by
        // bindAddressFields is upper-cased as well.
        binding.etPostcode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The postcode can be edited only when there is no address or it has no postcode. Editing
        // an address that already has a postcode leaves that postcode locked, while its other
        // fields stay editable.
        if (memberDeliveryAddress == null || memberDeliveryAddress.postcode == null || memberDeliveryAddress.postcode.isEmpty()) {
            binding.etPostcode.setEnabled(true);
        } else {
            binding.etPostcode.setEnabled(false);
        }

        new KeyboardHider(getContext()).setupKeyboardHidingFor(editTexts);

        analytics.screenHit("Update Address Fragment");

        binding.btnSave.setOnClickListener((v) -> onSaveClicked());

        // Runs last, so the prefilled postcode passes through the filter and keeps the enabled
        // state chosen above.
        bindAddressFields();
    }

    private void bindAddressFields() {

        if (memberDeliveryAddress != null) {

            setTextChecked(binding.etAddressLine1, memberDeliveryAddress.address1);
            setTextChecked(binding.etAddressLine2, memberDeliveryAddress.address2);
            setTextChecked(binding.etTown, memberDeliveryAddress.city);
            setTextChecked(binding.etPostcode, memberDeliveryAddress.postcode);
        }
    }

    /**
     * Skips null or empty values, so the field keeps its hint instead of being set to empty text.
     */
    private void setTextChecked(EditText editText, String textToSet) {
        if (textToSet == null || textToSet.isEmpty())
            return;

        editText.setText(textToSet);
    }

    /**
     * The four values are read before validation, but they are used only when checkFields passes.
     */
    private void onSaveClicked() {
        String addressLine1 = binding.etAddressLine1.getText().toString();
        String addressLine2 = binding.etAddressLine2.getText().toString();
        String town = binding.etTown.getText().toString();
        String postcode = binding.etPostcode.getText().toString();
        if (checkFields()) {
            UCUpdateUserAddress.Request request = new UCUpdateUserAddress.Request();

            // A null address (add mode) or an id of -1 leaves addressId at the request's default,
            // so only a real id is sent for an update.
            if (memberDeliveryAddress != null && memberDeliveryAddress.id != -1)
                request.addressId = memberDeliveryAddress.id;
            request.address1 = addressLine1;
            request.address2 = addressLine2;
            request.city = town;
            request.postcode = postcode;
            // The key "updateUserAddress" must match the remove calls in both callbacks, so the
            // progress entry is cleared whether the request succeeds, returns false or fails.
            progressStack.add(R.string.update_address_fragment_update_progress, "updateUserAddress");
            ucUpdateUserAddress.requestAsync(request).subscribe((result) -> {
                        progressStack.remove("updateUserAddress");

                        // A false result keeps the user on the form with the error dialog, so the
                        // entered text is not lost.
                        if (result) {
                            onBackPressed();
                        } else {
                            showInfoDialog(R.string.update_address_fragment_update_error_dialog_title, R.string.update_address_fragment_update_error_dialog_body);
                        }
                    }, true,
                    () -> {
                        progressStack.remove("updateUserAddress");
                        showInfoDialog(R.string.update_address_fragment_update_error_dialog_title, R.string.update_address_fragment_update_error_dialog_body);
                    });
        } else {
            showInfoDialog(R.string.update_address_fragment_missing_field_dialog_title, R.string.update_address_fragment_missing_field_dialog_body);
        }
    }

    private boolean checkFields() {
        boolean result = true;

        for (EditText editText : editTexts) {

            if (editText == binding.etAddressLine2)
                continue;

            if (editText.length() == 0) {
                result = false;
                setEditTextBackground(editText, false);
            } else {
                setEditTextBackground(editText, true);
            }
        }

        return result;
    }

    private void setEditTextBackground(EditText editText, boolean isValid) {
        if (isValid) {
            // Restored fields get a fresh drawable from the constant state, so they do not share
            // one Drawable instance; only when no constant state exists is the original object
            // reused.
            Drawable.ConstantState state = editTextNormalBackground.getConstantState();
            editText.setBackground(state != null ? state.newDrawable(editText.getResources()) : editTextNormalBackground);
        } else {
            // Translucent red (alpha 120) marks an empty required field until the next check finds
            // it filled.
            editText.setBackgroundColor(Color.argb(120, 200, 50, 50));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive; onCreateView
        // creates a new one if the view is rebuilt.
        binding = null;
    }
}
