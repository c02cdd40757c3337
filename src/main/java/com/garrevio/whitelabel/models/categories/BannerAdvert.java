/*
 * Builds a banner advert from a parsed response record. The constructor resolves its relative
 * image name against a base URL and maps the discount kind string to an enum value. Most fields
 * are final, but type, transitionTimeSeconds and noneClickable stay assignable and are copied as
 * given. equals compares field values, so two adverts built from identical data match.
 */
package com.garrevio.whitelabel.models.categories;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;

import java.util.Objects;

public class BannerAdvert {

    public final int id;
    public final String name;
    public final String overlayText;
    public final double heightRatio;
    public final String image;
    public final String imageForScale;

    /* discount */
    public final Integer discountId;
    public final String discountName;
    public final BannerType discountType;
    public String type;
    public Integer transitionTimeSeconds;
    public Boolean noneClickable;

    public BannerAdvert(UCGetCategoriesAndItems.JBannerAdvert jBannerAdvert, String bannerImageBaseUrl) {
        id = jBannerAdvert.id;
        name = jBannerAdvert.name;
        overlayText = jBannerAdvert.overlayText;
        heightRatio = jBannerAdvert.heightRatio;
        image = jBannerAdvert.image;
        // imageForScale is set only when there is a non-empty image name and a base URL. For
        // example, base "B/" and image "a.png" give "B/a.png". Otherwise it is null.
        if (image != null && image.length() > 0 && bannerImageBaseUrl != null) {
            imageForScale = bannerImageBaseUrl + image;
        } else {
            imageForScale = null;
        }
        discountId = jBannerAdvert.discountId;
        discountName = jBannerAdvert.discountName;
        // A null or unrecognised discount type becomes null, not NONE, because fromString
        // recognises only one string.
        discountType = BannerType.fromString(jBannerAdvert.discountType);
        type = jBannerAdvert.type;
        transitionTimeSeconds = jBannerAdvert.transitionTimeSeconds;
        noneClickable = jBannerAdvert.noneClickable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerAdvert)) return false;
        BannerAdvert that = (BannerAdvert) o;
        // Compares every field except noneClickable. heightRatio goes through Double.compare, so
        // NaN equals NaN while 0.0 and -0.0 differ.
        return id == that.id &&
                Double.compare(that.heightRatio, heightRatio) == 0 &&
                Objects.equals(name, that.name) &&
                Objects.equals(overlayText, that.overlayText) &&
                Objects.equals(image, that.image) &&
                Objects.equals(imageForScale, that.imageForScale) &&
                discountType == that.discountType &&
                Objects.equals(discountId, that.discountId) &&
                Objects.equals(discountName, that.discountName) &&
                Objects.equals(type, that.type) &&
                Objects.equals(transitionTimeSeconds, that.transitionTimeSeconds);
    }

    public enum BannerDisplayMode {
        CAROUSEL, BANNER
    }

    public enum BannerType {
        MULTISECTION_MEALDEAL, NONE;

        /**
         * The match is exact and case-sensitive. Every other input, including null and "none",
         * returns null.
         */
        public static BannerType fromString(String from) {
            if ("multisection_mealdeal".equals(from)) {
                return MULTISECTION_MEALDEAL;
            }

            return null;
        }

        /**
         * Reverses fromString for MULTISECTION_MEALDEAL only; NONE and null both give null.
         */
        public static String toString(BannerType bannerType) {
            if (bannerType == MULTISECTION_MEALDEAL) {
                return "multisection_mealdeal";
            }

            return null;
        }
    }

}
