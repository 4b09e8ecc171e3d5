// Stand-in for SafetyNet: reCAPTCHA with no challenge. A non-empty site key succeeds later on the
// main looper with a fresh random token; an empty one fails with an ApiException (DEVELOPER_ERROR).
package com.google.android.gms.safetynet;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class SafetyNetClient {

    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        TaskCompletionSource<SafetyNetApi.RecaptchaTokenResponse> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (siteKey == null || siteKey.isEmpty()) {
                source.setException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Empty site key")));
            } else {
                source.setResult(new SafetyNetApi.RecaptchaTokenResponse(UUID.randomUUID().toString()));
            }
        });
        return source.getTask();
    }
}
