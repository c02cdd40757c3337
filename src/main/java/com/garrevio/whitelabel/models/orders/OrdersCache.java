package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.models.FacebookPromotionShare;
import com.garrevio.whitelabel.models.PaymentGatewaySurcharge;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Publishes update codes. The serialized wrapper lets onNext be called from any thread. Being a
 * PublishSubject underneath, subscribers only get codes emitted after they subscribe.
 */
public final class OrdersCache extends SerializedSubject<Integer, Integer>
{
	public static final int UPDATE_NEW_ORDER = 0, UPDATE_ORDERS_FETCHED = 1, UPDATE_NEW_USER_LOGGED_IN = 2;

	private volatile FacebookPromotionShare facebookPromotionShare;

	private volatile boolean thereHaveBeenNewOrders = false;
	private volatile int pointsEarned = 0;

	public volatile PastOrder[] myOrders; //replaced completely on every fetch, cleared when a new user logs in
	public volatile Integer freshOrderId;
	public volatile PaymentGatewaySurcharge lastOrderPaymentGatewaySurcharge;

	public OrdersCache()
	{
		super(PublishSubject.create());
	}

	public boolean thereHaveBeenFreshOrders()
	{
		return thereHaveBeenNewOrders;
	}

	public int getPointsEarned() {
		return pointsEarned;
	}

	public void resetFreshOrderStatus()
	{
		thereHaveBeenNewOrders = false;
		pointsEarned = 0;
	}

	public void freshOrderComplete(int pointsEarned, UCCreateSourceOrder.FacebookPromotion freshOrderFacebookPromotion)
	{
		thereHaveBeenNewOrders = true;
		this.pointsEarned = pointsEarned;

		facebookPromotionShare = mapPromotionToPromotionShare(freshOrderFacebookPromotion);

		onNext(UPDATE_NEW_ORDER);
	}

	/**
	 * Marks a fresh order as complete while keeping the current promotion share.
	 */
	public void freshOrderComplete(int pointsEarned)
	{
		thereHaveBeenNewOrders = true;
		this.pointsEarned = pointsEarned;

		// Reassigns the current value, so a promotion set earlier through setPromotion survives
		// this overload.
		facebookPromotionShare = getFacebookPromotionShare();

		onNext(UPDATE_NEW_ORDER);
	}

	public void setFromJson(UCMyOrdersGet.JPastOrder[] underlyingJson)
	{
		// The full array is built before it is published, so readers of the volatile field never
		// see a half-filled array.
		PastOrder[] converted = new PastOrder[underlyingJson.length];

		for (int i=0;i<converted.length;i++)
			converted[i] = new PastOrder(underlyingJson[i]);

		myOrders = converted;

		//since the myOrders array is completely refreshed during fetch - pointsEarned and thereHaveBeenNewOrders are kept as they are

		onNext(UPDATE_ORDERS_FETCHED);
	}

	/** Called when a new user logs in. We clear the cached orders to make sure no old orders show up under new users account.*/
	public void onNewUserLoggedIn()
	{
		// State is reset before the code is emitted, so subscribers reacting to
		// UPDATE_NEW_USER_LOGGED_IN already see no fresh order, zero points and no orders.
		resetFreshOrderStatus();
		myOrders = null;
		onNext(UPDATE_NEW_USER_LOGGED_IN);
	}

	public Observable<Integer> obsOnMain()
	{
		// Delivers update codes on the Android main thread, for subscribers that touch views.
		return observeOn(AndroidSchedulers.mainThread());
	}

	public PastOrder getOrderByBusinessOrderId(final int businessOrderId)
	{
		// myOrders is null before the first fetch and after a user change. The result is null then
		// and also when nothing matches. The first match wins.
		final PastOrder[] orders = myOrders;
		if (orders != null && orders.length > 0)
		{
			for (int i = 0;i<orders.length;i++)
			{
				PastOrder curr = orders[i];
				if (curr.businessOrderId == businessOrderId)
					return curr;
			}
		}

		return null;
	}


	/**
	 * A null promotion clears any existing share.
	 */
	private FacebookPromotionShare mapPromotionToPromotionShare(UCCreateSourceOrder.FacebookPromotion promotion)
	{
		if (promotion != null)
			return new FacebookPromotionShare(promotion.imageURL, promotion.shareURL, promotion.heightImageRatio, promotion.tapEventName);

		return null;
	}
	public FacebookPromotionShare getFacebookPromotionShare()
	{
		return facebookPromotionShare;
	}


	public void setPromotion(UCCreateSourceOrder.FacebookPromotion promotion)
	{
		facebookPromotionShare = mapPromotionToPromotionShare(promotion);
	}
}
