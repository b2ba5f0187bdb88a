/*
 * Stands in for Realm's @PrimaryKey, kept at run time so that the small in-memory Realm (the
 * native engine can't load on a JVM) finds the key field by reflection: copyToRealmOrUpdate
 * updates the stored object with the same key.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
