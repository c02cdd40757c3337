// Stand-in for com.google.android.gms:play-services-wallet (not served by the registry here).
// Delivers the task's outcome to the activity's onActivityResult under the given request code:
// RESULT_OK with the payment data, RESULT_CANCELED for a cancelled task, RESULT_ERROR otherwise.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, t -> {
            Intent data = new Intent();
            int resultCode;
            if (t.isSuccessful()) {
                data.putExtra(PaymentData.EXTRA, t.getResult().toJson());
                resultCode = Activity.RESULT_OK;
            } else if (t.getException() instanceof ApiException
                    && ((ApiException) t.getException()).getStatusCode() == CommonStatusCodes.CANCELED) {
                resultCode = Activity.RESULT_CANCELED;
            } else {
                resultCode = RESULT_ERROR;
            }
            try {
                activity.createPendingResult(requestCode, data,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).send(resultCode);
            } catch (PendingIntent.CanceledException ignored) {
                // the activity is gone, so there is nobody to tell
            }
        });
    }
}
