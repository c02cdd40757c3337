/*
 * Fetches a store's Stripe customer record through api.getStripeCustomer and turns its saved cards
 * into StripeCard arrays. createRequest builds the request and can flag 3D Secure 2 and
 * selected-source return. requestRaw adds the session token. It yields null when
 * weNeedNewerVersion reports true or the result's status is false; otherwise it calls
 * updateSessionToken and emits the full Response. The nested J classes mirror the JSON shape:
 * cards arrive either as stripePaymentMethods on the Result or as legacy sources under
 * customer.sources.data, and convertResult picks one list.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.StripeCard;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCGetStripeCustomer extends UseCase<UCGetStripeCustomer.Request, UCGetStripeCustomer.Response> {

    @Inject
    StoreCache storeCache;

    public UCGetStripeCustomer(UseCaseDependencies deps) {
        super(deps, "getStripeCustomer.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request req) {
        // Overwrites any token on the request with the one the session holds at send time.
        req.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(req);
        return api.getStripeCustomer(runtimeUrl(), req).map(res -> {
            debugResponse(res);
            if (weNeedNewerVersion(res)) {
                return null;
            } else {
                updateSessionToken(res);
                // A false status and a version mismatch both come out as null, so a null value
                // alone does not tell the caller which case occurred.
                return res.result.status ? res : null;
            }
        });
    }

    public static final class Request {
        public int storeId;
        /**
         * Boxed so that an unset flag stays null rather than defaulting to false; createRequest
         * relies on this to leave the flags null unless asked.
         */
        public Boolean client3DSecure2Enabled;
        public Boolean returnSelectedSource;

        public String sessionToken;
    }

    public static final class JStripePaymentMethod {
        public String id;
        public String type;
        public JCard card;
        public JBillingDetails billing_details;
    }

    public static final class JCustomerMetaData {
        public String hungrrr_id;
        public String first_name;
        public String last_name;
        public String contact_no;
    }

    public static final class JCustomer {
        public String id;
        public String object;
        public double account_balance;
        public String currency;
        public int created;
        public String default_source;
        public boolean delinquent;
        public String description;
        public String discount;
        public String email;
        public boolean livemode;
        public JCustomerMetaData metadata;
        public String shipping;
        /**
         * Legacy card list, read by convertResult only when stripePaymentMethods is null or empty.
         */
        public JSources sources;                            // Cards
        public JSubscriptions subscriptions;
        public String invoice_prefix;
    }

    public static final class JSourcesDataOwnerAddress {
        public String city;
        public String country;
        public String line1;
        public String line2;
        public String postal_code;
        public String state;
    }

    public static final class JSourcesDataOwner {
        public String email;
        public String name;
        public String phone;
        public JSourcesDataOwnerAddress address;
        public String verified_email;
        public String verified_name;
        public String verified_phone;
        public String verified_address;
    }

    public static final class JSourcesDataMetadata {

    }

    public static final class JSourcesDataCard {
        public String address_line1_check;
        public String brand;
        public boolean card_automatically_updated;
        public String country;
        public String cvc_check;
        public int exp_month;
        public int exp_year;
        public String fingerprint;
        public String funding;
        public String last4;
        public String three_d_secure;
        public String name;
        public String dynamic_last4;
        public String address_zip_check;
        public String tokenization_method;
    }

    public static final class JSourcesData {
        public String amount;
        public String client_secret;
        public int created;
        public String currency;
        public String customer;
        public String flow;
        public String id;
        public boolean livemode;
        public JSourcesDataMetadata[] metadata;
        public JSourcesDataCard card;
        public String object;
        public JSourcesDataOwner owner;
        public String statement_descriptor;
        public String status;
        public String type;
        public String usage;
    }

    public static final class JSources {
        public String object;
        public JSourcesData[] data;
        public boolean has_more;
        public int total_count;
        public String url;
    }

    public static final class JCard3DSecureUsage {
    }

    public static final class JCardChecks {
    }

    public static final class JCard {
        public String brand;
        /**
         * Integer keeps a missing expiry as null, whereas JSourcesDataCard uses int, whose field
         * default is 0.
         */
        public Integer exp_month;
        public Integer exp_year;
        public String last4;
    }

    public static final class JBillingDetailsAddress {
        public String country;
        public String line1;
        public String postal_code;
    }

    public static final class JBillingDetails {
        public JBillingDetailsAddress address;
    }

    public static final class JSubscriptionData {
    }

    public static final class JSubscriptions {
        public JSubscriptionData[] data;
        public boolean has_more;
        public String object;
        public int total_count;
        public String url;
    }

    public static final class JMetaData {
    }

    /**
     * Holds both card lists; convertResult decides which one is used.
     */
    public static final class Result extends BaseResult {
        public String selectedSource;
        public String currency;
        public JStripePaymentMethod[] stripePaymentMethods; // Cards
        public JCustomer customer;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }


    /**
     * Both flags are false, so the request carries only storeId and, later, the session token.
     */
    public static Request createRequest(Integer storeId) {
        return createRequest(storeId, false, false);
    }

    /**
     * storeId is unboxed into the int field, so a null storeId throws NullPointerException here.
     */
    public static Request createRequest(Integer storeId,
                                        boolean client3DSecure2Enabled,
                                        boolean returnSelectedSource) {
        Request req = new Request();
        req.storeId = storeId;
        // Only a true value is written; passing false leaves the field null instead of setting
        // Boolean.FALSE.
        if (client3DSecure2Enabled) {
            req.client3DSecure2Enabled = true;
        }
        if (returnSelectedSource) {
            req.returnSelectedSource = true;
        }
        return req;
    }

    /** Payment methods take precedence over legacy sources; null when neither has cards. */
    public static StripeCard[] convertResult(Result res) {
        // Example: 2 payment methods and 3 sources give 2 cards built from the payment methods. An
        // empty payment-method array with 3 sources gives 3 cards from the sources. No entries in
        // either list gives null.
        if ((res.stripePaymentMethods != null) && (res.stripePaymentMethods.length > 0)) {
            return convertPaymentMethods(res.stripePaymentMethods);
        } else if (
            (res.customer != null)
                    && (res.customer.sources != null)
                    && (res.customer.sources.data != null)
                    && (res.customer.sources.data.length > 0)) {
            return convertSourcesData(res.customer.sources.data);
        } else {
            return null;
        }
    }

    /**
     * The output keeps the input's order and length, so an empty array gives an empty array. A
     * null array throws NullPointerException on length, though convertResult only passes non-empty
     * arrays.
     */
    public static StripeCard[] convertPaymentMethods(JStripePaymentMethod[] li) {
        int count = li.length;
        final StripeCard[] result = new StripeCard[count];
        for (int index = 0; index < count; index++) {
            result[index] = new StripeCard(li[index]);
        }
        return result;
    }

    /**
     * Same mapping as convertPaymentMethods, but it uses the StripeCard constructor that takes a
     * legacy source entry.
     */
    public static StripeCard[] convertSourcesData(JSourcesData[] li) {
        int count = li.length;
        final StripeCard[] result = new StripeCard[count];
        for (int index = 0; index < count; index++) {
            result[index] = new StripeCard(li[index]);
        }
        return result;
    }
}
