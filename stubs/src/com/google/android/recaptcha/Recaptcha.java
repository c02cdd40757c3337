// Stand-in for com.google.android.recaptcha:recaptcha, which no registry here serves. The client
// answers tokens made on the device (RecaptchaTasksClient); the backend replacement accepts any
// non-empty token, as nothing here can verify a Google one.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The site key must not be empty"));
        }
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
