/*
 * Sends only the session token and reads back the member's account summary. The reply mapper
 * checks the app version, updates the session token and then looks at the status. On success it
 * hands the whole result object to MemberSummaryCache and, when present, the refer-friend balance
 * to UserDetailsCache.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;
import rx.functions.Func1;

/**
 * Fetches the account summary into MemberSummaryCache. It emits true only when a result object
 * with a true status arrives, and false otherwise.
 */
@Singleton
public class UCUserGetMemberSummary extends UseCase<Void, Boolean> {

    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;
    @Inject UserDetailsCache userDetailsCache;
    @Inject MemberSummaryCache memberSummaryCache;

    @Inject
    public UCUserGetMemberSummary(final UseCaseDependencies deps) {
        super(deps, "getMemberAccountSummary.json");
        // Fills the four @Inject fields before requestRaw can run. requestRaw uses
        // memberSummaryCache and userDetailsCache.
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Void param) {
        final Request req = new Request();
        req.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(req);

        return api.userGetMemberSummary(runtimeUrl(), req)
                .map(new Func1<Response, Boolean>() {
                    @Override
                    public Boolean call(final Response resp) {
                        debugResponse(resp);

                        // Returns false before the token update, and both caches are left
                        // untouched.
                        if (weNeedNewerVersion(resp)) {
                            return false;
                        }

                        // Runs for any reply that passed the version check, including one with a
                        // null result or a false status.
                        updateSessionToken(resp);

                        // A null result or a false status gives false and leaves both caches as
                        // they were.
                        if (resp.result != null && resp.result.status) {
                            memberSummaryCache.setFromJson(resp.result);
                            // A null balance keeps whatever balance UserDetailsCache already held.
                            if (resp.result.referFriendBalance != null) {
                                userDetailsCache.setReferFriendBalance(resp.result.referFriendBalance);
                            }

                            return true;
                        }
                        return false;
                    }
                });
    }

    public static final class Request {
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public JMemberSummaryData result;
    }

    public static final class JMemberSummaryData extends BaseResult {
        public int loyaltyPoints;
        public int stripeSources;
        public int offers;
        public int specialOffers;

        public int orderPoints;
        public double pointsValue;

        /**
         * Boxed types can be null when a value is absent, unlike the int and double fields, which
         * default to 0.
         */
        public Integer placedOrders;

        public Double referFriendBalance;
    }
}
