/*
 * Immutable member delivery address with three constructors: a full field set, a short
 * street-level set, or a UCGetMemberDeliveryAddresses.JMemberDeliveryAddress plus a selected flag.
 * Any field a constructor does not supply is null, and selected is false. It is Parcelable so it
 * can pass between Android components, which is why writeToParcel and the Parcel constructor must
 * handle fields in the same order.
 */
package com.garrevio.whitelabel.models.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;

public final class MemberDeliveryAddress implements Parcelable {

	/**
	 * Android uses this to rebuild single instances and arrays; createFromParcel delegates to the
	 * protected Parcel constructor.
	 */
	public static final Parcelable.Creator<MemberDeliveryAddress> CREATOR = new Parcelable.Creator<MemberDeliveryAddress>() {
		public MemberDeliveryAddress createFromParcel(Parcel source) {
			return new MemberDeliveryAddress(source);
		}

		public MemberDeliveryAddress[] newArray(int size) {
			return new MemberDeliveryAddress[size];
		}
	};
	public static final String TAG_PARCELABLE = "tagparcelable";
	public static final String TAG_ID = "id";

	public final int id;
	public final String
	firstname,
	lastname,
	address1,
	address2,
	city,
	state,
	county,
	postcode,
	company_name,
	driver_instructions,
	country;

	public final boolean selected;

	/**
	 * Null rather than empty when there are no stores, so callers must check for null before
	 * iterating.
	 */
	public final DeliveryStore[] deliveryStores;

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	/**
	 * Full-detail form: county stays null, and the address starts unselected with no delivery
	 * stores.
	 */
	public MemberDeliveryAddress(
		int id,
		String firstname,
		String lastname,
		String address1,
		String address2,
		String city,
		String state,
		String postcode,
		String company_name,
		String driver_instructions,
		String country
	)
	{
		this.id = id;
		this.firstname = firstname;
		this.lastname = lastname;
		this.address1 = address1;
		this.address2 = address2;
		this.city = city;
		this.state = state;
		this.county = null;
		this.postcode = postcode;
		this.company_name = company_name;
		this.driver_instructions = driver_instructions;
		this.country = country;
		this.selected = false;
		this.deliveryStores = null;
	}

	/**
	 * Street-level form that takes county instead of state; name, company, driver instructions and
	 * country are all null.
	 */
	public MemberDeliveryAddress(
		int id,
		String address1,
		String address2,
		String city,
		String county,
		String postcode
	)
	{
		this.id = id;
		this.firstname = null;
		this.lastname = null;
		this.address1 = address1;
		this.address2 = address2;
		this.city = city;
		this.state = null;
		this.county = county;
		this.postcode = postcode;
		this.company_name = null;
		this.driver_instructions = null;
		this.country = null;
		this.selected = false;
		this.deliveryStores = null;
	}

	public MemberDeliveryAddress(UCGetMemberDeliveryAddresses.JMemberDeliveryAddress jMemberDeliveryAddress, boolean selected)
	{
		this.id = jMemberDeliveryAddress.id;
		this.firstname = jMemberDeliveryAddress.firstname;
		this.lastname = jMemberDeliveryAddress.lastname;
		this.address1 = jMemberDeliveryAddress.address1;
		this.address2 = jMemberDeliveryAddress.address2;
		this.city = jMemberDeliveryAddress.city;
		this.state = jMemberDeliveryAddress.state;
		this.county = jMemberDeliveryAddress.county;
		this.postcode = jMemberDeliveryAddress.postcode;
		this.company_name = jMemberDeliveryAddress.company_name;
		this.driver_instructions = jMemberDeliveryAddress.driver_instructions;
		this.country = jMemberDeliveryAddress.country;
		this.selected = selected;

		// A null and a zero-length source array both end as null here, so an empty array never
		// survives. A source with 3 stores gives a new array of 3, each a DeliveryStore built from
		// the matching source element.
		if (jMemberDeliveryAddress.deliveryStores != null && jMemberDeliveryAddress.deliveryStores.length > 0)
		{
			int n = jMemberDeliveryAddress.deliveryStores.length;
			this.deliveryStores = new DeliveryStore[n];
			for (int i = 0; i < n; i++)
				this.deliveryStores[i] = new DeliveryStore(jMemberDeliveryAddress.deliveryStores[i]);
		}
		else
		{
			this.deliveryStores = null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A Parcel holds no field names, only a sequence, so adding or reordering a field here
		// without the same change in the Parcel constructor shifts every later read.
		dest.writeInt(this.id);
		dest.writeString(this.firstname);
		dest.writeString(this.lastname);
		dest.writeString(this.address1);
		dest.writeString(this.address2);
		dest.writeString(this.city);
		dest.writeString(this.state);
		dest.writeString(this.county);
		dest.writeString(this.postcode);
		dest.writeString(this.company_name);
		dest.writeString(this.driver_instructions);
		dest.writeString(this.country);

		// The flag goes as one byte, 1 for true and 0 for false; the reader treats any nonzero
		// byte as true.
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
		// writeTypedArray accepts a null array, and createTypedArray on the read side returns null
		// for it, so a null deliveryStores survives the round trip.
		dest.writeTypedArray(this.deliveryStores, flags);
	}

	/**
	 * Reads fields back in exactly the order writeToParcel wrote them.
	 */
	protected MemberDeliveryAddress(Parcel in) {
		this.id = in.readInt();
		this.firstname = in.readString();
		this.lastname = in.readString();
		this.address1 = in.readString();
		this.address2 = in.readString();
		this.city = in.readString();
		this.state = in.readString();
		this.county = in.readString();
		this.postcode = in.readString();
		this.company_name = in.readString();
		this.driver_instructions = in.readString();
		this.country = in.readString();

		this.selected = in.readByte() != 0;
		this.deliveryStores = in.createTypedArray(DeliveryStore.CREATOR);
	}
}
