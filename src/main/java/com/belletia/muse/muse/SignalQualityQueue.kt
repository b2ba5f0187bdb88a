/*
 * Holds a fixed-length window of quality readings: enqueue drops the back element and adds the new
 * one at the front, so a non-empty queue keeps its length. peek returns the back, which is the
 * oldest reading.
 */
package com.belletia.muse.muse

import java.util.LinkedList

/*Linked list holding queue for signal quality*/
class SignalQualityQueue(initialArray: List<SignalQuality>) {

    var elements: LinkedList<SignalQuality> = LinkedList(initialArray)

    fun isEmpty(): Boolean {
        return elements.isEmpty()
    }

    fun count(): Int {
        return elements.size
    }

    fun peek(): SignalQuality? {
        return if (!this.isEmpty()) {
            elements[elements.size - 1]
        } else {
            null
        }
    }

    fun enqueue(item: SignalQuality) {
        if (!elements.isEmpty()) {
            elements.removeLast()
        }
        elements.addFirst(item)
    }

    override fun toString(): String {
        return elements.toString()
    }
}
