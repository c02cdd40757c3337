/*
 * Builds one checkbox for each ID type that ageProofCache offers and shows Next only while at
 * least one box is checked. Type ID 0 cannot be checked together with any other type.
 * onViewCreated creates the boxes and fills dobIdCheckBoxMatches and btnNext. Each box change goes
 * through onDobIDPressed and then invalidateNextButton. onNextPressed stores the checked types in
 * ageProofCache and picks the next screen. All three methods read the list and the button that
 * onViewCreated sets, so they must not run before the view has been built.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.YmsFragmentAgeProofIdTypeFragBinding;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

import java.util.ArrayList;
import java.util.List;

public class AgeProofIDTypeFrag extends AgeProofBaseFrag {
    private YmsFragmentAgeProofIdTypeFragBinding binding;
    /**
     * Pairs each offered type with its checkbox, in the order ageProofCache.getAvailableDOBTypes
     * returns them. It is rebuilt from empty on every onViewCreated, so boxes from an earlier view
     * never stay in it.
     */
    List<DobIdCheckBoxMatch> dobIdCheckBoxMatches;
    private Button btnNext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = YmsFragmentAgeProofIdTypeFragBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = binding.toolbar.getRoot();
        View toolbarDivider = binding.toolbarDivider;
        TextView tvHeader = binding.tvHeader;
        LinearLayout llIDTypesRoot = binding.llIDTypesRoot;

        Button btnBack = binding.driverProofOfAgeNavigationButtons.btnBack;
        btnNext = binding.driverProofOfAgeNavigationButtons.btnNext;

        setupToolbar("Proof of Age IDs", toolbar, toolbarDivider);
        setupNavButtons(btnBack, btnNext, ageProofCache.useSubmitDOBIDsFrag());

        tvHeader.setText(R.string.driver_age_proof_id_type_dialog_content2);
        // Clears whatever the inflated layout already holds in this container, so it ends up with
        // exactly the boxes added below.
        llIDTypesRoot.removeAllViews();
        dobIdCheckBoxMatches = new ArrayList<>();

        List<DobIDType> availableDOBTypes = ageProofCache.getAvailableDOBTypes();
        // With a null or empty list no boxes are created, the match list stays empty and
        // invalidateNextButton keeps Next hidden.
        if(availableDOBTypes != null && !availableDOBTypes.isEmpty()) {
            for(DobIDType dobIDType : availableDOBTypes) {
                // Inflating with a null parent means the layout's own root layout_ attributes are
                // not applied; addView below gives the box default layout params instead.
                CheckBox cb = (CheckBox) getLayoutInflater().inflate(R.layout.yms_fragment_driver_proof_of_age_checkbox, null);
                cb.setChecked(false);
                // Each lambda captures its own loop's dobIDType, so every box reports its own ID
                // to onDobIDPressed.
                cb.setOnCheckedChangeListener((buttonView, isChecked) -> onDobIDPressed(dobIDType.getId(), isChecked));
                cb.setText(dobIDType.getName());

                // ID 0 is drawn in red, and it is the same ID that onDobIDPressed keeps exclusive
                // of every other type.
                if(dobIDType.getId() == 0) {
                    cb.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                }

                dobIdCheckBoxMatches.add(new DobIdCheckBoxMatch(dobIDType, cb));
                llIDTypesRoot.addView(cb);
            }
        }

        // Every box starts unchecked, so this first call hides Next.
        invalidateNextButton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Checking ID 0 unchecks every other box, and checking any other ID unchecks ID 0. Unchecking
     * a box changes no other box. Each forced setChecked(false) on a checked box runs this method
     * again with isChecked false, which only reaches invalidateNextButton, so the calls do not
     * loop. Example: with boxes 0, 3 and 5, and 3 and 5 checked, checking 0 leaves only 0 checked.
     */
    public void onDobIDPressed(int id, boolean isChecked) {
        if(id == 0 && isChecked) {
            for(DobIdCheckBoxMatch dobIdCheckBoxMatch : dobIdCheckBoxMatches) {
                if(dobIdCheckBoxMatch.dobIDType.getId() != 0) {
                    dobIdCheckBoxMatch.checkBox.setChecked(false);
                }
            }
        } else if (id != 0 && isChecked) {
            for(DobIdCheckBoxMatch dobIdCheckBoxMatch : dobIdCheckBoxMatches) {
                if(dobIdCheckBoxMatch.dobIDType.getId() == 0) {
                    dobIdCheckBoxMatch.checkBox.setChecked(false);
                }
            }
        }

        invalidateNextButton();
    }

    /**
     * Shows Next if any box is checked. INVISIBLE rather than GONE keeps Next's space in the
     * layout, so the Back button does not shift.
     */
    public void invalidateNextButton() {
        boolean visible = false;

        for(DobIdCheckBoxMatch dobIdCheckBoxMatch : dobIdCheckBoxMatches) {
            if(dobIdCheckBoxMatch.checkBox.isChecked()) {
                visible = true;
            }
        }

        btnNext.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onNextPressed() {
        super.onNextPressed();

        // Collects the checked types in box order, which is the order ageProofCache supplied them.
        List<DobIDType> typesCollected = new ArrayList<>();

        for(DobIdCheckBoxMatch dobIdCheckBoxMatch : dobIdCheckBoxMatches) {
            if(dobIdCheckBoxMatch.checkBox.isChecked()) {
                typesCollected.add(dobIdCheckBoxMatch.dobIDType);
            }
        }

        ageProofCache.setDobIDTypesCollected(typesCollected);
        // The order is looked up before the branch, but only the second and third branches use it.
        DriverOrder driverOrder = driverOrdersCache.getDriverOrderById(ageProofCache.getDriverOrderId());

        // A valid ID goes on to the date-of-birth step. Without one, the flow goes to order notes
        // only if the user may refund items and the order has more than one available item; for
        // example, with 1 available item it goes to the unable-to-deliver screen for this tab and
        // order.
        if(ageProofCache.isValidIdSelected()) {
            ageProofCache.tryShowingDOBFrag();
        } else if (userDetails.canRefundItems && driverOrder.getAvailableItemsCount() > 1) {
            ageProofCache.tryShowingOrderNotesFrag();
        }
        else {
            performUiEvent(DriverUnableToDeliverFragment.class, DriverUnableToDeliverFragment.prepareBundle(getTabIndex(), driverOrder.id));
        }
    }

    /**
     * Ties an ID type to the checkbox that shows it, so the checked state can be mapped back to
     * types.
     */
    class DobIdCheckBoxMatch {
        final DobIDType dobIDType;
        final CheckBox checkBox;

        DobIdCheckBoxMatch(DobIDType dobIDType, CheckBox checkBox) {
            this.dobIDType = dobIDType;
            this.checkBox = checkBox;
        }
    }
}
