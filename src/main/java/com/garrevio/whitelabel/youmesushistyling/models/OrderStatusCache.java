/*
 * Keeps the newest checkout status for each business order id in a concurrent map and emits that
 * id after each update, so subscribers learn which order changed.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Latest checkout status per business order id. Each update emits the order id.
 */
public class OrderStatusCache extends SerializedSubject<Integer, Integer> {

    private final Map<Integer, UCGetOrderCheckoutStatus.JCheckOutStatus> statuses = new ConcurrentHashMap<>();

    public OrderStatusCache() {
        // Subscribers receive only the ids emitted after they subscribe.
        super(PublishSubject.create());
    }

    public void updateOrderStatus(Integer businessOrderId, UCGetOrderCheckoutStatus.JCheckOutStatus status) {
        // A second update for the same id replaces the earlier status and emits the id again.
        statuses.put(businessOrderId, status);
        onNext(businessOrderId);
    }
}
