// Stand-in for Google Play services tasks: what the sign-in and SafetyNet stand-ins use to
// complete the tasks they hand out.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * A repeat completion overwrites here; Play services throws instead.
     */
    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}
