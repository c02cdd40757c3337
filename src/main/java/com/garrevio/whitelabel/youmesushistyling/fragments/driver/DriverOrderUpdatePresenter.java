/*
 * Sends driver order status changes through UCUpdateDriverOrder, using two paths. A "processed"
 * status is first stored as a DelayedDriverOrderUpdate and flagged as unsent in DriverOrdersCache;
 * the caller's success callback then fires at once, and the update is sent in the background when
 * the network is up. Any other status is sent directly with a progress entry and the failure
 * callback set through setOnOrderUpdateFailure. onDriverOrdersFetched retries stored updates, and
 * waitingForDelayedUpdateToFinish holds the ids of orders whose stored update is being sent, so a
 * retry does not resend them while they are in flight.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.util.SparseArray;

import com.garrevio.whitelabel.DatePresenter;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.location.LocationUpdatesService;
import com.garrevio.whitelabel.youmesushistyling.models.DelayedDriverOrderUpdate;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;

public class DriverOrderUpdatePresenter
{
    @Inject UCUpdateDriverOrder updateDriverOrder;
    @Inject ProgressStack progressStack;
    @Inject DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider;
    @Inject NetworkStateObservable networkStateObservable;
    @Inject DriverOrdersCache driverOrdersCache;

    private DatePresenter mDatePresenter;
    /**
     * Holds the ids of orders with a delayed update in flight; entries are added before sending
     * and removed on either result.
     */
    private ConcurrentLinkedQueue<Integer> waitingForDelayedUpdateToFinish = new ConcurrentLinkedQueue<>();

    private Action0 onOrderUpdateFailure;

    public DriverOrderUpdatePresenter()
    {
        mDatePresenter = DatePresenter.getInstance();
        // The injected fields are used in every request path, so injection has to finish in the
        // constructor.
        DI.getAppComponent().inject(this);
    }

    public static Action0 getDefaultOnOrderUpdateFailure(final YMSFragmentBase fragment)
    {
        return () -> fragment.showInfoDialog(R.string.driver_updating_order_error_header, R.string.driver_updating_order_error_content);
    }

    public void setOnOrderUpdateFailure(Action0 onOrderUpdateFailure)
    {
        this.onOrderUpdateFailure = onOrderUpdateFailure;
    }

    public void sendUpdateOrderStatusRequest(int orderId, String newStatusKey, List<DobIDType> customerDobTypes, DateTime customerDobDate, String customerImageBase64, Action0 onFinished)
    {
        // A null status returns without calling onFinished, so the caller gets no callback at all.
        if (newStatusKey == null)
            return;

        // Reads the latest location from the static field at request time; whatever it holds then
        // goes into the request.
        UCUpdateDriverOrder.Request request = UCUpdateDriverOrder.createRequest(orderId, newStatusKey, LocationUpdatesService.mLocation);
        UCUpdateDriverOrder.addProofOfAgeInfo(request, customerImageBase64, customerDobTypes, customerDobDate);

        continueWithRequest(request, onFinished);
    }

    public void sendUpdateOrderStatusRequest(int orderId, String newStatusKey, String customerSignatureSvg, String customerDob, Action0 onFinished)
    {
        UCUpdateDriverOrder.Request request = UCUpdateDriverOrder.createRequest(orderId, newStatusKey, LocationUpdatesService.mLocation, customerSignatureSvg, customerDob);
        continueWithRequest(request, onFinished);
    }

    public void sendUpdateRefundStatesRequest(int orderId, String newStatusKey, SparseArray<DriverNoteRefundState> refundIdsStates, SparseArray<Integer> notRefundedItems, Action0 onFinished)
    {
        UCUpdateDriverOrder.Request request = UCUpdateDriverOrder.createRequestForRefundState(orderId, newStatusKey, refundIdsStates, notRefundedItems);
        continueWithRequest(request, onFinished);
    }

    private void continueWithRequest(UCUpdateDriverOrder.Request request, Action0 onSuccess)
    {
        // The constant goes first so a null status takes the direct path rather than throwing.
        if ("processed".equals(request.status))
            saveDelayedOrderUpdateRequest(request, onSuccess);
        else
            finalizeRequest(request, true, onSuccess, null);
    }

    /**
     * considerLoading is true for user-triggered sends, which get a progress entry and the failure
     * callback. It is false for background retries of stored updates, which stay silent. onSuccess
     * is called without a null check, so each caller must pass one.
     */
    private void finalizeRequest(UCUpdateDriverOrder.Request request, boolean considerLoading, Action0 onSuccess, Action0 onFinished)
    {
        if (considerLoading)
            progressStack.add(R.string.driver_updating_order_progress_stack, "UCUpdateDriverOrder");

        updateDriverOrder.requestAsync(request).subscribe(
            (success) -> {
                if (considerLoading)
                    progressStack.remove("UCUpdateDriverOrder");

                if (success) {
                    onSuccess.call();
                } else {
                    if (onFinished != null)
                        onFinished.call();
                    if (considerLoading && onOrderUpdateFailure != null)
                        onOrderUpdateFailure.call();
                }
            },
            considerLoading,
            () -> {
                // onFinished runs only when a request fails, never after a successful one.
                if (onFinished != null )
                    onFinished.call();

                // Errors take the same cleanup as a false result: the progress entry is removed
                // and the failure callback runs.
                if (considerLoading) {
                    progressStack.remove("UCUpdateDriverOrder");

                    if (onOrderUpdateFailure != null)
                        onOrderUpdateFailure.call();
                }
            });
    }

    private void saveDelayedOrderUpdateRequest(UCUpdateDriverOrder.Request request, Action0 onSuccess)
    {
        // The capture time is taken now and formatted in the server timestamp format, so a later
        // send still reports when the driver changed the status.
        DelayedDriverOrderUpdate orderUpdate = new DelayedDriverOrderUpdate(request.orderId, request.status,
                mDatePresenter.getServerTimestampFormat(Util.getCurrentTime()), request.latitude, request.longitude,
                request.svgCustomerSignature, request.customerDobIds, request.customerDob);
        delayedDriverOrderUpdateProvider.save(orderUpdate, () -> {
            markOrderUnsent(orderUpdate);

            onSuccess.call(); // Fire simple success callback.
            // With no network the update stays stored and out of the in-flight queue, so the next
            // onDriverOrdersFetched picks it up; fresh sends pass false for includeDelayedValues
            // and retries pass true.
            if (networkStateObservable.isNetworkOk())
                trySendingDelayedDriverOrderUpdate(orderUpdate, false);
        });
    }

    public void onDriverOrdersFetched()
    {
        delayedDriverOrderUpdateProvider.getDelayedDriverOrderUpdates(orderUpdates ->
        {
            for (DelayedDriverOrderUpdate orderUpdate: orderUpdates)
            {
                // Skips orders still in flight, for example when orders are fetched again while
                // the send started by saveDelayedOrderUpdateRequest has not finished.
                if (!waitingForDelayedUpdateToFinish.contains(orderUpdate.getOrderId()))
                {
                    // Each stored update that is not in flight is flagged as unsent again each
                    // time orders are fetched.
                    markOrderUnsent(orderUpdate);

                    if (networkStateObservable.isNetworkOk())
                        trySendingDelayedDriverOrderUpdate(orderUpdate, true);
                }
            }
        });
    }

    private void markOrderUnsent(DelayedDriverOrderUpdate orderUpdate)
    {
        driverOrdersCache.flagUnsentOrderUpdate(orderUpdate.getOrderId(), orderUpdate.getStatus(), orderUpdate.getCaptureTimestamp());
    }

    private void markOrderSent(DelayedDriverOrderUpdate orderUpdate)
    {
        driverOrdersCache.flagSentOrderUpdate(orderUpdate.getOrderId());
    }

    private void trySendingDelayedDriverOrderUpdate(final DelayedDriverOrderUpdate orderUpdate, boolean includeDelayedValues)
    {
        UCUpdateDriverOrder.Request request = UCUpdateDriverOrder.createRequest(orderUpdate, LocationUpdatesService.mLocation, includeDelayedValues);
        waitingForDelayedUpdateToFinish.add(orderUpdate.getOrderId());
        // On success the stored update is deleted and the order is flagged as sent. On failure
        // only the in-flight id is cleared, so the stored update stays for the next retry.
        finalizeRequest(request, false,
                () -> {
                    waitingForDelayedUpdateToFinish.remove(orderUpdate.getOrderId());
                    delayedDriverOrderUpdateProvider.remove(orderUpdate.getOrderId(), null);
                    markOrderSent(orderUpdate);
                },
                () -> waitingForDelayedUpdateToFinish.remove(orderUpdate.getOrderId())
        );
    }
}
