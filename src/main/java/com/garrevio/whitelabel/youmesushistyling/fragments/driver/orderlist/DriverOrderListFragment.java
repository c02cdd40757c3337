/*
 * Builds the driver's order list as a sectioned RecyclerView from DriverOrdersCache and controls
 * ending the shift. onViewCreated binds the views and wires pull-to-refresh and the buttons.
 * onResume subscribes to the order and notification caches and calls invalidateOrders, which
 * cleans up the old sections, builds new ones through createSections and adds them to the adapter
 * under index keys. A tap on a pending order opens a dialog whose accept or decline sends a status
 * update and then refreshes the cache; any other tap opens the details screen. Finish shift checks
 * getFinishShiftBlocker, asks for confirmation, then ends the shift and logs out one after the
 * other.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.YmsFragmentDriverOrderListBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.user.EndDriverShiftRestrictions;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.PendingDriverOrderDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.QRScannerFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips.DriverTipsFragment;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The driver's home: today's orders grouped into status sections (per store while live), pull to
 * refresh, and the cash owed, tips, QR claim and finish shift actions. Tapping a pending order
 * offers accept or decline; any other order opens its details.
 */
public class DriverOrderListFragment extends YMSFragmentBase {

    /**
     * Live sections, in display order: status matched by the cache, header and row colour.
     */
    private static final String[] LIVE_STATUSES = {DriverOrder.STATUS_PENDING, DriverOrder.STATUS_ACCEPTED,
            DriverOrder.STATUS_EN_ROUTE, DriverOrder.COLLECTION_CUSTOMER_ARRIVED};
    /**
     * Index-aligned with LIVE_STATUSES and LIVE_COLORS. Each header is joined to the store key, so
     * index 1 with store key "East" gives "ACCEPTED - East".
     */
    private static final String[] LIVE_HEADERS = {"PENDING", "ACCEPTED", "EN ROUTE", "CUSTOMER ARRIVED"};
    /**
     * Only index 0, pending, has its own colour; the other three live statuses share the accepted
     * colour. All four arrays must stay the same length, because createSections indexes each of
     * them with one counter.
     */
    private static final int[] LIVE_COLORS = {R.color.ordersListItemPending, R.color.ordersListItemAccepted,
            R.color.ordersListItemAccepted, R.color.ordersListItemAccepted};
    /**
     * Passed to OrderItemsSection.alterColor to derive a section's header colour from its row
     * colour; live and completed sections use the same factor.
     */
    private static final float HEADER_COLOR_FACTOR = 0.8f;

    /**
     * These fields are filled by DI.getAppComponent().inject(this) in onCreate, so none of them
     * may be read before onCreate runs.
     */
    @Inject ProgressStack progressStack;
    @Inject DriverOrdersCache driverOrdersCache;
    @Inject DriverNotificationCache driverNotificationCache;
    @Inject UserDetailsCache userDetails;
    @Inject UCUserLogout ucUserLogout;
    @Inject UCUpdateDriverOrder updateDriverOrder;
    @Inject UCEndDriverShift ucEndDriverShift;

    /**
     * Copied from the binding in onViewCreated and nulled in onDestroyView, so these references
     * are valid only between those two calls.
     */
    LinearLayoutCompat llOrdersLayout;
    RecyclerView rvOrders;
    AppCompatButton btnCash;
    AppCompatButton btnFinishShift;
    AppCompatButton btnDriverTips;
    FrameLayout progressBarContent;
    LinearLayoutCompat root;
    SwipeRefreshLayout srlRefresh;
    ImageView ivQrScanner;

    /**
     * Inflated in onCreateView and released in onDestroyView, so the fragment does not keep a
     * destroyed view tree alive.
     */
    private YmsFragmentDriverOrderListBinding binding;
    /**
     * Null whenever no view exists; invalidateOrders checks this to skip cache events that arrive
     * without a view.
     */
    private SectionedRecyclerViewAdapter adapter;
    /**
     * The sections now in the adapter, kept so that cleanupSections can call cleanup on each one
     * before it is replaced. The list starts empty, so the first cleanup does nothing.
     */
    private List<OrderItemsSection> sections = new ArrayList<>();

    /**
     * The tab index goes into the arguments through createBaseArgs, not into a constructor,
     * because Android recreates fragments through their no-argument constructor.
     */
    public static DriverOrderListFragment getInstance(int tabIndex) {
        DriverOrderListFragment fragment = new DriverOrderListFragment();
        fragment.setArguments(createBaseArgs(tabIndex));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before any view callback, which is the first
        // point where the @Inject fields are read.
        DI.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = YmsFragmentDriverOrderListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llOrdersLayout = binding.llOrdersLayout;
        rvOrders = binding.rvOrders;
        btnCash = binding.btnCash;
        btnFinishShift = binding.btnFinishShift;
        btnDriverTips = binding.btnDriverTips;
        progressBarContent = binding.progressBarContent;
        root = binding.root;
        srlRefresh = binding.srlRefresh;
        ivQrScanner = binding.ymsDriverToolbar.ivQrScanner;

        // Each view gets a new adapter. invalidateOrders fills it, and onDestroyView drops it.
        adapter = new SectionedRecyclerViewAdapter();
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrders.setAdapter(adapter);

        // A pull only asks the cache to refresh. The spinner stops when the subscription in
        // onResume receives ORDERS_FETCHING_END.
        srlRefresh.setOnRefreshListener(() -> driverOrdersCache.requestOrdersRefresh());
        btnCash.setOnClickListener(v -> performUiEvent(DriverCashOwedFragment.class));
        btnDriverTips.setOnClickListener(v -> performUiEvent(DriverTipsFragment.class));
        btnFinishShift.setOnClickListener(v -> onFinishShift());
        ivQrScanner.setOnClickListener(v -> performUiEvent(QRScannerFragment.class));
    }

    @Override
    public boolean hasDriverToolbar() {
        // Returning true selects the driver toolbar, whose QR scanner icon is wired in
        // onViewCreated.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds subscriptions to the base class's compositeSubscription. The start and
        // end of a fetch show and hide the progress overlay, only UPDATE_ORDER_LIST_DATA rebuilds
        // the list, and any other update type is ignored.
        compositeSubscription.add(driverOrdersCache.obsOnMain().subscribe(updateType -> {
            if (updateType == DriverOrdersCache.ORDERS_FETCHING_START) {
                progressBarContent.setVisibility(View.VISIBLE);
            } else if (updateType == DriverOrdersCache.ORDERS_FETCHING_END) {
                progressBarContent.setVisibility(View.GONE);
                // The pull-to-refresh spinner stops here as well, because the refresh listener
                // only starts the fetch.
                srlRefresh.setRefreshing(false);
            } else if (updateType == DriverOrdersCache.UPDATE_ORDER_LIST_DATA) {
                invalidateOrders();
            }
        }, e -> Timber.e(e, "Orders cache error")));
        // Every notification event rebuilds the list, whatever its type.
        compositeSubscription.add(driverNotificationCache.obsOnMain()
                .subscribe(type -> invalidateOrders(), e -> Timber.e(e, "Notification cache error")));
        // Rebuilds once right away, so the list matches the cache even if no event arrives.
        invalidateOrders();
    }

    @Override
    public void onDestroyView() {
        // Runs while adapter is still set, so the sections are cleaned up before the view goes.
        // Any later invalidateOrders returns early because adapter is then null.
        cleanupSections();
        super.onDestroyView();
        // Clearing every view reference lets the old view tree be collected while the fragment
        // instance itself stays alive.
        binding = null;
        llOrdersLayout = null;
        rvOrders = null;
        btnCash = null;
        btnFinishShift = null;
        btnDriverTips = null;
        progressBarContent = null;
        root = null;
        srlRefresh = null;
        ivQrScanner = null;
        adapter = null;
    }

    /**
     * The list is the tab's root, so back is left to the activity.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void invalidateOrders() {
        // Cache events can arrive before onViewCreated or after onDestroyView; in either case
        // nothing is rebuilt.
        if (adapter == null) return;
        // The old sections are cleaned up and removed first, so every rebuild starts from an empty
        // adapter.
        cleanupSections();
        adapter.removeAllSections();
        // A new listener is built on each rebuild around the current adapter, and it sends each
        // row tap to onOrderClicked.
        sections = createSections(requireContext(), new SectionItemOnClickListener(adapter) {
            @Override
            protected void onDriverOrderClicked(DriverOrder driverOrder) {
                onOrderClicked(driverOrder);
            }
        });
        for (int i = 0; i < sections.size(); i++) {
            // Section keys are the positions as strings ("0", "1", ...). They are unique within
            // one rebuild because the adapter was emptied first.
            adapter.addSection(String.valueOf(i), sections.get(i));
        }
        // A full refresh is needed because the whole set of sections was replaced.
        adapter.notifyDataSetChanged();
    }

    private void cleanupSections() {
        for (OrderItemsSection section : sections) {
            section.cleanup();
        }
        // The list is replaced rather than cleared, so the list that createSections returned is
        // never changed in place.
        sections = new ArrayList<>();
    }

    /**
     * One section per live status and store (stores by name, pending rows pulsing, zone headers
     * when any order has a zone), then one section of finished orders. Empty sections are left out.
     */
    List<OrderItemsSection> createSections(Context context, SectionItemOnClickListener listener) {
        List<OrderItemsSection> result = new ArrayList<>();
        // Read once, so every live section agrees on zone headers; the completed section never
        // shows them.
        boolean zoneHeaders = driverOrdersCache.hasZonesForOrders();

        for (int i = 0; i < LIVE_STATUSES.length; i++) {
            int itemColor = ContextCompat.getColor(context, LIVE_COLORS[i]);
            // Only the pending sections pulse.
            boolean pulsing = DriverOrder.STATUS_PENDING.equals(LIVE_STATUSES[i]);
            // Copying into a TreeMap sorts stores by their key, so with store keys "North" and
            // "East" the East section comes first within a status.
            Map<String, List<DriverOrder>> byStore =
                    new TreeMap<>(driverOrdersCache.getPendingOrdersDividedBySections(LIVE_STATUSES[i]));
            for (Map.Entry<String, List<DriverOrder>> store : byStore.entrySet()) {
                // A store with no orders produces no section.
                if (store.getValue().isEmpty()) continue;
                OrderItemsSection section = new OrderItemsSection(LIVE_STATUSES[i],
                        LIVE_HEADERS[i] + " - " + store.getKey(),
                        OrderItemsSection.alterColor(itemColor, HEADER_COLOR_FACTOR), itemColor,
                        pulsing, zoneHeaders, listener);
                section.setDriverOrders(store.getValue());
                result.add(section);
            }
        }

        // Finished orders form a single section with no store split and no pulse. It is added
        // last, so it comes after every live section.
        List<DriverOrder> processed = driverOrdersCache.getProcessedSectionOrders();
        if (!processed.isEmpty()) {
            int itemColor = ContextCompat.getColor(context, R.color.ordersListItemProcessed);
            OrderItemsSection section = new OrderItemsSection(DriverOrder.STATUS_PROCESSED, "COMPLETED",
                    OrderItemsSection.alterColor(itemColor, HEADER_COLOR_FACTOR), itemColor, false, false, listener);
            section.setDriverOrders(processed);
            result.add(section);
        }
        return result;
    }

    private void onOrderClicked(DriverOrder order) {
        // Only pending orders open the accept or decline dialog. Every other status goes straight
        // to the details screen, keyed by tab and order id.
        if (DriverOrder.STATUS_PENDING.equals(order.status)) {
            PendingDriverOrderDialog.getInstance(order, new PendingDriverOrderDialog.PendingOrderDialogCallbacks() {
                @Override
                public void onAcceptOrder(DriverOrder pOrder) {
                    // Uses the order the dialog hands back, not the one captured from
                    // onOrderClicked.
                    sendOrderStatus(pOrder, UCUpdateDriverOrder.STATUS_ACCEPTED);
                }

                @Override
                public void onDeclineOrder(DriverOrder pOrder) {
                    sendOrderStatus(pOrder, UCUpdateDriverOrder.STATUS_DECLINED);
                }
            }).show(getYMSActivityBase().getSupportFragmentManager(), "PendingDriverOrderDialog");
        } else {
            performUiEvent(DriverOrderDetailsFragment.class,
                    DriverOrderDetailsFragment.prepareBundle(getTabIndex(), order.id));
        }
    }

    private void sendOrderStatus(DriverOrder order, String status) {
        // mDriverOrderUpdatePresenter comes from the base class. When the request completes, the
        // callback asks the cache for fresh orders rather than changing the list here.
        mDriverOrderUpdatePresenter.sendUpdateOrderStatusRequest(order.id, status, null, null, null,
                () -> driverOrdersCache.requestOrdersRefresh());
    }

    /**
     * Null when the shift may end; otherwise why not. Unsent order updates always block, cash owed
     * and live deliveries only when the driver's restrictions say so.
     */
    String getFinishShiftBlocker() {
        // Checked first, so a driver with unsent updates sees this message even when cash is also
        // owed.
        if (driverOrdersCache.hasUnsentOrderUpdates()) {
            return "Some order updates have not reached the server yet. Try again once you are online.";
        }
        EndDriverShiftRestrictions restrictions = userDetails.getEndDriverShiftRestrictions();
        // CASH_OWED_PENDING_DELIVERIES turns on both checks. Any other value, null included, turns
        // on only its own check or none at all.
        boolean cashRestricted = restrictions == EndDriverShiftRestrictions.CASH_OWED
                || restrictions == EndDriverShiftRestrictions.CASH_OWED_PENDING_DELIVERIES;
        boolean deliveriesRestricted = restrictions == EndDriverShiftRestrictions.PENDING_DELIVERIES
                || restrictions == EndDriverShiftRestrictions.CASH_OWED_PENDING_DELIVERIES;
        // Cash owed is checked before live deliveries, so at most one reason is shown.
        if (cashRestricted && driverOrdersCache.doIOweMoney()) {
            return "Hand in the cash you owe before finishing your shift.";
        }
        if (deliveriesRestricted && driverOrdersCache.hasPendingDeliveries()) {
            return "Complete your accepted deliveries before finishing your shift.";
        }
        return null;
    }

    private void onFinishShift() {
        String blocker = getFinishShiftBlocker();
        if (blocker != null) {
            // A blocked shift only shows the reason, and nothing is sent to the server.
            showInfoDialog("Finish shift", blocker, null);
            return;
        }
        // Only the positive button goes on to endShift; a negative answer or a dismissal does
        // nothing.
        showInfoDialogWithTwoButtons("Finish shift", "End your shift and log out?",
                getString(R.string.yes), getString(R.string.no), new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        endShift();
                    }
                });
    }

    /**
     * After the server ends the shift the driver is logged out; DriverActivity then returns to
     * the start screen.
     */
    private void endShift() {
        // Progress entries are keyed, so each entry can be removed from whichever path ends the
        // request.
        progressStack.add("Finishing shift", "endDriverShift");
        // Both the result handler and the trailing callback remove the endDriverShift entry, so
        // the entry clears on whichever path runs.
        ucEndDriverShift.requestAsync(null).subscribe(ended -> {
            progressStack.remove("endDriverShift");
            // Boolean.TRUE.equals treats a null result like false, so only an explicit true leads
            // to logout.
            if (Boolean.TRUE.equals(ended)) {
                // The end-shift entry is already removed at this point, so the two progress
                // messages never show at the same time.
                progressStack.add(R.string.progress_logout, "logout");
                ucUserLogout.requestAsync(null)
                        .subscribe(r -> progressStack.remove("logout"), true, () -> progressStack.remove("logout"));
            } else {
                showInfoDialog("Finish shift", "Your shift could not be finished. Please try again.", null);
            }
        }, true, () -> progressStack.remove("endDriverShift"));
    }
}
