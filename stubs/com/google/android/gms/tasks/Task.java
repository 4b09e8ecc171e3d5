// Stand-in for Google Play services tasks: a result that arrives now or later. Listeners added
// before it completes run when it completes; listeners added after run later on the main looper.
// The Activity argument is not used.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnSuccessListener<? super TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    Task() {
    }

    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        }
        return this;
    }

    /**
     * Incomplete gives null here; Play services throws IllegalStateException.
     */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null) {
            if (exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
            throw new RuntimeException(exception);
        }
        return result;
    }

    /**
     * Completing again overwrites here; Play services throws IllegalStateException.
     */
    void complete(TResult result, Exception exception) {
        this.complete = true;
        this.result = result;
        this.exception = exception;
        if (exception == null) {
            // Runs listeners at once on the completing thread; Play services posts them to the
            // main thread.
            for (OnSuccessListener<? super TResult> listener : successListeners) listener.onSuccess(result);
        } else {
            for (OnFailureListener listener : failureListeners) listener.onFailure(exception);
        }
        successListeners.clear();
        failureListeners.clear();
    }
}
