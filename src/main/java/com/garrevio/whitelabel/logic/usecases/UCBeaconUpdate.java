/*
 * Tells the server that the device has entered or left the currently selected store, posting
 * business, store and device identifiers to the endpoint named in the constructor. The injected
 * BusinessProfile and StoreCache are read only when requestRaw runs, so they must already hold
 * data by then.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public final class UCBeaconUpdate extends UseCase<Boolean, Void> {

    //region - injection
    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;
    //endregion

    public UCBeaconUpdate(UseCaseDependencies di) {
        super(di, "beaconUpdate.json");
        // requestRaw reads businessProfile and storeCache, so injection must happen here before
        // any request is made.
        DI.getAppComponent().inject(this);
    }


    //region - request
    public static final class Request {
        String appVersion = "3.0.6.3";
        String deviceIdentifier;
        int businessId;
        int storeId;
        int enter; // int 0 or 1 for exit or enter
    }

    @Override
    public Single<Void> requestRaw(Boolean enter) {
        final Request r = new Request();
        r.businessId = businessProfile.businessId;
        r.deviceIdentifier = constants.DEVICE_ID;

        // With no selected store there is no storeId to report, so the Single fails with a
        // NullPointerException and no API call is made; subscribers receive it through onError
        // rather than as a thrown exception.
        final Store store = storeCache.getSelectedStore();
        if (store != null){

            r.storeId = store.storeId;
            r.enter = enter ? 1 : 0;

            debugRequest(r);
            return api.beaconUpdate(runtimeUrl(), r);
        }else{
            final NullPointerException error = new NullPointerException("updating beacon for null store!");
            return Single.error(error);
        }
    }
    //endregion
}
