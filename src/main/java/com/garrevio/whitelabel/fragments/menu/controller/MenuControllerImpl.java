/*
 * Turns menu taps into basket changes, item screens, dialogs and callbacks to the hosting
 * fragment. onItemAdd, onItemRemove and onBasketItemRemove choose between a one-step quantity
 * change and the complex item screen. The choice depends on the item's quickAdd flag and on
 * whether the selected store has multiple subscription days. Before an add, the item is checked
 * against the store's restricted sale window and its age limit, and a confirmed age is kept in the
 * session so the prompt is not repeated. Quantity changes run as asynchronous use-case requests
 * that drive the progress stack, optional start and finish actions and analytics, and analytics
 * are logged only when the basket ends at the expected count.
 */
package com.garrevio.whitelabel.fragments.menu.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketCoupon;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.models.categories.BannerAdvert;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.search.SearchResult;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class MenuControllerImpl implements MenuController {
    @Inject
    Analytics analytics;
    @Inject
    UCItemGetItem ucItemGetItem;
    @Inject
    UCBasketChangeLineQuantity ucBasketChangeLineQuantity;
    @Inject
    UCBasketChangeItemQuantity ucBasketChangeItemQuantity;
    @Inject
    UCBasketApplyCoupon ucBasketApplyCoupon;
    @Inject
    StoreHelper storeHelper;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    Session session;
    @Inject
    ItemCache itemCache;
    @Inject
    Basket basket;
    @Inject
    StoreCache storeCache;
    @Inject
    ProgressStack progressStack;
    private final FragmentBase fragmentBase;
    /**
     * Passed to item-quantity requests, item-screen bundles and analytics; a null constructor
     * argument is stored as 0.
     */
    private final int loyaltyRewardsMode;
    private final BundleArgsProvider bundleArgsProvider;
    private final Action0 onBasketItemQuantityChanged;
    private final Action0 onComplexItemFragmentEventPosted;
    private final Action1<Category> onCategoryTapped;
    private final Action1<Item> onItemOverlayTapped;
    private final Action1<BannerAdvert> onBannerAdvertTapped;
    /**
     * When set, these replace the start and finish actions of every item-quantity request,
     * including removals that pass none of their own.
     */
    private final Action0 customOnItemAddStarted, customOnItemAddFinished;
    private final Action0 onRecommendedItemQuantityChangeRequested;
    /**
     * Every Action callback here may be null because each use checks first, but this provider is
     * read without a check, so it must be supplied.
     */
    private final BannerAdvertInfoProvider bannerAdvertInfoProvider;

    public MenuControllerImpl(
            FragmentBase fragmentBase,
            Integer loyaltyRewardsMode,
            BundleArgsProvider bundleArgsProvider,
            Action0 onBasketItemQuantityChanged,
            Action0 onComplexItemFragmentEventPosted,
            Action1<Category> onCategoryTapped,
            Action1<Item> onItemOverlayTapped,
            Action1<BannerAdvert> onBannerAdvertTapped,
            Action0 customOnItemAddStarted,
            Action0 customOnItemAddFinished,
            Action0 onRecommendedItemQuantityChangeRequested,
            BannerAdvertInfoProvider bannerAdvertInfoProvider) {
        // Injection must run first, since the injected fields stay null until this call and the
        // methods below read them.
        DI.getAppComponent().inject(this);
        this.fragmentBase = fragmentBase;
        this.loyaltyRewardsMode = (loyaltyRewardsMode != null ? loyaltyRewardsMode : 0);
        this.bundleArgsProvider = bundleArgsProvider;
        this.onBasketItemQuantityChanged = onBasketItemQuantityChanged;
        this.onComplexItemFragmentEventPosted = onComplexItemFragmentEventPosted;
        this.onCategoryTapped = onCategoryTapped;
        this.onItemOverlayTapped = onItemOverlayTapped;
        this.onBannerAdvertTapped = onBannerAdvertTapped;
        this.customOnItemAddStarted = customOnItemAddStarted;
        this.customOnItemAddFinished = customOnItemAddFinished;
        this.onRecommendedItemQuantityChangeRequested = onRecommendedItemQuantityChangeRequested;
        this.bannerAdvertInfoProvider = bannerAdvertInfoProvider;
    }

    /**
     * Changes an item's quantity by one unit directly in the basket. Only adds are checked against
     * sale time and age, while removals go straight to the request. The quick-add analytics hit is
     * sent when the request is sent, before its result is known.
     */
    public void onSimpleItemTap(Item item, boolean add, boolean fromRecommended, Action0 onItemAddStarted, Action0 onItemAddFinished) {
        if (add && isItemRestrictedToSellNow(item)) {
            return;
        }
        // Example: an item limited to 18, with userAgeKnownMin at 0, shows the dialog. Confirming
        // sets userAgeKnownMin to 18, so later adds of items limited to 18 or lower skip the
        // prompt. Cancelling sends no request.
        if (add && item.ageRestriction > 0 && session.userAgeKnownMin < item.ageRestriction) {
            showAgeRestrictedDialog(
                    item,
                    (dialog, tag) -> {
                        dialog.dismiss();

                        session.userAgeKnownMin = item.ageRestriction;
                        sendItemQuantityChangeRequest(item.itemId, true, fromRecommended, onItemAddStarted, onItemAddFinished);
                        analytics.actionHit("menu_quick_add", 1);
                    }
            );
        } else {
            sendItemQuantityChangeRequest(item.itemId, add, fromRecommended, onItemAddStarted, onItemAddFinished);
            analytics.actionHit("menu_quick_add", 1);
        }
    }

    /**
     * Opens the complex item screen for a new item, with the flag false and only the item id,
     * after the same sale-time and age gates as a quick add.
     */
    public void onComplexItemAddTap(Item item) {
        if (isItemRestrictedToSellNow(item)) {
            return;
        }
        if (item.ageRestriction > 0 && session.userAgeKnownMin < item.ageRestriction) {
            showAgeRestrictedDialog(
                    item,
                    (dialog, tag) -> {
                        dialog.dismiss();

                        session.userAgeKnownMin = item.ageRestriction;
                        postComplexItemFragmentEvent(
                                ComplexItemFragment.prepareBundle(
                                        fragmentBase.getTabIndex(),
                                        false,
                                        item.itemId,
                                        loyaltyRewardsMode, bannerAdvertInfoProvider.getArrivedViaBannerAdvertId()
                                )
                        );
                    }
            );
        } else {
            postComplexItemFragmentEvent(
                    ComplexItemFragment.prepareBundle(
                            fragmentBase.getTabIndex(),
                            false,
                            item.itemId,
                            loyaltyRewardsMode, bannerAdvertInfoProvider.getArrivedViaBannerAdvertId()
                    )
            );
        }
    }

    /**
     * The current fragment's bundle args are read before the hook runs, then handed to the UI
     * event together with the new screen's bundle; both bundleArgsProvider and the hook may be
     * null.
     */
    private void postComplexItemFragmentEvent(Bundle bundle) {
        Bundle currentFragmentBundle = null;
        if (bundleArgsProvider != null) {
            currentFragmentBundle = bundleArgsProvider.getCurrentBundleArgs();
        }

        if (onComplexItemFragmentEventPosted != null) {
            onComplexItemFragmentEventPosted.call();
        }

        fragmentBase.performUiEvent(
                ComplexItemFragment.class,
                bundle,
                currentFragmentBundle
        );
    }

    /**
     * Returns true only for items flagged timeSaleRestriction when the selected store has a
     * restricted sale segment and the current time falls outside it. No store or no segment means
     * the item is unrestricted. When the item is restricted, an info dialog is shown and the
     * callers stop the add.
     */
    private boolean isItemRestrictedToSellNow(Item item) {
        if (item.timeSaleRestriction) {
            Store store = storeCache.getSelectedStore();
            if (store == null) {
                return false;
            }
            StoreTimeSegment restrictedSegment = store.restrictedItemSaleSegment;
            if (restrictedSegment == null) {
                return false;
            }
            boolean restricted = !restrictedSegment.containsDateTime(Util.getCurrentTime());
            if (restricted) {
                // The format string receives the segment's end time first and its start time
                // second, so the string resource must take its arguments in that order.
                fragmentBase.showInfoDialog(
                        fragmentBase.getString(R.string.basket_restricted_items_title),
                        String.format(
                                Locale.getDefault(),
                                fragmentBase.getString(R.string.basket_restricted_items_add_body),
                                Util.timeFormatterShort.print(restrictedSegment.endTime),
                                Util.timeFormatterShort.print(restrictedSegment.startTime)
                        ),
                        null
                );
            }
            return restricted;
        } else {
            return false;
        }
    }

    /**
     * Shows a cancellable confirm dialog. onPositive runs only on the positive button and must
     * dismiss the dialog itself, while cancel, back and outside taps just close it.
     */
    private void showAgeRestrictedDialog(Item item, MaterialDialog.SingleButtonCallback onPositive) {
        DialogHelper.builderWithAppStyle(fragmentBase.getContext())
                .title(R.string.age_restricted_item)
                .content(
                        (item.ageRestriction > 25 ? R.string.age_restricted_item_body : R.string.age_restricted_item_body2),
                        item.ageRestriction
                )
                .positiveText(fragmentBase.getString(R.string.i_am_at_least, item.ageRestriction))
                .onPositive(onPositive)
                .negativeText(R.string.cancel)
                .onNegative((dialog, tag) -> dialog.dismiss())
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
    }

    /**
     * Sends a +1 or -1 change for the item id, tagged with the loyalty mode and the banner advert
     * the user arrived from, and runs the start, finish and quantity-changed callbacks around it.
     */
    private void sendItemQuantityChangeRequest(int itemId, boolean add, boolean fromRecommended, Action0 onItemAddStarted, Action0 onItemAddFinished) {
        final int quantityChange = (add ? 1 : -1);
        UCBasketChangeItemQuantity.Request request = new UCBasketChangeItemQuantity.Request(
                itemId,
                quantityChange,
                loyaltyRewardsMode, bannerAdvertInfoProvider.getArrivedViaBannerAdvertId()
        );
        // For a store with a weekday subscription cycle, the request carries the first day index
        // the set's iterator yields, converted to the server's day numbering. With no store, no
        // such subscription or no days, weekday is left unset.
        Store store = storeCache.getSelectedStore();
        if (store != null) {
            StoreSubscription storeSubscription = storeHelper.getStoreSubscription(store, StoreSubscription.CycleType.WEEKDAYS);
            if (storeSubscription != null && storeSubscription.days.size() > 0) {
                Set<Integer> daysIndexes = storeSubscription.getDaysIndexes(basket.isForDelivery());
                if (daysIndexes.size() > 0) {
                    request.weekday = SubscriptionDay.translateDayIndexToServer(daysIndexes.iterator().next());
                }
            }
        }
        if (fromRecommended && onRecommendedItemQuantityChangeRequested != null)
            onRecommendedItemQuantityChangeRequested.call();

        // Custom actions from the constructor take precedence over the ones passed to this call.
        // Because the parameters are reassigned, the finish action is copied into a final local so
        // the lambdas below can capture it.
        if (customOnItemAddStarted != null) onItemAddStarted = customOnItemAddStarted;
        if (customOnItemAddFinished != null) onItemAddFinished = customOnItemAddFinished;

        final Action0 addFinishedCallback = onItemAddFinished;
        if (onItemAddStarted != null)
            onItemAddStarted.call();
        // Computed before the request so it can be compared afterwards. Example: with 2 of item 7
        // in the basket and an add, expectedItemCount is 3, and the quantity event is logged only
        // if the basket holds exactly 3 once the request succeeds.
        final int expectedItemCount = basket.getItemsCountByItemId(itemId) + quantityChange;
        ucBasketChangeItemQuantity.requestAsync(request)
                .subscribe(
                        success -> {
                            // The finish action runs before success is checked, so it fires for
                            // both a true and a false result; onBasketItemQuantityChanged also
                            // runs for both.
                            if (addFinishedCallback != null)
                                addFinishedCallback.call();
                            if (success) {
                                Item item = itemCache.getItem(itemId);
                                // The add-to-cart event is logged for every successful change,
                                // removals included, while the quantity event also needs the item
                                // in the cache and the count check to pass.
                                logAppsFlyerAddCartEvent(request);
                                if (item != null && basket.getItemsCountByItemId(itemId) == expectedItemCount) {
                                    analytics.logChangeItemQuantityEvent(item, quantityChange, storeCache.getSelectedStore(), loyaltyRewardsMode, 0, item.price, false);
                                }
                            }
                            if (onBasketItemQuantityChanged != null)
                                onBasketItemQuantityChanged.call();
                        },
                        true,
                        () -> {
                            // The trailing callback also runs the finish action, so a request that
                            // ends through it still signals completion to the caller.
                            if (addFinishedCallback != null)
                                addFinishedCallback.call();
                        }
                );
    }

    /**
     * Changes one basket line by +1 or -1; here it is called only for removals. A progress entry
     * keyed "basket" is shown while the request runs.
     */
    private void sendBasketLineChangeRequest(int lineId, boolean add) {
        final int quantityChange = (add ? 1 : -1);
        UCBasketChangeLineQuantity.Request request = new UCBasketChangeLineQuantity.Request();
        request.basketLineId = lineId;
        request.quantityChange = quantityChange;

        // Same check as for items, but per line. Example: a line at 1 with a -1 change expects 0,
        // and the event is logged only if the line count is then 0.
        final int expectedLineItemCount = basket.getItemsCountByLineId(lineId) + quantityChange;
        progressStack.add(R.string.progress_basket_change, "basket");
        ucBasketChangeLineQuantity.requestAsync(request)
                .subscribe(
                        success -> {
                            if (success) {
                                if (basket.getItemsCountByLineId(lineId) == expectedLineItemCount) {
                                    analytics.logChangeBasketLineQuantityEvent(basket.getItemForLineId(lineId), quantityChange, storeCache.getSelectedStore());
                                }
                            }
                            // Both callbacks remove the "basket" key, so the progress entry does
                            // not remain after either ending.
                            progressStack.remove("basket");
                        },
                        true,
                        () -> progressStack.remove("basket")
                );
    }

    /**
     * Records the tapped category in user details first, for every tap. A banner that is not
     * clickable does nothing more, and a clickable banner opens its item or applies its voucher.
     * Any other category, including a clickable banner with neither an item nor a voucher, goes to
     * onCategoryTapped.
     */
    @Override
    public void onCategoryTap(Category category) {
        onCategoryTapped(category);
        if (category.showAsBanner && (!category.bannerClickable || category.bannerItemId != 0 || category.bannerVoucherCode != null)) {
            if (category.bannerClickable) {
                if (category.bannerItemId != 0) {
                    // A cached item opens directly. Otherwise the item is fetched under a progress
                    // entry and the screen opens from the result, still subject to the sale-time
                    // and age gates.
                    Item item = itemCache.getItem(category.bannerItemId);
                    if (item != null) {
                        onComplexItemAddTap(item);
                    } else {
                        progressStack.add(R.string.progress_fetching_item, "fetchanItem");
                        ucItemGetItem.requestAsync(category.bannerItemId)
                                .subscribe(
                                        item2 -> {
                                            progressStack.remove("fetchanItem");
                                            onComplexItemAddTap(item2);
                                        },
                                        true,
                                        () -> progressStack.remove("fetchanItem")
                                );

                    }
                } else if (basket.isNotEmpty()) {
                    // Reached only when bannerItemId is 0, so the outer condition guarantees
                    // bannerVoucherCode is not null. If the basket already carries the same code,
                    // a notice is shown instead of sending a new request.
                    BasketCoupon existingCoupon = basket.getBasketCoupon();
                    if (existingCoupon != null && existingCoupon.code.equals(category.bannerVoucherCode)) {
                        fragmentBase.showInfoDialog(
                                R.string.banner_voucher_already_applied,
                                R.string.banner_voucher_already_applied_body
                        );
                    } else {
                        progressStack.add(R.string.progress_basket_change, "applyingDatVoucher");
                        ucBasketApplyCoupon.requestAsync(category.bannerVoucherCode)
                                .subscribe(
                                        response -> {
                                            progressStack.remove("applyingDatVoucher");
                                            fragmentBase.showInfoDialog(
                                                    R.string.banner_voucher_applied,
                                                    R.string.banner_voucher_applied_body
                                            );
                                        },
                                        true,
                                        () -> progressStack.remove("applyingDatVoucher")
                                );
                    }
                } else {
                    // Vouchers are applied only to a non-empty basket; otherwise an empty-basket
                    // info dialog is shown and no request is sent.
                    fragmentBase.showInfoDialog(
                            R.string.banner_voucher_empty_basket,
                            R.string.banner_voucher_empty_basket_body
                    );
                }
            }
        } else if (onCategoryTapped != null) {
            onCategoryTapped.call(category);
        }
    }

    /**
     * When the selected store has multiple subscription days for the basket's delivery flag, every
     * add goes through the complex item screen, even for quick-add items. Otherwise quickAdd
     * selects the one-step add.
     */
    @Override
    public void onItemAdd(Item item, boolean fromRecommended, Action0 onItemAddStarted, Action0 onItemAddFinished) {
        Store store = storeCache.getSelectedStore();
        if (storeHelper.hasMultipleSubscriptionDays(store, basket.isForDelivery())) {
            onComplexItemAddTap(item);
        } else if (item.quickAdd) {
            onSimpleItemTap(item, true, fromRecommended, onItemAddStarted, onItemAddFinished);
        } else {
            onComplexItemAddTap(item);
        }
    }

    /**
     * Uses the same path as a complex add, so the sale-time and age gates apply here too.
     */
    @Override
    public void onItemDetailsScreen(Item item) {
        onComplexItemAddTap(item);
    }

    /**
     * A quick-add item with a single subscription day loses one unit by item id. Otherwise the
     * item must have exactly one basket line to be decremented; no lines or several lines show a
     * dialog, since there is no single line to change.
     */
    @Override
    public void onItemRemove(Item item, boolean fromRecommended) {
        if (!item.quickAdd || storeHelper.hasMultipleSubscriptionDays(storeCache.getSelectedStore(), basket.isForDelivery())) {
            BasketItem[] basketItems = basket.getBasketItemsForId(item.itemId);
            if (basketItems == null || basketItems.length != 1) {
                DialogHelper.showInfoDialog(fragmentBase.getContext()
                        , fragmentBase.getString(R.string.menu_multiple_item_variations_dialog_title)
                        , fragmentBase.getString(R.string.menu_multiple_item_variations_dialog_body)
                        , null
                        , null);

            } else {
                sendBasketLineChangeRequest(basketItems[0].lineId, false);
                analytics.actionHit("menu_quick_remove", -1);
            }
        } else {
            // Removals pass no start or finish actions, though custom ones from the constructor
            // still apply.
            onSimpleItemTap(item, false, fromRecommended, null, null);
        }
    }

    /**
     * Works on a known basket line. The quick path decrements that line, and the other path opens
     * the complex item screen with the flag true plus the line and item ids, unlike new adds,
     * which pass false and only the item id.
     */
    @Override
    public void onBasketItemRemove(Item item, BasketItem basketItem) {
        if (item.quickAdd && !storeHelper.hasMultipleSubscriptionDays(storeCache.getSelectedStore(), basket.isForDelivery())) {
            sendBasketLineChangeRequest(basketItem.lineId, false);
            analytics.actionHit("menu_quick_remove", -1);
        } else {
            postComplexItemFragmentEvent(
                    ComplexItemFragment.prepareBundle(
                            fragmentBase.getTabIndex(),
                            true,
                            basketItem.lineId,
                            basketItem.itemId,
                            loyaltyRewardsMode, bannerAdvertInfoProvider.getArrivedViaBannerAdvertId()
                    )
            );
        }
    }

    @Override
    public void onItemOverlayTap(Item item) {
        // discountId may be null; only a positive id forwards the tap, so items without one ignore
        // it.
        if (onItemOverlayTapped != null && item.discountId != null && item.discountId > 0) {
            onItemOverlayTapped.call(item);
        }
    }

    @Override
    public void onBannerAdvertTap(BannerAdvert advert) {
        // Adverts with an id of 0 or below are ignored.
        if (onBannerAdvertTapped != null && advert.id > 0) {
            onBannerAdvertTapped.call(advert);
        }
    }

    /**
     * Opens the item screen for a search hit only when the item is cached and would not be handled
     * in place. Example: with a single subscription day, a quick-add item or one already in the
     * basket is skipped, while a non-quick-add item not in the basket opens. With multiple
     * subscription days, every cached item opens.
     */
    public void onSearchResultFound(SearchResult searchResult) {
        Item item = itemCache.getItem(searchResult.itemId);
        // A null result from getBasketItemsForId counts as not in the basket, and an empty basket
        // skips the lookup.
        boolean isInBasket = (basket.isNotEmpty() && basket.getBasketItemsForId(searchResult.itemId) != null);
        if (item != null && !((item.quickAdd || isInBasket) && !storeHelper.hasMultipleSubscriptionDays(storeCache.getSelectedStore(), basket.isForDelivery()))) {
            onComplexItemAddTap(item);
        }
    }

    @Override
    public void onAllergenTap(String itemFileUrl) {
        // Activity resolution is checked first because starting an intent no installed app can
        // handle throws; with no handler the tap does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemFileUrl));
        if (intent.resolveActivity(fragmentBase.getContext().getPackageManager()) != null) {
            fragmentBase.startActivity(intent);
        }
    }

    /**
     * Builds an add-to-cart event from every basket line for the requested item: quantity is the
     * sum over those lines and each list holds one entry per line. The price is the whole basket
     * total, not the item's. Example: lines of 2 and 1 give a quantity of 3 and two-entry lists.
     * Nothing is sent when the item has no lines left.
     */
    private void logAppsFlyerAddCartEvent(UCBasketChangeItemQuantity.Request request) {
        BasketItem[] basketItemsForId = basket.getBasketItemsForId(request.itemId);
        if (basketItemsForId != null && basketItemsForId.length > 0) {
            ArrayList<String> basketItemShortDesc = new ArrayList<>();
            ArrayList<Integer> basketItemIds = new ArrayList<>();
            ArrayList<String> basketEposCode = new ArrayList<>();
            double basketItemPrice = Util.getTotalCost(basket.getTotalCost());
            int basketItemQuantity = 0;
            for (BasketItem b : basketItemsForId) {
                basketItemQuantity = basketItemQuantity + b.quantity;
                basketItemShortDesc.add(b.shortDescription);
                basketItemIds.add(b.itemId);
                basketEposCode.add(b.eposCode);
            }
            analytics.logAppsFlyerAddToCartEvent(basketItemPrice, basketItemQuantity, userDetailsCache.getCategoryName(),
                    basketItemShortDesc, basketItemIds, basketEposCode);
        }
    }

    /**
     * Stores the category name and id in user details and sets the item-or-child flag to true; the
     * stored name is later read into the add-to-cart event.
     */
    private void onCategoryTapped(Category category) {
        userDetailsCache.setCategoryName(category.name);
        userDetailsCache.setCategoryID(category.id);
        userDetailsCache.setItemOrChild(true);
    }

    /**
     * Supplies the hosting fragment's current arguments, which are forwarded with complex item
     * screen events.
     */
    public interface BundleArgsProvider {
        Bundle getCurrentBundleArgs();
    }

    /**
     * Supplies the id of the banner advert the user arrived through. It is read on each request or
     * bundle, so the value current at that moment is used.
     */
    public interface BannerAdvertInfoProvider {
        int getArrivedViaBannerAdvertId();
    }
}
