/*
 * Screen listing the cash a driver owes, built on the shared orders cache that is injected at
 * creation. Once the view exists, the list is given a new adapter and filled from the cache. While
 * the fragment is resumed, it follows cache events on the main thread: list-data events refresh
 * the list, and fetch start and end events drive the pull-to-refresh spinner. Pulling to refresh
 * asks the cache to fetch orders again, so the new results arrive through that same subscription
 * rather than directly. The tab index passed at creation decides whether the fragment shows its
 * own toolbar.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrevio.whitelabel.databinding.YmsFragmentDriverCashOwedBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.models.CashOwedItem;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import javax.inject.Inject;

public class DriverCashOwedFragment extends YMSFragmentBase implements CashOwedClickController {
    @Inject DriverOrdersCache driverOrdersCache;
    Toolbar toolbar;
    View toolbarDivider;
    RecyclerView rvCashOwedList;
    SwipeRefreshLayout srlRefresh;
    CashOwedListAdapter listAdapter;
    private YmsFragmentDriverCashOwedBinding binding;
    public DriverCashOwedFragment() {
        // Required empty public constructor
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every menu item, so all selections count as handled here; only the home
        // arrow leads back.
        return true;
    }

    public static DriverCashOwedFragment getInstance(int tabIndex) {
        DriverCashOwedFragment f = new DriverCashOwedFragment();
        f.setArguments(prepareBundle(tabIndex));

        return f;
    }

    public static Bundle prepareBundle(int tabIndex) {
        // The arguments hold only the base fragment's tab index.
        return createBaseArgs(tabIndex);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated and onResume, because both use the
        // cache.
        DI.getAppComponent().inject(this);
        // Without this, onOptionsItemSelected would not receive the home arrow.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = YmsFragmentDriverCashOwedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = binding.toolbar.getRoot();
        toolbarDivider = binding.toolbarDivider;
        rvCashOwedList = binding.rvCashOwedList;
        srlRefresh = binding.srlRefresh;


        // Tab index 0 installs this fragment's toolbar as the activity's action bar, with an up
        // arrow. Any other index hides the toolbar and its divider.
        if (getTabIndex() == 0) {
            toolbar.setVisibility(View.VISIBLE);
            toolbarDivider.setVisibility(View.VISIBLE);
            getYMSActivityBase().setSupportActionBar(toolbar);
            ActionBar actionBar = getYMSActivityBase().getSupportActionBar();
            actionBar.setTitle("Cash To Return");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        } else {
            toolbar.setVisibility(View.GONE);
            toolbarDivider.setVisibility(View.GONE);
        }

        setupRecyclerView(rvCashOwedList);
        // Must come after setupRecyclerView, which creates listAdapter; before that call the field
        // is null.
        listAdapter.update();

        srlRefresh.setOnRefreshListener(() -> {
            // The spinner stops when the ORDERS_FETCHING_END event reaches the subscription in
            // onResume, not here.
            driverOrdersCache.requestOrdersRefresh();
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the views can be released while the fragment itself stays
        // alive.
        binding = null;
        toolbar = null;
        toolbarDivider = null;
        rvCashOwedList = null;
        srlRefresh = null;

    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(lm);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Each view creation makes a new adapter, bound to the cache and using this fragment as
        // its click controller.
        recyclerView.setAdapter(listAdapter = new CashOwedListAdapter(driverOrdersCache, this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The subscription goes into the base class's compositeSubscription. Events arrive on the
        // main thread, so the handler can touch views directly.
        compositeSubscription.add(driverOrdersCache.obsOnMain().subscribe(updateType -> {
            // both list updates refresh the list; fetching start and end start and stop the refresh indicator
            if (updateType == DriverOrdersCache.UPDATE_ORDER_LIST_DATA || updateType == DriverOrdersCache.UPDATE_CASH_OWED_LIST_DATA) {
                listAdapter.update();
            } else if (updateType == DriverOrdersCache.ORDERS_FETCHING_START) {
                srlRefresh.setRefreshing(true);
            } else if (updateType == DriverOrdersCache.ORDERS_FETCHING_END) {
                srlRefresh.setRefreshing(false);
            }
        }));
    }

    @Override
    public boolean hasDriverToolbar() {
        return true;
    }

    @Override
    public void onItemClick(CashOwedItem item) {

    }
}
