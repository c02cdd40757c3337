/*
 * Carries the finished checkout choices (delivery address, payment gateway, order timing, notes
 * and customer availability) between Android components by writing them field by field into a
 * Parcel, and rebuilds them through the nested Creator. The write order and the read order must
 * stay in lockstep. Nullable values are preceded by a 0/1 presence flag, booleans travel as ints,
 * and the gateway travels by its enum name. Delivery data is written in its own class's parcel
 * format.
 */
package com.garrevio.whitelabel.kotlin.billing

import android.os.Parcel
import android.os.Parcelable
import com.garrevio.whitelabel.models.PaymentGateway

data class BillingCheckoutFlowCompleteData(
        val deliveryData: BillingCheckoutFlowDeliveryData?,
        val paymentGateway: PaymentGateway,
        val isWithGooglePay : Boolean,
        val orderMessage: String?,
        val isSubstitutionsAllowed: Boolean,
        val saveDeliveryAddressRequested: Boolean?,
        val isOrderAsap: Boolean?,
        val orderTimeKey: String?,
        val orderDateKey: String?,
        val tableName : String?,
        val customerContactableTimes: String?,
        val customerDeliveryAvailability: String?,
        val prescriptionRequestTime: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single 0 marks absent delivery data; otherwise a 1 is followed by the address strings.
        if (deliveryData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryData.writeToParcel(dest, flags)
        }
        // The gateway is read back with valueOf, so renaming an enum constant breaks previously
        // written parcels.
        dest.writeString(paymentGateway.name)

        dest.writeInt(if (isWithGooglePay) 1 else 0)

        dest.writeString(orderMessage)
        dest.writeInt(if (isSubstitutionsAllowed) 1 else 0)
        // A nullable Boolean takes one int when null (0) and two ints otherwise: false writes 1, 0
        // and true writes 1, 1.
        if (saveDeliveryAddressRequested == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (saveDeliveryAddressRequested) 1 else 0)
        }
        if (isOrderAsap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOrderAsap) 1 else 0)
        }

        dest.writeString(orderTimeKey)
        dest.writeString(orderDateKey)
        dest.writeString(tableName)
        dest.writeString(customerContactableTimes)
        dest.writeString(customerDeliveryAvailability)
        dest.writeString(prescriptionRequestTime)
    }

    class Creator : Parcelable.Creator<BillingCheckoutFlowCompleteData> {
        override fun createFromParcel(source: Parcel): BillingCheckoutFlowCompleteData {
            val deliveryData = if (source.readInt() == 0) {
                null
            } else {
                BillingCheckoutFlowDeliveryData.CREATOR.createFromParcel(source)
            }
            // Kotlin evaluates arguments left to right, so these reads consume the parcel in write
            // order. Each nullable boolean reads its second int only when the presence flag is
            // non-zero.
            return BillingCheckoutFlowCompleteData(
                    deliveryData,
                    PaymentGateway.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else (source.readInt() != 0),
                    if (source.readInt() == 0) null else (source.readInt() != 0),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())

        }

        override fun newArray(size: Int): Array<BillingCheckoutFlowCompleteData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
