package com.garrevio.whitelabel.models.addresses;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Holds the member's saved delivery addresses and emits ADDRESSES_UPDATED each time they are
 * replaced. An address is marked selected when it is the basket's current delivery address
 * (same first line and postcode, ignoring case and spaces).
 */
public class MemberDeliveryAddressesCache extends SerializedSubject<Integer, Integer> {
	public static final int ADDRESSES_UPDATED = 0;

	@Inject
	BasketUserDetailsCache basketUserDetailsCache;

	/**
	 * Never null: no saved address is an empty array.
	 */
	public volatile MemberDeliveryAddress[] addresses = new MemberDeliveryAddress[0];

	public MemberDeliveryAddressesCache() {
		super(PublishSubject.create());
		DI.getAppComponent().inject(this);
	}

	public void setFromJson(UCGetMemberDeliveryAddresses.JMemberDeliveryAddress[] jAddresses) {
		if (jAddresses == null) {
			addresses = new MemberDeliveryAddress[0];
		} else {
			MemberDeliveryAddress[] newAddresses = new MemberDeliveryAddress[jAddresses.length];
			for (int i = 0; i < jAddresses.length; i++) {
				newAddresses[i] = new MemberDeliveryAddress(jAddresses[i], isBasketDeliveryAddress(jAddresses[i]));
			}
			addresses = newAddresses;
		}
		onNext(ADDRESSES_UPDATED);
	}

	public Observable<Integer> obsOnMain() {
		return this.observeOn(AndroidSchedulers.mainThread());
	}

	private boolean isBasketDeliveryAddress(UCGetMemberDeliveryAddresses.JMemberDeliveryAddress address) {
		return sameText(address.address1, basketUserDetailsCache.getDeliveryAddress1())
				&& sameText(address.postcode, basketUserDetailsCache.getDeliveryPostcode());
	}

	private static boolean sameText(String a, String b) {
		return a != null && b != null && a.replace(" ", "").equalsIgnoreCase(b.replace(" ", ""));
	}
}
