/*
 * Stands in for Realm Java's ImportFlag (the library's native engine can't load on a JVM). The
 * small in-memory Realm writes field values directly, so skipping unchanged values changes nothing.
 */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
