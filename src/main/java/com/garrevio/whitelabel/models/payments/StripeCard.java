/*
 * Builds an immutable, parcelable card model from either of two records returned by
 * UCGetStripeCustomer, a payment method or a sources entry, with isStripePaymentMethod recording
 * which constructor ran. Both constructors flatten the card details and billing address into
 * public final fields, which the DisplayableCard getters read back. writeToParcel and the Parcel
 * constructor handle the same ten fields in one fixed order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.garrevio.whitelabel.models.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;

public final class StripeCard implements DisplayableCard {

    public static String CASH_SELECTED = "cashSelected";

    public final boolean isStripePaymentMethod;
    public final String id;
    public final String type;
    public final String brand;
    public final String last4;
    public final int exp_month;
    public final int exp_year;

    public final String country;
    public final String line1;
    public final String postal_code;

    /**
     * A payment method may lack card data, so brand and last4 fall back to null and the expiry to
     * 0. A missing billing_details or address gives empty strings rather than null.
     */
    public StripeCard(UCGetStripeCustomer.JStripePaymentMethod jStripePaymentMethod) {
        this.id = jStripePaymentMethod.id;
        this.type = jStripePaymentMethod.type;

        if (jStripePaymentMethod.card != null) {
            this.brand = jStripePaymentMethod.card.brand;
            this.last4 = jStripePaymentMethod.card.last4;
            this.exp_month = jStripePaymentMethod.card.exp_month;
            this.exp_year = jStripePaymentMethod.card.exp_year;
        } else {
            this.brand = null;
            this.last4 = null;
            this.exp_month = 0;
            this.exp_year = 0;
        }

        if (jStripePaymentMethod.billing_details != null && jStripePaymentMethod.billing_details.address != null) {
            this.country = jStripePaymentMethod.billing_details.address.country;
            this.line1 = jStripePaymentMethod.billing_details.address.line1;
            this.postal_code = jStripePaymentMethod.billing_details.address.postal_code;
        } else {
            this.country = "";
            this.line1 = "";
            this.postal_code = "";
        }

        this.isStripePaymentMethod = true;
    }

    /**
     * Here card is read without a null check, so the sources entry must carry card data. Only the
     * owner address falls back to empty strings.
     */
    public StripeCard(UCGetStripeCustomer.JSourcesData jSourcesData) {
        this.id = jSourcesData.id;
        this.type = jSourcesData.type;

        this.brand = jSourcesData.card.brand;
        this.last4 = jSourcesData.card.last4;
        this.exp_month = jSourcesData.card.exp_month;
        this.exp_year = jSourcesData.card.exp_year;

        if (jSourcesData.owner != null && jSourcesData.owner.address != null) {
            this.country = jSourcesData.owner.address.country;
            this.line1 = jSourcesData.owner.address.line1;
            this.postal_code = jSourcesData.owner.address.postal_code;
        } else {
            this.country = "";
            this.line1 = "";
            this.postal_code = "";
        }

        this.isStripePaymentMethod = false;
    }

    public boolean isStripePaymentMethod() {
        return this.isStripePaymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public String getLast4() {
        return last4;
    }

    @Override
    public int getExpMonth() {
        return exp_month;
    }

    @Override
    public int getExpYear() {
        return exp_year;
    }

    /**
     * Compares against the stored id, so a card with a null id is never selected and a null
     * cardSourceId never matches.
     */
    @Override
    public boolean isSelected(String cardSourceId) {
        return (id != null && id.equals(cardSourceId));
    }

    @Override
    public String getCardSourceId() {
        return id;
    }

    /**
     * The Parcel constructor reads the fields back in exactly this order. Adding, removing or
     * reordering a write here needs the same change there, or later fields land in the wrong
     * slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isStripePaymentMethod ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.brand);
        dest.writeString(this.last4);
        dest.writeInt(this.exp_month);
        dest.writeInt(this.exp_year);
        dest.writeString(this.country);
        dest.writeString(this.line1);
        dest.writeString(this.postal_code);
    }

    protected StripeCard(Parcel in) {
        this.isStripePaymentMethod = in.readByte() != 0;
        this.id = in.readString();
        this.type = in.readString();
        this.brand = in.readString();
        this.last4 = in.readString();
        this.exp_month = in.readInt();
        this.exp_year = in.readInt();
        this.country = in.readString();
        this.line1 = in.readString();
        this.postal_code = in.readString();
    }

    /**
     * Android uses this creator to rebuild cards from a Parcel and to allocate typed arrays for
     * parcelled lists.
     */
    public static final Parcelable.Creator<StripeCard> CREATOR = new Parcelable.Creator<StripeCard>() {
        @Override
        public StripeCard createFromParcel(Parcel source) {
            return new StripeCard(source);
        }

        @Override
        public StripeCard[] newArray(int size) {
            return new StripeCard[size];
        }
    };
}
