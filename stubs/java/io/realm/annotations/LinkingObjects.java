/*
 * Stands in for Realm's @LinkingObjects, kept at run time so that the small in-memory Realm (the
 * native engine can't load on a JVM) fills the field with the live results of the objects whose
 * named field links to this one.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
