/*
 * Holds recent values in a list that is filled up front and then shifted one step per enqueue.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import java.util.LinkedList

class SignalQualityQueue<T>(initialArray: Array<T>) {

    val elements = LinkedList(initialArray.toList())

    fun isEmpty(): Boolean = elements.isEmpty()

    fun count(): Int = elements.size

    /**
     * The tail holds the oldest entry, so peek returns the value that the next enqueue will drop.
     */
    fun peek(): T? = if (!isEmpty()) elements.last() else null

    // Keeps the size fixed: drops the value at the tail and puts the new one at the head
    fun enqueue(item: T) {
        // On an empty queue nothing is removed, so the size grows from 0 to 1.
        if (elements.isNotEmpty()) elements.removeAt(elements.size-1)
        elements.add(0, item)
    }

    override fun toString(): String {
        return elements.toString()
    }
}
