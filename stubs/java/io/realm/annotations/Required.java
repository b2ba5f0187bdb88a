/*
 * Stands in for Realm's @Required (the native engine can't load on a JVM). The small in-memory
 * Realm stores the Java values as they are, so it only marks the field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
