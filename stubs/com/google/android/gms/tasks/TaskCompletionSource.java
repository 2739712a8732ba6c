// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource, written for this
// app (no Play services library is available here). The other stand-ins use it to finish their
// tasks.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("exception");
        }
        task.complete(null, e);
    }
}
