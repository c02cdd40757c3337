/*
 * Asks the server about the user's retailer membership and, on success, copies the reply into
 * local caches. requestRaw puts the current session token on the caller's Request, posts it
 * through api.checkRetailerMembership, and maps the Response to a Boolean that is true only when
 * the version check passes and result.status is true. The static createRequest overloads build the
 * two request shapes. Response and Result mirror the reply body. The injected caches are shared
 * state that a successful call writes as a side effect.
 */
package com.garrevio.whitelabel.logic.usecases.retailermembership;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.iterable.JOption;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public final class UCCheckRetailerMembership extends UseCase<UCCheckRetailerMembership.Request, Boolean>
{

    public static final String TAG = "UCCheckRetailerMembership";

    @Inject RetailerMembershipCache retailerMembershipCache;
    @Inject UserDetailsCache userDetailsCache;
    @Inject BusinessProfile businessProfile;
    @Inject IterableManager iterableManager;

    public UCCheckRetailerMembership(UseCaseDependencies useCaseDependencies)
    {
        super(useCaseDependencies, "checkRetailerMembership.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request)
    {
        // The token is written into the caller's own Request object, so a reused Request is sent
        // with the token read at this call.
        request.sessionToken = this.sessionLazy.get().getSessionToken();

        debugRequest(request);
        return this.api.checkRetailerMembership(this.runtimeUrl(), request).map(response ->
        {
            debugResponse(response);

            // When a newer app version is required, the call yields false before the session token
            // or any cache is touched.
            if (this.weNeedNewerVersion(response))
            {
                return false;
            }

            this.updateSessionToken(response);

            if (response.result.status)
            {
                this.retailerMembershipCache.setData(response.result.retailerHasMembership, response.result.placedOrdersWithRetailerMembership, response.result.retailerMembershipId);
                // marketingOptIn is a boxed Boolean: null leaves the cached opt-in unchanged,
                // while true or false overwrites it.
                if (response.result.marketingOptIn != null)
                {
                    this.userDetailsCache.setMarketingOptIn(response.result.marketingOptIn);
                }
                this.retailerMembershipCache.setInfoText(response.result.infoText);
                this.retailerMembershipCache.setRetailers(response.result.retailers);
                this.retailerMembershipCache.setCheckoutAnswers(response.result.retailerQuestions);
                // Options are filtered through getCleanOptions with the business profile and
                // cached only when marketing channels are enabled; otherwise the cached options
                // keep their previous value.
                if (iterableManager.areMarketingChannelsEnabled())
                {
                    this.retailerMembershipCache.setOptions(UCGetDisplayedMarketingOptions.Companion.getCleanOptions(response.result.options, businessProfile));
                }
                return true;
            }

            return false;
        });
    }

    public static final class Request
    {

        public String sessionToken;
        public int storeId;
        /**
         * Both flags are boxed, so each request builder can leave the flag it does not use as
         * null.
         */
        public Boolean allAnsweredRetailers;
        public Boolean unansweredQuestionsOnly;
    }

    public static final class Response extends BaseResponse
    {

        public Result result;
    }

    public static final class Result extends BaseResult
    {

        public boolean retailerHasMembership;
        public int placedOrdersWithRetailerMembership;
        public String retailerMembershipId;

        /**
         * Read from the JSON key marketing_opt_in; being boxed, it stays null when the key is
         * absent.
         */
        @SerializedName("marketing_opt_in") public Boolean marketingOptIn;
        public String infoText;

        public JRetailer[] retailers;
        public JRetailerCheckoutQuestionAnswer[] retailerQuestions;
        public List<JOption> options;
    }

    /**
     * Builds a store-scoped request and leaves allAnsweredRetailers null; for example,
     * createRequest(12, true) gives storeId 12 and unansweredQuestionsOnly true.
     */
    public static UCCheckRetailerMembership.Request createRequest(int storeId, boolean unansweredQuestionsOnly)
    {
        UCCheckRetailerMembership.Request request = new UCCheckRetailerMembership.Request();
        request.storeId = storeId;
        request.unansweredQuestionsOnly = unansweredQuestionsOnly;

        return request;
    }

    /**
     * Builds a request without a store: storeId stays 0 and unansweredQuestionsOnly stays null.
     */
    public static UCCheckRetailerMembership.Request createRequest(boolean allAnsweredRetailers)
    {
        UCCheckRetailerMembership.Request request = new UCCheckRetailerMembership.Request();
        request.allAnsweredRetailers = allAnsweredRetailers;

        return request;
    }
}
