/*
 * Response envelope whose result wraps a JBasket together with optional referral, promoter and
 * credit details. Like the arrival use cases' Response classes, it extends BaseResponse and
 * exposes its payload in a public result field.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;

public class SimpleBasketResponse extends BaseResponse {
    public static final String MSG_INSUFFICIENT_STOCK = "INSUFFICIENT_STOCK";
    public Result result;

    public static final class Result extends BaseResult {
        public JBasket basket;

        /**
         * Boxed Double, so it stays null when the server leaves the key out.
         */
        public Double givenPromoterReward;
        @SerializedName("member_id")
        public String memberId;
        @SerializedName("refer_friend_code")
        public String referFriendCode;

        @SerializedName("message_detail")
        public String messageDetail;

        public String inviteVerificationStatus;
        public String verifiedPromoterUuid;
        public String creditApplicationError;
        public String mobileOption;
    }
}
