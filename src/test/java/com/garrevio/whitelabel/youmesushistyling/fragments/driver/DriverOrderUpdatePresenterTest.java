/*
 * Exercises the presenter's update queue with in-memory collaborators: a list plays the stored
 * delayed updates, and an overridden UCUpdateDriverOrder records each request and answers with the
 * next scripted Single. The cache holds one enRoute order, id 9. The test leaves a send pending,
 * runs the fetch handler, and counts sends and stored updates.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import static org.junit.Assert.assertEquals;

import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.logic.StrictSingle;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.models.DelayedDriverOrderUpdate;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garrevio.whitelabel.start.HostRunner;

import rx.Observable;
import rx.Single;
import rx.functions.Action0;
import rx.functions.Action1;

/** I8's offline queue against a fake server: a kept update still on its way is not sent again by the next fetch. */
@RunWith(HostRunner.class)
public class DriverOrderUpdatePresenterTest {

    /** What the fake server answers, one per request; a never-ending Single keeps a request in flight. */
    private final LinkedList<Single<Boolean>> answers = new LinkedList<>();
    private final List<UCUpdateDriverOrder.Request> requests = new ArrayList<>();
    /**
     * Plays the persisted delayed updates; save appends and remove drops by order id.
     */
    private final List<DelayedDriverOrderUpdate> stored = new ArrayList<>();
    private final DriverOrdersCache ordersCache = new DriverOrdersCache();
    private DriverOrderUpdatePresenter presenter;

    @Before
    public void setUp() {
        UCGetDriverOrders.JDriverOrder order = new UCGetDriverOrders.JDriverOrder();
        order.id = 9;
        order.status = "enRoute";
        ordersCache.updateOrders(new UCGetDriverOrders.JDriverOrder[]{order}, null);

        presenter = new DriverOrderUpdatePresenter();
        presenter.driverOrdersCache = ordersCache;
        presenter.networkStateObservable = new NetworkStateObservable();
        presenter.delayedDriverOrderUpdateProvider = new DelayedDriverOrderUpdateProvider() {
            @Override
            public void save(DelayedDriverOrderUpdate update, Action0 onComplete) {
                stored.add(update);
                // Completes synchronously, so the presenter goes on to send within the same call
                // and the test needs no waiting.
                onComplete.call();
            }

            @Override
            public void remove(int orderId, Action1<Integer> onComplete) {
                stored.removeIf(u -> u.getOrderId() == orderId);
            }

            @Override
            public void getDelayedDriverOrderUpdates(Action1<List<DelayedDriverOrderUpdate>> onComplete) {
                // Hands over a copy, so later changes to stored don't alter what the presenter was
                // given.
                onComplete.call(new ArrayList<>(stored));
            }
        };
        // requestAsync is overridden below, so the null dependencies are not used by it.
        presenter.updateDriverOrder = new UCUpdateDriverOrder(new UseCaseDependencies(null, null, null, null, null, null, null)) {
            @Override
            public StrictSingle<Boolean> requestAsync(Request request) {
                requests.add(request);
                // Takes the next scripted answer; removeFirst throws NoSuchElementException once
                // the list is empty, so an extra send fails the test.
                return StrictSingle.wrap(answers.removeFirst(), null);
            }
        };
    }

    @Test
    public void anUpdateStillInFlightIsNotSentAgain() {
        answers.add(Observable.<Boolean>never().toSingle());

        presenter.sendUpdateOrderStatusRequest(9, "processed", null, null, null, () -> { });
        // Runs while the first request is still pending, since its answer never emits.
        presenter.onDriverOrdersFetched();

        // One request means the fetch did not resend the pending update; one stored means it is
        // still kept.
        assertEquals(1, requests.size());
        assertEquals(1, stored.size());
    }
}
