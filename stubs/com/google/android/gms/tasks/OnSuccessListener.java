// Stand-in for Google Play services tasks: told a task's result (the app passes lambdas).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
