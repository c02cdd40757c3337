/*
 * Keeps catalogue data from service responses in id-keyed maps of CacheNode trees. Category nodes
 * hold child categories and items, and separate maps hold discount item lists, banner adverts,
 * discount headers and allergen texts, while stray items sit in a plain map. The category-response
 * cacheResponse turns JSON objects into domain objects, resolving image base URLs for the app
 * scale and attaching overlay and discount rule data to each item. It then calls
 * cacheDiscountAdverts, cacheBannerAdverts, cacheCategories, cacheAllergenInfo and cacheItems in
 * that order. Each map is guarded by its own monitor; readers fetch a node under that lock and
 * read its child arrays after releasing it.
 */
package com.garrevio.whitelabel.models.categories;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems.JBannerAdvert;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems.JCategory;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems.JImagePath;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems.JItem;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems.JItemImageOverlay;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems.JMultibuyDiscount;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems.JMultibuySectionDiscounts;
import com.garrevio.whitelabel.models.AllergenInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * In-memory store holding the Category hierarchy with its child items, banner adverts, discount headers and
 * allergen info, looked up by id.
 */
public final class ItemCache {

    /**
     * Selects the map cacheItems attaches items to; CATEGORIES, ALLERGEN_INFO and a null value all
     * fall through to categoryMap.
     */
    public enum ItemCachingType {
        CATEGORIES, DISCOUNTS, BANNER_ADVERTS, DISCOUNT_ADVERTS, ALLERGEN_INFO
    }

    /** Root category id */
    public static final int ROOT_CATEGORY_ID = 0;

    /** Map of Category id's to CacheNode's, used to get individual Category's */
    private final HashMap<Integer, CacheNode> categoryMap = new HashMap<>();
    /** Map of Item id's to CacheNode's, used to get individual Item's */
    private final HashMap<Integer, CacheNode> itemMap = new HashMap<>();
    /** Map of Discount id's to CacheNode's, used to get individual Item's for particular discount id's */
    private final HashMap<Integer, CacheNode> discountMap = new HashMap<>();
    /** Map of BannerAdvert id's to CacheNode's for banner adverts */
    private final HashMap<Integer, CacheNode> bannerAdvertsMap = new HashMap<>();
    /** Map of DiscountHeader id's to CacheNode's for discount headers */
    private final HashMap<Integer, CacheNode> discountHeadersMap = new HashMap<>();
    /** Map of AllergenInfo ids to CacheNode's for allergen info details */
    private final HashMap<Integer, CacheNode> allergenInfoMap = new HashMap<>();
    /** Map of stray items, which are not linked to a category or discount node, so they can still be
     * retrieved later by item id */
    private final HashMap<Integer, Item> strayMap = new HashMap<>(5);

    /**
     * Passed into every Item constructor built by the two cacheResponse overloads.
     */
    private final Gson gson;

    public ItemCache(Gson gson) {
        this.gson = gson;
        // Seeding a parentless root node means getCategory(ROOT_CATEGORY_ID) returns a Category
        // before any response is cached, and cacheCategories(0, ...) finds this node instead of
        // creating one.
        categoryMap.put(ROOT_CATEGORY_ID, new CacheNode(null, new Category(ROOT_CATEGORY_ID)));
    }

    /** Removes all entries from the cache maps, also removes Item's */
    public synchronized void clear() {
        // Each map is cleared under its own lock, the same lock the other methods use. strayMap is
        // not cleared here.
        synchronized (categoryMap) {
            categoryMap.clear();
            // Re-adding the root inside the same lock means no reader holding categoryMap's
            // monitor sees the map without its root entry.
            categoryMap.put(ROOT_CATEGORY_ID, new CacheNode(null, new Category(ROOT_CATEGORY_ID)));
        }
        synchronized (itemMap) {
            itemMap.clear();
        }
        synchronized (discountMap) {
            discountMap.clear();
        }
        synchronized (bannerAdvertsMap) {
            bannerAdvertsMap.clear();
        }
        synchronized (discountHeadersMap) {
            discountHeadersMap.clear();
        }
        synchronized (allergenInfoMap) {
            allergenInfoMap.clear();
        }
    }

    /** Removes all entries from the item maps */
    public synchronized void clearItems() {
        // Only the id index is emptied; nodes in the other maps keep their childItems arrays, so
        // getItemsForCategory and similar still return the old items, while getItem falls back to
        // strayMap for ids no longer indexed.
        synchronized (itemMap) {
            itemMap.clear();
        }
    }

    /** Stores back-linked layers of CacheNode's so we can navigate back up the category tree. */
    private final class CacheNode {
        /**
         * Codes for replaceChildren; any other value leaves all five child arrays unchanged.
         */
        private static final int REPLACE_CATEGORIES = 1;
        private static final int REPLACE_ITEMS = 2;
        private static final int REPLACE_BANNER_ADVERTS = 3;
        private static final int REPLACE_DISCOUNT_HEADERS = 4;
        private static final int REPLACE_ALLERGEN_INFO = 5;

        /**
         * Child arrays stay null until replaceChildren sets them; every reader treats null and
         * zero-length arrays the same way and returns null or false.
         */
        CacheNode[] childCategories;
        CacheNode[] childItems;
        CacheNode[] childBannerAdverts;
        CacheNode[] childDiscountHeaders;
        CacheNode[] childAllergenInfo;
        /**
         * Holder nodes created by the cache* methods have a null parent, and only nodes built as
         * children point back to their holder, so a category first cached as a child keeps its
         * parent link when its own children arrive later.
         */
        final CacheNode parent;
        final Category category;
        final Item item;
        final BannerAdvert bannerAdvert;
        final DiscountHeader discountHeader;
        final AllergenInfo allergenInfo;

        /**
         * Leaves every payload null; toString renders such a node as "{root!}".
         */
        CacheNode() {
            this.parent = null;
            this.category = null;
            this.item = null;
            this.bannerAdvert = null;
            this.discountHeader = null;
            this.allergenInfo = null;
        }

        CacheNode(CacheNode parent, Category category) {
            this.parent = parent;
            this.category = category;
            this.item = null;
            this.bannerAdvert = null;
            this.discountHeader = null;
            this.allergenInfo = null;
        }

        CacheNode(CacheNode parent, Item item) {
            this.parent = parent;
            this.item = item;
            this.category = null;
            this.bannerAdvert = null;
            this.discountHeader = null;
            this.allergenInfo = null;
        }

        /** Constructor for Banner Advert */
        CacheNode(CacheNode parent, BannerAdvert bannerAdvert) {
            this.parent = parent;
            this.item = null;
            this.category = null;
            this.bannerAdvert = bannerAdvert;
            this.discountHeader = null;
            this.allergenInfo = null;
        }

        /** Constructor for Discount Header */
        CacheNode(CacheNode parent, DiscountHeader discountHeader) {
            this.parent = parent;
            this.item = null;
            this.category = null;
            this.bannerAdvert = null;
            this.discountHeader = discountHeader;
            this.allergenInfo = null;
        }

        /** Constructor for Allergen Info */
        CacheNode(CacheNode parent, AllergenInfo allergenInfo) {
            this.parent = parent;
            this.item = null;
            this.category = null;
            this.bannerAdvert = null;
            this.discountHeader = null;
            this.allergenInfo = allergenInfo;
        }

        /** Replaces child nodes */
        void replaceChildren(CacheNode[] children, int type) {
            switch(type) {
                case REPLACE_CATEGORIES:
                    this.childCategories = children;
                    break;
                case REPLACE_ITEMS:
                    this.childItems = children;
                    break;
                case REPLACE_BANNER_ADVERTS:
                    this.childBannerAdverts = children;
                    break;
                case REPLACE_DISCOUNT_HEADERS:
                    this.childDiscountHeaders = children;
                    break;
                case REPLACE_ALLERGEN_INFO:
                    this.childAllergenInfo = children;
                    break;
            }
        }

        @Override
        public String toString() {
            // A node with no parent, category or item also includes banner, discount-header and
            // allergen nodes built without a parent, so those print as "{root!}" too.
            if (this.parent == null && this.category == null && this.item == null) {
                return "{root!}";
            }
            // A parent whose category id is 0 prints as "root", one without a category as "stray";
            // for example an item under category 5 prints "{parent=<category 5>, item=<item>}".
            String pStr = this.parent == null || this.parent.category == null
                    ? "stray"
                    : this.parent.category.id == 0 ? "root" : parent.category.toString();
            String cStr = (this.category == null)
                    ? ", item=" + item
                    : ", category=" + category;
            return "{parent=" + (pStr + cStr) + "}";
        }
    }

    /* -------------------------------------- Methods to work with cache -------------------------------------- */

    /**
     * A banner advert update has been received, so add it to rebuild the cache stack for our bannerAdvertsMap.
     * Duplicate banner adverts are reported to timber.
     */
    public void cacheBannerAdverts(int categoryId, String categoryName, BannerAdvert[] banners) {
        synchronized (bannerAdvertsMap) {
            // Holder nodes keyed by category id share this map with banner advert ids, so a banner
            // id equal to a category id finds that category's holder node and the reverse.
            CacheNode node = bannerAdvertsMap.get(categoryId);
            if (node == null) {
                node = new CacheNode(null, new Category(categoryId, categoryName));
                bannerAdvertsMap.put(categoryId, node);
            }

            // A null array leaves any existing children in place, whereas an empty array replaces
            // them with none.
            if (banners != null) {
                CacheNode[] children = new CacheNode[banners.length];
                int i = 0;
                for (BannerAdvert bannerAdvert : banners) {
                    CacheNode child = new CacheNode(node, bannerAdvert);
                    children[i++] = child;
                    // The first node registered for an id stays indexed; a duplicate still joins
                    // this holder's children array but cannot be reached by id.
                    if (!bannerAdvertsMap.containsKey(bannerAdvert.id)) {
                        bannerAdvertsMap.put(bannerAdvert.id, child);
                    } else {
                        Timber.w("duplicate banner adv? banner adv=%s", bannerAdvert);
                    }
                }
                node.replaceChildren(children, CacheNode.REPLACE_BANNER_ADVERTS);
            }
        }
    }

    /**
     * A discount header update has been received, so add it to rebuild the cache stack for our discountHeadersMap.
     * Duplicate discount headers are reported to timber.
     */
    public void cacheDiscountAdverts(int categoryId, String categoryName, DiscountHeader[] discountAdverts) {
        synchronized (discountHeadersMap) {
            // Same lookup-or-create pattern as cacheBannerAdverts, here keyed in
            // discountHeadersMap.
            CacheNode node = discountHeadersMap.get(categoryId);
            if (node == null) {
                node = new CacheNode(null, new Category(categoryId, categoryName));
                discountHeadersMap.put(categoryId, node);
            }

            if (discountAdverts != null) {
                CacheNode[] children = new CacheNode[discountAdverts.length];
                int i = 0;
                for (DiscountHeader discountAdvert : discountAdverts) {
                    CacheNode child = new CacheNode(node, discountAdvert);
                    children[i++] = child;
                    // As with banners, the first header node per id stays indexed and later
                    // duplicates are only logged.
                    if (!discountHeadersMap.containsKey(discountAdvert.id)) {
                        discountHeadersMap.put(discountAdvert.id, child);
                    } else {
                        Timber.w("duplicate discount adv? discount adv=%s", discountAdvert);
                    }
                }
                node.replaceChildren(children, CacheNode.REPLACE_DISCOUNT_HEADERS);
            }
        }
    }

    /**
     * A category update has been received, so add it to rebuild the cache stack for our categoryMap.
     * Duplicate categories are reported to timber.
     */
    public void cacheCategories(int categoryId, String categoryName, Category[] categories) {
        synchronized (categoryMap) {
            // A category already seen as another category's child reuses that node, keeping its
            // parent link; only unseen ids get a new parentless holder.
            CacheNode node = categoryMap.get(categoryId);
            if (node == null) {
                node = new CacheNode(null, new Category(categoryId, categoryName));
                categoryMap.put(categoryId, node);
            }

            if (categories != null) {
                CacheNode[] children = new CacheNode[categories.length];
                int i = 0;
                for (Category category : categories) {
                    CacheNode child = new CacheNode(node, category);
                    children[i++] = child;
                    // Keeping the existing node means the map still points to the node that holds
                    // this category's own cached children, while the new child node serves only
                    // the parent's subcategory list.
                    if (!categoryMap.containsKey(category.id)) {
                        categoryMap.put(category.id, child);
                    } else {
                        Timber.w("duplicate category? category=%s", category);
                    }
                }
                node.replaceChildren(children, CacheNode.REPLACE_CATEGORIES);
            }
        }
    }

    /**
     * Replaces items inside the given category node
     */
    public void cacheItems(int categoryId, Item[] items, ItemCachingType caching) {
        CacheNode node;
        // The holder is found or created under the chosen map's own lock; that lock is released
        // before items are attached.
        if (caching == ItemCachingType.DISCOUNTS) {
            synchronized (discountMap) {
                node = discountMap.get(categoryId);
                if (node == null) {
                    // Holders created here get a Category with only an id, since no name is passed
                    // in.
                    node = new CacheNode(null, new Category(categoryId));
                    discountMap.put(categoryId, node);
                }
            }
        } else if (caching == ItemCachingType.BANNER_ADVERTS) {
            synchronized (bannerAdvertsMap) {
                node = bannerAdvertsMap.get(categoryId);
                if (node == null) {
                    node = new CacheNode(null, new Category(categoryId));
                    bannerAdvertsMap.put(categoryId, node);
                }
            }
        } else if (caching == ItemCachingType.DISCOUNT_ADVERTS) {
            synchronized (discountHeadersMap) {
                node = discountHeadersMap.get(categoryId);
                if (node == null) {
                    node = new CacheNode(null, new Category(categoryId));
                    discountHeadersMap.put(categoryId, node);
                }
            }
        } else {
            synchronized (categoryMap) {
                node = categoryMap.get(categoryId);
                if (node == null) {
                    node = new CacheNode(null, new Category(categoryId));
                    categoryMap.put(categoryId, node);
                }
            }
        }
        // items must be non-null; the category cacheResponse only calls this with a non-empty
        // array.
        CacheNode[] children = new CacheNode[items.length];
        synchronized (itemMap) {
            int i = 0;
            for (Item item : items) {
                CacheNode child = new CacheNode(node, item);
                children[i++] = child;
                // Within one batch the first item per id is indexed; cacheResponse calls
                // clearItems first, so duplicates are only reported inside a single response.
                if (!itemMap.containsKey(item.itemId)) {
                    itemMap.put(item.itemId, child);
                } else {
                    Timber.w("duplicate item? item=%s", item);
                }
            }
        }
        // Runs outside any lock, so a concurrent reader may see either the old or the new
        // childItems array, never a half-filled one, because the array is built fully before
        // assignment.
        node.replaceChildren(children, CacheNode.REPLACE_ITEMS);
        // Additionally, flush the now cached items from the stray item map, if found
        synchronized (strayMap) {
            // Every item in the batch is dropped from strayMap, including duplicates that were not
            // added to itemMap.
            for (Item item : items) {
                strayMap.remove(item.itemId);
            }
        }
    }

    /**
     * Caches Allergen Info Strings, unless already cached for the given id
     */
    public void cacheAllergenInfo(int categoryId, String altInfoText, String complexInfoText) {
        synchronized (allergenInfoMap) {
            // The first texts cached for a category id are kept; later calls for that id are
            // ignored until clear, even if both texts are null.
            CacheNode node = allergenInfoMap.get(categoryId);
            if (node == null) {
                node = new CacheNode(null, new AllergenInfo(altInfoText, complexInfoText));
                allergenInfoMap.put(categoryId, node);
            }
        }
    }

    /**
     * Caches a rogue item which is not linked back to a category or exposed by a discount
     */
    public void stray(Item item) {
        synchronized (strayMap) {
            // A later stray item with the same id overwrites the earlier one; entries leave only
            // when cacheItems caches that id, as clear does not touch this map.
            strayMap.put(item.itemId, item);
        }
    }

    /**
     * Tests whether the given category has previously-cached child categories or items.
     * @param id id of category to test for children.
     * @return whether the given category id has previously-cached child elements.
     */
    public boolean hasCachedChildrenForCategory(int id) {
        CacheNode node;
        synchronized (categoryMap) {
            node = categoryMap.get(id);
        }
        // Only category and item children count; banner, discount header and allergen data for the
        // id are not checked.
        return node != null && (
                (node.childCategories != null && node.childCategories.length > 0) ||
                (node.childItems != null && node.childItems.length > 0));
    }

    /**
     * Returns null for an unknown id; the root id returns the seeded Category with no name.
     */
    public Category getCategory(int id) {
        CacheNode node;
        synchronized (categoryMap) {
            node = categoryMap.get(id);
        }
        if (node != null) {
            return node.category;
        }
        return null;
    }

    /**
     * An item indexed in itemMap wins over a stray copy with the same id.
     */
    public Item getItem(int itemId) {
        CacheNode node;
        synchronized (itemMap) {
            node = itemMap.get(itemId);
        }
        if (node != null) {
            return node.item;
        } else {
            synchronized (strayMap) {
                return strayMap.get(itemId);
            }
        }
    }

    /**
     * Returns null when the id has no node or no banner children; otherwise the first list holds
     * BANNER-mode adverts in cached order and the second holds all other adverts in random order.
     */
    public Pair<List<BannerAdvert>, List<BannerAdvert>> getBannerAdvertsForCategory(int id) {
        CacheNode node;
        synchronized (bannerAdvertsMap) {
            node = bannerAdvertsMap.get(id);
        }

        BannerAdvert[] bannerAdverts;
        if (node != null && node.childBannerAdverts != null) {
            int childCount = node.childBannerAdverts.length;
            if (childCount > 0) {
                bannerAdverts = new BannerAdvert[childCount];
                int nullCount = 0;
                for (int i = 0; i < childCount; i++) {
                    // bandaid to avoid NPE
                    if (node.childBannerAdverts[i] != null) {
                        bannerAdverts[i] = node.childBannerAdverts[i].bannerAdvert;
                    } else {
                        Timber.e(new NullPointerException("unexpected null childCategory for category: " + id + ", parent: " + node));
                        nullCount++;
                    }
                }
                // remove mystery nulls if required
                if (nullCount > 0) {
                    BannerAdvert[] ba = new BannerAdvert[childCount - nullCount];
                    System.arraycopy(bannerAdverts, 0, ba, 0, ba.length);
                    bannerAdverts = ba;
                }
            } else {
                bannerAdverts = null;
            }
        } else {
            bannerAdverts = null;
        }

        Pair<List<BannerAdvert>, List<BannerAdvert>> pair = null;
        if (bannerAdverts != null) {
            final List<BannerAdvert> banner = new ArrayList<>();
            final List<BannerAdvert> other = new ArrayList<>();

            for (BannerAdvert bannerAdvert : bannerAdverts) {
                // The enum name is lowercased with Locale.ROOT so the match does not depend on the
                // device locale; for example BANNER matches a type of "banner".
                if (bannerAdvert.type.equals(BannerAdvert.BannerDisplayMode.BANNER.toString().toLowerCase(Locale.ROOT))) {
                    banner.add(bannerAdvert);
                } else {
                    other.add(bannerAdvert);
                }
            }
            // Shuffled on every call, so with cached adverts [A banner, B, C] the result is ([A],
            // [B, C]) or ([A], [C, B]).
            Collections.shuffle(other);

            pair = new Pair<>(banner, other);
        }

        return pair;
    }

    /**
     * Returns a new array of header objects, or null when the id has no node or no header
     * children.
     */
    public DiscountHeader[] getDiscountAdvertsForCategory(int id) {
        CacheNode node;
        synchronized (discountHeadersMap) {
            node = discountHeadersMap.get(id);
        }
        if (node != null && node.childDiscountHeaders != null) {
            int childCount = node.childDiscountHeaders.length;
            if (childCount > 0) {
                DiscountHeader[] discountHeaders = new DiscountHeader[childCount];
                int nullCount = 0;
                for (int i = 0; i < childCount; i++) {
                    // bandaid to avoid NPE
                    if (node.childDiscountHeaders[i] != null) {
                        discountHeaders[i] = node.childDiscountHeaders[i].discountHeader;
                    } else {
                        Timber.e(new NullPointerException("unexpected null childCategory for category: " + id + ", parent: " + node.toString()));
                        nullCount++;
                    }
                }
                // remove mystery nulls if required
                if (nullCount > 0) {
                    DiscountHeader[] dst = new DiscountHeader[childCount - nullCount];
                    System.arraycopy(discountHeaders, 0, dst, 0, dst.length);
                    return dst;
                }
                return discountHeaders;
            }
        }
        return null;
    }

    /**
     * Returns the Category objects held by the child nodes, in the order the last cacheCategories
     * call gave them, or null when none are cached.
     */
    public Category[] getSubcategoriesForCategory(int id) {
        CacheNode node;
        synchronized (categoryMap) {
            node = categoryMap.get(id);
        }
        if (node != null && node.childCategories != null) {
            int childCount = node.childCategories.length;
            if (childCount > 0) {
                Category[] categories = new Category[childCount];
                int nullCount = 0;
                for (int i = 0; i < childCount; i++) {
                    // bandaid to avoid NPE
                    if (node.childCategories[i] != null) {
                        categories[i] = node.childCategories[i].category;
                    } else {
                        Timber.e(new NullPointerException("unexpected null childCategory for category: " + id + ", parent: " + node.toString()));
                        nullCount++;
                    }
                }
                // remove mystery nulls if required
                if (nullCount > 0) {
                    Category[] dst = new Category[childCount - nullCount];
                    System.arraycopy(categories, 0, dst, 0, dst.length);
                    return dst;
                }
                return categories;
            }
        }
        return null;
    }

    /**
     * The four item getters differ only in which map they search; all delegate to
     * getItemsFromNode.
     */
    public Item[] getItemsForCategory(int id) {
        CacheNode node;
        synchronized (categoryMap) {
            node = categoryMap.get(id);
        }
        return getItemsFromNode(node);
    }

    public Item[] getItemsForDiscount(int id) {
        CacheNode node;
        synchronized (discountMap) {
            node = discountMap.get(id);
        }
        return getItemsFromNode(node);
    }

    public Item[] getItemsForBannerAdvert(int id) {
        CacheNode node;
        synchronized (bannerAdvertsMap) {
            node = bannerAdvertsMap.get(id);
        }
        return getItemsFromNode(node);
    }

    public Item[] getItemsForDiscountHeader(int id) {
        CacheNode node;
        synchronized (discountHeadersMap) {
            node = discountHeadersMap.get(id);
        }
        return getItemsFromNode(node);
    }

    /**
     * Returns a fresh array on each call, so callers may reorder it without touching the cache,
     * though the Item objects are shared; null means no node or no item children.
     */
    private Item[] getItemsFromNode(CacheNode node) {
        if (node != null && node.childItems != null) {
            int childCount = node.childItems.length;
            if (childCount > 0) {
                Item[] items = new Item[childCount];
                int nullCount = 0;
                for (int i = 0; i < childCount; i++) {
                    // bandaid to avoid NPE
                    if (node.childItems[i] != null) {
                        items[i] = node.childItems[i].item;
                    } else {
                        Timber.e(new NullPointerException("Unexpected null childItem" ), "unexpected null child item for node=%s", node);
                        nullCount++;
                    }
                }
                // remove mystery nulls if required
                if (nullCount > 0) {
                    Item[] dst = new Item[childCount - nullCount];
                    System.arraycopy(items, 0, dst, 0, dst.length);
                    return dst;
                }
                return items;
            }
        }
        return null;
    }

    /**
     * Returns the parent of the given category. Null is returned if the given category id can't be found or has
     * no parent. CacheNode's are linked with back-pointers to their parents, so this call should be relatively
     * quick.
     */
    public Category getParentCategory(int id) {
        CacheNode node;
        synchronized (categoryMap) {
            node = categoryMap.get(id);
        }
        // The root and any parentless holder give null; a category cached as a child of the root
        // gives the root Category, whose id is 0.
        if (node != null && node.parent != null) {
            return node.parent.category;
        }
        return null;
    }

    public Category getParentCategory(Category category) {
        // category must be non-null.
        return getParentCategory(category.id);
    }

    public Category getParentCategory(Item item) {
        CacheNode node;
        synchronized (itemMap) {
            // Only itemMap is searched, so stray items and items removed by clearItems give null;
            // for items cached under a discount or banner id, the parent is that holder's id-only
            // Category.
            node = itemMap.get(item.itemId);
        }
        if (node != null && node.parent != null) {
            return node.parent.category;
        }
        return null;
    }

    public AllergenInfo getAllergenInfo(int id) {
        CacheNode node;
        synchronized (allergenInfoMap) {
            node = allergenInfoMap.get(id);
        }
        // Null for an unknown id; the AllergenInfo may itself hold null texts.
        if (node != null) {
            return node.allergenInfo;
        }
        return null;
    }

    /**
     * Caches whatever objects are in a category response from service
     * Replaces child categories/items/banners/discount headers against given category/discount/banner
     */
    @SuppressWarnings("Duplicates")
    public void cacheResponse(Constants constants,
                              Integer id, String name, Integer discountId, Integer bannerId, String discountTitle, String discountText,
                              JBannerAdvert[] banners,
                              JCategory[] categories,
                              JItem[] items,
                              JImagePath[] itemFlexipos,
                              JImagePath[] bigItemFlexipos,
                              JImagePath[] catFlexiposSquared,
                              JImagePath[] bigCatFlexiposSquared,
                              JImagePath[] bigCatFlexiposLandscape,
                              JImagePath[] bannerLandscape,
                              JMultibuyDiscount[] multibuyDiscounts,
                              JMultibuySectionDiscounts[] multiSectionDiscounts,
                              JItemImageOverlay[] itemImageOverlays,
                              final String allergenInfoText,
                              final String complexAllergenInfoText
    ) {

        // Headers, banners and categories are cached for every call, even when their arrays are
        // empty, which creates holder nodes for catId in those maps.
        String assetDomain = constants.getAssetDomain();
        // get our required scale from app constants
        double scaleFlexipos = constants.SCALE_FACTOR;

        // common id's
        int catId = (id == null || id == 0) ? ROOT_CATEGORY_ID : id;
        // A null or zero id maps to the root; null or zero discount and banner ids become 0, which
        // the routing below treats as absent.
        int discId = discountId == null || discountId == 0 ? 0 : discountId;
        int bannId = bannerId == null || bannerId == 0 ? 0 : bannerId;

        // map item id's to overlay images, overlay texts and discount rule id's (dri)
        SparseArray<String> itemOverlayImagesMap = new SparseArray<>();
        SparseArray<String> multibuyOverlayImagesMap = new SparseArray<>();
        SparseArray<String> multibuyOverlayTextsMap = new SparseArray<>();
        // SparseIntArray returns 0 for a missing key, unlike the SparseArray maps, which return
        // null.
        SparseIntArray driMap = new SparseIntArray();

        // Cache headers for discount and category
        DiscountHeader[] discountHeaders = discountTitle == null && (discountText == null || discountText.isEmpty())
                ? null
                : new DiscountHeader[] {
                new DiscountHeader(catId, discountTitle, discountText)
        };
        // A header is built only when the title is non-null or the text is non-empty; with title
        // null and text "" the array is null, so existing headers for catId are kept.
        cacheDiscountAdverts(catId, name, discountHeaders);

        // Cache banner adverts
        BannerAdvert[] bannerAdverts;
        if (banners != null && banners.length > 0) {
            // Every banner shares one base URL taken from bannerLandscape at the app scale, or
            // null when no entry has that scale.
            String bannerImageBaseUrl = getAssetPath(assetDomain, bannerLandscape, constants.SCALE_FACTOR);

            bannerAdverts = new BannerAdvert[banners.length];
            for (int i = 0; i < bannerAdverts.length; i++) {
                bannerAdverts[i] = new BannerAdvert(banners[i], bannerImageBaseUrl);
            }
        } else {
            bannerAdverts = null;
        }
        // A null array keeps previously cached banners for catId.
        cacheBannerAdverts(catId, name, bannerAdverts);

        // Cache categories
        Category[] subcategories;
        if (categories != null && categories.length > 0) {
            String flexiposFamily = getAssetPath(assetDomain, catFlexiposSquared, scaleFlexipos);
            String bigFlexiposFamily = getAssetPath(assetDomain, bigCatFlexiposSquared, scaleFlexipos);
            // The landscape path is optional; with no array it stays null, as getAssetPath would
            // also give.
            String bigFlexiposLandscape = (bigCatFlexiposLandscape != null)
                    ? getAssetPath(assetDomain, bigCatFlexiposLandscape, scaleFlexipos)
                    : null;

            subcategories = new Category[categories.length];
            for (int i = 0; i < subcategories.length; i ++) {
                subcategories[i] = new Category(categories[i], flexiposFamily, bigFlexiposFamily, bigFlexiposLandscape);
            }
        } else {
            subcategories = null;
        }
        // The response's name is used only if catId has no node yet.
        cacheCategories(catId, name, subcategories);

        // Allergen texts are stored only the first time this category id is cached.
        cacheAllergenInfo(catId, allergenInfoText, complexAllergenInfoText);

        // A later overlay for the same item id overwrites an earlier one, and null or empty paths
        // are skipped.
        if (itemImageOverlays != null && itemImageOverlays.length > 0) {
            for (JItemImageOverlay ov : itemImageOverlays) {
                String overlayPath = ov.overlayImage;
                Integer[] itemIds = ov.itemIds;

                if (itemIds != null && itemIds.length > 0) {
                    for (Integer ii : itemIds) {
                        if (overlayPath != null && !overlayPath.isEmpty())
                            itemOverlayImagesMap.put(ii, overlayPath);
                    }
                }
            }
        }

        // Multibuy discounts: overlay image, overlay text and discount id per item
        if (multibuyDiscounts != null && multibuyDiscounts.length > 0) {
            // For each listed item id, the non-empty image, the non-empty text and the non-null
            // discount id are each stored separately, so one discount can set the text while
            // another sets the image.
            for (JMultibuyDiscount discount : multibuyDiscounts) {
                String overlayPath = discount.overlayImage;
                String overlayText = discount.overlayText;
                Integer internalDiscountId = discount.discountId;
                Integer[] itemIds = discount.itemIds;

                if (itemIds != null && itemIds.length > 0) {
                    for (Integer ii : itemIds) {
                        if (overlayPath != null && !overlayPath.isEmpty())
                            multibuyOverlayImagesMap.put(ii, overlayPath);
                        if (overlayText != null && !overlayText.isEmpty())
                            multibuyOverlayTextsMap.put(ii, overlayText);
                        if (internalDiscountId != null)
                            driMap.put(ii, internalDiscountId);
                    }
                }
            }
        }

        // Multibuy section discounts: overlay image, overlay text and discount id per item
        if (multiSectionDiscounts != null && multiSectionDiscounts.length > 0) {
            // Section discounts run after multibuy discounts, so for an item in both, any value
            // set here replaces the earlier one.
            for (JMultibuySectionDiscounts discount : multiSectionDiscounts) {
                String overlayPath = discount.overlayImage;
                String overlayText = discount.overlayText;
                Integer internalDiscountId = discount.discountId;
                Integer[] itemIds = discount.itemIds;

                if (itemIds != null && itemIds.length > 0) {
                    for (Integer ii : itemIds) {
                        if (overlayPath != null && !overlayPath.isEmpty())
                            multibuyOverlayImagesMap.put(ii, overlayPath);
                        if (overlayText != null && !overlayText.isEmpty())
                            multibuyOverlayTextsMap.put(ii, overlayText);
                        if (internalDiscountId != null)
                            driMap.put(ii, internalDiscountId);
                    }
                }
            }
        }

        // Items
        if (items != null && items.length > 0) {
            // Item image families resolved once and shared by every item in this response.
            String flexiposFamily = getAssetPath(assetDomain, itemFlexipos, scaleFlexipos);
            String bigFlexiposFamily = getAssetPath(assetDomain, bigItemFlexipos, scaleFlexipos);

            Item[] domainObjectList = new Item[items.length];
            for (int i = 0; i < domainObjectList.length; i++) {
                JItem itemData = items[i];
                // Items with no overlay or multibuy entry get null strings from these lookups.
                String itemOverlayPath = itemOverlayImagesMap.get(itemData.id);
                String itemMultiOverlayPath = multibuyOverlayImagesMap.get(itemData.id);
                String itemMultiOverlayText = multibuyOverlayTextsMap.get(itemData.id);
                // An item with no rule id gets 0 here, not null, because SparseIntArray returns 0
                // for missing keys.
                Integer discountId2 = driMap.get(itemData.id);
                domainObjectList[i] = new Item(itemData, gson, flexiposFamily, bigFlexiposFamily,
                        itemOverlayPath, itemMultiOverlayPath, itemMultiOverlayText, discountId2);
            }
            // Emptying itemMap first means the id index holds only this response's items; earlier
            // items stay in their holders' child arrays.
            clearItems();
            // A discount id wins over a banner id, and both over the category; with discountId 12
            // and bannerId 7, items go under discountMap key 12.
            if (discId > 0) {
                cacheItems(discId, domainObjectList, ItemCachingType.DISCOUNTS);
            } else if (bannId > 0) {
                cacheItems(bannId, domainObjectList, ItemCachingType.BANNER_ADVERTS);
            } else {
                cacheItems(catId, domainObjectList, ItemCachingType.CATEGORIES);
            }
        } // items
    } // end cacheResponse

    /**
     * Caches whatever objects are in an individual item response from service
     */
    public Item cacheResponse(Constants constants, JItem item,
                                     JImagePath[] itemFlexipos, JImagePath[] itemFlexiposSkinned) {
        // Both paths use the app scale; the skinned path fills the big-image slot, and overlays
        // and discount id are left null.
        String itemPath = getAssetPath(constants.getAssetDomain(), itemFlexipos, constants.SCALE_FACTOR);
        String skinnedItemPath = getAssetPath(constants.getAssetDomain(), itemFlexiposSkinned, constants.SCALE_FACTOR);

        final Item domainItem = new Item(item, gson, itemPath, skinnedItemPath, null, null, null, null);
        // keep the item retrievable by id even though it has no category node
        stray(domainItem);
        return domainItem;
    }

    /**
     * Prefixes the domain to the scaled path; with domain "D" and entries {1.0, "img/a"} and {2.0,
     * "img/b"}, scale 2.0 gives "Dimg/b/" and scale 3.0 gives null.
     */
    public static String getAssetPath(String assetDomain, JImagePath[] pathsAry, double scale) {
        String path = getScaledImagePath(pathsAry, scale);
        return path != null ? assetDomain + path : null;
    }

    public static String getScaledImagePath(JImagePath[] pathsAry, double scale) {
        if (pathsAry != null) {
            for (JImagePath path : pathsAry) {
                // Exact double comparison, first match wins; a trailing slash is appended to the
                // path.
                if (path.scale == scale) {
                    return path.path + '/';
                }
            }
        }
        return null;
    }
}
