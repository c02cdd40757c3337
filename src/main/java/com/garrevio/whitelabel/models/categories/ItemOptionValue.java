/*
 * Holds one selectable value of an item option, built either from its parsed JSON form or from a
 * Parcel. It carries a name, a flat extra cost, a default quantity and optional per-size extra
 * costs keyed by size id. writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
package com.garrevio.whitelabel.models.categories;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;

public final class ItemOptionValue implements Parcelable
{
    public final int valueId;
    public final String name;
    public final double extraCost;
    /**
     * Null, not empty, when the JSON lists no per-size costs; otherwise maps each sizeId to that
     * size's extra cost.
     */
    public final SparseArray<Double> extraSizeCosts;
    public final int defaultQuantity;

    /**
     * Package-private, so only code in this package, such as ItemOption, can build values from
     * JSON.
     */
    ItemOptionValue(final UCGetCategoriesAndItems.JOptionValue jOptionVal)
    {
        this.valueId = jOptionVal.id;
        this.name = jOptionVal.name;
        this.extraCost = jOptionVal.extraCost;
        this.defaultQuantity = jOptionVal.defaultQuantity;

        if (jOptionVal.extraSizeCosts != null && jOptionVal.extraSizeCosts.length > 0)
        {
            final int arrLen = jOptionVal.extraSizeCosts.length;
            this.extraSizeCosts = new SparseArray<>(arrLen);

            for (int i = 0; i < arrLen; i++)
            {
                final UCGetCategoriesAndItems.JExtraSizeCost extraSizeCost = jOptionVal.extraSizeCosts[i];
                // A repeated sizeId overwrites the earlier entry, so costs of 0.5 and then 0.75
                // for size 2 leave 0.75.
                extraSizeCosts.put(extraSizeCost.sizeId, extraSizeCost.extraCost);
            }
        }
        else
        {
            this.extraSizeCosts = null;
        }
    }

    @Override
    public String toString() {
        return "{" +
                "name=" + name +
                ", id=" + valueId +
                "}";
    }

    public static final Parcelable.Creator<ItemOptionValue> CREATOR = new Parcelable.Creator<ItemOptionValue>() {
        public ItemOptionValue createFromParcel(Parcel source) {
            return new ItemOptionValue(source);
        }

        public ItemOptionValue[] newArray(int size) {
            return new ItemOptionValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.valueId);
        dest.writeString(this.name);
        dest.writeDouble(this.extraCost);
        // The map is written before defaultQuantity, and the Parcel constructor reads it back in
        // that same position.
        dest.writeSparseArray(this.extraSizeCosts);
        dest.writeInt(this.defaultQuantity);
    }

    protected ItemOptionValue(Parcel in) {
        this.valueId = in.readInt();
        this.name = in.readString();
        this.extraCost = in.readDouble();
        this.extraSizeCosts = in.readSparseArray(Double.class.getClassLoader());
        this.defaultQuantity = in.readInt();
    }
}
