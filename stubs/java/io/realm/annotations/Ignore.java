/*
 * Stands in for Realm's @Ignore, kept at run time so that the small in-memory Realm (the native
 * engine can't load on a JVM) leaves the field out when it copies objects in and out.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
