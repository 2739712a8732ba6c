// Stand-in for Firebase's com.google.firebase.database.DatabaseReference, written for this app (no
// Firebase server here): a path into the in-process tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path, null, false, null);
    }

    public DatabaseReference child(String path) {
        List<String> full = new ArrayList<>(this.path);
        full.addAll(LocalTree.split(path));
        return new DatabaseReference(full);
    }

    /** The last segment of the path, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** A child with a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        List<String> full = new ArrayList<>(path);
        full.add(LocalTree.newPushKey());
        return new DatabaseReference(full);
    }

    /** Maps, lists, strings, numbers and booleans are stored; null removes the value. */
    public Task<Void> setValue(Object value) {
        // A model object throws DatabaseException here, while Firebase stores it through its
        // public fields and getters.
        Object normalized = LocalTree.normalize(value);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        Exception failure = LocalTree.write(path, normalized);
        if (failure == null) {
            source.setResult(null);
        } else {
            source.setException(failure);
        }
        return source.getTask();
    }
}
