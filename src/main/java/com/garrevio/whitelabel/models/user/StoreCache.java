/*
 * Caches the app's stores keyed by store id, together with store types, logo paths, the selected
 * store and whether it was chosen for table service. It also acts as an event stream, emitting
 * integer codes such as STORES_UPDATED or STORE_SELECTED through the wrapped PublishSubject. The
 * update overloads feed server data in a fixed order: types and logo paths are stored first, then
 * updateStoreProfiles rebuilds Store objects from them, then updateStoreDeliveryInfos attaches
 * per-store location data. After each rebuild, the selection is re-pointed at the fresh Store
 * instance. obsOnMain lets observers receive the codes on the Android main thread.
 */
package com.garrevio.whitelabel.models.user;

import android.util.SparseArray;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.logic.usecases.store.JStoreLogoPath;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.logic.usecases.store.JStoreUserLocationData;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public final class StoreCache extends SerializedSubject<Integer, Integer>{
    public static final int STORE_SELECTED = 0;
    public static final int STORE_DESELECTED = 1;
    public static final int STORES_UPDATED = 2;
    public static final int STORE_DELIVERY_INFOS_UPDATED = 3;

    /**
     * Orders names without regard to case and breaks ties with case-sensitive compareTo, so names
     * that differ only in case still get a fixed order.
     */
    public static Comparator<Store> COMPARATOR_ALPHABETICAL_ORDER = (o1, o2) -> {
        String comparisonValue1 = o1.name;
        String comparisonValue2 = o2.name;

        int order = String.CASE_INSENSITIVE_ORDER.compare(comparisonValue1, comparisonValue2);
        return (order == 0) ? comparisonValue1.compareTo(comparisonValue2) : order;
    };

    /**
     * A store without location data counts as Double.MAX_VALUE metres, so it sorts after every
     * store with a known distance.
     */
    public static Comparator<Store> COMPARATOR_DISTANCE_ORDER = (f1, f2) -> {
        StoreUserLocationData sudl1 = f1.getStoreUserLocationData();
        StoreUserLocationData sudl2 = f2.getStoreUserLocationData();

        Double value1 = sudl1 != null ? sudl1.distanceMetres : Double.MAX_VALUE;
        Double value2 = sudl2 != null ? sudl2.distanceMetres : Double.MAX_VALUE;
        return Double.compare(value1, value2);
    };

    private final Constants constants;
    private final BusinessProfile businessProfile;

    private JStoreLogoPath[] storeLogoPaths;
    private SparseArray<Store> stores = new SparseArray<>();
    private List<StoreType> storeTypes = new ArrayList<>();
    private List<Integer> selectedTypesIDs = new ArrayList<>();
    /**
     * Volatile so that a selection made on one thread is seen by reads on another.
     */
    private volatile Store selectedStore;
    private boolean useForTableService = false;
    /**
     * Reset to null by every selectStore call, whether the store is found or not.
     */
    public String selectedTable;

    public StoreCache(Constants constants, BusinessProfile businessProfile){
        // SerializedSubject wraps the PublishSubject so onNext calls from several threads are
        // delivered one at a time; late subscribers get no earlier codes.
        super(PublishSubject.create());
        this.constants = constants;
        this.businessProfile = businessProfile;
    }

    public Observable<Integer> obsOnMain(){
        return observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logo paths go in before the profiles so the Store objects rebuilt from them pick up the new
     * paths.
     */
    public void update(JStoreProfile[] storeProfiles, JStoreLogoPath[] storeLogoPaths){
        updateStoreLogoPaths(storeLogoPaths);
        updateStoreProfiles(storeProfiles);
    }

    /**
     * Profiles come first so the location data is attached to the newly built Store instances.
     * With overwrite false, a null infos array leaves the existing data untouched.
     */
    public void update(JStoreUserLocationData[] storeInfos, JStoreProfile[] storeProfiles){
        updateStoreProfiles(storeProfiles);
        updateStoreDeliveryInfos(storeInfos, false);
    }

    /**
     * Store types must be stored before the profiles, because each Store is built with the current
     * storeTypes.
     */
    public void update(JStoreProfile[] storeProfiles, JStoreUserLocationData[] storeInfos, List<StoreType> storeTypes, boolean overwriteStoreInfos){
        updateStoreTypes(storeTypes);
        updateStoreProfiles(storeProfiles);
        updateStoreDeliveryInfos(storeInfos, overwriteStoreInfos);
    }

    /**
     * A null profile is ignored and emits no event.
     */
    public void update(JStoreProfile storeProfile){
        if(storeProfile != null){
            updateStoreProfiles(new JStoreProfile[]{storeProfile});
        }
    }

    private void updateStoreLogoPaths(JStoreLogoPath[] storeLogoPaths){
        this.storeLogoPaths = storeLogoPaths;
    }

    private void updateStoreTypes(List<StoreType> storeTypes){
        this.storeTypes = storeTypes;
    }

    /**
     * Each profile replaces its Store with a new instance that keeps the old instance's location
     * data, so a profile refresh does not lose distances. Stores absent from the array stay
     * cached. An empty array still emits STORES_UPDATED, and a null array emits nothing.
     */
    private void updateStoreProfiles(JStoreProfile[] storeProfiles){
        if(storeProfiles != null){
            for (JStoreProfile storeProfile : storeProfiles) {
                Store store = new Store(businessProfile, storeProfile, this.businessProfile.getOrderTimeModel(), constants, storeLogoPaths, storeTypes, this.businessProfile.getOrderRequestTimeMinutesWindow());
                Store existing = stores.get(store.storeId);

                StoreUserLocationData existingUserLocationData = existing != null ? existing.getStoreUserLocationData() : null;
                store.setStoreUserLocationData(existingUserLocationData);

                stores.put(store.storeId, store);
            }

            invalidateSelectedStore();
            onNext(STORES_UPDATED);
        }
    }

    /**
     * Replaces the selected store with its current instance from the cache.
     */
    private void invalidateSelectedStore(){
        if(selectedStore != null){
            selectedStore = stores.get(selectedStore.storeId);
        }
    }

    private void updateStoreDeliveryInfos(JStoreUserLocationData[] infos, boolean overwrite){
        // New infos, or an explicit overwrite, first wipe every store's location data. With
        // overwrite true and null infos, the data is cleared but no event is emitted.
        if(infos != null || overwrite){
            clearStoreUserLocationData();
        }

        if(infos != null){
            for (JStoreUserLocationData info : infos) {
                StoreUserLocationData storeUserLocationData = new StoreUserLocationData(info);
                Store store = stores.get(storeUserLocationData.storeId);
                // Infos for store ids not in the cache are dropped.
                if(store != null){
                    store.setStoreUserLocationData(storeUserLocationData);
                }
            }
            invalidateSelectedStore();
            onNext(STORE_DELIVERY_INFOS_UPDATED);
        }
    }

    public void clearStoreUserLocationData(){
        for(int iidx = 0; iidx < stores.size(); iidx++){
            Store store = stores.valueAt(iidx);
            store.setStoreUserLocationData(null);
        }
    }

    public List<Integer> getSelectedTypesIDs(){
        return selectedTypesIDs;
    }

    public void setSelectedTypesIDs(List<Integer> selectedTypesIDs){
        this.selectedTypesIDs = selectedTypesIDs;
    }

    public List<StoreType> getStoreTypes() {
        return storeTypes;
    }

    public Store getSelectedStore(){
        return selectedStore;
    }

    public boolean isSelectedStoreMemberRegistrationRequired(){
        return selectedStore != null && selectedStore.isMemberRegistrationRequired();
    }

    public StoreUserLocationData getSelectedStoreUserLocationData(){
        return selectedStore != null ? selectedStore.getStoreUserLocationData() : null;
    }

    /**
     * An unknown id clears the selection and the table-service flag and emits STORE_DESELECTED
     * instead of STORE_SELECTED.
     */
    public void selectStore(int storeId, boolean useForTableService){
        Store store = getStore(storeId);
        if(store != null){
            selectedStore = store;
            this.useForTableService = useForTableService;
            this.selectedTable = null;
            onNext(STORE_SELECTED);
        } else{
            selectedStore = null;
            this.useForTableService = false;
            this.selectedTable = null;
            onNext(STORE_DESELECTED);
        }
    }

    public void ensureStoreSelected(int storeId, boolean useForTableService){
        // Reselects only when the store or the table-service flag differs, so a matching selection
        // keeps its selectedTable and emits no event.
        if(selectedStore == null || selectedStore.storeId != storeId || this.useForTableService != useForTableService){
            selectStore(storeId, useForTableService);
        }
    }

    public Store getStore(int storeId){
        return stores.get(storeId);
    }

    public boolean storeSelectedForTableOrder(){
        // True only when the store supports ordering to table and it was also selected for table
        // service.
        return selectedStore != null && selectedStore.hasOrderToTable && useForTableService;
    }

    /**
     * An empty cache returns true, because no store lacks data.
     */
    public boolean hasStoresUserLocationData(){
        for(int iidx = 0; iidx < stores.size(); iidx++){
            Store store = stores.valueAt(iidx);
            if(store.getStoreUserLocationData() == null){
                return false;
            }
        }

        return true;
    }

    public List<Store> getStores(){
        return getStoresSorted(null);
    }

    public List<Store> getStoresByDistance(){
        return getStoresSorted(COMPARATOR_DISTANCE_ORDER);
    }

    public List<Store> getStoresByName(){
        return getStoresSorted(COMPARATOR_ALPHABETICAL_ORDER);
    }

    /**
     * With a null comparator, the list follows SparseArray key order, which is ascending store id.
     * A new list is returned each time, and it is empty when nothing is cached.
     */
    private List<Store> getStoresSorted(Comparator<Store> order){
        List<Store> storesList = new ArrayList<>();
        if(stores != null && stores.size() > 0){
            for(int iidx = 0; iidx < stores.size(); iidx++){
                storesList.add(stores.valueAt(iidx));
            }

            if(order != null){
                Collections.sort(storesList, order);
            }
        }

        return storesList;
    }

    public Integer[] getKnownStoreIds(){
        return getKnownStoreIds(false);
    }

    public Integer[] getKnownStoreIds(boolean ignorePausedStores){
        List<Store> storesList = getStores();
        List<Integer> storeIds = new ArrayList<>();
        for(Store store : storesList){
            if(ignorePausedStores && store.orderPause){
                continue;
            }
            storeIds.add(store.storeId);
        }

        // Returns null rather than an empty array, for example when every store is paused and
        // ignorePausedStores is true.
        return !storeIds.isEmpty() ? storeIds.toArray(new Integer[0]) : null;
    }

    public boolean isRadiusBasedCompatible(){
        return true;
    }
}
