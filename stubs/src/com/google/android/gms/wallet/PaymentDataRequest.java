// Stand-in for com.google.android.gms:play-services-wallet (not served by the registry here).
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
