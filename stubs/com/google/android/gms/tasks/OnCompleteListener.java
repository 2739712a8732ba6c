// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener, written for this
// app (no Play services library is available here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
