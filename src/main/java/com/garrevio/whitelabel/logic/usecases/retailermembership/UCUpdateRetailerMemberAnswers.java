/*
 * Sends the user's per-retailer question answers, main marketing opt-in and marketing channels to
 * the server. createRequest turns a map keyed by retailer id into the JRetailerMemberAnswer array
 * of a Request. requestRaw adds the session token, posts the request via
 * api.updateRetailerMemberAnswers, and maps the Response to true only when the version check
 * passes and result.status holds. On success, the opt-in carried by the request, not anything from
 * the empty Result, is written to the user details cache.
 */
package com.garrevio.whitelabel.logic.usecases.retailermembership;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.iterable.JMarketingChannels;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Single;

public final class UCUpdateRetailerMemberAnswers extends UseCase<UCUpdateRetailerMemberAnswers.Request, Boolean>
{

    public static final String TAG = "UCUpdateRetailerMemberAnswers";

    @Inject RetailerMembershipCache retailerMembershipCache;
    @Inject UserDetailsCache userDetailsCache;

    public UCUpdateRetailerMemberAnswers(UseCaseDependencies useCaseDependencies)
    {
        super(useCaseDependencies, "updateRetailerMemberAnswers.json");

        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request)
    {
        request.sessionToken = this.sessionLazy.get().getSessionToken();

        debugRequest(request);

        return this.api.updateRetailerMemberAnswers(this.runtimeUrl(), request).map(response ->
        {
            debugResponse(response);

            // A required newer version yields false before the session token or the opt-in cache
            // is updated.
            if (this.weNeedNewerVersion(response))
            {
                return false;
            }

            this.updateSessionToken(response);

            if (response.result.status)
            {
                // Result has no fields, so the cached opt-in comes from the value that was sent.
                userDetailsCache.setMarketingOptIn(request.mainMarketingOptIn);
                return true;
            }
            return false;
        });
    }

    public static final class Request
    {

        public String sessionToken;
        public boolean mainMarketingOptIn;
        public JRetailerMemberAnswer[] retailerMemberAnswers;
        public JMarketingChannels marketingChannels;
    }

    public static final class JRetailerMemberAnswer
    {

        public int retailerId;
        public Map<String, Object> answers; // question_id, answer
    }

    public static final class Result extends BaseResult
    {

    }

    public static final class Response extends BaseResponse
    {

        public Result result;
    }

    public static UCUpdateRetailerMemberAnswers.Request createRequest(boolean mainMarketingOptIn,
                                                                      Map<Integer, Map<String, Object>> retailerAnswers, // retailer_id, map[ sub_question_id, answer ]
                                                                      JMarketingChannels marketingChannels)
    {
        UCUpdateRetailerMemberAnswers.Request request = new UCUpdateRetailerMemberAnswers.Request();
        request.mainMarketingOptIn = mainMarketingOptIn;

        List<JRetailerMemberAnswer> answers = new ArrayList<>();
        // Each retailer id becomes one entry that holds the same inner answer map object, not a
        // copy, so later changes to that map show in the request; retailerAnswers must be non-null
        // because keySet is called on it directly.
        for (Integer retailerId : retailerAnswers.keySet())
        {
            JRetailerMemberAnswer answer = new JRetailerMemberAnswer();
            answer.retailerId = retailerId;
            answer.answers = retailerAnswers.get(retailerId);

            answers.add(answer);
        }

        // An empty map leaves retailerMemberAnswers null rather than an empty array; for example,
        // {4: {q1: true}, 9: {q2: x}} gives two entries with retailerId 4 and 9, in the map's
        // iteration order.
        if (!answers.isEmpty())
        {
            request.retailerMemberAnswers = answers.toArray(new JRetailerMemberAnswer[0]);
        }

        request.marketingChannels = marketingChannels;

        return request;
    }

}
