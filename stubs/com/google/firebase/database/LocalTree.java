// Part of the stand-ins for Firebase's Realtime Database (com.google.firebase.database), written
// for this app with no Firebase server here. It holds the one in-process data tree: maps sorted by
// key, Long, Double, String and Boolean leaves. When the system property "firebase.database.file"
// names a file, the tree is read from it (Firebase JSON export shape) on first use and every write
// saves the whole tree back to it; without the property the tree starts empty and stays in memory.
// FirebaseDatabase.getInstance() reloads the tree when the property or the file has changed since.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Pattern;

final class LocalTree {
    static final String PROPERTY = "firebase.database.file";

    private static final Pattern INT_KEY = Pattern.compile("-?(0|[1-9][0-9]{0,9})");
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the rest as text. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = intKey(a);
            Integer ib = intKey(b);
            if (ia != null && ib != null) {
                return Integer.compare(ia, ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static boolean loaded;
    private static String source;
    private static String stamp;
    private static Object root;
    private static String error;
    private static int generation;
    private static final List<Live> live = new ArrayList<>();

    private static long lastPushTime;
    private static long pushCounter = new Random().nextLong() >>> 4;

    private LocalTree() {
    }

    private static final class Live {
        final Query query;
        final ValueEventListener listener;
        boolean removed;

        Live(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    // ---- loading and saving ----

    /** Marks the tree for reloading when the property now names another file or the file changed. */
    static synchronized void checkSource() {
        if (!loaded) {
            return;
        }
        String now = System.getProperty(PROPERTY);
        if (!Objects.equals(now, source) || (now != null && !stampOf(now).equals(stamp))) {
            loaded = false;
        }
    }

    private static void ensureLoaded() {
        if (loaded) {
            return;
        }
        // Listeners of the previous tree are dropped with it.
        generation++;
        live.clear();
        root = null;
        error = null;
        source = System.getProperty(PROPERTY);
        stamp = source == null ? null : stampOf(source);
        loaded = true;
        if (source == null) {
            return;
        }
        String text;
        try {
            text = readFile(new File(source));
        } catch (IOException e) {
            error = "Can't read the database file " + source + ": " + describe(e);
            return;
        }
        try {
            JSONTokener tokener = new JSONTokener(text);
            Object value = tokener.nextValue();
            if (!(value instanceof JSONObject) && value != JSONObject.NULL) {
                throw new JSONException("the top level is not a JSON object");
            }
            if (tokener.nextClean() != 0) {
                throw new JSONException("unexpected text after the JSON object");
            }
            root = fromJson(value);
        } catch (JSONException | DatabaseException e) {
            error = "Can't parse the database file " + source + ": " + describe(e);
        }
    }

    private static String stampOf(String path) {
        File file = new File(path);
        return file.exists() ? file.lastModified() + "/" + file.length() : "missing";
    }

    private static String describe(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    private static String readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void save() throws IOException {
        StringBuilder out = new StringBuilder();
        writeJson(out, root == null ? newMap() : root, "");
        out.append('\n');
        try (OutputStream stream = new FileOutputStream(source)) {
            stream.write(out.toString().getBytes(StandardCharsets.UTF_8));
        }
        stamp = stampOf(source);
    }

    private static void writeJson(StringBuilder out, Object value, String indent) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.isEmpty()) {
                out.append("{}");
                return;
            }
            out.append("{\n");
            String inner = indent + "  ";
            boolean first = true;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (!first) {
                    out.append(",\n");
                }
                first = false;
                out.append(inner).append(JSONObject.quote((String) entry.getKey())).append(": ");
                writeJson(out, entry.getValue(), inner);
            }
            out.append('\n').append(indent).append('}');
        } else if (value instanceof String) {
            out.append(JSONObject.quote((String) value));
        } else {
            out.append(value);
        }
    }

    // ---- values ----

    static Map<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    private static Integer intKey(String key) {
        if (!INT_KEY.matcher(key).matches() || key.equals("-0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    /** Turns a value given to setValue into the tree's form; null and empty maps mean "nothing". */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return number((Number) value);
        }
        if (value instanceof Map) {
            Map<String, Object> map = newMap();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("Map keys must be strings, got " + entry.getKey());
                }
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put((String) entry.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            Map<String, Object> map = newMap();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Model objects are rejected here. Firebase's setValue would store them by their
        // properties.
        throw new DatabaseException("Can't store a value of type " + value.getClass().getName());
    }

    private static Object fromJson(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = newMap();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object child = fromJson(object.opt(key));
                if (child != null) {
                    map.put(key, child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Map<String, Object> map = newMap();
            for (int i = 0; i < array.length(); i++) {
                Object child = fromJson(array.opt(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        return normalize(value);
    }

    private static Object number(Number n) {
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) {
            return n.longValue();
        }
        if (n instanceof BigInteger && ((BigInteger) n).bitLength() < 64) {
            return n.longValue();
        }
        if (n instanceof BigDecimal && ((BigDecimal) n).scale() <= 0) {
            try {
                return ((BigDecimal) n).longValueExact();
            } catch (ArithmeticException tooBig) {
                // kept as a Double below
            }
        }
        double d = n.doubleValue();
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new DatabaseException("Can't store the number " + n);
        }
        return d;
    }

    /** A deep copy, so snapshots keep the data they were made with. */
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = newMap();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    static Object valueAt(Object node, List<String> path) {
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    /** Returns node with value set at path[i..]; maps left empty are removed. */
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : newMap();
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Firebase's value order: missing, false, true, numbers, strings, then objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (ra == 3) {
            if (a instanceof Long && b instanceof Long) {
                return Long.compare((Long) a, (Long) b);
            }
            double da = ((Number) a).doubleValue();
            double db = ((Number) b).doubleValue();
            return da < db ? -1 : (da > db ? 1 : 0);
        }
        if (ra == 4) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }

    static synchronized String newPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        lastPushTime = now;
        // Firebase draws 12 fresh random characters for each new millisecond and adds one to them
        // only within the same millisecond. Here one counter, seeded at random once, goes up for
        // every key whatever the time.
        pushCounter++;
        return encode(now, 8) + encode(pushCounter, 12);
    }

    private static String encode(long value, int width) {
        char[] chars = new char[width];
        for (int i = width - 1; i >= 0; i--) {
            chars[i] = PUSH_CHARS.charAt((int) (value & 63));
            value >>>= 6;
        }
        return new String(chars);
    }

    // ---- reads, writes and listeners ----

    static synchronized DataSnapshot read(Query query) {
        ensureLoaded();
        if (error != null) {
            throw new DatabaseException(error);
        }
        return query.snapshotOf(copy(valueAt(root, query.path)));
    }

    /** Returns the failure, or null when the value was written (and saved, with a file). */
    static Exception write(List<String> path, Object value) {
        List<Live> touched = new ArrayList<>();
        Exception failure = null;
        int gen;
        synchronized (LocalTree.class) {
            ensureLoaded();
            if (error != null) {
                return new DatabaseException(error);
            }
            root = put(root, path, 0, value);
            if (source != null) {
                try {
                    save();
                } catch (IOException e) {
                    failure = new DatabaseException(
                            "Can't write the database file " + source + ": " + describe(e), e);
                }
            }
            for (Live entry : live) {
                // Every listener at, above or below the written path is queued a delivery, even
                // when its own data did not change. Firebase raises a value event only when the
                // data at the listener changes.
                if (related(entry.query.path, path)) {
                    touched.add(entry);
                }
            }
            gen = generation;
        }
        for (Live entry : touched) {
            post(entry, gen);
        }
        return failure;
    }

    /** True when one path is the other or lies under it. */
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    static void listen(Query query, ValueEventListener listener, boolean keep) {
        Live entry = new Live(query, listener);
        int gen;
        synchronized (LocalTree.class) {
            ensureLoaded();
            if (keep && error == null) {
                live.add(entry);
            }
            gen = generation;
        }
        post(entry, gen);
    }

    /** Drops the listener's entries at the query's path, with what was already queued for them. */
    static synchronized void unlisten(Query query, ValueEventListener listener) {
        for (Iterator<Live> it = live.iterator(); it.hasNext(); ) {
            Live entry = it.next();
            if (entry.listener == listener && entry.query.path.equals(query.path)) {
                entry.removed = true;
                it.remove();
            }
        }
    }

    /** Delivers the entry's current data (or the load error) later on the main looper. */
    private static void post(final Live entry, final int gen) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot snapshot;
                String failure;
                synchronized (LocalTree.class) {
                    if (gen != generation || entry.removed) {
                        return;
                    }
                    failure = error;
                    // The snapshot is taken when the posted runnable runs, not when the write
                    // happened. Two writes made before the main looper gets to it therefore
                    // deliver the final data twice, where Firebase delivers each state in turn.
                    snapshot = failure != null
                            ? null
                            : entry.query.snapshotOf(copy(valueAt(root, entry.query.path)));
                }
                if (failure != null) {
                    entry.listener.onCancelled(new DatabaseError(failure));
                } else {
                    entry.listener.onDataChange(snapshot);
                }
            }
        });
    }
}
