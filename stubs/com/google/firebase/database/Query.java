// Stand-in for Firebase's com.google.firebase.database.Query, written for this app (no Firebase
// server here): reads from the in-process tree, with orderByChild and equalTo.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    final List<String> path;
    private final String orderBy;
    private final boolean filtered;
    private final Object equalValue;

    Query(List<String> path, String orderBy, boolean filtered, Object equalValue) {
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
        this.orderBy = orderBy;
        this.filtered = filtered;
        this.equalValue = equalValue;
    }

    /**
     * A second orderBy call replaces the first here; Firebase throws instead.
     */
    public Query orderByChild(String key) {
        return new Query(path, key, filtered, equalValue);
    }

    public Query equalTo(String value) {
        return new Query(path, orderBy, true, value);
    }

    /** Delivers the current data on the main looper, then again after every write that touches it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LocalTree.listen(this, listener, true);
        return listener;
    }

    /** Stops delivering to a listener that addValueEventListener gave this query's path. */
    public void removeEventListener(ValueEventListener listener) {
        LocalTree.unlisten(this, listener);
    }

    /** Delivers the current data once, on the main looper. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        LocalTree.listen(this, listener, false);
    }

    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        try {
            source.setResult(LocalTree.read(this));
        } catch (DatabaseException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** Builds the snapshot of this query from a copy of the data at its path. */
    DataSnapshot snapshotOf(Object value) {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        if (orderBy == null && !filtered) {
            return new DataSnapshot(key, value, null);
        }
        if (!(value instanceof Map)) {
            return new DataSnapshot(key, filtered ? null : value, null);
        }
        @SuppressWarnings("unchecked")
        final Map<String, Object> children = (Map<String, Object>) value;
        final List<String> keys = new ArrayList<>();
        for (String childKey : children.keySet()) {
            if (!filtered || LocalTree.compareValues(orderValue(childKey, children), equalValue) == 0) {
                keys.add(childKey);
            }
        }
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                int c = LocalTree.compareValues(orderValue(a, children), orderValue(b, children));
                return c != 0 ? c : LocalTree.KEY_ORDER.compare(a, b);
            }
        });
        Map<String, Object> kept = LocalTree.newMap();
        for (String childKey : keys) {
            kept.put(childKey, children.get(childKey));
        }
        return new DataSnapshot(key, kept.isEmpty() ? null : kept, keys);
    }

    /** The value this query orders and filters a child by: its orderBy child, or else its key. */
    private Object orderValue(String childKey, Map<String, Object> children) {
        // With no orderByChild this stub filters and orders by key; Firebase uses priority order.
        if (orderBy == null) {
            return childKey;
        }
        return LocalTree.valueAt(children.get(childKey), LocalTree.split(orderBy));
    }
}
