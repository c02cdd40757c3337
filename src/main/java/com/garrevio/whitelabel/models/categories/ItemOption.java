/*
 * Builds an immutable, Parcelable model of one configurable option of an item from its parsed JSON
 * form. Each JSON value becomes an ItemOptionValue that is stored twice: in a SparseArray keyed by
 * value id, and in an array that keeps the JSON order. Instances come either from the JSON
 * constructor or from the Parcel constructor, and the Parcel constructor must read fields in the
 * same order that writeToParcel writes them.
 */
package com.garrevio.whitelabel.models.categories;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;

public final class ItemOption implements Parcelable
{
    public final int optionId;
    public final String name;
    public final String placeholder;
    public final int instances;
    public final boolean mutuallyExclusive;
    public final boolean is_ingredients;
    public final int minSelected;
    public final int extraCostInstancesThreshold;
    public final boolean displayAsGrid;

    /**
     * Lookup by valueId; if several values share an id, only the last one stays here, while
     * valuesArray still holds every one.
     */
    public final SparseArray<ItemOptionValue> valuesMap;
    /**
     * The same values in JSON order, one slot per JSON entry.
     */
    public final ItemOptionValue[] valuesArray;

    /**
     * Null rather than empty when the JSON gives no dependencies, so callers only need to test for
     * null.
     */
    public final int[] valueDependencies;

    public ItemOption(final UCGetCategoriesAndItems.JItemOption jItemOption)
    {
        this.optionId = jItemOption.id;
        this.name = jItemOption.name;
        this.placeholder = jItemOption.placeholder;
        this.instances = jItemOption.instances;
        this.mutuallyExclusive = jItemOption.mutuallyExclusive;
        this.is_ingredients = jItemOption.is_ingredients;
        this.minSelected = jItemOption.minSelected;
        this.extraCostInstancesThreshold = jItemOption.extraCostInstancesThreshold;
        this.displayAsGrid = jItemOption.displayAsGrid;

        // values is dereferenced without a check, so the JSON must supply an array; an empty one
        // gives an empty map and an empty array.
        final int numValues = jItemOption.values.length;
        this.valuesMap = new SparseArray<ItemOptionValue>(numValues);
        this.valuesArray = new ItemOptionValue[numValues];
        
        for (int i = 0; i < numValues; i++)
        {
            final ItemOptionValue val = new ItemOptionValue(jItemOption.values[i]);
            this.valuesMap.put(val.valueId, val);
            this.valuesArray[i] = val;
        }

        if (jItemOption.dependencies != null && jItemOption.dependencies.length > 0)
        {
            // The JSON array itself is kept here; it is not copied.
            this.valueDependencies = jItemOption.dependencies;
        }
        else
        {
            this.valueDependencies = null;
        }
    }

    @Override
    public String toString() {
        return "{" +
                "name=" + name +
                ", id=" + optionId +
                "}";
    }

    /**
     * Returns true at the first value whose defaultQuantity is above zero, so defaults of 0, 0 and
     * 2 return true at the third value; an empty array gives false.
     */
    public boolean hasAnyDefaults()
    {
        if (this.valuesArray != null)
        {
            for (ItemOptionValue val : this.valuesArray)
            {
                if (val.defaultQuantity > 0)
                {
                    return true;
                }
            }
        }
        
        return false;
    }

    public static final Parcelable.Creator<ItemOption> CREATOR = new Parcelable.Creator<ItemOption>() {
        public ItemOption createFromParcel(Parcel source) {
            return new ItemOption(source);
        }

        public ItemOption[] newArray(int size) {
            return new ItemOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in the exact order the Parcel constructor reads them back, and each boolean is
     * written as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.optionId);
        dest.writeString(this.name);
        dest.writeString(this.placeholder);
        dest.writeInt(this.instances);
        dest.writeByte(mutuallyExclusive ? (byte) 1 : (byte) 0);
        dest.writeByte(is_ingredients ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minSelected);
        dest.writeInt(this.extraCostInstancesThreshold);
        dest.writeByte(displayAsGrid ? (byte) 1 : (byte) 0);
        // The map and the array are written separately, so a rebuilt option reads each value twice
        // into distinct objects.
        dest.writeSparseArray(this.valuesMap);
        dest.writeTypedArray(this.valuesArray, flags);
        // writeIntArray on null writes a marker that createIntArray reads back as null, so the
        // null-for-no-dependencies rule survives a round trip.
        dest.writeIntArray(this.valueDependencies);
    }

    protected ItemOption(Parcel in) {
        this.optionId = in.readInt();
        this.name = in.readString();
        this.placeholder = in.readString();
        this.instances = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.mutuallyExclusive = in.readByte() != 0;
        this.is_ingredients = in.readByte() != 0;
        this.minSelected = in.readInt();
        this.extraCostInstancesThreshold = in.readInt();
        this.displayAsGrid = in.readByte() != 0;
        // The class loader lets the stored Parcelable values be recreated as ItemOptionValue.
        this.valuesMap = in.readSparseArray(ItemOptionValue.class.getClassLoader());
        this.valuesArray = in.createTypedArray(ItemOptionValue.CREATOR);
        this.valueDependencies = in.createIntArray();
    }
}
