/*
 * Shows the screen where a driver reports that an order could not be delivered or collected, and
 * sends that report. onCreate injects the cache and looks up the order whose id getInstance stored
 * in the arguments, so the order is set before onViewCreated reads it to build the toolbar title
 * and pick the reason list. Choosing a reason in the spinner changes the note field's hint.
 * Pressing the button checks for a required note, asks for confirmation, and only then sends the
 * status update through the presenter inherited from the base fragment.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.YmsFragmentDriverUnableToDeliverBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUtils.OrderCompletionIssue;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.List;

import javax.inject.Inject;

public class DriverUnableToDeliverFragment extends YMSFragmentBase implements View.OnClickListener {

    /**
     * Argument key for the order id; prepareBundle writes it and onCreate reads it back.
     */
    public static final String TAG_ORDER_ID = "orderID";

    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private YmsFragmentDriverUnableToDeliverBinding binding;

    /**
     * Set by DI.getAppComponent().inject(this) in onCreate, which runs before the lookup that uses
     * it.
     */
    @Inject
    DriverOrdersCache driverOrdersCache;

    /**
     * Resolved once in onCreate and then shared by onViewCreated, onClick and
     * processUnableToDeliverRequest.
     */
    private DriverOrder mDriverOrder;

    /**
     * These view references are copied from the binding in onViewCreated and cleared in
     * onDestroyView.
     */
    Toolbar toolbar;
    View toolbarDivider;
    AppCompatSpinner spinner;
    EditText etUnableToDeliverExplanation;
    Button btnUnableToDeliver;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onViewCreated arrives here as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returning true marks every menu item as handled, including ids other than home.
        return true;
    }

    /**
     * Builds the fragment with its arguments already attached, so onCreate can find the order id.
     */
    public static DriverUnableToDeliverFragment getInstance(final int pParentTabIndex, final int pOrderID) {
        final DriverUnableToDeliverFragment instance = new DriverUnableToDeliverFragment();
        instance.setArguments(prepareBundle(pParentTabIndex, pOrderID));
        return instance;
    }

    public static Bundle prepareBundle(final int pParentTabIndex, final int pOrderID) {
        // Starts from the base fragment's tab-index arguments and adds the order id, so (0, 42)
        // yields the tab index 0 plus orderID=42.
        final Bundle returnable = createBaseArgs(pParentTabIndex);
        returnable.putInt(TAG_ORDER_ID, pOrderID);
        return returnable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DI.getAppComponent().inject(this);
        // Needed so that onOptionsItemSelected receives the toolbar's home clicks.
        setHasOptionsMenu(true);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            final int orderID = bundle.getInt(TAG_ORDER_ID);
            mDriverOrder = driverOrdersCache.getDriverOrderById(orderID);
        } else {
            mDriverOrder = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = YmsFragmentDriverUnableToDeliverBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar is an included layout, so its binding exposes the Toolbar through getRoot.
        toolbar = binding.toolbar.getRoot();
        toolbarDivider = binding.toolbarDivider;
        spinner = binding.spinner;
        etUnableToDeliverExplanation = binding.etUnableToDeliverExplanation;
        btnUnableToDeliver = binding.btnUnableToDeliver;

        //setup toolbar
        if (getTabIndex() == 0) {
            // Only tab index 0 shows this fragment's own toolbar and makes it the action bar;
            // other tabs hide it.
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);
            ActionBar actionBar = getYMSActivityBase().getSupportActionBar();
            // An id of 42 gives the title "#42", while an id of 0 or less gives an empty title.
            String orderId = mDriverOrder.id > 0 ? "#" + mDriverOrder.id : "";
            actionBar.setTitle(orderId);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        } else {
            // GONE removes the toolbar and divider from the layout so they take up no space.
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }

        //initialize spinner lists
        final List<OrderCompletionIssue> listValues = mDriverOrder.isCollection() ? DriverUtils.unableToCollectEntries : DriverUtils.unableToDeliverEntries;
        // Collection orders get unableToCollectEntries and all others get unableToDeliverEntries;
        // each row shows an entry's value through its toString.
        final ArrayAdapter dataAdapter = new ArrayAdapter<OrderCompletionIssue>(getContext(), R.layout.yms_driver_spinner_item, listValues);
        dataAdapter.setDropDownViewResource(R.layout.yms_driver_spinner_dropdown_item);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Reads the entry from the spinner itself, so the position and id arguments are
                // not needed.
                final OrderCompletionIssue unableToDeliverEntry = (OrderCompletionIssue) spinner.getSelectedItem();
                if (unableToDeliverEntry != null) {
                    // The hint tells the driver what to write for this reason and comes from the
                    // entry's noteTextResID.
                    etUnableToDeliverExplanation.setHint(getString(unableToDeliverEntry.noteTextResID));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        spinner.setAdapter(dataAdapter);

        // Tints the button's background drawable by multiplying it with a fixed color.
        btnUnableToDeliver.getBackground().setColorFilter(0xFFDE596C, PorterDuff.Mode.MULTIPLY);
        // The fragment handles the click itself and checks the view id in onClick.
        btnUnableToDeliver.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding and views lets the destroyed view hierarchy be freed while the
        // fragment itself lives on.
        binding = null;
        toolbar = null;
        toolbarDivider = null;
        spinner = null;
        etUnableToDeliverExplanation = null;
        btnUnableToDeliver = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnUnableToDeliver) {
                final OrderCompletionIssue entry = (OrderCompletionIssue) spinner.getSelectedItem();
                // Nothing happens when the spinner has no selection.
                if (entry != null) {
                    // The note is captured here, so the confirmation callback sends the text as it
                    // was when the button was pressed.
                    final String noteAttached = etUnableToDeliverExplanation.getText().toString();
                    // For example, locationUnreachable requires a note, so empty text is flagged,
                    // while customerNotAtLocation does not; text of only spaces is not empty and
                    // passes.
                    final boolean noteRequiredButEmpty = entry.noteRequired && noteAttached.isEmpty();
                    final boolean displayNoteError = entry.noteRequired && noteRequiredButEmpty;
                    if (displayNoteError) {
                        // Only the error dialog is shown, and nothing is sent.
                        showDialog(getString(R.string.driver_notes_required_error_header)
                                , getString(R.string.driver_notes_required_error_content), null);
                    } else {
                        // The header, body and confirm button text change with the order type, and
                        // the second button uses the shared cancel text.
                        showInfoDialogWithTwoButtons(mDriverOrder.isCollection() ? R.string.driver_collection_undelivered_confirmation_header : R.string.driver_delivery_undelivered_confirmation_header
                                , mDriverOrder.isCollection() ? R.string.driver_collection_undelivered_confirmation_content : R.string.driver_delivery_undelivered_confirmation_content
                                , mDriverOrder.isCollection() ? R.string.driver_collection_undelivered_confirmation_button : R.string.driver_delivery_undelivered_confirmation_button
                                , R.string.cancel, new MaterialDialog.ButtonCallback() {
                                    @Override
                                    public void onPositive(MaterialDialog dialog) {
                                        super.onPositive(dialog);
                                        // Only the positive button sends the request.
                                        processUnableToDeliverRequest(entry, noteAttached);
                                    }

                                    @Override
                                    public void onNegative(MaterialDialog dialog) {
                                        // Cancelling only closes the dialog and leaves the order
                                        // unchanged.
                                        super.onNegative(dialog);
                                    }
                                });
                    }
                }
        }
    }

    private void processUnableToDeliverRequest(OrderCompletionIssue entry, String noteAttached) {
        // Both delivery and collection orders send the status "unableToDeliver" with the reason's
        // key and the note; the lambda given to the presenter targets DriverOrderListFragment with
        // performUiEventToHistoryFrag.
        mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(mDriverOrder.id, "unableToDeliver", entry.key, noteAttached,
                () -> performUiEventToHistoryFrag(DriverOrderListFragment.class));
    }

    @Override
    public boolean hasDriverToolbar() {
        // Tells the base fragment that this screen uses the driver toolbar.
        return true;
    }
}
