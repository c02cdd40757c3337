/*
 * Builds a loyalty request for the store currently selected in StoreCache, sends it through the
 * API and turns the reply into a MemberLoyaltyData. If no store is selected, the call fails at
 * once with a NullPointerException and nothing is sent. The reply mapper emits null when a newer
 * app version is needed or the result is missing or unsuccessful. Otherwise it updates the session
 * token and copies the coupons and display text into the model.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.MemberLoyaltyData;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;
import rx.functions.Func1;

@Singleton
public class UCUserGetMemberLoyalty extends UseCase<Void, MemberLoyaltyData> {

    /**
     * Filled by the DI.getAppComponent().inject(this) call in the constructor, or by the members
     * injector. requestRaw reads the selected store from it on every call.
     */
    @Inject StoreCache storeCache;

    @Inject
    public UCUserGetMemberLoyalty(UseCaseDependencies deps) {
        super(deps, "getMemberLoyaltyForSelectedStore.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<MemberLoyaltyData> requestRaw(final Void param) {
        final Request req = new Request();
        // The token is read fresh on each call, so a token updated by an earlier reply is the one
        // that gets sent.
        req.sessionToken = sessionLazy.get().getSessionToken();
        req.platform = "android";

        final Store selectedStore = storeCache.getSelectedStore();
        // Without a selected store there is no storeId to send, so the request is never built into
        // a network call.
        if (selectedStore != null) {
            req.storeId = selectedStore.storeId;
        } else {
            return Single.error(new NullPointerException("no store selected"));
        }

        debugRequest(req);

        return api.userGetMemberLoyalty(runtimeUrl(), req)
                .map(new Func1<Response, MemberLoyaltyData>() {
                    @Override
                    public MemberLoyaltyData call(final Response resp) {
                        debugResponse(resp);

                        // Checked first, so an outdated-version reply yields null without touching
                        // the session token.
                        if (weNeedNewerVersion(resp)) {
                            return null;
                        }

                        // A null result or a false status also yields null, so subscribers must
                        // handle a null MemberLoyaltyData as well as errors.
                        if (resp.result == null || !resp.result.status) {
                            return null;
                        }

                        updateSessionToken(resp);

                        // A null coupon array gives an empty list. Three JSON coupons give three
                        // RewardCoupon objects in the same order.
                        final ArrayList<MemberLoyaltyData.RewardCoupon> coupons = new ArrayList<>();
                        if (resp.result.rewardCoupons != null) {
                            for (JRewardCoupon jc : resp.result.rewardCoupons) {
                                coupons.add(new MemberLoyaltyData.RewardCoupon(jc.name, jc.description, jc.expiry, jc.code));
                            }
                        }

                        // A null displayText is replaced with "" so the model always holds a
                        // non-null string.
                        return new MemberLoyaltyData(resp.result.storeEnabled,
                                                     resp.result.displayText != null ? resp.result.displayText : "",
                                                     coupons);
                    }
                });
    }

    public static final class Request {
        public String sessionToken;
        public String platform;
        public int storeId;
    }

    public static final class Response extends BaseResponse {
        public JMemberLoyaltyData result;
    }

    public static final class JMemberLoyaltyData extends BaseResult {
        public boolean storeEnabled;
        public String displayText;
        public JRewardCoupon[] rewardCoupons;
    }

    public static final class JRewardCoupon {
        public String name;
        public String description;
        public String expiry;
        public String code;
    }
}
