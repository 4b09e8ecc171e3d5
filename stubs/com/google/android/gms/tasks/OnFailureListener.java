// Stand-in for Google Play services tasks: told a task's failure (the app passes lambdas).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
