/*
 * Stand-in for com.ixvevio.charting.model.SurfaceCollection, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: the collections a surface holds; items know the surface they are on.
 */
package com.ixvevio.charting.model;

import com.ixvevio.charting.visuals.IxveVioSurface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SurfaceCollection<T> extends ArrayList<T> {

    protected final IxveVioSurface surface;

    protected SurfaceCollection(IxveVioSurface surface) {
        this.surface = surface;
    }

    /** Called for each item that joins the collection. */
    protected abstract void attach(T item);

    /** Called for each item that leaves the collection. */
    protected abstract void detach(T item);

    @Override
    public boolean add(T item) {
        super.add(item);
        attach(item);
        surface.requestLayout();
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        attach(item);
        surface.requestLayout();
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        for (T item : new ArrayList<>(items)) {
            add(item);
        }
        return !items.isEmpty();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean remove(Object item) {
        boolean removed = super.remove(item);
        if (removed) {
            detach((T) item);
            surface.requestLayout();
        }
        return removed;
    }

    @Override
    public T remove(int index) {
        T item = super.remove(index);
        detach(item);
        surface.requestLayout();
        return item;
    }

    @Override
    public void clear() {
        List<T> items = new ArrayList<>(this);
        super.clear();
        for (T item : items) {
            detach(item);
        }
        surface.requestLayout();
    }
}
