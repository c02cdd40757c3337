package com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute;

import android.location.Location;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.EnRouteOrderCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Automatic en-route detection. Each accepted delivery gets a check; a location fix marks it en
 * route once the driver has entered and then left the store radius, or is inside the customer
 * radius after the checking start time. The ids marked en route travel with the next location
 * upload, and the checks are dropped once the server confirms them.
 */
public class EnRouteOrderCheckPresenter {

    @Inject EnRouteOrderCheckProvider enRouteOrderCheckProvider;
    @Inject DriverOrdersCache driverOrdersCache;
    @Inject StoreCache storeCache;
    @Inject UserDetailsCache userDetailsCache;

    private volatile List<EnRouteOrderCheck> checks = Collections.emptyList();

    public EnRouteOrderCheckPresenter() {
        DI.getAppComponent().inject(this);
    }

    /**
     * Keeps the checks of orders still accepted and adds one for each new accepted delivery whose
     * store is known. With detection off, every check is dropped.
     */
    public void onDriverOrdersFetched() {
        List<EnRouteOrderCheck> candidates = new ArrayList<>();
        if (userDetailsCache.automaticEnRouteDetection) {
            for (DriverOrder order : driverOrdersCache.getDriverOrders()) {
                Store store = storeCache.getStore(order.storeId);
                if (!order.isCollection() && DriverOrder.STATUS_ACCEPTED.equalsIgnoreCase(order.status) && store != null) {
                    candidates.add(EnRouteOrderCheck.getInstance(order, store));
                }
            }
        }
        enRouteOrderCheckProvider.update(stored -> mergeChecks(stored, candidates), this::setChecks);
    }

    public void invalidateEnRouteOrderChecks(Location location, Action0 onComplete) {
        if (location == null) {
            onComplete.call();
            return;
        }
        DateTime now = Util.getCurrentTime();
        enRouteOrderCheckProvider.update(stored -> {
            for (EnRouteOrderCheck check : stored) {
                applyLocation(check, location, now);
            }
            return stored;
        }, updated -> {
            setChecks(updated);
            onComplete.call();
        });
    }

    public void getEnRouteOrdersIds(Action1<Integer[]> onResult) {
        List<Integer> ids = new ArrayList<>();
        for (EnRouteOrderCheck check : checks) {
            if (check.isEnRoute()) ids.add(check.getOrderId());
        }
        onResult.call(ids.toArray(new Integer[0]));
    }

    /**
     * Confirmed orders need no further check. onConfirmed runs on the main thread once they are
     * dropped; nothing happens without confirmed ids.
     */
    public void onEnRouteOrdersConfirmed(Integer[] confirmedOrderIds, Action0 onConfirmed) {
        if (confirmedOrderIds == null || confirmedOrderIds.length == 0) return;
        List<Integer> confirmed = Arrays.asList(confirmedOrderIds);
        enRouteOrderCheckProvider.update(stored -> {
            List<EnRouteOrderCheck> remaining = new ArrayList<>();
            for (EnRouteOrderCheck check : stored) {
                if (!confirmed.contains(check.getOrderId())) remaining.add(check);
            }
            return remaining;
        }, updated -> {
            setChecks(updated);
            onConfirmed.call();
        });
    }

    private void setChecks(List<EnRouteOrderCheck> updated) {
        checks = updated;
    }

    /**
     * A stored check wins over a fresh candidate for the same order, so its radius flags are kept.
     */
    static List<EnRouteOrderCheck> mergeChecks(List<EnRouteOrderCheck> stored, List<EnRouteOrderCheck> candidates) {
        List<EnRouteOrderCheck> merged = new ArrayList<>();
        for (EnRouteOrderCheck candidate : candidates) {
            EnRouteOrderCheck kept = candidate;
            for (EnRouteOrderCheck check : stored) {
                if (check.getOrderId() == candidate.getOrderId()) {
                    kept = check;
                    break;
                }
            }
            merged.add(kept);
        }
        return merged;
    }

    static void applyLocation(EnRouteOrderCheck check, Location location, DateTime now) {
        if (check.getStoreLatitude() != null && check.getStoreLongitude() != null) {
            boolean insideStoreRadius = distance(location, check.getStoreLatitude(), check.getStoreLongitude())
                    <= check.getStoreCheckingRadiusMetres();
            if (insideStoreRadius) {
                check.setEnteredStoreRadius(true);
            } else if (check.enteredStoreRadius()) {
                check.setLeftStoreRadius(true);
            }
        }
        if (check.leftStoreRadius()) {
            check.setEnRoute(true);
        }

        DateTime start = check.getStartEnRouteRadiusCheckingTime();
        if (start != null && !now.isBefore(start)
                && check.getCustomerLatitude() != null && check.getCustomerLongitude() != null
                && distance(location, check.getCustomerLatitude(), check.getCustomerLongitude())
                <= check.getEnRouteCheckingRadiusMetres()) {
            check.setEnRoute(true);
        }
    }

    private static float distance(Location location, float latitude, float longitude) {
        float[] result = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, result);
        return result[0];
    }
}
