/*
 * Copies a delivery store's id and cost out of its JSON model and carries them across Android
 * parcels.
 */
package com.garrevio.whitelabel.models.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;

/**
 * A store that delivers to a saved address, and what it charges for delivery there.
 */
public final class DeliveryStore implements Parcelable {
	/**
	 * Android's Parcelable contract rebuilds instances through this field, using the private
	 * Parcel constructor.
	 */
	public static final Creator<DeliveryStore> CREATOR = new Creator<DeliveryStore>() {
		@Override
		public DeliveryStore createFromParcel(Parcel source) {
			return new DeliveryStore(source);
		}

		@Override
		public DeliveryStore[] newArray(int size) {
			return new DeliveryStore[size];
		}
	};

	public final int id;
	public final double cost;

	public DeliveryStore(UCGetMemberDeliveryAddresses.JDeliveryStore jDeliveryStore) {
		this.id = jDeliveryStore.id;
		this.cost = jDeliveryStore.cost;
	}

	private DeliveryStore(Parcel in) {
		// Reads must follow writeToParcel's order: int id, then double cost. For example, id 7 and
		// cost 2.5 come back intact only if both sides keep that order.
		this.id = in.readInt();
		this.cost = in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeDouble(this.cost);
	}
}
