/*
 * Builds the display and pricing model of one menu item from a parsed item record. The constructor
 * renders and trims the HTML description, copies sizes, keeps only options that have values and
 * wraps markers. It also turns relative image names into absolute URLs against one base URL and
 * parses the item-details JSON with the supplied Gson. Overlay images, overlay text and discount
 * id come from the caller rather than the record. The query methods then read sizes, options and
 * volumetric fields to look up choices, compute base prices and format a per-unit price label.
 */
package com.garrevio.whitelabel.models.categories;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.models.categories.itemdetails.ItemDetails;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;

import java.util.ArrayList;
import java.util.List;

public final class Item {

    public static final int ITEM_AVAILABLE = 0;
    public static final int ITEM_SOLD_OUT_TODAY = 1;
    public static final int ITEM_CURRENTLY_UNAVAILABLE = 2;

    public final int itemId;
    public final String name;
    public final Spanned descriptionSpanned;
    public final String appImage;
    public final String appGridImage;
    public final String appGridLargeImage;
    public final String appItemOverlayImage;
    public final String appDiscountOverlayImage;

    /**
     * price is the base used whenever no size applies; menuPrice is the one divided for the
     * volumetric label.
     */
    public final double price;
    public final double menuPrice;
    public final double wasPrice;
    public final boolean quickAdd;
    public final boolean variablePrice;
    /**
     * Handed out directly by getSizes. It is null when the record had no sizes and is never an
     * empty array.
     */
    private final ItemSize[] sizes;
    /**
     * Null when the record had no options, but it can be an empty array when every option lacked
     * values.
     */
    public final ItemOption[] options;
    public final boolean allowSubstitutions;

    public final boolean timeSaleRestriction;
    public final int ageRestriction;

    /**
     * image for scaling depending on image resolution
     */
    public final String appImageForScale;
    public final String appGridImageForScale;
    public final String appGridLargeImageForScale;
    public final String appItemOverlayImageForScale;
    public final String appDiscountOverlayImageForScale;

    public final String discountOverlayText;
    public final Integer discountId;

    public final String compatibleMethods;
    public final boolean acceptInstructions;
    public final ItemMarker[] markers; // item markers
    /**
     * View state only; it starts false and changes only through setExpanded.
     */
    private boolean expanded;
    public final int sold_out;
    public final String availabilityDescription;
    public boolean steppedDependencies;

    //the unit each volume is measured in, e.g. for 50ml, it would be 'ml'
    public VolumetricMetricType volumetricMetricType;
    //what each unit is equated too e.g. for 50ml, it would be 50
    public Double unitVolume;
    //the number of units making up a pack
    public Integer unitsInPack;

    public List<ItemDetails> itemDetails;
    public Boolean prescriptionItem;
    public Boolean pharmacistItem;

	public String eposCode;
	public String calorieStatement;

    /**
     * Drops trailing whitespace characters from the spanned text.
     */
    private Spanned trimTrailingNewLines(Spanned spannedDescription) {
        // Walks back from the last character past whitespace. For example, "Hi\n\n" (length 4)
        // stops at i = 1 and keeps "Hi". An empty or all-whitespace text ends at i = -1 and yields
        // an empty sequence.
        int i = spannedDescription.length();
        --i;
        while (i >= 0 && Character.isWhitespace(spannedDescription.charAt(i))) {
            --i;
        }
        return (Spanned) spannedDescription.subSequence(0, i + 1);
    }

    public Item(UCGetCategoriesAndItems.JItem jItem, Gson gson, String appImageBaseUrl, String imageUrlForMarker, String itemOverlayImageFromPdc, String discountAppOverlayImage, String overlayText, Integer discountId) {
        itemId = jItem.id;
        name = jItem.name;
        // A null or empty description leaves descriptionSpanned null. Otherwise the rendered text
        // loses its trailing whitespace.
        if (jItem.description != null && jItem.description.length() > 0) {
            descriptionSpanned = trimTrailingNewLines(Html.fromHtml(jItem.description, null, HtmlTagHandler.instance));
        } else {
            descriptionSpanned = null;
        }

        this.appImage = jItem.appImage;
        this.appGridImage = jItem.appGridImage;
        this.appGridLargeImage = jItem.appGridLargeImage;

        // These two images come from the arguments, yet below they are resolved against the same
        // item image base URL.
        this.appItemOverlayImage = itemOverlayImageFromPdc;
        this.appDiscountOverlayImage = discountAppOverlayImage;

        price = jItem.price;
        this.menuPrice = jItem.menuPrice;
        this.wasPrice = jItem.wasPrice;
        quickAdd = jItem.quickAdd;
        variablePrice = jItem.variablePrice;
        // Each size record is wrapped one-to-one and in order, so indexes match the record's.
        if (jItem.sizes != null && jItem.sizes.length > 0) {
            ItemSize[] sizes = new ItemSize[jItem.sizes.length];
            for (int j = 0; j < sizes.length; j++) {
                sizes[j] = new ItemSize(jItem.sizes[j]);
            }
            this.sizes = sizes;
        } else {
            this.sizes = null;
        }
        // Options whose values are null or empty are dropped, and the rest are packed to the
        // front. For example, records [A, B (no values), C] fill slots 0 and 1 with A and C, and
        // the trimmed copy has length 2. If no option has values, options becomes an empty array
        // rather than null.
        if (jItem.options != null && jItem.options.length > 0) {
            ItemOption[] options = new ItemOption[jItem.options.length];
            int copiedOptionsSize = 0;
            for (int i = 0; i < options.length; i++) {
                UCGetCategoriesAndItems.JItemOption jItemOption = jItem.options[i];
                if (jItemOption.values != null && jItemOption.values.length > 0) {
                    options[copiedOptionsSize] = new ItemOption(jItemOption);
                    copiedOptionsSize++;
                }
            }
            ItemOption[] optionsTrimmed = new ItemOption[copiedOptionsSize];
            System.arraycopy(options, 0, optionsTrimmed, 0, copiedOptionsSize);
            this.options = optionsTrimmed;
        } else {
            this.options = null;
        }
        allowSubstitutions = jItem.allowSubstitution;
        timeSaleRestriction = jItem.timeSaleRestriction;
        ageRestriction = jItem.age_restriction_years_old;

        // Each URL is the base plus the relative name, built only when both exist and the name is
        // non-empty. For example, base "B/" and "x.png" give "B/x.png". No separator is inserted,
        // so any separator must already be in the base or the name.
        if (appImage != null && appImage.length() > 0 && appImageBaseUrl != null) {
            appImageForScale = appImageBaseUrl + appImage;
        } else {
            appImageForScale = null;
        }

        if (appGridImage != null && appGridImage.length() > 0 && appImageBaseUrl != null) {
            appGridImageForScale = appImageBaseUrl + appGridImage;
        } else {
            appGridImageForScale = null;
        }

        if (appGridLargeImage != null && appGridLargeImage.length() > 0 && appImageBaseUrl != null) {
            appGridLargeImageForScale = appImageBaseUrl + appGridLargeImage;
        } else {
            appGridLargeImageForScale = null;
        }

        if (appItemOverlayImage != null && appItemOverlayImage.length() > 0 && appImageBaseUrl != null) {
            appItemOverlayImageForScale = appImageBaseUrl + appItemOverlayImage;
        } else {
            appItemOverlayImageForScale = null;
        }

        if (appDiscountOverlayImage != null && appDiscountOverlayImage.length() > 0 && appImageBaseUrl != null) {
            appDiscountOverlayImageForScale = appImageBaseUrl + appDiscountOverlayImage;
        } else {
            appDiscountOverlayImageForScale = null;
        }

        this.discountOverlayText = overlayText;
        this.discountId = discountId;

        this.compatibleMethods = jItem.compatibleMethods;
        acceptInstructions = jItem.acceptInstructions;

        // Every marker receives the same marker image URL argument.
        if (jItem.markers != null && jItem.markers.length > 0) {
            ItemMarker[] markers = new ItemMarker[jItem.markers.length];
            for (int i = 0; i < markers.length; i++) {
                markers[i] = new ItemMarker(jItem.markers[i], imageUrlForMarker);
            }
            this.markers = markers;
        } else {
            this.markers = null;
        }

        expanded = false;
        sold_out = jItem.sold_out;
        availabilityDescription = jItem.availability_description;
        steppedDependencies = jItem.steppedDependencies;

        this.volumetricMetricType = VolumetricMetricType.fromString(jItem.unitMetric);
        this.unitVolume = jItem.unitVolume;
        this.unitsInPack = jItem.unitsInPack;

        // After construction itemDetails is a list, which is empty when the record has no details
        // or its JSON parses to null or an empty array.
        itemDetails = new ArrayList<>();
        if (jItem.itemDetails != null && !jItem.itemDetails.isEmpty()) {
            // The details arrive as JSON inside the record and are parsed with the caller's Gson,
            // so malformed JSON would surface as a Gson exception from this constructor.
            UCGetCategoriesAndItems.JItemDetails[] jItemDetails = gson.fromJson(jItem.itemDetails, UCGetCategoriesAndItems.JItemDetails[].class);
            if (jItemDetails != null && jItemDetails.length > 0) {

                for (UCGetCategoriesAndItems.JItemDetails jItemDetail : jItemDetails) {
                    ItemDetails itemDetails = new ItemDetails(jItemDetail);

                    this.itemDetails.add(itemDetails);
                }
            }
        }

	    prescriptionItem = jItem.prescriptionItem;
	    pharmacistItem = jItem.pharmacistItem;
	    eposCode = jItem.epos_code;
        calorieStatement  = jItem.calorieStatement;
    }

    /**
     * Linear search by optionId over the filtered options. It returns the first match, or null
     * when nothing matches, including an option dropped for having no values.
     */
    public ItemOption findOptionForId(int selectedOptionId) {
        if (this.options != null && this.options.length > 0) {
            for (ItemOption option : this.options) {
                if (option.optionId == selectedOptionId) {
                    return option;
                }
            }
        }
        return null;
    }

    public ItemSize[] getSizes() {
        return this.sizes;
    }

    /**
     * Linear search over sizes by sizeId. It returns null for an unknown id or when the item has
     * no sizes.
     */
    public ItemSize getSizeById(int selectedSize) {
        if (this.sizes != null && this.sizes.length > 0) {
            for (ItemSize size : this.sizes) {
                if (size.sizeId == selectedSize) {
                    return size;
                }
            }
        }
        return null;
    }

    /**
     * Verifies whether any value of an ingredients option has a non-zero defaultQuantity
     * @return true in case if item has default ingredients set
     */
    public boolean hasDefaultIngredients() {
        // Only options flagged is_ingredients count. A single value with a non-zero
        // defaultQuantity is enough to return true.
        if (this.options != null) {
            for (ItemOption option : this.options) {
                if (option.is_ingredients && option.valuesArray != null) {
                    for (ItemOptionValue optionValue : option.valuesArray) {
                        if (optionValue.defaultQuantity != 0)
                            return true;
                    }
                }
            }
        }
        return false;
    }

    public void setExpanded(boolean toggle) {
        expanded = toggle;
    }

    public boolean ifExpanded() {
        return expanded;
    }

    /**
     * With sizes, the result is the cheapest size price and the item's own price is ignored. For
     * example, sizes 5.50, 4.00 and 6.00 give 4.00. Without sizes it returns price.
     */
    public double getMinimalBasePrice() {
        if (getSizes() != null && getSizes().length > 0) {
            double min = Double.MAX_VALUE;
            for (ItemSize size : getSizes()) {
                if (size.price < min)
                    min = size.price;
            }
            return min;
        } else {
            return this.price;
        }
    }

    /**
     * Returns the selected size's price. It falls back to price when there are no sizes or the id
     * matches none of them; for example, an unknown id 99 returns price.
     */
    public double getCurrentBasePrice(int selectedSize) {
        if (getSizes() != null && getSizes().length > 0) {
            ItemSize size = getSizeById(selectedSize);
            if (size != null)
                return size.price;
            else
                return this.price;
        } else {
            return this.price;
        }
    }

    /**
     * each needs only unitsInPack, while g, ml, kg and litre also need unitVolume. A null type, or
     * one not listed here such as none, gives false.
     */
    public boolean hasVolumetricPrice() {
        if (this.volumetricMetricType != null) {
            switch (volumetricMetricType) {
                case each:
                    return this.unitsInPack != null;
                case g:
                case ml:
                case kg:
                case litre:
                    return this.unitsInPack != null && this.unitVolume != null;
            }
        }
        return false;

    }

    /**
     * Divides menuPrice by the total quantity in the label's unit. For each, 3.00 with 6 in the
     * pack gives 0.50. For g, 2.00 with 1 × 500 gives 2.00 / (500 / 100) = 0.40 per 100 g. For
     * litre, 1.50 with 2 × 0.75 gives 1.00 per litre. Missing fields, none or a null type give
     * null.
     */
    public String getVolumetricPriceLabel(Context context) {
        if (this.volumetricMetricType != null) {
			// These checks mirror hasVolumetricPrice, so when that method returns true this one
			// returns a label.
			if (this.volumetricMetricType == VolumetricMetricType.each && this.unitsInPack != null)
                return context.getString(R.string.volumetricEach, PriceFormatter.format(this.menuPrice / this.unitsInPack));

			if (this.volumetricMetricType == VolumetricMetricType.kg && this.unitsInPack != null && this.unitVolume != null)
                return context.getString(R.string.volumetricKg, PriceFormatter.format(this.menuPrice / (this.unitsInPack * this.unitVolume)));

			if (this.volumetricMetricType == VolumetricMetricType.g && this.unitsInPack != null && this.unitVolume != null)
                return context.getString(R.string.volumetric100g, PriceFormatter.format(this.menuPrice / (this.unitsInPack * this.unitVolume / 100)));

			if (this.volumetricMetricType == VolumetricMetricType.litre && this.unitsInPack != null && this.unitVolume != null)
                return context.getString(R.string.volumetricLitre, PriceFormatter.format(this.menuPrice / (this.unitsInPack * this.unitVolume)));

			if (this.volumetricMetricType == VolumetricMetricType.ml && this.unitsInPack != null && this.unitVolume != null)
                return context.getString(R.string.volumetric100ml, PriceFormatter.format(this.menuPrice / (this.unitsInPack * this.unitVolume / 100)));

			if (this.volumetricMetricType == VolumetricMetricType.none)
                return null;
        }
        return null;
    }

    /**
     * Returns the stored list itself, so a caller's changes affect this item.
     */
    public List<ItemDetails> getItemDetails() {
        return itemDetails;
    }

    @Override
    public String toString() {
        return "{name=" + this.name + ", id=" + this.itemId + "}";
    }
}
