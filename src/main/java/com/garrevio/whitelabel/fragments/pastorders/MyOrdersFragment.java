/*
 * Shows the orders held in OrdersCache as a list with pull-to-refresh, a hint when the list is
 * empty, and a tap handler that opens an order's details or an options dialog. onCreateView
 * inflates the binding, onViewCreated injects the dependencies and builds the adapter, and
 * onResume subscribes to two cache streams and starts a refresh. The adapter and injected fields
 * must therefore exist before the fragment resumes. Each refresh goes through UCMyOrdersGet, and
 * the empty-state check that follows reads OrdersCache, not the request's result. A tapped row's
 * position goes to PastOrderDetailsFragment, which uses it as an index into the same cached array.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.PastOrdersFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;

import javax.inject.Inject;

public final class MyOrdersFragment extends FragmentBase implements MyOrdersController
{
    /**
     * Held only between onCreateView and onDestroyView.
     */
    private PastOrdersFragmentBinding binding;

    private RecyclerView rvPastOrders;
    private TextView tvListEmptyHint;
    private SwipeRefreshLayout srlRefresh;
    /**
     * Created in setupRecyclerView over the shared OrdersCache. onResume calls update on it, so it
     * must already exist when the fragment resumes.
     */
    private MyOrdersAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = PastOrdersFragmentBinding.inflate(inflater, container, false);
        rvPastOrders = binding.rvPastOrders;
        tvListEmptyHint = binding.tvListEmptyHint;
        srlRefresh = binding.srlRefresh;

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Injection must come first, because analytics and the adapter's OrdersCache are injected
        // fields that are still null before this call.
        DI.getAppComponent().inject(this);

        setToolbarTitle(getTabIndex(), "My Orders");
        analytics.screenHit("Past Orders List");

        // A pull gesture runs the same refresh that onResume and the cache signals trigger.
        srlRefresh.setOnRefreshListener(() -> sendGetPastOrdersRequest());

        setupRecyclerView(rvPastOrders);

        analytics.logAppsFlyerViewScreenEvent("past_orders_list");
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Drops the binding once the view is destroyed; onCreateView inflates a new one if the
        // view is rebuilt.
        binding = null;
    }


    /**
     * Filled by DI.getAppComponent().inject in onViewCreated, so every one of these is null until
     * then.
     */
    @Inject Analytics analytics;
    @Inject ProgressStack progressStack;
    @Inject OrdersCache ordersCache;
    @Inject StyleConstants styleConstants;
    @Inject UserDetailsCache userDetailsCache;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject CollectionOrderCache collectionOrderCache;
    @Inject DriverNotificationCache driverNotificationCache;
    @Inject UCGetDriverLocationForOrder ucGetDriverLocationForOrder;
    @Inject UCMyOrdersGet ucMyOrdersGet;
    @Inject UCUserLogout ucUserLogout;


    private void setupRecyclerView(RecyclerView view)
    {
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyOrdersAdapter(ordersCache, this);
        view.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        view.setAdapter(adapter);
    }


    /**
     * Shows the spinner, then asks UCMyOrdersGet for the orders with a null argument. The success
     * and error callbacks both hide the spinner and recheck the empty state, and the error
     * callback also shows a short toast. The emitted result itself is never read here.
     */
    public void sendGetPastOrdersRequest()
    {
        srlRefresh.setRefreshing(true);
        compositeSubscription.add(
                ucMyOrdersGet.requestAsync(null)
                .subscribe(
                        result -> {
                            srlRefresh.setRefreshing(false);
                            checkEmptyView();
                        },
                        true,
                        () -> {
                            srlRefresh.setRefreshing(false);
                            checkEmptyView();
                            String errorMessage = "Couldn't refresh orders list";
                            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                        })
        );
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Refresh the orders list when the driver notification cache emits 0
        compositeSubscription.add(
                driverNotificationCache.obsOnMain()
                .subscribe(integer -> {
                    // Any other value from the notification cache is ignored.
                    if (integer.equals(0))
                        sendGetPastOrdersRequest();
                })
        );

        // React to changes of the orders cache
        compositeSubscription.add(
                ordersCache.obsOnMain()
                .subscribe(integer -> {
                    // Only redraw the list from the cache
                    if (integer.equals(1))
                        adapter.update();
                    // Otherwise request the list again
                    else if (integer.equals(0) || integer.equals(2))
                        sendGetPastOrdersRequest();
                })
        );

        // Refreshes once on every resume, whatever the streams emit. Values from the orders cache
        // other than 0, 1 or 2 trigger nothing.
        sendGetPastOrdersRequest();
    }


    public void checkEmptyView()
    {
        // A null array and a zero-length array both count as empty. With length 0 the list is
        // hidden and the hint shown, while with length 1 the list is shown and the hint hidden.
        if (ordersCache.myOrders == null || ordersCache.myOrders.length <= 0)
        {
            rvPastOrders.setVisibility(View.GONE);
            tvListEmptyHint.setVisibility(View.VISIBLE);
        }
        else
        {
            rvPastOrders.setVisibility(View.VISIBLE);
            tvListEmptyHint.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPastOrderTapped(PastOrder pastOrder, int position)
    {
        // The dialog needs an activity for its fragment manager and an order that allows the
        // location option. Without both, the tap falls through to the details screen directly.
        if (getActivityBase() != null && pastOrder.canShowLocationDialog())
        {
            // Let the user choose between tracking the driver and viewing the order
            PastOrderOptionsDialog.getInstance(
                    new PastOrderOptionsDialog.Callbacks()
                    {
                        @Override
                        public void onViewDriverLocation()
                        {
                            // The cache is cleared, then given this order's id and store phone
                            // number, before the driver location request is made.
                            deliveryLocationCache.clear();
                            deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(pastOrder.businessOrderId);
                            deliveryLocationCache.setStoreContactPhoneNumber(pastOrder.storeContactNumber);
                            deliveryLocationCache.requestUpdatedDriverLocationDialog(ucGetDriverLocationForOrder);

                            // Remember collection orders in the collection order cache
                            if (pastOrder.delivery.isCollection)
                            {
                                collectionOrderCache.clear();
                                collectionOrderCache.setCollectionOrder(pastOrder.businessId, pastOrder.businessOrderId);
                            }
                        }

                        @Override
                        public void onViewOrder()
                        {
                            // position is the tapped row's index, which the details screen uses to
                            // index ordersCache.myOrders.
                            performUiEvent(PastOrderDetailsFragment.class, PastOrderDetailsFragment.prepareBundle(getTabIndex(), position));
                        }
                    })
                .show(getActivityBase().getSupportFragmentManager(), "PastOrderOptionsDialog");

            // Returning here keeps the details screen from also opening behind the dialog.
            return;
        }

        // Show the past order details screen
        performUiEvent(PastOrderDetailsFragment.class, PastOrderDetailsFragment.prepareBundle(getTabIndex(), position));
    }
}
