/*
 * Lets a driver lower the quantity of one ordered item. onCreate uses the ids in the fragment
 * arguments to look up the order and its item in the cache. onViewCreated binds the views and sets
 * up the toolbar, and initViews sets up a seek bar whose range runs from zero to the original
 * quantity. Each user move of the bar goes through setUpdatedQuantity, which stores the value and
 * calls invalidate to refresh the label and the button. Submitting records the chosen quantity as
 * an unsaved update in the notes cache and navigates back, so view setup relies on mDriverOrder
 * and mOrderedItem having been loaded in onCreate.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.YmsFragmentDriverOrderQuantityUpdateBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderedItem;

import javax.inject.Inject;

public class QuantityUpdateFragment extends YMSFragmentBase {

    /**
     * Argument keys written by prepareBundle and read back in onCreate.
     */
    public static final String TAG_ORDER_ID = "orderID";
    public static final String TAG_ORDERED_ITEM_ID = "orderedItemID";
    public static final String TAG_AGE_PROOF_WORKFLOW = "ageProofWorkflow";

    @Inject
    DriverOrdersCache driverOrdersCache;

    @Inject
    DriverOrderNotesCache driverOrderNotesCache;

    Toolbar toolbar;
    View toolbarDivider;
    TextView tvHeader;
    TextView tvOriginalItemLineName;
    TextView tvOriginalItemLineQuantity;
    View divOrderQuantities;
    TextView tvUpdatedItemLineQuantity;
    SeekBar sbUpdatedQuantity;
    Button btnUpdateQuantity;

    private YmsFragmentDriverOrderQuantityUpdateBinding binding;

    private DriverOrder mDriverOrder;
    private OrderedItem mOrderedItem;
    /**
     * Quantity currently chosen on the seek bar; it starts at the original quantity in initViews
     * and is the value onSubmitQuantityChange records.
     */
    private int mUpdatedQuantity;

    /**
     * Always passes false for the age proof flag; prepareBundle is public, so callers can build
     * the other combinations directly.
     */
    public static QuantityUpdateFragment getInstance(int tabIndex, int orderID, int orderedItemID) {
        QuantityUpdateFragment quantityUpdateFragment = new QuantityUpdateFragment();
        quantityUpdateFragment.setArguments(prepareBundle(tabIndex, orderID, orderedItemID, false));

        return quantityUpdateFragment;
    }

    /**
     * Starts from the base arguments for the tab index and adds the order id, the item id and the
     * age proof flag.
     */
    public static Bundle prepareBundle(int tabIndex, int orderID, int orderedItemID, boolean withAgeProofWorkflow) {
        Bundle args = createBaseArgs(tabIndex);
        args.putInt(TAG_ORDER_ID, orderID);
        args.putInt(TAG_ORDERED_ITEM_ID, orderedItemID);
        args.putBoolean(TAG_AGE_PROOF_WORKFLOW, withAgeProofWorkflow);

        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before the cache lookup below, because driverOrdersCache is an
        // injected field.
        DI.getAppComponent().inject(this);

        setHasOptionsMenu(true);

        Bundle args = getArguments();
        if (args != null) {
            int orderID = args.getInt(TAG_ORDER_ID);
            mDriverOrder = driverOrdersCache.getDriverOrderById(orderID);

            int orderedItemID = args.getInt(TAG_ORDERED_ITEM_ID);
            // The item is looked up on the order found above, so the order id and item id passed
            // in must belong to the same order.
            mOrderedItem = mDriverOrder.getOrderedItem(orderedItemID);
            boolean ageProofWorkflow = args.getBoolean(TAG_AGE_PROOF_WORKFLOW, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) arrow goes back; every item, including home, is reported as handled
        // because the method returns true.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = YmsFragmentDriverOrderQuantityUpdateBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = binding.toolbar.getRoot();
        toolbarDivider = binding.toolbarDivider;
        tvHeader = binding.tvHeader;
        tvOriginalItemLineName = binding.tvOriginalItemLineName;
        tvOriginalItemLineQuantity = binding.tvOriginalItemLineQuantity;
        divOrderQuantities = binding.divOrderQuantities;
        tvUpdatedItemLineQuantity = binding.tvUpdatedItemLineQuantity;
        sbUpdatedQuantity = binding.sbUpdatedQuantity;
        btnUpdateQuantity = binding.btnUpdateQuantity;

        // Only tab index 0 shows its own toolbar and makes it the activity's action bar; other
        // tabs hide both the toolbar and its divider.
        if (getTabIndex() == 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);

            getYMSActivityBase().setSupportActionBar(toolbar);

            ActionBar ab = getYMSActivityBase().getSupportActionBar();
            // The title is the business order number zero-padded to five digits, so 42 becomes
            // "#00042"; an order whose id is 0 or less gets an empty title.
            ab.setTitle(mDriverOrder.id > 0 ? "#" + String.format("%05d", mDriverOrder.businessOrderId) : "");
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }

        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding and every view reference so the fragment holds nothing from the
        // destroyed view hierarchy; onViewCreated assigns them again.
        binding = null;
        toolbar = null;
        toolbarDivider = null;
        tvHeader = null;
        tvOriginalItemLineName = null;
        tvOriginalItemLineQuantity = null;
        divOrderQuantities = null;
        tvUpdatedItemLineQuantity = null;
        sbUpdatedQuantity = null;
        btnUpdateQuantity = null;
    }

    private void initViews() {
        final int originalQuantity = mOrderedItem.getQuantity();

        tvOriginalItemLineName.setText(mOrderedItem.getName());
        tvOriginalItemLineQuantity.setText(getString(R.string.quantity_update_fragment_original_order_quantity, originalQuantity));

        // The range is 0 to the original quantity, so the driver can only keep or reduce it; an
        // original of 5 allows 0 through 5.
        sbUpdatedQuantity.setMax(originalQuantity);
        sbUpdatedQuantity.setProgress(originalQuantity);
        // The listener is attached after setProgress, so the initial progress is not reverted by
        // the non-user branch while mUpdatedQuantity is still 0.
        sbUpdatedQuantity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    setUpdatedQuantity(progress);
                } else {
                    // Any progress change not made by the user snaps back to the stored quantity,
                    // which keeps the bar and mUpdatedQuantity in step.
                    sbUpdatedQuantity.setProgress(mUpdatedQuantity);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        btnUpdateQuantity.setText(R.string.quantity_update_fragment_update_quantity_button);
        btnUpdateQuantity.getBackground().setColorFilter(-13194385, PorterDuff.Mode.MULTIPLY);
        btnUpdateQuantity.setOnClickListener(v -> onSubmitQuantityChange());

        // Sets the starting value through the same path as user moves, so the label is filled in
        // and the button starts hidden.
        setUpdatedQuantity(originalQuantity);
    }

    private void setUpdatedQuantity(int updatedQuantity) {
        mUpdatedQuantity = updatedQuantity;

        invalidate();
    }

    private void invalidate() {
        tvUpdatedItemLineQuantity.setText(getString(R.string.quantity_update_fragment_updated_order_quantity, mUpdatedQuantity));
        // The button appears only when the choice differs from the original, and INVISIBLE keeps
        // its layout space; with an original of 5, sliding to 3 shows it and sliding back to 5
        // hides it.
        boolean quantityIsUpdated = mUpdatedQuantity != mOrderedItem.getQuantity();
        btnUpdateQuantity.setVisibility((quantityIsUpdated) ? View.VISIBLE : View.INVISIBLE);
    }

    private void onSubmitQuantityChange() {
        // The quantity is only queued in the notes cache under the item's id; the order and item
        // objects held here are left unchanged.
        driverOrderNotesCache.addUnsavedQuantityUpdate(mOrderedItem.getId(), mUpdatedQuantity);
        onBackPressed();
    }

    @Override
    public boolean hasDriverToolbar() {
        return true;
    }
}
