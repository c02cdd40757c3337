/*
 * Lets a driver edit one order's note and set pending refund states on its items, then submit
 * both. onCreate looks up the order by its id argument, and onViewCreated binds the views,
 * restores the last chosen pane, fills in the saved note and builds the item rows. Pending refund
 * states, quantity updates and edited notes live in driverOrderNotesCache. After each change,
 * invalidateRecyclerView rebuilds the rows from that cache and invalidateConfirmButtons decides
 * which bottom button shows. Submitting sends the note text and the pending changes through the
 * update presenter, then moves either back to order details or on through the age proof workflow,
 * which onResume follows page by page.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import static com.garrevio.whitelabel.util.SpannableText.Type.REMOVED_LABEL;
import static com.garrevio.whitelabel.util.SpannableText.Type.STANDARD_LABEL;
import static com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItemEditState.CANNOT_EDIT;
import static com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItemEditState.CAN_EDIT;
import static com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItemEditState.UNSAVED_CHANGE;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.YmsFragmentDriverOrderNotesBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.SpannableText;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofIDTypeFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNote;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItem;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItemEditState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderItemPickerState;
import com.garrevio.whitelabel.youmesushistyling.models.OrderedItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Driver can review the order summary and perform actions.
 */
public class DriverOrderNotesFragment extends YMSFragmentBase implements RVAdapterOrderItemNotes.Controller {
    /**
     * Bundle keys. The order id is read in onCreate to find the order, and the workflow flag
     * decides where a successful submit navigates and is passed on to the quantity update screen.
     */
    public static final String TAG_ORDER_ID = "orderID";
    public static final String TAG_AGE_PROOF_WORKFLOW = "ageProofWorkflow";

    /**
     * Store of pending per-item refund states, quantity updates, edited notes and the last chosen
     * pane; row building and button visibility are both computed from it.
     */
    @Inject
    DriverOrderNotesCache driverOrderNotesCache;

    @Inject
    ProgressStack progressStack;

    @Inject
    DriverAppSettingsCache driverAppSettingsCache;

    /**
     * Its canRefundItems flag decides whether tapping a row can open the refund options at all.
     */
    @Inject
    UserDetailsCache userDetails;

    /**
     * Supplies the workflow's order id, the ID selection and the collected date of birth, ID types
     * and signature, plus an observable of workflow pages handled in onResume.
     */
    @Inject
    AgeProofCache ageProofCache;

    @Inject
    UCUpdateDriverOrder updateDriverOrder;

    @Inject
    DriverOrdersCache driverOrdersCache;

    Toolbar toolbar;

    /**
     * Always builds arguments with the age proof flag false, so a successful submit returns to the
     * order details screen.
     */
    public static DriverOrderNotesFragment getInstance(int baseFragIndex, int orderId) {
        DriverOrderNotesFragment driverOrderNotesFragment = new DriverOrderNotesFragment();
        driverOrderNotesFragment.setArguments(prepareBundle(baseFragIndex, orderId, false));

        return driverOrderNotesFragment;
    }

    /**
     * Same as the three-argument form with the age proof flag false.
     */
    public static Bundle prepareBundle(int baseFragIndex, int orderId) {
        return prepareBundle(baseFragIndex, orderId, false);
    }

    /**
     * Starts from the base arguments for the given fragment index and adds the order id and the
     * workflow flag.
     */
    public static Bundle prepareBundle(int baseFragIndex, int orderId, boolean ageProofWorkflow) {
        Bundle args = createBaseArgs(baseFragIndex);
        args.putInt(TAG_ORDER_ID, orderId);
        args.putBoolean(TAG_AGE_PROOF_WORKFLOW, ageProofWorkflow);

        return args;
    }

    /**
     * Loaded in onCreate and replaced after a submit in the age proof workflow; onViewCreated uses
     * it without a null check, so the order id must resolve in driverOrdersCache.
     */
    private DriverOrder mDriverOrder;
    private boolean ageProofWorkflow;
    /**
     * Snapshot of the order note taken when the view is created; hasOrderNoteChanged compares the
     * edit field against it.
     */
    private DriverNote originalOrderNote;

    private RVAdapterOrderItemNotes rvAdapter;

    /**
     * Which pane is visible: the order note field or the item list. It is stored in the cache so a
     * recreated view opens on the last choice.
     */
    public enum ScreenMode {
        ORDER_NOTE, ORDER_ITEMS
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the argument handling below, which already uses
        // driverOrdersCache.
        DI.getAppComponent().inject(this);

        setHasOptionsMenu(true);

        // Without arguments mDriverOrder stays null, which the view setup cannot handle, so the
        // fragment must be created with prepareBundle arguments.
        if (getArguments() != null) {
            int orderId = getArguments().getInt(TAG_ORDER_ID);
            mDriverOrder = driverOrdersCache.getDriverOrderById(orderId);
            ageProofWorkflow = getArguments().getBoolean(TAG_AGE_PROOF_WORKFLOW, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home or up runs onBackPressed; the method returns true for every item, so it consumes
        // all menu selections.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    private YmsFragmentDriverOrderNotesBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept until onDestroyView so onViewCreated can pull the individual views
        // from it.
        binding = YmsFragmentDriverOrderNotesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    GrayToggleButton btnOrderNote;
    GrayToggleButton btnOrderItems;

    EditText etOrderNotes;

    RecyclerView rvOrderItems;

    Button btnUpdateOrder;

    Button btnSelectAgeRestricted;

    /**
     * Posts the delayed note refresh on the looper of the thread that created the fragment;
     * textSubmitRunnable holds the latest pending refresh so it can be cancelled.
     */
    private Handler handler = new Handler();
    private Runnable textSubmitRunnable;
    View toolbarDivider;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = binding.toolbar.getRoot();
        toolbarDivider = binding.toolbarDivider;
        btnOrderNote = binding.orderNotesSelectorHeader.btnOrderNote;
        btnOrderItems = binding.orderNotesSelectorHeader.btnOrderItems;
        etOrderNotes = binding.etOrderNotes;
        rvOrderItems = binding.rvOrderItems;
        btnUpdateOrder = binding.btnUpdateOrder;
        btnSelectAgeRestricted = binding.btnSelectAgeRestricted;


        // Set the toolbar only if the fragment is top level.
        if (getTabIndex() == 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);

            ActionBar actionBar = getYMSActivityBase().getSupportActionBar();
            String title = "";
            // The title is "#" plus businessOrderId zero-padded to five digits, e.g. 42 becomes
            // "#00042"; an order whose id is not above zero gets an empty title.
            if (mDriverOrder.id > 0)
                title = "#" + String.format("%05d", mDriverOrder.businessOrderId);
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }

        btnOrderNote.setText(R.string.driver_app_notes_selection_main_order_notes_button);
        btnOrderItems.setText(R.string.driver_app_notes_selection_main_order_items_button);
        btnOrderNote.setOnClickListener(view1 -> setOrderNotesMode(ScreenMode.ORDER_NOTE));
        btnOrderItems.setOnClickListener(view1 -> setOrderNotesMode(ScreenMode.ORDER_ITEMS));


        // Restores the pane chosen last time; this also writes the same mode back to the cache.
        setOrderNotesMode(driverOrderNotesCache.getLastScreenMode());


        etOrderNotes.setHint(R.string.driver_app_notes_selection_main_order_notes_placeholder);
        // Debounces typing. Each change cancels the pending runnable, and afterTextChanged posts a
        // new one 700 ms out, so the background and buttons refresh only once typing pauses for
        // 700 ms.
        etOrderNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                handler.removeCallbacks(textSubmitRunnable);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                textSubmitRunnable = () -> {

                    invalidateOrderNotesBackground();
                    invalidateConfirmButtons();
                };
                handler.postDelayed(textSubmitRunnable, 700);
            }
        });

        // Both colors must be loaded before invalidateRecyclerView runs below, because append
        // styles every row with them.
        mColorDefault = ContextCompat.getColor(getContext(), R.color.defaultSummaryLine);
        mColorStrikeThrough = ContextCompat.getColor(getContext(), R.color.strikeThrough);

        btnUpdateOrder.setText(R.string.driver_app_notes_submit_button);
        // Tints the button's background drawable by multiplying it with a fixed color.
        btnUpdateOrder.getBackground().setColorFilter(0xff36ab6f, PorterDuff.Mode.MULTIPLY);
        btnUpdateOrder.setOnClickListener(view1 -> onUpdateOrder());


        btnSelectAgeRestricted.setText(R.string.driver_app_notes_select_age_restricted_button);
        btnSelectAgeRestricted.setOnClickListener(view1 -> selectAllAgeRestrictedItems());

        // Setup recycler view
        setupRecyclerView(rvOrderItems);
        // Must follow setupRecyclerView, which creates rvAdapter, and precede
        // invalidateConfirmButtons, which reads the adapter's rows.
        invalidateRecyclerView();


        // setText also fires the TextWatcher, which schedules one extra deferred refresh 700 ms
        // later.
        originalOrderNote = mDriverOrder.getOrderNote();
        if (originalOrderNote != null && originalOrderNote.note != null)
            etOrderNotes.setText(originalOrderNote.note);

        // Refreshes at once, so the initial background and buttons are right without waiting for
        // the debounce.
        invalidateOrderNotesBackground();
        invalidateConfirmButtons();
    }

    @Override
    public boolean hasDriverToolbar() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending debounced refresh so it cannot run after the view fields below are
        // nulled.
        handler.removeCallbacks(textSubmitRunnable);
        binding = null;
        toolbar = null;
        toolbarDivider = null;
        btnOrderNote = null;
        btnOrderItems = null;
        etOrderNotes = null;
        rvOrderItems = null;
        btnUpdateOrder = null;
        btnSelectAgeRestricted = null;
    }

    /**
     * Unsaved color when the note text differs from the saved note, editable color otherwise.
     */
    public void invalidateOrderNotesBackground() {
        if (hasOrderNoteChanged()) {
            etOrderNotes.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.driver_note_cell_unsaved));
        } else {
            etOrderNotes.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.driver_note_cell_editable));
        }
    }

    /**
     * A missing note is treated as "", so an empty field over no saved note counts as unchanged.
     * Any difference, including whitespace, counts as a change.
     */
    public boolean hasOrderNoteChanged() {
        String originalNote = (originalOrderNote != null && originalOrderNote.note != null) ? originalOrderNote.note : "";

        if (!etOrderNotes.getText().toString().equals(originalNote)) {
            return true;
        }
        return false;
    }

    /**
     * Queues NO_PROOF_OF_AGE for each row that is editable (CAN_EDIT or UNSAVED_CHANGE) and
     * age-restricted; CANNOT_EDIT rows are left alone. It then rebuilds the rows and buttons.
     */
    public void selectAllAgeRestrictedItems() {
        List<DriverOrderNotesItem> orderedItems = rvAdapter.getOrderedItems();

        if (orderedItems == null || orderedItems.isEmpty())
            return;

        for (DriverOrderNotesItem item : orderedItems) {
            if (item.getEditState() == CAN_EDIT || item.getEditState() == UNSAVED_CHANGE) {
                if (item.hasAgeRestriction())
                    driverOrderNotesCache.addUnsavedRefundState(item.getOrderedItem().getId(), DriverNoteRefundState.NO_PROOF_OF_AGE);
            }
        }

        invalidateRecyclerView();
        invalidateConfirmButtons();
    }

    /**
     * Blocks a submit that would refund every item. With 3 available items, 3 pending refund
     * states and no quantities left, it shows the cannot-refund-all dialog; with 2 pending states
     * it proceeds. When the order has 0 available items the guard is skipped. Pending refunds need
     * confirmation, and only the dialog's positive button sends; a note-only change sends at once.
     */
    public void onUpdateOrder() {
        // get number of available items in order
        int totalItemCount = mDriverOrder.getAvailableItemsCount();

        if (totalItemCount != 0 && totalItemCount == driverOrderNotesCache.getNoteRefundStatesSize() && !driverOrderNotesCache.hasAnyItemQuantitiesLeft()) {
            // don't allow refund of all items unless some item quantities are left
            showInfoDialog(R.string.driver_app_order_line_cannot_refund_all_items_title, R.string.driver_app_order_line_cannot_refund_all_items_message);
        } else {

            if (driverOrderNotesCache.getNoteRefundStatesSize() > 0) {
                DialogHelper.showInfoDialogWithTwoButtons(getContext(),
                        getString(R.string.driver_app_notes_refund_title),
                        getString(R.string.driver_app_notes_refund_message),
                        getString(R.string.driver_app_notes_refund_button),
                        getString(R.string.cancel),
                        new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                super.onPositive(dialog);
                                sendUpdateRefundStatesRequest();
                            }
                        });
            } else {
                sendUpdateRefundStatesRequest();
            }
        }
    }

    /**
     * Picks one of three button layouts. A changed note or any pending refund shows Update and
     * hides the age button. Otherwise, if some editable row is age-restricted, only the select
     * age-restricted button shows. If neither holds, Update is invisible and the age button is
     * gone.
     */
    public void invalidateConfirmButtons() {
        boolean isAgeRestrictedItemEnabled = false;

        List<DriverOrderNotesItem> orderedItems = rvAdapter.getOrderedItems();

        if (orderedItems != null && !orderedItems.isEmpty()) {
            for (DriverOrderNotesItem item : orderedItems) {
                if (item.getEditState() == CAN_EDIT || item.getEditState() == UNSAVED_CHANGE) {
                    if (item.hasAgeRestriction()) {
                        isAgeRestrictedItemEnabled = true;
                        break;
                    }
                }
            }
        }

        if (hasOrderNoteChanged() || driverOrderNotesCache.getNoteRefundStatesSize() > 0) {
            btnUpdateOrder.setVisibility(View.VISIBLE);
            btnSelectAgeRestricted.setVisibility(View.GONE);
        } else {
            if (isAgeRestrictedItemEnabled) {
                btnUpdateOrder.setVisibility(View.GONE);
                btnSelectAgeRestricted.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's space in the layout
                btnUpdateOrder.setVisibility(View.INVISIBLE);
                btnSelectAgeRestricted.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Passes this fragment as the adapter's controller, so row taps come back to onItemClicked.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Add decoration for dividers between list items
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvAdapter = new RVAdapterOrderItemNotes(getContext(), this);
        recyclerView.setAdapter(rvAdapter);
    }

    /**
     * Rebuilds every row from the order. Items the order reports as substituted are skipped, and
     * each remaining item is paired with the item its substitutes line id points to;
     * createDisplayRow treats a null there as no substitution.
     */
    private void invalidateRecyclerView() {
        List<DriverOrderNotesItem> displayRows = new ArrayList<>();

        List<OrderedItem> orderedItems = mDriverOrder.getOrderedItems();
        for (int i = 0; i < orderedItems.size(); i++) {
            OrderedItem orderedItem = orderedItems.get(i);
            if (mDriverOrder.isSubstituted(orderedItem)) {
                // skip any items that have been substituted
                continue;
            }
            DriverOrder order = mDriverOrder;
            OrderedItem substitutedItem = mDriverOrder.getSubstitutedItem(orderedItem.getSubstitutesLineId());
            DriverNote note = orderedItem.getDriverNote();

            displayRows.add(createDisplayRow(order, orderedItem, substitutedItem, note));
        }

        rvAdapter.update(displayRows);
    }

    private void setOrderNotesMode(ScreenMode screenMode) {
        // The mode is stored first so it persists even if the view is recreated before another
        // choice.
        driverOrderNotesCache.setLastScreenMode(screenMode);

        if (screenMode == ScreenMode.ORDER_NOTE) {
            btnOrderNote.setState(true, false);
            btnOrderItems.setState(false, false);
            etOrderNotes.setVisibility(View.VISIBLE);
            rvOrderItems.setVisibility(View.GONE);
        } else {
            btnOrderNote.setState(false, false);
            btnOrderItems.setState(true, false);
            etOrderNotes.setVisibility(View.GONE);
            rvOrderItems.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks in order: refund privilege, then whether the order is "processed", then the row's
     * edit state. Only editable rows open RefundOptionsDialog, preloaded with any pending state
     * for that item, and the choice comes back through onRefundStateSelected.
     */
    @Override
    public void onItemClicked(DriverOrderNotesItem orderNotesItem) {
        if (userDetails.canRefundItems) {
            if (mDriverOrder.status.equals("processed")) {
                showInfoDialog(R.string.driver_app_order_line_cannot_refund_processed_order_title, R.string.driver_app_order_line_cannot_refund_processed_order_message);
            } else {
                if (orderNotesItem.getEditState() == CAN_EDIT || orderNotesItem.getEditState() == UNSAVED_CHANGE) {
                    RefundOptionsDialog dialog = RefundOptionsDialog.getInstance(
                            orderNotesItem,
                            driverOrderNotesCache.getUnsavedRefundState(orderNotesItem.getOrderedItem().getId()),
                            this::onRefundStateSelected);
                    dialog.show(getYMSActivityBase().getSupportFragmentManager(), "RefundOptionsDialog");
                } else {
                    showInfoDialog(getString(R.string.driver_app_order_line_update_not_possible_title),
                            getString(R.string.driver_app_order_line_update_not_possible_message, orderNotesItem.getName().toString()), null);
                }
            }
        } else {
            showInfoDialog(R.string.driver_app_order_line_no_refund_privileges_title, R.string.driver_app_order_line_no_refund_privileges_message);
        }
    }

    /**
     * A null state changes nothing. CLEAR_REFUND_REQUEST deletes the item's pending state, and any
     * other state is stored as pending.
     */
    public void onRefundStateSelected(DriverNoteRefundState refundState, DriverOrderNotesItem orderNotesItem) {
        if (refundState != null) {
            int itemId = orderNotesItem.getOrderedItem().getId();

            if (refundState == DriverNoteRefundState.CLEAR_REFUND_REQUEST) {
                driverOrderNotesCache.deleteNoteRefundState(itemId);
            } else {
                driverOrderNotesCache.addUnsavedRefundState(itemId, refundState);
            }

            // NO_PROOF_OF_AGE also drops any quantity update, so the whole quantity is refunded.
            if (refundState == DriverNoteRefundState.NO_PROOF_OF_AGE) {
                // if age proof is invalid, full refund must be applied.
                driverOrderNotesCache.deleteQuantityUpdate(itemId);
            }

            // Refreshes in place when no quantity choice is needed: a clear, no proof of age, a
            // line of quantity 1 or less, or a substitute. For example, a refund on a quantity 3
            // line opens QuantityUpdateFragment, while the same refund on a quantity 1 line only
            // refreshes the list.
            if (refundState == DriverNoteRefundState.CLEAR_REFUND_REQUEST || refundState == DriverNoteRefundState.NO_PROOF_OF_AGE || orderNotesItem.getOrderedItem().getQuantity() <= 1 || orderNotesItem.getOrderedItem().isSubstitute()) {
                // refund has been changed so that quantity update will be unavailable, or quantity is at most one.  Can be handled without needing to use quantity update screen
                invalidateRecyclerView();
                invalidateConfirmButtons();
            } else {

                performUiEvent(QuantityUpdateFragment.class, QuantityUpdateFragment.prepareBundle(getTabIndex(), orderNotesItem.getDriverOrder().id, orderNotesItem.getOrderedItem().getId(), ageProofWorkflow));
            }
        }
    }

    /**
     * Builds one row with name, quantity, price and driver columns. An AVAILABLE item is
     * UNSAVED_CHANGE if the cache has an edited note or pending refund state for its id, otherwise
     * CAN_EDIT. REFUNDED, RETURNED and any other picker state are CANNOT_EDIT, with the name,
     * quantity and price shown struck through.
     */
    public DriverOrderNotesItem createDisplayRow(DriverOrder driverOrder, OrderedItem nonSubstitutedItem, OrderedItem substitutedItem, DriverNote driverNote) {
        List<SpannableText> spannableTxtList = new ArrayList<>();
        // A substituted item with a refund and the same name is shown as a quantity change with
        // its original quantity. A different name is shown as a substitute with its refund amount,
        // and with no refund only the substitute's name is shown.
        if (substitutedItem != null) {
            if (substitutedItem.getRefundAmount() > 0) {
                if (substitutedItem.getName().equals(nonSubstitutedItem.getName())) {
                    // no proper substitution - quantity has changed
                    spannableTxtList.add(new SpannableText("[ORIGINAL QTY: " + substitutedItem.getQuantity() + ", REFUNDED: " + PriceFormatter.format(substitutedItem.getRefundAmount()) + "]", STANDARD_LABEL));
                } else {
                    spannableTxtList.add(new SpannableText("[SUBSTITUTES: " + substitutedItem.getName() + ", REFUNDED: " + PriceFormatter.format(substitutedItem.getRefundAmount()) + "]", STANDARD_LABEL));
                }
            } else {
                spannableTxtList.add(new SpannableText("[SUBSTITUTES: " + substitutedItem.getName() + "]", STANDARD_LABEL));
            }
        }

        SpannableText.Type typeNameField, typeOtherFields;
        DriverOrderNotesItemEditState state;

        if (nonSubstitutedItem.getPickerState() == OrderItemPickerState.AVAILABLE) {
            typeNameField = STANDARD_LABEL;
            typeOtherFields = STANDARD_LABEL;


            // set edit state based on whether there are unsaved changes.
            DriverNote orderedItemNote = driverOrderNotesCache.getEditedNote(nonSubstitutedItem.getId());
            DriverNoteRefundState driverNoteRefundState = driverOrderNotesCache.getUnsavedRefundState(nonSubstitutedItem.getId());
            if (orderedItemNote != null || driverNoteRefundState != null) {
                state = UNSAVED_CHANGE;
            } else {
                state = CAN_EDIT;
            }

        } else if (nonSubstitutedItem.getPickerState() == OrderItemPickerState.REFUNDED) {
            state = CANNOT_EDIT;
            typeNameField = SpannableText.Type.REMOVED_LABEL;
            typeOtherFields = SpannableText.Type.REMOVED_LABEL;
            // The driver column's lines are joined with "\n" only when something precedes them, so
            // the column never starts with a blank line.
            if (!spannableTxtList.isEmpty()) {
                spannableTxtList.add(new SpannableText("\n", STANDARD_LABEL));
            }
            if (nonSubstitutedItem.getRefundAmount() > 0) {
                spannableTxtList.add(new SpannableText("[REFUNDED: " + PriceFormatter.format(nonSubstitutedItem.getRefundAmount()) + "]", STANDARD_LABEL));
            } else {
                spannableTxtList.add(new SpannableText("[REMOVED]", STANDARD_LABEL));
            }
        } else if (nonSubstitutedItem.getPickerState() == OrderItemPickerState.RETURNED) {
            state = CANNOT_EDIT;
            typeNameField = SpannableText.Type.REMOVED_LABEL;
            typeOtherFields = SpannableText.Type.REMOVED_LABEL;
            if (!spannableTxtList.isEmpty()) {
                spannableTxtList.add(new SpannableText("\n", STANDARD_LABEL));
            }
            if (nonSubstitutedItem.getRefundAmount() > 0) {
                spannableTxtList.add(new SpannableText("[RETURNED: " + PriceFormatter.format(nonSubstitutedItem.getRefundAmount()) + "]", STANDARD_LABEL));
            } else {
                spannableTxtList.add(new SpannableText("[RETURNED]", STANDARD_LABEL));
            }
        } else {
            state = CANNOT_EDIT;
            typeNameField = SpannableText.Type.REMOVED_LABEL;
            typeOtherFields = SpannableText.Type.REMOVED_LABEL;
        }

        String name = nonSubstitutedItem.getName();
        String quantity = getString(R.string.qty, nonSubstitutedItem.getQuantity());
        // Line total is price paid times quantity, e.g. 250 with quantity 3 gives 750 before
        // formatting.
        String pricePaid = PriceFormatter.format(nonSubstitutedItem.getPricePaid() * nonSubstitutedItem.getQuantity());


        // Saved state from the server side of the order: the driver's text note and any saved
        // refund state, each on its own line.
        if (driverNote != null) {
            if (driverNote.note != null && !driverNote.note.isEmpty()) {
                if (!spannableTxtList.isEmpty()) {
                    spannableTxtList.add(new SpannableText("\n", STANDARD_LABEL));
                }
                spannableTxtList.add(new SpannableText("DRIVER: ", STANDARD_LABEL));
                spannableTxtList.add(new SpannableText(driverNote.note, STANDARD_LABEL));
            }

            DriverNoteRefundState refundState = driverNote.getRefundState();
            if (refundState != null) {
                if (!spannableTxtList.isEmpty()) {
                    spannableTxtList.add(new SpannableText("\n", STANDARD_LABEL));
                }
                spannableTxtList.add(new SpannableText("DRIVER REFUND: ", STANDARD_LABEL));
                spannableTxtList.add(new SpannableText(refundState.getLabel(getResources()), STANDARD_LABEL));
            }
        }

        // The pending line shows the unsaved state and how many units it refunds: quantity minus
        // the accepted quantity from the quantity update. For example, quantity 5 with 2 accepted
        // shows " x3", and with no quantity update it shows " x5".
        DriverNoteRefundState driverNoteRefundState = driverOrderNotesCache.getUnsavedRefundState(nonSubstitutedItem.getId());


        if (driverNoteRefundState != null) {
            if (!spannableTxtList.isEmpty()) {
                spannableTxtList.add(new SpannableText("\n", STANDARD_LABEL));
            }
            Integer unsavedQuantityUpdate = driverOrderNotesCache.getUnsavedQuantityUpdate(nonSubstitutedItem.getId());
            int qtyAccepting = unsavedQuantityUpdate != null ? unsavedQuantityUpdate.intValue() : 0;
            spannableTxtList.add(new SpannableText("PENDING REFUND: ", STANDARD_LABEL));
            spannableTxtList.add(new SpannableText(driverNoteRefundState.getLabel(getResources()), STANDARD_LABEL));
            spannableTxtList.add(new SpannableText(" x" + (nonSubstitutedItem.getQuantity() - qtyAccepting), STANDARD_LABEL));
        }

        SpannableStringBuilder nameColumn = new SpannableStringBuilder();
        append(nameColumn, new SpannableText(name, typeNameField), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder quantityColumn = new SpannableStringBuilder();
        append(quantityColumn, new SpannableText(quantity, typeOtherFields), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder pricePaidColumn = new SpannableStringBuilder();
        append(pricePaidColumn, new SpannableText(pricePaid, typeOtherFields), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableStringBuilder driverColumn = new SpannableStringBuilder();

        if (!spannableTxtList.isEmpty()) {
            for (SpannableText spannableText : spannableTxtList) {
                append(driverColumn, spannableText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Besides the columns and edit state, the row carries the item's age-check flag and
        // whether it is a substitute, which the button and click logic read.
        return new DriverOrderNotesItem(driverOrder, nonSubstitutedItem, nameColumn, quantityColumn, pricePaidColumn, driverColumn, state, nonSubstitutedItem.needToCheckAgeRequirement(), nonSubstitutedItem.isSubstitute());
    }

    /**
     * Set in onViewCreated before any row is built; append uses them for standard and removed
     * text.
     */
    private int mColorDefault;
    private int mColorStrikeThrough;

    /**
     * Appends the label and styles only the newly appended range. REMOVED_LABEL gets the strike
     * color and a strikethrough, STANDARD_LABEL gets the default color, and a null label appends
     * nothing. Any exception is caught and the builder is returned as it stands.
     */
    private SpannableStringBuilder append(SpannableStringBuilder builder, SpannableText spannableText, int span) {
        try {
            if (spannableText.getLabel() != null) {
                int start = builder.length();
                builder.append(spannableText.getLabel());

                if (spannableText.getType() == REMOVED_LABEL) {
                    builder.setSpan(new ForegroundColorSpan(mColorStrikeThrough), start, builder.length(), span);
                    builder.setSpan(new StrikethroughSpan(), start, builder.length(), span);
                } else if (spannableText.getType() == STANDARD_LABEL) {
                    builder.setSpan(new ForegroundColorSpan(mColorDefault), start, builder.length(), span);
                }
            }
        } catch (Exception ex) {
        }
        return builder;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribes on every resume through compositeSubscription. WORKFLOW_COMPLETE finishes the
        // order, and any other page is handed to the cache to open the next workflow screen.
        compositeSubscription.add(ageProofCache.obsOnMain().subscribe(page -> {
            if (page == AgeProofCache.WORKFLOW_COMPLETE) {
                onWorkflowCompleted();
            } else {
                ageProofCache.proceedToNextFrag(this, page);
            }
        }));
    }


    /**
     * Sends the order id, the current note text and all pending refund states and quantity
     * updates. On success in the age proof workflow, it reloads the order by the workflow's id. It
     * goes on to cash collection when a valid ID was selected or the order has no age restriction,
     * and otherwise returns to ID type selection. Outside the workflow it returns to order
     * details.
     */
    private void sendUpdateRefundStatesRequest() {
        mDriverOrderUpdatePresenter.sendUpdateRefundStatesRequest(mDriverOrder.id, etOrderNotes.getText().toString(), driverOrderNotesCache.getUnsavedRefundStates(), driverOrderNotesCache.getUnsavedQuantityUpdates(), () -> {

            if (ageProofWorkflow) {
                mDriverOrder = driverOrdersCache.getDriverOrderById(ageProofCache.getDriverOrderId());

                if (ageProofCache.isValidIdSelected() || !mDriverOrder.hasAgeRestriction()) {
                    ageProofCache.tryShowingCashCollectedFrag();
                } else {
                    performUiEventToHistoryFrag(AgeProofIDTypeFrag.class);
                }
            } else {
                // return to the order details screen
                performUiEventToHistoryFrag(DriverOrderDetailsFragment.class);
            }
        });
    }

    /**
     * Sets the workflow's order to "processed" along with the collected ID types, date of birth
     * and signature, then returns to the order list. After that, onItemClicked refuses refunds for
     * this order.
     */
    private void onWorkflowCompleted() {
        // After the age proof workflow, the order status is updated.
        mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(ageProofCache.getDriverOrderId(), "processed",
                ageProofCache.getDobIDTypesCollected(),
                ageProofCache.getDateOfBirthCollected(),
                ageProofCache.getSignatureSvgCollected(),
                () -> performUiEventToHistoryFrag(DriverOrderListFragment.class));
    }


}
