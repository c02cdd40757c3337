package com.garrevio.whitelabel.models.deeplink;

/**
 * What a notification or deep link asks the menu to open: a category, an item in a category, or
 * an item just added to the basket. Any id may be null.
 */
public final class NotificationAction {
    private final Integer deepLinkCatId;
    private final Integer deepLinkItemId;
    private final Integer addedItemId;

    public NotificationAction(Integer deepLinkCatId, Integer deepLinkItemId, Integer addedItemId) {
        this.deepLinkCatId = deepLinkCatId;
        this.deepLinkItemId = deepLinkItemId;
        this.addedItemId = addedItemId;
    }

    public boolean requiresAnyAction() {
        return requiresCategoryAction() || requiresItemIdAction() || requiresAddedItemIdAction();
    }

    public boolean requiresCategoryAction() {
        return deepLinkCatId != null;
    }

    /**
     * An item is opened within its category, so both ids are needed.
     */
    public boolean requiresItemIdAction() {
        return deepLinkCatId != null && deepLinkItemId != null;
    }

    public boolean requiresAddedItemIdAction() {
        return addedItemId != null;
    }

    public Integer getDeepLinkCatId() {
        return deepLinkCatId;
    }

    public Integer getDeepLinkItemId() {
        return deepLinkItemId;
    }

    public Integer getAddedItemId() {
        return addedItemId;
    }
}
