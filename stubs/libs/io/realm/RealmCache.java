/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * The real library keeps its data in a native core; this stand-in keeps the objects of each
 * configuration in memory, keyed by the configuration's name, for the life of the process.
 * This class is the store behind one configuration: its tables, its write lock and the copy logic.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmCache {

    /** All stores of the process, keyed by configuration name. */
    private static final Map<String, RealmCache> cachesMap = new ConcurrentHashMap<>();

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String name;
    long schemaVersion;
    /** Classes of the configured modules; null when any class is allowed (allClasses or default module). */
    private Set<Class<?>> schemaClasses;
    /** Schema entries touched through the dynamic API (migrations), by class name. */
    final Map<String, RealmObjectSchema> dynamicSchema = new LinkedHashMap<>();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    private int openInstances;
    private Snapshot snapshot;

    private RealmCache(RealmConfiguration configuration) {
        this.name = configuration.getRealmFileName();
        this.schemaVersion = configuration.getSchemaVersion();
        this.schemaClasses = schemaOf(configuration);
    }

    // ---------------------------------------------------------------- opening

    static RealmCache get(RealmConfiguration configuration) {
        return cachesMap.get(configuration.getRealmFileName());
    }

    static RealmCache open(RealmConfiguration configuration) {
        RealmCache cache = cachesMap.computeIfAbsent(configuration.getRealmFileName(), n -> new RealmCache(configuration));
        synchronized (cache) {
            long version = configuration.getSchemaVersion();
            if (version < cache.schemaVersion) {
                throw new IllegalArgumentException(String.format(
                        "Provided schema version %d is less than last set version %d.", version, cache.schemaVersion));
            }
            if (version > cache.schemaVersion) {
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    cache.tables.clear();
                    cache.dynamicSchema.clear();
                }
                cache.schemaVersion = version;
            }
            cache.schemaClasses = schemaOf(configuration);
            cache.openInstances++;
        }
        return cache;
    }

    synchronized void released() {
        if (openInstances > 0) {
            openInstances--;
        }
    }

    /** Compaction of an in-memory store: trims the tables. Like the real one, refused while instances are open. */
    synchronized boolean compact() {
        if (openInstances > 0) {
            return false;
        }
        for (List<RealmModel> table : tables.values()) {
            ((ArrayList<RealmModel>) table).trimToSize();
        }
        return true;
    }

    private static Set<Class<?>> schemaOf(RealmConfiguration configuration) {
        Set<Object> modules = configuration.getModules();
        if (modules.isEmpty()) {
            return null;
        }
        Set<Class<?>> classes = new HashSet<>();
        for (Object module : modules) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            if (annotation.allClasses()) {
                return null;
            }
            Collections.addAll(classes, annotation.classes());
        }
        return classes;
    }

    void checkInSchema(Class<?> clazz) {
        Set<Class<?>> classes = schemaClasses;
        if (classes != null && !classes.contains(clazz)) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
    }

    /** Class names (simple names, as the real library names its tables) of this store's schema. */
    synchronized Class<?> classNamed(String className) {
        if (schemaClasses != null) {
            for (Class<?> clazz : schemaClasses) {
                if (clazz.getSimpleName().equals(className)) {
                    return clazz;
                }
            }
        }
        for (Class<?> clazz : tables.keySet()) {
            if (clazz.getSimpleName().equals(className)) {
                return clazz;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- transactions

    /** Called with writeLock held: remembers tables, fields and list contents so cancel can put them back. */
    synchronized void beginSnapshot() {
        Snapshot s = new Snapshot();
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            s.tables.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (RealmModel object : e.getValue()) {
                List<Field> fields = persistedFields(object.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = read(object, fields.get(i));
                    if (value instanceof RealmList) {
                        s.lists.put(value, new ArrayList<>((RealmList<?>) value));
                    }
                    values[i] = value;
                }
                s.values.put(object, values);
            }
        }
        snapshot = s;
    }

    synchronized void commitSnapshot() {
        snapshot = null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized void rollback() {
        Snapshot s = snapshot;
        snapshot = null;
        if (s == null) {
            return;
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                if (!s.values.containsKey(object) && object instanceof RealmObject) {
                    ((RealmObject) object).removed = true;
                }
            }
        }
        tables.clear();
        tables.putAll(s.tables);
        for (Map.Entry<Object, Object[]> e : s.values.entrySet()) {
            Object object = e.getKey();
            List<Field> fields = persistedFields(object.getClass());
            for (int i = 0; i < fields.size(); i++) {
                write(object, fields.get(i), e.getValue()[i]);
            }
            if (object instanceof RealmObject) {
                ((RealmObject) object).removed = false;
            }
        }
        for (Map.Entry<Object, List<Object>> e : s.lists.entrySet()) {
            List list = (List) e.getKey();
            list.clear();
            list.addAll(e.getValue());
        }
    }

    private static final class Snapshot {
        final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();
        final Map<Object, List<Object>> lists = new IdentityHashMap<>();
    }

    // ---------------------------------------------------------------- reading

    synchronized List<RealmModel> rows(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    boolean holds(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).store == this && !((RealmObject) object).removed;
    }

    // ---------------------------------------------------------------- writing

    /** Copies an unmanaged object (and what it links to) in, updating rows with the same primary key. */
    synchronized RealmModel copyIn(RealmModel source, Map<Object, RealmModel> done) {
        if (holds(source)) {
            return source;
        }
        RealmModel copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Class<?> clazz = source.getClass();
        checkInSchema(clazz);
        Field primaryKey = primaryKeyField(clazz);
        RealmModel target = null;
        if (primaryKey != null) {
            target = findByPrimaryKey(clazz, primaryKey, read(source, primaryKey));
        }
        boolean created = target == null;
        if (created) {
            target = (RealmModel) newInstance(clazz);
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(target);
            if (target instanceof RealmObject) {
                ((RealmObject) target).store = this;
            }
        }
        done.put(source, target);
        for (Field field : persistedFields(clazz)) {
            if (field.equals(primaryKey) && !created) {
                continue;
            }
            Object value = read(source, field);
            if (value == null && RealmList.class.isAssignableFrom(field.getType())) {
                // A managed object always hands out a list, which may be empty.
                value = new RealmList<>();
            }
            write(target, field, copyValueIn(value, done));
        }
        return target;
    }

    private RealmModel findByPrimaryKey(Class<?> clazz, Field primaryKey, Object key) {
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel row : table) {
                if (valuesEqual(read(row, primaryKey), key)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Detached deep copy of a managed object; objects reached twice are copied once. */
    static RealmModel copyOut(RealmModel source, Map<Object, RealmModel> done) {
        RealmModel copied = done.get(source);
        if (copied != null) {
            return copied;
        }
        Class<?> clazz = source.getClass();
        RealmModel target = (RealmModel) newInstance(clazz);
        done.put(source, target);
        for (Field field : persistedFields(clazz)) {
            write(target, field, copyValueOut(read(source, field), done));
        }
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object copyValueIn(Object value, Map<Object, RealmModel> done) {
        if (value instanceof RealmModel) {
            return copyIn((RealmModel) value, done);
        }
        if (value instanceof RealmList) {
            RealmList copy = new RealmList();
            for (Object element : (RealmList<?>) value) {
                copy.add(copyValueIn(element, done));
            }
            return copy;
        }
        return copyPlain(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object copyValueOut(Object value, Map<Object, RealmModel> done) {
        if (value instanceof RealmModel) {
            return copyOut((RealmModel) value, done);
        }
        if (value instanceof RealmList) {
            RealmList copy = new RealmList();
            for (Object element : (RealmList<?>) value) {
                copy.add(copyValueOut(element, done));
            }
            return copy;
        }
        return copyPlain(value);
    }

    private static Object copyPlain(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** Removes rows; links to them become null and lists drop them, as in the real library. */
    synchronized void delete(Set<RealmModel> doomed) {
        if (doomed.isEmpty()) {
            return;
        }
        for (List<RealmModel> table : tables.values()) {
            table.removeIf(doomed::contains);
        }
        for (RealmModel object : doomed) {
            if (object instanceof RealmObject) {
                ((RealmObject) object).removed = true;
            }
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel row : table) {
                for (Field field : persistedFields(row.getClass())) {
                    Object value = read(row, field);
                    if (value instanceof RealmModel && doomed.contains(value)) {
                        write(row, field, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(doomed::contains);
                    }
                }
            }
        }
    }

    synchronized Set<RealmModel> allOf(Class<?> clazz) {
        Set<RealmModel> set = Collections.newSetFromMap(new IdentityHashMap<>());
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            set.addAll(table);
        }
        return set;
    }

    // ---------------------------------------------------------------- reflection

    /** Fields the real library would persist: instance fields below RealmObject, minus transient and @Ignore. */
    static List<Field> persistedFields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            // The real library does not let a model class inherit from another model class, but
            // this stub also gathers the fields of every superclass between the model and
            // RealmObject.
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return Collections.unmodifiableList(fields);
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The class a link field points to: the field type, or the element type of a RealmList. */
    static Class<?> linkedClass(Field field) {
        if (RealmModel.class.isAssignableFrom(field.getType())) {
            return field.getType();
        }
        if (List.class.isAssignableFrom(field.getType())) {
            Type type = field.getGenericType();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
        }
        return null;
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Object object, Field field, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) {
                return;
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            // Unlike the real library, which expects model classes to have a public no-argument
            // constructor, this stub also accepts a non-public one because it calls setAccessible.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName()
                    + "; Realm model classes need a constructor without arguments.", e);
        }
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compareValues(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    /** Order used by queries and sorting: null first, numbers by value, false before true, strings by compareTo. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float) {
                return Double.compare(x.doubleValue(), y.doubleValue());
            }
            return Long.compare(x.longValue(), y.longValue());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Cannot compare " + a.getClass().getSimpleName() + " with "
                + b.getClass().getSimpleName());
    }
}
