// Stand-in for com.google.android.gms:play-services-wallet (not served by the registry here).
// Billing: Google Pay is never ready here, and a payment request ends as cancelled, never paid on
// its own. Only a test sets paid: the client is then ready, and a payment request answers as Google
// Pay's test environment does, with a test card whose gateway token carries the merchant and the
// transaction asked for.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentsClient {
    /** False: never ready and never paid. A test alone sets it, to run the paid path. */
    public static volatile boolean paid;

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(paid);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (!paid) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED,
                    "Google Pay is not available in this build")));
        }
        try {
            JSONObject asked = new JSONObject(request.json);
            JSONObject token = new JSONObject().put("merchantInfo", asked.getJSONObject("merchantInfo"))
                    .put("transactionInfo", asked.getJSONObject("transactionInfo"));
            JSONObject card = new JSONObject().put("type", "CARD").put("description", "Visa \u2022\u2022\u2022\u2022 1111")
                    .put("tokenizationData", new JSONObject().put("type", "PAYMENT_GATEWAY").put("token", token.toString()));
            return Tasks.forResult(new PaymentData(new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
                    .put("paymentMethodData", card).toString()));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
