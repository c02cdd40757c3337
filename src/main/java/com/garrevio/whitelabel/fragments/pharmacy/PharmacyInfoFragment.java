/*
 * Shows details of the store currently selected in StoreCache. These are its name, its logo loaded
 * through the Coil ImageLoader, a multi-line address, and its contact email and phone. When the
 * store carries pharmacy data, the fragment also fills in the registration fields. It then labels
 * the action button and wires it to MainActivity's root menu. The view binding exists only between
 * onCreateView and onDestroyView, and every field is written in onViewCreated.
 */
package com.garrevio.whitelabel.fragments.pharmacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coil.ImageLoader;

import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.databinding.PharmacyInfoFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StorePharmacyInfo;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

public class PharmacyInfoFragment extends FragmentBase {

    @Inject ImageLoader imageLoader;
    @Inject StoreCache storeCache;
    /**
     * Non-null only from onCreateView until onDestroyView; setAddress relies on it being set.
     */
    private PharmacyInfoFragmentBinding binding;

    /**
     * The container id goes into the arguments Bundle through FragmentBase.createBaseArgs, which
     * the framework keeps when it recreates the fragment.
     */
    public static PharmacyInfoFragment getInstance(int containerId) {
        PharmacyInfoFragment fragment = new PharmacyInfoFragment();
        Bundle args = FragmentBase.createBaseArgs(containerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PharmacyInfoFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run before storeCache is read on the next line, because the field is null until
        // injected.
        DI.getAppComponent().inject(this);

        Store store = storeCache.getSelectedStore();
        binding.pharmacyInfoName.setText(store.name);

        ImageLoaderHelper.loadImage(imageLoader, binding.pharmacyInfoImage, store.logo,
                null, null);

        setAddress(store);

        binding.pharmacyInfoEmailField.setText(store.contactEmail);
        binding.pharmacyInfoTelephoneField.setText(store.contactPhoneNumber);

        // Without pharmacy info, these fields keep their layout defaults and the button gets no
        // click listener.
        if (store.storePharmacyInfo != null) {
            StorePharmacyInfo storePharmacyInfo = store.storePharmacyInfo;

            binding.pharmacyInfoPremisesNumberField.setText(storePharmacyInfo.GPhcRegNo);
            binding.pharmacyInfoRegisteredOwnerField.setText(storePharmacyInfo.pharmacyOwnerName);
            binding.pharmacyInfoSuperintendentField.setText(storePharmacyInfo.superintendentPharmacistName);
            binding.pharmacyInfoRegistrationStatusField.setText(storePharmacyInfo.pharmacyRegInfo);
            binding.pharmacyInfoFeedbackField.setText(storePharmacyInfo.feedBackDetails);
            binding.pharmacyInfoGeneralInstructions.setText(storePharmacyInfo.instructions);
            binding.pharmacyInfoButton.setText(storePharmacyInfo.viewProductButton);

            // Requires the host activity to be a MainActivity; any other host makes the cast throw
            // ClassCastException when the button is pressed.
            binding.pharmacyInfoButton.setOnClickListener(v -> ((MainActivity) requireActivity()).proceedToRootMenu());
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view references, because the fragment can outlive its
        // view.
        binding = null;
    }

    private void setAddress(Store store) {
        StringBuilder builder = new StringBuilder(store.addressLine1);
        if ((store.addressLine2 != null) && (store.addressLine2.length() > 0)) {
            builder.append(", ").append(store.addressLine2);
        }
        if ((store.addressLine3 != null) && (store.addressLine3.length() > 0)) {
            builder.append(", ").append(store.addressLine3);
        }
        builder.append("\n").append(store.city);
        builder.append("\n").append(store.postCode);

        binding.pharmacyInfoAddress.setText(builder.toString());
    }
}
