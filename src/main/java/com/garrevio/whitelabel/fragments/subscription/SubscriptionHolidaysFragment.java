/*
 * Shows subscription holidays from a shared cache in a pull-to-refresh list, lets the user add one
 * through a date-range picker dialog, and lets the user remove one after a long-press
 * confirmation. Views are bound in onCreateView, dependencies are injected and listeners set in
 * onViewCreated, and onResume starts observing the cache and starts a fetch. The fetch, add and
 * delete use cases report back only through callbacks that clear the refresh spinner or a progress
 * entry. The list itself is redrawn when the cache observable emits 0, which makes the adapter
 * re-read the cache array and re-evaluates the empty hint.
 */
package com.garrevio.whitelabel.fragments.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.databinding.SubscriptionHolidaysListFragmentBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHoliday;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Acts as the adapter's controller for row gestures and as the picker dialog's callback for a
 * chosen range.
 */
public final class SubscriptionHolidaysFragment extends FragmentBase
        implements SubscriptionHolidaysListAdapter.Controller, SubscriptionHolidayPickerDialog.Callbacks {
    /**
     * The injected fields are package-private so the members injector can assign them directly;
     * they stay null until onViewCreated runs the injection.
     */
    @Inject
    BusinessProfile businessProfile;
    @Inject
    Analytics analytics;
    @Inject
    OrdersCache ordersCache;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    StyleConstants styleConstants;
    @Inject
    SubscriptionHolidaysCache subscriptionHolidaysCache;
    @Inject
    ProgressStack progressStack;
    @Inject
    UCGetSubscriptionHolidays ucGetSubscriptionHolidays;
    @Inject
    UCAddSubscriptionHoliday ucAddSubscriptionHoliday;
    @Inject
    UCDeleteSubscriptionHoliday ucDeleteSubscriptionHoliday;
    private TextView tvListEmptyHint;
    private RecyclerView rvSubscriptionHolidays;
    private Button btnAddSubscriptionHoliday;
    private SubscriptionHolidaysListAdapter listAdapter;
    private SwipeRefreshLayout srlRefresh;
    /**
     * The view fields above are copied from this binding in onCreateView; the binding itself is
     * released in onDestroyView.
     */
    private SubscriptionHolidaysListFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = SubscriptionHolidaysListFragmentBinding.inflate(inflater, container, false);
        btnAddSubscriptionHoliday = binding.btnAddSubscriptionHoliday;
        rvSubscriptionHolidays = binding.rvSubscriptionHolidays;
        tvListEmptyHint = binding.tvListEmptyHint;
        srlRefresh = binding.srlRefresh;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must come first here, since the analytics call and every later use of an
        // injected field would otherwise see null.
        DI.getAppComponent().inject(this);

        setToolbarTitle(getTabIndex(), "My Subscription Holidays");
        analytics.screenHit("My Subscription Holidays");

        btnAddSubscriptionHoliday.setOnClickListener(v -> {
            // Passing this registers the fragment as the dialog's Callbacks, so a picked range
            // comes back through onDateRangeSelected.
            SubscriptionHolidayPickerDialog.getInstance(this)
                    .show(getActivityBase().getSupportFragmentManager(), "SubscriptionHolidayPickerDialog");
        });

        // Pulling down reruns the same fetch that onResume starts, and that fetch's callbacks turn
        // the spinner off again.
        srlRefresh.setOnRefreshListener(this::sendGetSubscriptionHolidays);

        setupRecyclerView(rvSubscriptionHolidays);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps a reference to the cache but shows no rows until update() is called
        // from the cache observer in onResume.
        listAdapter = new SubscriptionHolidaysListAdapter(subscriptionHolidaysCache, this);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(listAdapter);
    }

    public void sendGetSubscriptionHolidays() {
        // Both the success and failure callbacks stop the spinner and recheck the empty hint, and
        // only failure adds a short toast. The returned item is ignored, because rows change only
        // through the cache observer.
        ucGetSubscriptionHolidays.requestAsync(null)
                .subscribe(item -> {
                    srlRefresh.setRefreshing(false);
                    checkEmptyView();
                }, true, () -> {
                    srlRefresh.setRefreshing(false);
                    checkEmptyView();
                    Toast.makeText(getContext(), "Couldn't refresh holidays list", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This subscribes again on every resume and is added to the base class's subscription set.
        // Only an emitted value of 0 redraws the list; every other value is ignored.
        compositeSubscription.add(subscriptionHolidaysCache.obsOnMain()
                .subscribe(integer -> {
                    if (integer.equals(0)) {
                        listAdapter.update();
                        checkEmptyView();
                    }
                }));
        sendGetSubscriptionHolidays();
    }

    public void checkEmptyView() {
        // A null array or an array of length 0 hides the list and shows the hint, while one item
        // or more reverses that.
        if (subscriptionHolidaysCache.subscriptionHolidays == null || subscriptionHolidaysCache.subscriptionHolidays.length <= 0) {
            rvSubscriptionHolidays.setVisibility(View.GONE);
            tvListEmptyHint.setVisibility(View.VISIBLE);
        } else {
            rvSubscriptionHolidays.setVisibility(View.VISIBLE);
            tvListEmptyHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscriptionHolidayTap(SubscriptionHoliday subscriptionHoliday) {
    }

    @Override
    public void onSubscriptionHolidayLongPress(SubscriptionHoliday subscriptionHoliday) {
        // Deletion only starts from onPositive below.
        showInfoDialogWithTwoButtons(R.string.subscription_holiday_remove_dialog_title,
                R.string.subscription_holiday_remove_dialog_message,
                getString(R.string.subscription_holiday_remove_dialog_button),
                getString(R.string.cancel), new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        // The tag pushed here must match the one removed in both callbacks, so the
                        // progress entry clears whether the delete succeeds or fails.
                        progressStack.add(R.string.progress_updating_delete_subscription_holiday, "deleteholiday");
                        ucDeleteSubscriptionHoliday.requestAsync(UCDeleteSubscriptionHoliday.createRequest(subscriptionHoliday.id))
                                .subscribe(result -> progressStack.remove("deleteholiday"), true, () -> progressStack.remove("deleteholiday"));

                    }
                });
    }

    @Override
    public void onDateRangeSelected(DateTime startDate, DateTime endDate) {
        // Only a range with both ends present and the end strictly after the start is sent. Equal
        // or reversed dates and a missing end are dropped without any message.
        if (startDate != null && endDate != null && endDate.isAfter(startDate)) {
            // This follows the same push-and-remove pattern as deletion, under its own tag.
            progressStack.add(R.string.progress_updating_add_subscription_holiday, "addholiday");
            ucAddSubscriptionHoliday.requestAsync(UCAddSubscriptionHoliday.createRequest(startDate, endDate))
                    .subscribe(result -> progressStack.remove("addholiday"), true, () -> progressStack.remove("addholiday"));
        }
    }

}
