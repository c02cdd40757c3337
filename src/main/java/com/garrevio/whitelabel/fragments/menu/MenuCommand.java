/*
 * Describes one menu action as a value with no setters. The private constructor forces callers
 * through the static factories. Each factory fixes the Type, records the Source and fills only the
 * fields that type uses, setting the rest to null. Consumers read getType first and then the
 * matching getters. Fields for other types come back null, so the boxed Integer getters must not
 * be unboxed without checking the type.
 */
package com.garrevio.whitelabel.fragments.menu;

/**
 * Class encapsulates action that can be performed in Menu
 */
public class MenuCommand {

    /**
     * Where the command came from; set by every factory, and fixed to SEARCHED_ITEM by
     * createForSearchedItem.
     */
    private Source source;

    private Type type;

    // available when type is Type.CATEGORY, Type.CATEGORY_DISCOUNT or Type.CATEGORY_DISCOUNT_SECTION
    private Integer categoryId;

    // available when type is Type.DISCOUNT
    private Integer discountId;
    private String discountLabel;

    // available when type is Type.BANNER_ADVERT
    private Integer bannerAdvertId;
    private String bannerAdvertName;
    private String bannerAdvertOverlayText;

    public enum Source {
        MENU,
        GLOBAL_SEARCH,
        NOTIFICATION,
        SEARCHED_ITEM
    }

    public enum Type {
        CATEGORY,
        CATEGORY_DISCOUNT,
        CATEGORY_DISCOUNT_SECTION,
        DISCOUNT,
        BANNER_ADVERT,
        ITEM
    }

    /**
     * Private, so instances only come from the factories below, which keep the type and the filled
     * fields consistent.
     */
    private MenuCommand() {

    }

    public static MenuCommand createForCategory(int categoryId, MenuCommand.Source source) {
        MenuCommand command = new MenuCommand();
        command.source = source;
        command.type = Type.CATEGORY;

        command.categoryId = categoryId;
        command.discountId = null;
        command.discountLabel = null;
        command.bannerAdvertId = null;
        command.bannerAdvertName = null;
        command.bannerAdvertOverlayText = null;

        return command;
    }

    /**
     * Takes no arguments: the source is always SEARCHED_ITEM and the type ITEM. Unlike the
     * discount and banner factories, categoryId is set to 0 rather than null, so getCategoryId
     * returns 0 for these commands.
     */
    public static MenuCommand createForSearchedItem() {
        MenuCommand command = new MenuCommand();
        command.source = Source.SEARCHED_ITEM;
        command.type = Type.ITEM;

        command.categoryId = 0;
        command.discountId = null;
        command.discountLabel = null;
        command.bannerAdvertId = null;
        command.bannerAdvertName = null;
        command.bannerAdvertOverlayText = null;

        return command;
    }

    /**
     * Fills the same fields as createForCategory; only the type differs, so callers must switch on
     * getType to tell a category from its discount view.
     */
    public static MenuCommand createForCategoryDiscount(int categoryId, MenuCommand.Source source) {
        MenuCommand command = new MenuCommand();
        command.source = source;
        command.type = Type.CATEGORY_DISCOUNT;

        command.categoryId = categoryId;
        command.discountId = null;
        command.discountLabel = null;
        command.bannerAdvertId = null;
        command.bannerAdvertName = null;
        command.bannerAdvertOverlayText = null;

        return command;
    }

    /**
     * Also holds only the category id, with the type CATEGORY_DISCOUNT_SECTION telling it apart
     * from the two factories above.
     */
    public static MenuCommand createForCategoryDiscountSection(int categoryId, MenuCommand.Source source) {
        MenuCommand command = new MenuCommand();
        command.source = source;
        command.type = Type.CATEGORY_DISCOUNT_SECTION;

        command.categoryId = categoryId;
        command.discountId = null;
        command.discountLabel = null;
        command.bannerAdvertId = null;
        command.bannerAdvertName = null;
        command.bannerAdvertOverlayText = null;

        return command;
    }

    /**
     * Keeps only the discount id and label. categoryId is null here, so getCategoryId must not be
     * unboxed to int for DISCOUNT commands.
     */
    public static MenuCommand createForDiscount(int discountId, String discountLabel, MenuCommand.Source source) {
        MenuCommand command = new MenuCommand();
        command.source = source;
        command.type = Type.DISCOUNT;

        command.categoryId = null;
        command.discountId = discountId;
        command.discountLabel = discountLabel;
        command.bannerAdvertId = null;
        command.bannerAdvertName = null;
        command.bannerAdvertOverlayText = null;

        return command;
    }

    /**
     * Keeps the advert's id, name and overlay text as given, null included, and leaves every
     * category and discount field null.
     */
    public static MenuCommand createForBannerAdvert(int bannerAdvertId, String bannerAdvertName, String bannerAdvertOverlayText, MenuCommand.Source source) {
        MenuCommand command = new MenuCommand();
        command.source = source;
        command.type = Type.BANNER_ADVERT;

        command.categoryId = null;
        command.discountId = null;
        command.discountLabel = null;
        command.bannerAdvertId = bannerAdvertId;
        command.bannerAdvertName = bannerAdvertName;
        command.bannerAdvertOverlayText = bannerAdvertOverlayText;

        return command;
    }

    public Source getSource() {
        return source;
    }

    public Type getType() {
        return type;
    }

    /**
     * Boxed so that types without a category can return null; createForSearchedItem stores 0
     * instead.
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getDiscountId() {
        return discountId;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public Integer getBannerAdvertId() {
        return bannerAdvertId;
    }

    public String getBannerAdvertName() {
        return bannerAdvertName;
    }

    public String getBannerAdvertOverlayText() {
        return bannerAdvertOverlayText;
    }
}
