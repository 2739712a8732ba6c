// Stand-in for Play services' com.google.android.gms.tasks.OnFailureListener, written for this
// app (no Play services library is available here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
