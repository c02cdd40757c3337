package com.garrevio.whitelabel.youmesushistyling.location;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.location.Location;

import com.garrevio.whitelabel.di.AppComponent;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.StrictSingle;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Single;
import rx.functions.Action0;
import rx.functions.Action1;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationReceiverTest {

    private final List<UCUpdateDriverLocation.Request> sent = new ArrayList<>();
    private final LocationReceiver receiver = new LocationReceiver();

    @Before
    public void setUp() {
        DI.appComponent = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class[]{AppComponent.class}, (proxy, method, args) -> null);
        receiver.enRouteOrderCheckPresenter = new EnRouteOrderCheckPresenter() {
            @Override
            public void invalidateEnRouteOrderChecks(Location location, Action0 onComplete) {
                onComplete.call();
            }

            @Override
            public void getEnRouteOrdersIds(Action1<Integer[]> onResult) {
                onResult.call(new Integer[]{42});
            }
        };
        receiver.ucUpdateDriverLocation = new UCUpdateDriverLocation(
                new UseCaseDependencies(null, null, null, null, null, null, null)) {
            @Override
            public StrictSingle<Boolean> requestAsync(Request request) {
                sent.add(request);
                return StrictSingle.wrap(Single.just(true), null);
            }
        };
    }

    private void fix(double lat, double lng) {
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lng);
        receiver.onReceive(RuntimeEnvironment.getApplication(),
                new Intent(LocationUpdatesService.ACTION_BROADCAST).putExtra(LocationUpdatesService.EXTRA_LOCATION, location));
    }

    private void push() {
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(LocationUpdatesService.ACTION_PUSH));
    }

    @Test
    public void fixesCloserThan8mAreDroppedAndPushesCarryRoundedPoints() {
        fix(51.500001, -0.120001);
        fix(51.500030, -0.120001);          // about 3 m away: dropped
        fix(51.500200, -0.120001);          // about 22 m away: buffered
        push();

        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0).locations.size());
        assertEquals(51.5f, sent.get(0).locations.get(0).latitude, 0f);
        assertEquals(51.5002f, sent.get(0).locations.get(1).latitude, 0f);
        assertEquals(-0.12f, sent.get(0).locations.get(1).longitude, 0f);
        assertEquals(Integer.valueOf(42), sent.get(0).enRouteOrders[0]);
    }

    @Test
    public void aSinglePointIsPushedOnlyWhen8mFromTheLastPushedOne() {
        fix(51.5, -0.12);
        push();
        fix(51.50003, -0.12);               // dropped at buffering: too close to the last fix
        push();                             // nothing buffered
        fix(51.5001, -0.12);                // 11 m from the last buffered fix
        push();

        assertEquals(2, sent.size());
        assertEquals(51.5001f, sent.get(1).locations.get(0).latitude, 0f);
    }
}
