/*
 * Stands in for Realm Java's RealmQuery, which the native engine (librealm-jni) runs and which
 * can't load on a JVM: conditions on named fields of the model class, joined by AND unless or()
 * comes between, with groups, evaluated by the small in-memory Realm (RealmStore) over its stored
 * objects.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Collects field conditions as predicates over reflected field values and hands findAll a copy of
 * them, which the results run again on each read; every find method runs synchronously on the
 * calling thread.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmStore.ModelInfo model;
    // Each open group is a disjunction of conjunctions; or() starts a new conjunction.
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.model = RealmStore.model(clazz);
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private RealmQuery<E> where(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> field(String fieldName, Predicate<Object> test) {
        Field field = model.field(fieldName);
        return where(row -> test.test(RealmStore.read(field, row)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return field(fieldName, v -> RealmStore.valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return field(fieldName, v -> RealmStore.valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return field(fieldName, v -> RealmStore.valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return field(fieldName, v -> !RealmStore.valueEquals(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return field(fieldName, v -> v != null && RealmStore.compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return field(fieldName, v -> v != null && RealmStore.compare(v, value) < 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return field(fieldName, v -> v == null);
    }

    /** A non-empty string or list. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return field(fieldName, v -> v instanceof String ? !((String) v).isEmpty()
                : v instanceof List ? !((List<?>) v).isEmpty() : v != null);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        Set<String> set = new HashSet<>(Arrays.asList(values));
        return field(fieldName, set::contains);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("Subgroups are not properly closed.");
        return where(matcher(groups.pop()));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        model.field(fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    private static Predicate<Object> matcher(List<List<Predicate<Object>>> group) {
        return row -> group.stream().anyMatch(all -> all.stream().allMatch(p -> p.test(row)));
    }

    public long count() {
        return findAll().size();
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        if (groups.size() != 1) throw new UnsupportedOperationException("Missing right-parenthesis, 'endGroup()' is not called.");
        List<List<Predicate<Object>>> conditions = new ArrayList<>();
        for (List<Predicate<Object>> all : groups.peek()) conditions.add(new ArrayList<>(all));
        Predicate<Object> matcher = matcher(conditions);
        String field = sortField;
        Sort order = sortOrder;
        RealmStore store = realm.store;
        return new RealmResults<>(store, realm, () -> {
            List<E> rows = store.rows(clazz);
            rows.removeIf(row -> !matcher.test(row));
            return field == null ? rows : sorted(rows, field, order);
        }, false);
    }

    /**
     * Runs the query at once, unlike Realm, which runs it in the background; loadPending only
     * makes the first listener added fire once, as if the load had finished.
     */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        results.loadPending = true;
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    /** The first match, or an invalid object if none; its first listener is called once loaded. */
    @SuppressWarnings("unchecked")
    public E findFirstAsync() {
        // Also synchronous here; isLoaded on the returned object stays false until
        // addChangeListener lowers realm$pendingLoads, unlike Realm, where it turns true once the
        // background query ends.
        E first = findFirst();
        if (first == null) {
            first = (E) model.newInstance();
            first.realm$store = realm.store;
            first.realm$deleted = true;
        }
        first.realm$pendingLoads++;
        return first;
    }

    /** Stable sort; nulls come first in ascending order. */
    static <T> List<T> sorted(List<T> rows, String fieldName, Sort sortOrder) {
        if (rows.isEmpty()) return rows;
        Field field = RealmStore.model(rows.get(0).getClass()).field(fieldName);
        Comparator<T> comparator = (a, b) -> RealmStore.compare(RealmStore.read(field, a), RealmStore.read(field, b));
        rows.sort(sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator);
        return rows;
    }
}
