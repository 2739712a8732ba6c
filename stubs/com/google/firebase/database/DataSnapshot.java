// Stand-in for Firebase's com.google.firebase.database.DataSnapshot, written for this app (no
// Firebase server here): a copy of the data at one place in the in-process tree. getValue(Class)
// builds model classes with their no-argument constructor and sets each key on the field of the
// same name (Kotlin val properties included), as strictly as Firebase converts types.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;
    private final List<String> order;

    /** order: the children's keys in query order, or null for key order. */
    DataSnapshot(String key, Object value, List<String> order) {
        this.key = key;
        this.value = value;
        this.order = order;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** The raw value: Map, Long, Double, String, Boolean, or null. */
    public Object getValue() {
        // Children always come back as a Map, even when their keys are 0, 1, 2 and so on. Firebase
        // returns such array-like data as a List.
        return LocalTree.copy(value);
    }

    public DataSnapshot child(String path) {
        List<String> segments = LocalTree.split(path);
        if (segments.isEmpty()) {
            return this;
        }
        return new DataSnapshot(segments.get(segments.size() - 1),
                LocalTree.valueAt(value, segments), null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            Iterable<?> keys = order != null ? order : map.keySet();
            for (Object childKey : keys) {
                children.add(new DataSnapshot((String) childKey, map.get(childKey), null));
            }
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        return (T) convert(LocalTree.copy(value), valueType);
    }

    private static Object convert(Object v, Class<?> type) {
        if (type == String.class) {
            if (v instanceof String) {
                return v;
            }
            throw cannotConvert(v, type);
        }
        if (type == Boolean.class || type == boolean.class) {
            if (v instanceof Boolean) {
                return v;
            }
            throw cannotConvert(v, type);
        }
        if (type == Long.class || type == long.class) {
            if (v instanceof Long) {
                return v;
            }
            if (v instanceof Double && (Double) v >= Long.MIN_VALUE && (Double) v <= Long.MAX_VALUE) {
                return ((Double) v).longValue();
            }
            throw cannotConvert(v, type);
        }
        if (type == Integer.class || type == int.class) {
            if (v instanceof Number) {
                double d = ((Number) v).doubleValue();
                if (d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) {
                    return ((Number) v).intValue();
                }
                throw new DatabaseException("Numeric value out of 32-bit integer range: " + v);
            }
            throw cannotConvert(v, type);
        }
        if (type == Double.class || type == double.class) {
            if (v instanceof Number) {
                return ((Number) v).doubleValue();
            }
            throw cannotConvert(v, type);
        }
        if (type == Float.class || type == float.class) {
            if (v instanceof Number) {
                return ((Number) v).floatValue();
            }
            throw cannotConvert(v, type);
        }
        if (type.isInstance(v)) {
            // Object, and Map fields receiving a map.
            return v;
        }
        // Enum fields and List or other collection fields end up here and throw. Firebase would
        // read an enum from its name string and fill a list field from array-like children.
        if (!(v instanceof Map) || type.isPrimitive() || type.isInterface() || type.isArray()
                || type.isEnum() || Modifier.isAbstract(type.getModifiers())
                || type.getName().startsWith("java.")) {
            throw cannotConvert(v, type);
        }
        return toModel((Map<?, ?>) v, type);
    }

    private static Object toModel(Map<?, ?> map, Class<?> type) {
        Object model;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException(
                    "Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't create an instance of " + type.getName(), e);
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Field field = findField(type, (String) entry.getKey());
            if (field == null) {
                continue;
            }
            Object fieldValue = convert(entry.getValue(), field.getType());
            try {
                field.setAccessible(true);
                field.set(model, fieldValue);
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Can't set field " + field.getName() + " of "
                        + type.getName(), e);
            }
        }
        return model;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    return field;
                }
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static DatabaseException cannotConvert(Object v, Class<?> type) {
        return new DatabaseException("Failed to convert value of type " + v.getClass().getName()
                + " to " + type.getName());
    }
}
