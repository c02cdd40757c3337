/*
 * Fetches the tables of the currently selected store. requestRaw adds the session token and takes
 * the store id from StoreCache. The Single emits the response on success, null when status is
 * false or a newer app version is required, and an error when no store is selected.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCGetStoreTables extends UseCase<UCGetStoreTables.Request, UCGetStoreTables.Response> {

    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;

    public UCGetStoreTables(UseCaseDependencies dependencies) {
        super(dependencies, "getStoreTables.json");
        DI.getAppComponent().inject(this);
    }

    //region - request & response
    public static final class Request {
        public String sessionToken;
        public int storeId;
    }

    public static final class Response extends BaseResponse{
        public TablesResult result;
    }

    public static final class TablesResult extends BaseResult{
        public JTable[] tables;
    }

    public static final class JTable{
        public String name;
        public int places;
    }
    //endregion

    @Override
    public Single<Response> requestRaw(Request rawRequest) {
        // The token is written before the store check, so even the error path leaves the caller's
        // request object modified.
        rawRequest.sessionToken = sessionLazy.get().getSessionToken();

        final Store store = storeCache.getSelectedStore();
        if (store != null){
            rawRequest.storeId = store.storeId;
            debugRequest(rawRequest);

            return api.getStoreTables(runtimeUrl(), rawRequest).map(response -> {
                debugResponse(response);

                if (weNeedNewerVersion(response)) {
                    // A null emission covers both the outdated-version and failed-status cases, so
                    // callers cannot tell them apart from the value alone.
                    return null;
                } else {
                    updateSessionToken(response);
                    if (response.result.status){
                        return response;
                    }else{
                        return null;
                    }
                }
            });
        }else{
            // Returned as a failed Single rather than thrown, so the error reaches subscribers
            // through onError.
            return Single.error(new NullPointerException("no store selected"));
        }
    }
}
