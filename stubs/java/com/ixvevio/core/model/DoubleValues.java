/*
 * Stand-in for com.ixvevio.core.model.DoubleValues, part of the com.ixvevio charting library the app's graphs use, which no
 * registry serves: a growable list of doubles (tick values).
 */
package com.ixvevio.core.model;

import java.util.Arrays;

public class DoubleValues {

    private double[] items = new double[16];
    private int size;

    public int size() {
        return size;
    }

    public double get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return items[index];
    }

    public void add(double value) {
        add(size, value);
    }

    public void add(int index, double value) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = value;
        size++;
    }

    public void clear() {
        size = 0;
    }
}
