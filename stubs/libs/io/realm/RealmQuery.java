/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * Objects are kept in memory per configuration (see RealmCache); only the members the app calls are present.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Query over the stored objects of one class. Conditions are read from the objects' fields by
 * reflection; a field name may be a path through links and lists ("departments.value"), which
 * matches when any reached value matches. Conditions are joined with AND, or() starts an
 * alternative (AND binds tighter), beginGroup/endGroup bracket, not() negates the next condition
 * or group.
 */
public class RealmQuery<E> {

    private interface Condition {
        boolean test(Object object);
    }

    /** A bracketed group: alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();
        boolean negated;

        Group() {
            alternatives.add(new ArrayList<>());
        }

        @Override
        public boolean test(Object object) {
            boolean result = false;
            for (List<Condition> all : alternatives) {
                boolean ok = true;
                for (Condition condition : all) {
                    if (!condition.test(object)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    result = true;
                    break;
                }
            }
            return negated != result;
        }
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Group> groups = new ArrayList<>();
    private boolean pendingNot;
    private String[] sortFields;
    private Sort[] sortOrders;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new Group());
    }

    // ---------------------------------------------------------------- grouping

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        Group group = new Group();
        group.negated = takeNot();
        groups.add(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.remove(groups.size() - 1);
        current().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        Group group = groups.get(groups.size() - 1);
        group.alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        pendingNot = true;
        return this;
    }

    // ---------------------------------------------------------------- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> RealmCache.valuesEqual(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> RealmCache.valuesEqual(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> RealmCache.valuesEqual(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> RealmCache.valuesEqual(v, value));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, v -> {
            for (Long value : values) {
                if (RealmCache.valuesEqual(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Inclusive range. */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        // A field whose values are not numbers just fails this range in this stub, unlike Realm,
        // which checks the field's type when the condition is added and throws
        // IllegalArgumentException for an integer range on a field that is not an integer field.
        return add(fieldName, v -> v instanceof Number
                && RealmCache.compareValues(v, from) >= 0 && RealmCache.compareValues(v, to) <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        // Likewise a value that is not a number only fails this test in this stub, whereas Realm
        // throws IllegalArgumentException when this condition is added for a field that is not an
        // integer field.
        return add(fieldName, v -> v instanceof Number && RealmCache.compareValues(v, value) >= 0);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    // ---------------------------------------------------------------- sorting

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    private RealmQuery<E> sort(String[] fieldNames, Sort[] orders) {
        realm.checkIfValid();
        for (int i = 0; i < fieldNames.length; i++) {
            if (orders[i] == null) {
                throw new IllegalArgumentException("Non-null 'sortOrder' required.");
            }
            checkPath(clazz, fieldNames[i]);
        }
        sortFields = fieldNames;
        sortOrders = orders;
        return this;
    }

    // ---------------------------------------------------------------- running

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup()");
        }
        Group root = groups.get(0);
        List<E> matches = new ArrayList<>();
        for (RealmModel object : realm.cache.rows(clazz)) {
            if (root.test(object)) {
                matches.add((E) object);
            }
        }
        if (sortFields != null) {
            sort(matches, clazz, sortFields, sortOrders);
        }
        return new RealmResults<>(realm, clazz, realm.handOut(matches));
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    // ---------------------------------------------------------------- internals

    private List<Condition> current() {
        Group group = groups.get(groups.size() - 1);
        return group.alternatives.get(group.alternatives.size() - 1);
    }

    private boolean takeNot() {
        boolean not = pendingNot;
        pendingNot = false;
        return not;
    }

    private RealmQuery<E> add(String fieldName, ValueTest test) {
        realm.checkIfValid();
        checkPath(clazz, fieldName);
        String[] path = fieldName.split("\\.");
        boolean negated = takeNot();
        current().add(object -> {
            boolean any = false;
            for (Object value : valuesAt(object, path)) {
                if (test.test(value)) {
                    any = true;
                    break;
                }
            }
            return negated != any;
        });
        return this;
    }

    /** Values reached from object along path; lists are walked element by element. */
    private static List<Object> valuesAt(Object object, String[] path) {
        List<Object> values = new ArrayList<>();
        values.add(object);
        for (String name : path) {
            List<Object> next = new ArrayList<>();
            for (Object value : values) {
                if (value == null) {
                    continue;
                }
                Field field = RealmCache.field(value.getClass(), name);
                if (field == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                            + value.getClass().getSimpleName() + "'.");
                }
                Object fieldValue = RealmCache.read(value, field);
                if (fieldValue instanceof Collection) {
                    next.addAll((Collection<?>) fieldValue);
                } else {
                    next.add(fieldValue);
                }
            }
            values = next;
        }
        return values;
    }

    /** Rejects unknown field names up front, as the real library does. */
    private static void checkPath(Class<?> clazz, String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty 'fieldname' required.");
        }
        Class<?> current = clazz;
        for (String name : fieldName.split("\\.")) {
            if (current == null) {
                return;
            }
            Field field = RealmCache.field(current, name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + current.getSimpleName() + "'.");
            }
            current = RealmCache.linkedClass(field);
        }
    }

    static <T> void sort(List<T> objects, Class<?> clazz, String[] fieldNames, Sort[] orders) {
        Comparator<T> comparator = null;
        for (int i = 0; i < fieldNames.length; i++) {
            checkPath(clazz, fieldNames[i]);
            String[] path = fieldNames[i].split("\\.");
            boolean descending = orders[i] == Sort.DESCENDING;
            Comparator<T> next = (a, b) -> {
                List<Object> x = valuesAt(a, path);
                List<Object> y = valuesAt(b, path);
                int c = RealmCache.compareValues(x.isEmpty() ? null : x.get(0), y.isEmpty() ? null : y.get(0));
                return descending ? -c : c;
            };
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        if (comparator != null) {
            objects.sort(comparator);
        }
    }
}
