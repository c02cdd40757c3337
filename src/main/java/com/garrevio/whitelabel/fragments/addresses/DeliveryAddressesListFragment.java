/*
 * Shows the member's saved delivery addresses and lets them add, edit, delete or pick one.
 * onViewCreated injects dependencies, wires the add button and pull-to-refresh, and builds a list
 * whose adapter reads the shared addressesCache and basket. onResume subscribes to basket and
 * cache changes and fetches addresses. When the basket has a subscription, tapping an address runs
 * selectDeliveryAddress: it picks the cheapest suitable store for that address, asks for
 * confirmation when the subscription or delivery cost would change, and then sends a store-change
 * request. Injection must happen before any injected field is used, and the adapter must exist
 * before onResume's cache subscription calls update on it.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.DeliveryAddressesListFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.DeliveryStore;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Acts as the AddressItemsController handed to AddressListAdapter, so row taps and long presses
 * from the list come back to onAddressTap and onAddressLongPress here.
 */
public final class DeliveryAddressesListFragment extends FragmentBase implements AddressItemsController {

    @Inject
    StyleConstants styleConstants;

    @Inject
    StoreHelper storeHelper;

    @Inject
    UCDeleteUserAddress ucDeleteUserAddress;

    @Inject
    UCGetMemberDeliveryAddresses ucGetMemberDeliveryAddresses;

    @Inject
    UCUserChangeSelectedStore ucUserChangeSelectedStore;

    @Inject
    UCUserLogout ucUserLogout;

    @Inject
    ProgressStack progressStack;

    @Inject
    UCAddressLookUp addressLookUp;

    @Inject
    UCMyOrdersGet ucMyOrdersGet;

    @Inject
    Basket basket;

    @Inject
    BasketUserDetailsCache basketUserDetailsCache;

    @Inject
    StoreCache storeCache;

    @Inject
    OrdersCache ordersCache;

    @Inject
    Analytics analytics;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    MemberDeliveryAddressesCache addressesCache;

    /**
     * Only valid between onCreateView and onDestroyView; every use of the views goes through it.
     */
    private DeliveryAddressesListFragmentBinding binding;

    /**
     * Created in setupRecyclerView and refreshed from the addressesCache subscription in onResume.
     */
    AddressListAdapter listAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached by the fragment machinery,
        // not by the inflater.
        binding = DeliveryAddressesListFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injection runs here rather than at construction, so every injected field is null until
        // this line and nothing earlier may touch them.
        DI.getAppComponent().inject(this);

        setToolbarTitle(getTabIndex(), "Delivery Addresses");

        analytics.screenHit("Delivery Addresses List Fragment");

        binding.btnAddDeliveryAddress.setText(R.string.delivery_addresses_list_fragment_add_delivery_address);

        Store store = storeCache.getSelectedStore();
        // Read once when the view is created; with no selected store the add button falls back to
        // the manual form.
        boolean addressFinderEnabled = (store != null && store.isAddressFinderEnabled());

        binding.btnAddDeliveryAddress.setOnClickListener(v -> {
            if (addressFinderEnabled) {
                // The postcode dialog is prefilled from userDetailsCache.postcodeForSearching, and
                // the entered postcode is passed to onPostcodeSubmitted.
                PostcodeDialogHelper.showDialog(getContext(), userDetailsCache.postcodeForSearching, DeliveryAddressesListFragment.this::onPostcodeSubmitted);
            } else {
                // No address plus the true flag opens an empty form, the same flag used for
                // looked-up addresses, unlike the false passed when editing an existing row.
                performUiEvent(UpdateAddressFragment.class, UpdateAddressFragment.prepareBundle(getTabIndex(), null, true));
            }
        });

        // Pull-to-refresh reuses the same fetch as onResume; its callbacks turn the spinner off
        // again.
        binding.srlRefresh.setOnRefreshListener(this::sendGetAddressesRequest);

        //populate existing addresses
        setupRecyclerView(binding.rvDeliveryAddresses);

        analytics.logAppsFlyerViewScreenEvent("delivery_address_list");
    }

    private void setupRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter shares the injected basket and caches rather than copies, and receives this
        // fragment as its controller.
        listAdapter = new AddressListAdapter(basket, addressesCache, basketUserDetailsCache, this);

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        recyclerView.setAdapter(listAdapter);
    }

    public void sendGetAddressesRequest() {
        // Subscription mode needs all three conditions: the business uses the SUBSCRIPTION time
        // model, and the basket both has a subscription and is for delivery. For example, a
        // delivery basket without a subscription sends false.
        boolean subMode = (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION && basket.hasSubscription && basket.isForDelivery());

        UCGetMemberDeliveryAddresses.Request request = UCGetMemberDeliveryAddresses.createRequest(subMode, businessProfile.businessId);

        // The success callback ignores the returned addresses; the empty view is judged from
        // addressesCache, and rows update through the cache observer in onResume.
        ucGetMemberDeliveryAddresses.requestAsync(request)
                .subscribe(
                        deliveryAddresses -> {
                            // Both the success and error branches stop the refresh spinner and
                            // recompute the empty state, so the indicator never stays spinning
                            // after a response.
                            binding.srlRefresh.setRefreshing(false);
                            checkEmptyView();
                        },
                        true,
                        () -> {
                            binding.srlRefresh.setRefreshing(false);
                            checkEmptyView();

                            Toast.makeText(getContext(), "Couldn't refresh addresses list", Toast.LENGTH_SHORT).show();
                        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any basket emission triggers a re-fetch, because the subscription-mode flag in the
        // request depends on basket state.
        compositeSubscription.add(basket.obsOnMain().subscribe(basket -> sendGetAddressesRequest()));

        compositeSubscription.add(addressesCache.obsOnMain().subscribe(integer -> {
            // The adapter is only refreshed when the cache emits 0; every other emitted value is
            // ignored.
            if (integer.equals(0)) {
                //populate existing addresses
                listAdapter.update();
            }
        }));

        // Fetches once on every resume in addition to the subscriptions, so returning from the
        // edit screen reloads the list.
        sendGetAddressesRequest();
    }

    public void checkEmptyView() {
        // A null array and an empty array both count as empty and show the hint instead of the
        // list.
        if (addressesCache.addresses != null && addressesCache.addresses.length > 0) {
            binding.rvDeliveryAddresses.setVisibility(View.VISIBLE);
            binding.tvListEmptyHint.setVisibility(View.GONE);
        } else {
            binding.rvDeliveryAddresses.setVisibility(View.GONE);
            binding.tvListEmptyHint.setVisibility(View.VISIBLE);
        }
    }

    // ------------------------------------------ AddressItemsController ------------------------------------------

    @Override
    public void onAddressTap(MemberDeliveryAddress address) {
        // With a subscription a tap selects this address for delivery, and the already linked
        // address ignores taps; without one a tap opens the edit screen.
        if (basket.hasSubscription) {
            if (!address.selected) { //allow taps only on address, which is not linked to the subscription
                selectDeliveryAddress(address);
            }
        } else {
            performUiEvent(UpdateAddressFragment.class, UpdateAddressFragment.prepareBundle(getTabIndex(), address, false));
        }
    }

    @Override
    public void onAddressLongPress(MemberDeliveryAddress address) {
        // The address linked to the subscription gets no action menu at all, so it can be neither
        // deleted nor edited from here.
        if (basket.hasSubscription && address.selected) {
            return;
        }

        CharSequence[] items;
        DialogInterface.OnClickListener listener;

        if (basket.hasSubscription) {
            items = new CharSequence[1];
            items[0] = "Delete";

            // With a single Delete item the clicked index is ignored.
            listener = (dialog, which) -> deleteAddress(address.id);

        } else {
            items = new CharSequence[2];
            items[0] = "Edit";
            items[1] = "Delete";

            // Index 0 is Edit and 1 is Delete. Edit dismisses the dialog and reuses onAddressTap,
            // which opens the edit screen because this branch only runs without a subscription.
            listener = (dialog, which) -> {
                if (which == 0) {
                    dialog.dismiss();

                    onAddressTap(address);
                } else {
                    deleteAddress(address.id);
                }
            };
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle("Choose action");
        builder.setItems(items, listener);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void deleteAddress(int id) {
        // A response with a false status and a failed request show the same error dialog; only a
        // true status reloads the list.
        ucDeleteUserAddress.requestAsync(id).subscribe(data -> {
            if (data.result.status) {
                sendGetAddressesRequest();
            } else {
                showInfoDialog(R.string.update_address_fragment_update_error_dialog_title, R.string.update_address_fragment_update_error_dialog_body);
            }
        }, true, () -> showInfoDialog(R.string.update_address_fragment_update_error_dialog_title, R.string.update_address_fragment_update_error_dialog_body));
    }

    public void onPostcodeSubmitted(String postalCode) {
        // The helper looks up the postcode; a chosen address opens the form prefilled for a new
        // entry, and when nothing is found the helper's title and body are ignored in favour of a
        // region-specific message.
        new AddressLookupHelper(DeliveryAddressesListFragment.this, new AddressLookupHelper.AddressResultListener() {
            @Override
            public void onMemberAddressSelected(MemberDeliveryAddress address) {
                performUiEvent(UpdateAddressFragment.class, UpdateAddressFragment.prepareBundle(getTabIndex(), address, true));
            }

            @Override
            public void onNoAddressesFound(String title, String body) {
                // getResID picks the UK, CA or US string according to the business profile.
                int address = businessProfile.getResID(R.string.update_address_fragment_no_addresses_found_body_UK, R.string.update_address_fragment_no_addresses_found_body_CA, R.string.update_address_fragment_no_addresses_found_body_US);

                showInfoDialog(R.string.update_address_fragment_no_addresses_found_title, address);
            }

        }).lookupPostcode(postalCode, true);
    }

    // ------------------------------------------ Select Store ------------------------------------------

    public void selectDeliveryAddress(MemberDeliveryAddress address) {
        // Chooses the store that will serve this address. Each store listed on the address and
        // known to storeCache is sorted into stores that keep the current subscription and stores
        // that would change it. The cheapest store that keeps the subscription wins; only if there
        // is none is the cheapest changing store used, with subChange set so the user is warned
        // first.
        boolean subChange = false;

        Store currentStore = null; //store with minimum delivery cost
        double currentDeliveryCost = 0d;

        DeliveryStore[] addressStores = address.deliveryStores;
        // An address with no delivery stores leaves currentStore null and ends in the no-addresses
        // dialog.
        if (addressStores != null && addressStores.length > 0) {
            //we need to select from suitable stores by this order: 1) no changes in sub info 2) lowest delivery cost
            List<Integer> weekdays = new ArrayList<>();

            // Collects the distinct weekdays of the basket items, only for the WEEKDAYS cycle;
            // basket items on days 1, 3 and 1 give [1, 3]. For other cycles the list stays empty.
            if (basket.subscriptionType != null && basket.subscriptionType == StoreSubscription.CycleType.WEEKDAYS && basket.basketItemsArray != null && basket.basketItemsArray.length > 0) {
                for (BasketItem basketItem : basket.basketItemsArray) {
                    if (!weekdays.contains(basketItem.weekday)) {
                        weekdays.add(basketItem.weekday);
                    }
                }
            }

            //stores with no changes in subscription can be insta-selected, others can be selected only if there are no suitable stores without sub change
            List<Integer> storesNoChange = new ArrayList<>();
            List<Integer> storesWithChange = new ArrayList<>();

            for (DeliveryStore deliveryStore : addressStores) {
                Store store = storeCache.getStore(deliveryStore.id);
                // Stores missing from the cache are skipped and fall into neither list.
                if (store == null) {
                    continue;
                }

                // A store lacking a WEEKDAYS subscription or with no day indexes is put in neither
                // list. With basket days [1, 3], store days {1, 2, 3} mean no change, while {1, 2}
                // misses 3 and mean a change.
                if (basket.subscriptionType != null && basket.subscriptionType == StoreSubscription.CycleType.WEEKDAYS) { //item-by-item - each weekday-item in basket should correspond to store's weekdays together
                    StoreSubscription subWeekdays = storeHelper.getStoreSubscription(store, StoreSubscription.CycleType.WEEKDAYS);
                    if (subWeekdays != null) {
                        Set<Integer> weekdaysIndexes = subWeekdays.getDaysIndexes(true);
                        if (weekdaysIndexes.size() > 0) {
                            Set<Integer> weekdaysIndexesSet = new HashSet<>();
                            for (Integer index : weekdaysIndexes) {
                                weekdaysIndexesSet.add(index);
                            }

                            boolean change = false;
                            for (Integer selectedDay : weekdays) {
                                if (!weekdaysIndexesSet.contains(selectedDay)) {
                                    change = true;
                                    break;
                                }
                            }

                            if (change) {
                                storesWithChange.add(store.storeId);
                            } else {
                                storesNoChange.add(store.storeId);
                            }
                        }
                    }
                } else if (store.storeSubscription != null && store.storeSubscription.length > 0) {
                    if (storeHelper.hasCycleType(store, basket.subscriptionType)) {
                        storesNoChange.add(store.storeId);
                    } else {
                        storesWithChange.add(store.storeId);
                    }
                }
            }

            // Keeps the lowest-cost matching store; the strict comparison keeps the first one seen
            // on a tie. Costs 2.5 and 1.0 select the 1.0 store.
            if (storesNoChange.size() > 0) {
                for (Integer storeId : storesNoChange) {
                    Store store = storeCache.getStore(storeId);

                    if (store != null) {
                        for (DeliveryStore deliveryStore : addressStores) {
                            if (storeId == deliveryStore.id) {
                                if (currentStore != null) {
                                    if (currentStore != null && currentDeliveryCost > deliveryStore.cost) {
                                        currentStore = store;
                                        currentDeliveryCost = deliveryStore.cost;
                                    }
                                } else {
                                    currentStore = store;
                                    currentDeliveryCost = deliveryStore.cost;
                                }
                            }
                        }
                    }
                }
            }

            // Runs only when no store keeps the subscription, and applies the same cheapest-first
            // rule to stores that would change it.
            if (currentStore == null && storesWithChange.size() > 0) {
                subChange = true;

                for (Integer storeId : storesWithChange) {
                    Store store = storeCache.getStore(storeId);

                    if (store != null) {
                        for (DeliveryStore deliveryStore : addressStores) {
                            if (storeId == deliveryStore.id) {
                                if (currentStore == null || (currentStore != null && currentDeliveryCost > deliveryStore.cost)) {
                                    currentStore = store;
                                    currentDeliveryCost = deliveryStore.cost;
                                }
                            }
                        }
                    }
                }
            }
        }

        if (currentStore != null) {
            if (subChange) {
                onSubscriptionWouldChange(address, currentStore, currentDeliveryCost);
            } else {
                // Without a subscription change, a cost no higher than the basket's current
                // delivery cost applies at once: new 2.0 against current 3.0 switches directly,
                // while 4.0 first asks the user.
                if (currentDeliveryCost <= basket.deliveryInformation.deliveryCost) {
                    changeSubscriptionDeliveryAddress(address, currentStore);
                } else {
                    onDeliveryCostWillChange(address, currentStore, currentDeliveryCost);
                }
            }
        } else {
            // No suitable store remains, so the same region-specific no-addresses message as the
            // postcode lookup is shown.
            int address_resource = businessProfile.getResID(R.string.update_address_fragment_no_addresses_found_body_UK, R.string.update_address_fragment_no_addresses_found_body_CA, R.string.update_address_fragment_no_addresses_found_body_US);

            showInfoDialog(R.string.update_address_fragment_no_addresses_found_title, address_resource);
        }
    }

    /**
     * Warns that the delivery cost will rise. The message has the store-name line, a cost line
     * only when cost is above zero, a separator and a closing line; only the positive button
     * applies the change, and Cancel does nothing.
     */
    public void onDeliveryCostWillChange(MemberDeliveryAddress address, Store store, double cost) {
        String title = getString(R.string.delivery_addresses_list_fragment_address_change_title);

        StringBuilder message = new StringBuilder();
        message.append(getString(R.string.delivery_addresses_list_fragment_address_significant_change_1, getString(businessProfile.getStoreNamePerNameModel(false))));

        if (cost > 0) {
            message.append("\n");
            message.append(getString(R.string.delivery_addresses_list_fragment_address_significant_change_2, PriceFormatter.format(cost)));
        }

        message.append("\n-----------\n");
        message.append(getString(R.string.delivery_addresses_list_fragment_address_significant_change_3));

        DialogHelper.showInfoDialogWithTwoButtons(getContext(), title, message.toString(), getString(R.string.delivery_addresses_list_fragment_address_change_button_2), getString(R.string.cancel), new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);

                changeSubscriptionDeliveryAddress(address, store);
            }
        });
    }

    /**
     * Same dialog as onDeliveryCostWillChange, plus the new store's subscription summary when it
     * is non-empty, used when the chosen store would change the subscription.
     */
    public void onSubscriptionWouldChange(MemberDeliveryAddress address, Store store, double cost) {
        String title = getString(R.string.delivery_addresses_list_fragment_address_change_title);

        StringBuilder message = new StringBuilder();
        message.append(getString(R.string.delivery_addresses_list_fragment_address_significant_change_1, getString(businessProfile.getStoreNamePerNameModel(false))));

        String subSummary = storeHelper.getSubscriptionSummary(store, getResources(), true);
        if (subSummary != null && !subSummary.isEmpty()) {
            message.append("\n");
            message.append(subSummary);
        }

        if (cost > 0) {
            message.append("\n");
            message.append(getString(R.string.delivery_addresses_list_fragment_address_significant_change_2, PriceFormatter.format(cost)));
        }

        message.append("\n-----------\n");
        message.append(getString(R.string.delivery_addresses_list_fragment_address_significant_change_3));

        DialogHelper.showInfoDialogWithTwoButtons(getContext(), title, message.toString(), getString(R.string.delivery_addresses_list_fragment_address_change_button_2), getString(R.string.cancel), new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                super.onPositive(dialog);

                changeSubscriptionDeliveryAddress(address, store);
            }
        });
    }

    public void changeSubscriptionDeliveryAddress(MemberDeliveryAddress address, Store store) {
        String cycleToSet;

        // Keeps the basket's current cycle type when one is set, otherwise uses any cycle the new
        // store offers.
        if (basket.subscriptionType != null) {
            cycleToSet = StoreSubscription.CycleType.toString(basket.subscriptionType);
        } else {
            cycleToSet = storeHelper.getAnySubscriptionCycle(store);
        }

        // Sends the store id, cycle, and the address id and postcode together, so the store and
        // the delivery address change in one request.
        UCUserChangeSelectedStore.RequestWrapper request = UCUserChangeSelectedStore.createRequest(store.storeId, true, cycleToSet, address.id, address.postcode, true);

        String tag = "changeDeliveryStore";
        String progressTitle = getString(R.string.progress_selecting_store, getString(businessProfile.getStoreNamePerNameModel(false)));

        // The progress entry is added under a fixed tag before the request, so both the success
        // and the error callbacks can remove exactly that entry.
        progressStack.add(progressTitle, tag);

        ucUserChangeSelectedStore.requestAsync(request)
                .subscribe(outcome -> progressStack.remove(tag), true, () -> progressStack.remove(tag));
    }

    // ------------------------------------------ View Lifecycle ------------------------------------------

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the view binding once the view is destroyed, since the fragment can outlive its
        // view.
        binding = null;
    }
}
