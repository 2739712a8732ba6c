// Stand-in for Play services' com.google.android.gms.tasks.OnSuccessListener, written for this
// app (no Play services library is available here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
