/*
 * Holds a four-part delivery address and writes it to a Parcel as four strings in fixed order. The
 * nested Creator reads the four strings back in that same order.
 */
package com.garrevio.whitelabel.kotlin.billing

import android.os.Parcel
import android.os.Parcelable

data class BillingCheckoutFlowDeliveryData(
        val deliveryAddressLine1 : String,
        val deliveryAddressLine2 : String,
        val deliveryTown: String,
        val deliveryPostcode: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryAddressLine1)
        dest.writeString(deliveryAddressLine2)
        dest.writeString(deliveryTown)
        dest.writeString(deliveryPostcode)
    }

    class Creator : Parcelable.Creator<BillingCheckoutFlowDeliveryData> {
        override fun createFromParcel(source: Parcel): BillingCheckoutFlowDeliveryData {
            // Each read uses !!, so a null string in the parcel throws NullPointerException
            // instead of producing an address.
            return BillingCheckoutFlowDeliveryData(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!)
        }

        override fun newArray(size: Int): Array<BillingCheckoutFlowDeliveryData?> {
            return arrayOfNulls(size)!!
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
