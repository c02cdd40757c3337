/*
 * Turns a parsed category record into a display model. It picks which identifier keys the
 * category, renders the HTML description, and builds absolute image URLs from three separate base
 * URLs. It also chooses list or column layout and unpacks optional banner settings. A lighter
 * constructor makes a plain list category from an id and name with every optional feature off. All
 * state is set at construction; hasCategoryDescription and toString only read it.
 */
package com.garrevio.whitelabel.models.categories;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;

public final class Category {

    public final String name;
    /* category id, discount id or discount section id, depending on categoryType */
    public final Integer id;
    /**
     * Read only in the constructor to derive displayMode, as is gridStyle.
     */
    private final boolean gridMode;

    public enum DisplayMode {
        LIST,
        COLUMN_SINGLE,
        COLUMN_MULTI
    }

    public final DisplayMode displayMode;

    public enum CategoryType {
        CATEGORY,
        DISCOUNT_CATEGORY,
        DISCOUNT_CATEGORY_SECTION
    }

    public final CategoryType categoryType;
    public final String subtitle;
    public final Spanned spannedDescription;
    public final String listHeaderImage;
    public final boolean showBannerSubtitleInListHeader;
    public final String appImageForScale;


    public final String appHeaderImageForScale;
    private final String gridStyle;
    public final boolean showAsBanner;
    public final boolean bannerClickable;
    public final String bannerImage;
    public final String bannerVoucherCode;
    public final int bannerFontColor;
    public final int bannerItemId;

    /**
     * Delegates with a null name, so toString prints name=null.
     */
    public Category(int id) {
        this(id, null);
    }

    public Category(int id, String name) {
        this.name = name;
        this.id = id;
        subtitle = null;
        spannedDescription = null;
        listHeaderImage = null;
        showBannerSubtitleInListHeader = false;
        appImageForScale = null;
        appHeaderImageForScale = null;
        gridMode = false;
        gridStyle = null;
        showAsBanner = false;
        bannerClickable = false;
        bannerImage = null;
        bannerVoucherCode = null;
        bannerFontColor = 0;
        bannerItemId = 0;
        displayMode = DisplayMode.LIST;
        categoryType = CategoryType.CATEGORY;
    }

    public Category(UCGetCategoriesAndItems.JCategory jCategory, String imageBaseUrl, String bannerImageBaseUrl, String headerImageBaseUrl) {
        name = jCategory.name;

        // The first non-null of id, discountId and discountSectionId wins and fixes categoryType.
        // For example, a record with discountId 7 and discountSectionId 3 becomes
        // DISCOUNT_CATEGORY with id 7. When none is set, id is null but the type is still
        // CATEGORY, so callers cannot count on a non-null id.
        if (jCategory.id != null) {
            id = jCategory.id;
            categoryType = CategoryType.CATEGORY;
        } else if (jCategory.discountId != null) {
            id = jCategory.discountId;
            categoryType = CategoryType.DISCOUNT_CATEGORY;
        } else if (jCategory.discountSectionId != null) {
            id = jCategory.discountSectionId;
            categoryType = CategoryType.DISCOUNT_CATEGORY_SECTION;
        } else {
            id = null;
            categoryType = CategoryType.CATEGORY;
        }

        subtitle = jCategory.subtitle;

        // A null, empty or exactly empty wysiwyg wrapper description counts as none, which makes
        // hasCategoryDescription false. Any other markup is rendered through the shared tag
        // handler.
        if (jCategory.description != null &&
                !jCategory.description.isEmpty() &&
                !jCategory.description.equals("<div class=\"wysiwyg\"></div>")) {
            spannedDescription = Html.fromHtml(jCategory.description, null, HtmlTagHandler.instance);
        } else {
            spannedDescription = null;
        }

        this.listHeaderImage = jCategory.listHeaderImage;
        showBannerSubtitleInListHeader = jCategory.showBannerSubtitleInListHeader;

        if (jCategory.appImage != null && jCategory.appImage.length() > 0 && imageBaseUrl != null) {
            appImageForScale = imageBaseUrl + jCategory.appImage;
        } else {
            appImageForScale = null;
        }

        // The header URL uses its own base URL, separate from the app image's. The raw
        // listHeaderImage name is kept alongside it.
        if (jCategory.listHeaderImage != null && jCategory.listHeaderImage.length() > 0 && headerImageBaseUrl != null) {
            appHeaderImageForScale = headerImageBaseUrl + jCategory.listHeaderImage;
        } else {
            appHeaderImageForScale = null;
        }

        gridMode = jCategory.gridMode;
        gridStyle = jCategory.gridStyle;

        // Column layouts need both gridMode and a recognised gridStyle. gridMode with a null or
        // unknown style falls back to LIST.
        if (gridMode && gridStyle != null && gridStyle.equals("single_column")) {
            displayMode = DisplayMode.COLUMN_SINGLE;
        } else if (gridMode && gridStyle != null && gridStyle.equals("multi_column")) {
            displayMode = DisplayMode.COLUMN_MULTI;
        } else {
            displayMode = DisplayMode.LIST;
        }

        // bannerData being present is enough to set showAsBanner, even when the banner image
        // cannot be resolved.
        if (jCategory.bannerData != null) {
            UCGetCategoriesAndItems.JBannerData jBannerData = jCategory.bannerData;
            showAsBanner = true;
            // Unlike the other image checks, this one also rejects an empty base URL.
            if (jBannerData.image != null && jBannerData.image.length() > 0 && bannerImageBaseUrl != null && bannerImageBaseUrl.length() > 0) {
                bannerImage = bannerImageBaseUrl + jBannerData.image;
            } else {
                bannerImage = null;
            }
            bannerClickable = jBannerData.clickable;
            bannerItemId = jBannerData.itemId;
            bannerVoucherCode = jBannerData.voucherCode;
            // Packs the four channel values into one ARGB int. For example, alpha 255, red 255,
            // green 0 and blue 0 give opaque red, 0xFFFF0000.
            bannerFontColor = Color.argb(jBannerData.fontAlpha, jBannerData.fontRed, jBannerData.fontGreen, jBannerData.fontBlue);
        } else {
            // A font colour of 0 is transparent black, so banner fields carry meaning only when
            // showAsBanner is true.
            showAsBanner = false;
            bannerClickable = false;
            bannerImage = null;
            bannerItemId = 0;
            bannerVoucherCode = null;
            bannerFontColor = 0;
        }
    }

    @Override
    public String toString() {
        return "{name=" + name + ", id=" + id + "}";
    }

    public boolean hasCategoryDescription() {
        return spannedDescription != null;
    }
}
