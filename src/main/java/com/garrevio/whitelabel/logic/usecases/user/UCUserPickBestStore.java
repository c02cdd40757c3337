/*
 * Picks the store to order from, using the stores in the order storeCache.getStoresByDistance
 * returns them, plus the current time, the basket and the business profile's menu-group settings.
 * A first pass over delivering stores records the first closed one, the first open one and, when
 * menu groups apply to a non-empty basket, one whose menu group matches the basket. A fallback
 * pass looks at collection stores when the first pass found nothing or found no menu-group match.
 * The candidates are then ranked into bestMatchStore, with looser searches for stores that open
 * later, and returned with an order method and a postcode-coverage flag.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.Util;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Single;

public final class UCUserPickBestStore extends UseCase<Void, UCUserPickBestStore.Outcome> {

    @Inject Basket basket;
    @Inject StoreHelper storeHelper;
    @Inject StoreCache storeCache;
    @Inject BusinessProfile businessProfile;
    @Inject WhitelabelApp app;
    @Inject UCUserChangeSelectedStore ucUserChangeSelectedStore;
    @Inject UserDetailsCache userDetailsCache;

    public UCUserPickBestStore(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, null);

        DI.getAppComponent().inject(this);
    }


    /**
     * bestMatchStore is the chosen store, and the other stores are intermediate candidates, any of
     * which may be null. When no store qualifies, every field is null or false.
     */
    public static final class Outcome {
        public final Store bestMatchStore;
        public final Store bestOpenStore;
        public final Store menuGroupCompatibleStore;
        public final OrderMethod bestMatchStoreOrderMethod;
        public final boolean postcodeCoveredByDelivery;

        Outcome(Store bestMatchStore, Store bestOpenStore, Store menuGroupCompatibleStore, boolean postcodeCoveredByDelivery, OrderMethod bestMatchStoreOrderMethod) {
            this.bestMatchStore = bestMatchStore;
            this.bestOpenStore = bestOpenStore;
            this.menuGroupCompatibleStore = menuGroupCompatibleStore;
            this.bestMatchStoreOrderMethod = bestMatchStoreOrderMethod;
            this.postcodeCoveredByDelivery = postcodeCoveredByDelivery;
        }
    }

    @Override
    public Single<Outcome> requestRaw(Void request) {
        // fromCallable defers all the work until subscription and reads the caches afresh on each
        // subscription.
        return Single.fromCallable(() -> {
            final DateTime currentTime = Util.getCurrentTime();
            List<Store> stores;
            // needDelivery decides the final OrderMethod: true gives DELIVERY and false gives
            // COLLECTION. It is set true when a delivering candidate is taken, and set back to
            // false only when the fallback finds a collection store in the basket's menu group.
            boolean needDelivery=false;

            stores = storeCache.getStoresByDistance();

            Store bestOpenStore = null;
            Store menuGroupCompatibleStore = null;
            Store bestMatchStore = null;
            Store nearestClosedStore = null;
            // A null item array and a zero-length one both count as an empty basket, which turns
            // menu-group matching off.
            final boolean basketHasItems = basket.basketItemsArray != null && basket.basketItemsArray.length > 0;

            if (!stores.isEmpty()) {
                for (Store s : stores) {
                    if(storeHelper.isOnHoliday(s))
                        continue;
                    // This pass skips stores on holiday and stores not taking delivery orders now,
                    // so those can only come from the later searches.
                    if(storeHelper.acceptsOrders(s, OrderMethod.DELIVERY, currentTime)== false)
                     continue;

                    // The first store that takes delivery orders but is not open becomes
                    // nearestClosedStore; later closed stores are ignored.
                    if(storeHelper.isOpenFor(s, true, currentTime) == false){
                        //store is closed
                        if(nearestClosedStore==null) {
                            nearestClosedStore = s;
                            needDelivery=true;
                        }
                        continue;
                    }
                    //store is open
                    if(bestOpenStore==null) {
                        bestOpenStore=s;
                        needDelivery=true;

                    }

                    // Example: useMenuGroups is true, the basket's menuGroupId is 2, and the
                    // stores are A (open, group 1) then B (open, group 2). A becomes bestOpenStore
                    // and is skipped for its group. B matches but is not bestOpenStore, so B
                    // becomes menuGroupCompatibleStore only if storePickerHasAllDeliveryingStores
                    // is set. Otherwise the loop ends without a match and the fallback runs.
                    boolean groupedByMenuGroup = businessProfile.useMenuGroups && basketHasItems;
                    // without menu groups the first open store ends the search
                    if(!groupedByMenuGroup)
                        break;
                    if(groupedByMenuGroup && basket.menuGroupId!=s.menuGroupId)
                        continue;

                    //store menugroup same as basket and have extracted a bestOpenStore
                    if(s==bestOpenStore || businessProfile.storePickerHasAllDeliveryingStores){
                        menuGroupCompatibleStore=s;
                        break;
                    }
                }
            }
            // Because && binds tighter than ||, this reads as (no open and no closed delivery
            // store) OR (menu groups apply to a non-empty basket and no store matched).
            fallback: if(bestOpenStore==null && nearestClosedStore==null || (businessProfile.useMenuGroups && basketHasItems && menuGroupCompatibleStore==null)){
                //both variables null, try to see if there's something for collection
                //OR menu group strategy is in place and no delivering store matches the basket menu group:
                //  try to see collection
                for(Store s : stores){
                    if(storeHelper.isOnHoliday(s)) continue;
                    if(!storeHelper.acceptsOrders(s, OrderMethod.COLLECTION, currentTime)) continue;

                    //take nearest store accepting collection, if none set yet
                    if (nearestClosedStore == null){
                        nearestClosedStore = s;
                    }

                    // Without menu-group matching, the first store taking collection orders is
                    // enough.
                    if(!businessProfile.useMenuGroups || !basketHasItems)
                        break;

                    //find one that is compatible with basket menu group
                    if(basket.menuGroupId==s.menuGroupId){
                        menuGroupCompatibleStore = s;
                        needDelivery = false;
                        // Exits the whole fallback block. needDelivery false marks this store as a
                        // collection pick.
                        break fallback;
                    }
                }
            }

                // A menu-group match wins only when the profile lists all delivering stores or the
                // match takes collection orders now. Otherwise the open store is preferred, then
                // the closed one.
                if (businessProfile.useMenuGroups && menuGroupCompatibleStore != null && (businessProfile.storePickerHasAllDeliveryingStores || storeHelper.acceptsOrders(menuGroupCompatibleStore, OrderMethod.COLLECTION, currentTime)) ) {
                    bestMatchStore = menuGroupCompatibleStore;
                } else if (bestOpenStore != null) {
                    bestMatchStore = bestOpenStore;
                } else if (nearestClosedStore != null) {
                    bestMatchStore = nearestClosedStore;
                } else if (!stores.isEmpty()) { //no candidate found so far

                    //find the first that accepts delivery now or later today
                    for (Store s : stores) {
                        // Unlike the passes above, these searches do not skip holiday stores, and
                        // they also accept stores that will take orders later today.
                        if (storeHelper.acceptsOrders(s, OrderMethod.DELIVERY, currentTime) || storeHelper.willAcceptOrdersToday(s, OrderMethod.DELIVERY, currentTime)) {
                            bestMatchStore = s;
                            needDelivery = true;
                            break;
                        }
                    }

                    if (bestMatchStore == null) {
                        //find first that accepts collection now or later today
                        for (Store s : stores) {
                            if (storeHelper.acceptsOrders(s, OrderMethod.COLLECTION, currentTime) || storeHelper.willAcceptOrdersToday(s, OrderMethod.COLLECTION, currentTime)) {
                                bestMatchStore = s;
                                break;
                            }
                        }
                    }

                    // Last resort: the first store for which hasNextOpenDelivery is true.
                    if(bestMatchStore==null) { //find store that has next delivery in the future
                        for(Store store : stores){
                            if(storeHelper.hasNextOpenDelivery(store)){
                                bestMatchStore=store;
                                // In this branch the delivery searches set needDelivery. The
                                // collection search above leaves the order method as COLLECTION.
                                needDelivery=true;
                                break;
                            }
                        }
                    }
                }

            // Coverage does not depend on which store was picked. It is true if any store has
            // deliveries and its user location data reports canDeliver.
            boolean postcodeCoveredByDelivery = false;
            if (!stores.isEmpty()) {
                for(Store store : stores){
                    if(store.hasDeliveries && store.getStoreUserLocationData()!=null && store.getStoreUserLocationData().canDeliver) {
                        postcodeCoveredByDelivery = true;
                        break;
                    }
                }
            }

            if (bestMatchStore != null) {
                final OrderMethod orderMethod = needDelivery ? OrderMethod.DELIVERY : OrderMethod.COLLECTION;

                return new Outcome(bestMatchStore, bestOpenStore, menuGroupCompatibleStore, postcodeCoveredByDelivery, orderMethod);

            }

            // With no bestMatchStore, the coverage flag and all candidates are discarded and a
            // blank outcome is returned.
            return new Outcome(null, null, null, false, null);
        });
    }
}
