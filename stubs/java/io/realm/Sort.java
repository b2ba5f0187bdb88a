/*
 * Stands in for Realm Java's Sort (the library's native engine can't load on a JVM): the order
 * that the small in-memory Realm sorts query results in.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
