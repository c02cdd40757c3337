/*
 * Keeps the latest notification action and signals subscribers each time a new one is set.
 * Subscribers receive only the constant NEW_NOTIFICATION_ACTION and read the action itself through
 * getNotificationAction; clearing the action or passing a null result emits nothing.
 */
package com.garrevio.whitelabel.models.deeplink;

import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class NotificationActionCache extends SerializedSubject<Integer, Integer>
{
	public static final int NEW_NOTIFICATION_ACTION = 0;

	/**
	 * volatile, so a read on another thread, such as the main thread, sees the latest assignment.
	 */
	private volatile NotificationAction notificationAction;

	public NotificationActionCache()
	{
		// The PublishSubject replays nothing, so a subscriber sees only signals sent after it
		// subscribes, and the serialized wrapper lets onNext be called from several threads.
		super(PublishSubject.create());
	}

	public void setFromJson(final UCGetNotificationAction.Result result)
	{
		if (result != null)
		{
			this.notificationAction = new NotificationAction(result.deepLinkCatId, result.deepLinkItemId, result.addedItemId);
			// The action is stored before the signal, so a subscriber that reads it on receipt
			// sees the new value.
			this.onNext(NEW_NOTIFICATION_ACTION);
		}
		else
		{
			this.notificationAction = null;
		}
	}

	public void setFromJson(final Integer categoryId, final Integer itemId)
	{
		this.notificationAction = new NotificationAction(categoryId, itemId, null);
		this.onNext(NEW_NOTIFICATION_ACTION);
	}

	public void clearNotificationAction()
	{
		this.notificationAction = null;
	}

	public Observable<Integer> obsOnMain()
	{
		return this.observeOn(AndroidSchedulers.mainThread());
	}

	public NotificationAction getNotificationAction()
	{
		return notificationAction;
	}
}
