/*
 * Turns one parsed basket line into a display model. The constructor flattens the short
 * description's HTML to plain text, joins the description entries into styled text, copies option
 * values into a SparseArray, folds the loosely typed reward into an int and translates the
 * weekday. equals, isCompatibleWith, getDeliveryDayLabel and isComplex then work only on these
 * copied fields, never on the parsed line.
 */
package com.garrevio.whitelabel.models.basket;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseArray;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;

import java.util.Arrays;
import java.util.Map;

import org.joda.time.LocalDate;

public final class BasketItem implements BasketItemDisplayable {
    public final int lineId;
    public final String shortDescription;
    public final String eposCode;
    public final Spanned descriptionSpanned;
    public final double unitPrice;
    public final double pricePaid;
    public final int itemId;
    public final int sizeId;
    public final String size;
    public final int quantity;
    public final boolean allowSubstitution;
    public final SparseArray<int[]> optionValues;
    public final boolean timeSaleRestriction;
    public final String compatibleMethods;
    public final String customerInstructions;
    public final int reward;
    public final Integer weekday; //1 = Monday, 7 = Sunday
    private final Boolean prescriptionItem;
    public final String prescriptionDescription;
    public final boolean isAlcohol;
    public final Boolean pharmacistItem;
    public final String medicineUserName;
    public final String medicineUserDOB;
    public final String isMedicineUser;
    public final String medicineUserSymptoms;
    public final String medicineUserGender;
    public final String medicineUserKnownConditions;
    public final Boolean questionsForPharmacist;

    /**
     * Complex means the line carries a non-empty size label or any option values; because
     * optionValues is null rather than empty when none were sent, a null check is enough. size
     * must be non-null here.
     */
    public boolean isComplex() {
        return !this.size.isEmpty() || this.optionValues != null;
    }

    /**
     * One buffer shared by every constructor call; it is cleared before use and read back within
     * the same call, so nothing carries over between items.
     */
    private static final StringBuilder sb = new StringBuilder();

    public BasketItem(JBasket.JLine jLine) {
        this.lineId = jLine.id;
        // The HTML is parsed with the custom tag handler and then reduced to plain text, so any
        // styling is dropped.
        this.shortDescription = Html.fromHtml(jLine.shortDescription, null, HtmlTagHandler.instance).toString();
        if (jLine.arrayDescription != null && jLine.arrayDescription.length > 0) {
            sb.setLength(0);
            final int N = jLine.arrayDescription.length;
            // Joining starts at index 1, so the first entry is left out, and the separator goes
            // between entries but not after the last: three entries give entry 1, separator, entry
            // 2.
            for (int i = 1; i < N; ++i) {
                sb.append(jLine.arrayDescription[i]);
                if (i + 1 != N)
                    sb.append("<br\\/>");
            }
            // An array of one entry, or of entries that are all empty, leaves the buffer empty, so
            // descriptionSpanned is null rather than empty text.
            if (sb.length() > 0)
                this.descriptionSpanned = Html.fromHtml(sb.toString(), null, HtmlTagHandler.instance);
            else
                this.descriptionSpanned = null;
        } else
            this.descriptionSpanned = null;
        this.unitPrice = jLine.unitPrice;
        this.pricePaid = jLine.pricePaid;
        this.itemId = jLine.itemId;
        this.sizeId = jLine.sizeId;
        this.size = jLine.size;
        this.quantity = jLine.quantity;
        this.allowSubstitution = jLine.allowSubstitution;
        this.timeSaleRestriction = jLine.timeSaleRestriction;

        // A missing or empty map becomes null so isComplex and equals can test for options with a
        // null check; the int arrays are stored as given, not copied.
        if (jLine.optionValues != null && jLine.optionValues.size() > 0) {
            this.optionValues = new SparseArray<int[]>(jLine.optionValues.size());
            for (Map.Entry<Integer, int[]> entry : jLine.optionValues.entrySet()) {
                this.optionValues.put(entry.getKey(), entry.getValue());
            }
        } else {
            this.optionValues = null;
        }

        this.compatibleMethods = jLine.compatibleMethods;
        this.customerInstructions = jLine.customerInstructions;
        // the server may send the reward as an integer, a decimal or a boolean
        if (jLine.reward instanceof Integer)
            this.reward = (Integer) jLine.reward;
        else if (jLine.reward instanceof Double)
            this.reward = ((Double) jLine.reward).intValue();
        else if (jLine.reward instanceof Float)
            this.reward = ((Float) jLine.reward).intValue();
        else if (jLine.reward instanceof Boolean)
            this.reward = ((Boolean) jLine.reward) ? 1 : 0;
        else
            this.reward = 0;
        this.weekday = SubscriptionDay.translateDayIndexFromServer(jLine.weekday);
        // Kept nullable; outside code reads it through isPrescriptionItem, which turns null into
        // false.
        this.prescriptionItem = jLine.prescriptionItem;
        this.prescriptionDescription = jLine.prescriptionDescription;
        this.pharmacistItem = jLine.pharmacistItem;

        this.medicineUserDOB = jLine.medicineUserDOB;
        this.medicineUserName = jLine.medicineUserName;
        this.isMedicineUser = jLine.isMedicineUser;
        this.medicineUserSymptoms = jLine.medicineUserSymptoms;
        this.medicineUserGender = jLine.medicineUserGender;
        this.medicineUserKnownConditions = jLine.medicineUserKnownConditions;
        this.questionsForPharmacist = jLine.questionsForPharmacist;

        this.eposCode = jLine.epos_code;
        this.isAlcohol = jLine.isAlcohol;
    }

    /**
     * Null or "all" matches every order method; otherwise "delivery" matches only delivery orders
     * and any other value only non-delivery ones. For example "collection" with isForDelivery
     * false gives false == false, so true.
     */
    public boolean isCompatibleWith(DeliveryInformation deliveryInformation) {
        return compatibleMethods == null || compatibleMethods.equals("all") || compatibleMethods.equals("delivery") == deliveryInformation.isForDelivery;
    }

    /**
     * Two items are equal when line id, unit price, item id, quantity and size id match and the
     * options agree; descriptions, price paid and the other fields are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (null == o)
            return false;
        if (!(o instanceof BasketItem))
            return false;
        BasketItem item = (BasketItem) o;
        if (this.lineId != item.lineId)
            return false;

        if (this.unitPrice != item.unitPrice)
            return false;
        if (this.itemId != item.itemId)
            return false;
        if (this.quantity != item.quantity)
            return false;
        if (this.sizeId != item.sizeId)
            return false;
        // Options are only checked when this item has them, so an item without options is not
        // compared against the other item's options.
        if (this.optionValues != null && !optionValuesEqual(this.optionValues, item.optionValues))
            return false;
        return true;
    }

    /**
     * a must be non-null. SparseArray keeps keys in ascending order, so two arrays with the same
     * keys line up index by index; each value array must match element by element in the same
     * order, so [1,2] and [2,1] differ.
     */
    private static boolean optionValuesEqual(SparseArray<int[]> a, SparseArray<int[]> b) {
        if (b == null || a.size() != b.size())
            return false;
        for (int i = 0; i < a.size(); ++i) {
            if (a.keyAt(i) != b.keyAt(i) || !Arrays.equals(a.valueAt(i), b.valueAt(i)))
                return false;
        }
        return true;
    }

    /**
     * Returns null when weekday is missing or outside 1 to 7; otherwise it moves today's date to
     * that ISO weekday in the current week and asks Joda for the day's name in the default locale,
     * so 3 gives Wednesday in English.
     */
    public String getDeliveryDayLabel() {
        if (weekday != null && weekday >= 1 && weekday <= 7) {
            return new LocalDate().withDayOfWeek(weekday).dayOfWeek().getAsText();
        }
        return null;
    }

    /**
     * Never returns null: a missing flag counts as false.
     */
    public Boolean isPrescriptionItem() {
        if (this.prescriptionItem != null) {
            return this.prescriptionItem;

        } else {
            return false;
        }
    }
}
