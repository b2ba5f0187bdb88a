/*
 * Stands in for Realm Java's FieldAttribute (the library's native engine can't load on a JVM):
 * recorded by the small in-memory Realm's schema during a migration.
 */
package io.realm;

public enum FieldAttribute {
    REQUIRED,
    PRIMARY_KEY
}
