/*
 * Stands in for Realm Java's RealmList, whose managed form lives in the native engine
 * (librealm-jni) that can't load on a JVM: a plain list. The small in-memory Realm (RealmStore)
 * puts managed lists into the objects it stores and marks them with their store.
 */
package io.realm;

import java.util.ArrayList;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    transient RealmStore realm$store;
    private final List<E> elements;

    public RealmList() {
        elements = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        elements = new ArrayList<>(Arrays.asList(objects));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        elements.add(index, element);
    }

    @Override
    public E remove(int index) {
        return elements.remove(index);
    }

    /** Deletes every object of this managed list from the Realm, which empties the list. */
    public boolean deleteAllFromRealm() {
        if (realm$store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        realm$store.checkInTransaction();
        if (elements.isEmpty()) return false;
        for (E element : new ArrayList<>(elements)) {
            if (element instanceof RealmObject && ((RealmObject) element).isValid()) ((RealmObject) element).deleteFromRealm();
        }
        elements.clear();
        return true;
    }
}
