// Stand-in for the Kiip SDK: there is never a reward. Sessions and moments finish later on the main
// looper with no poptart and no exception.
package me.kiip.sdk;

import android.os.Handler;
import android.os.Looper;

public class Kiip {
    private static final Kiip INSTANCE = new Kiip();

    public static Kiip getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
    }

    public void setOnContentListener(OnContentListener listener) {
    }

    public void startSession(Callback callback) {
        finishLater(callback);
    }

    public void endSession(Callback callback) {
        finishLater(callback);
    }

    public void saveMoment(String momentId, Callback callback) {
        finishLater(callback);
    }

    private void finishLater(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFinished(this, null));
    }

    public interface Callback {
        void onFinished(Kiip kiip, Poptart poptart);

        void onFailed(Kiip kiip, Exception exception);
    }

    public interface OnContentListener {
        void onContent(String id, int quantity, String receipt, String transaction);
    }
}
