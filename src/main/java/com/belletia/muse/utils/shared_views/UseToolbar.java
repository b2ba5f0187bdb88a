/*
 * Runtime-retained marker annotation for types, with no elements, readable through reflection.
 */
package com.belletia.muse.utils.shared_views;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UseToolbar {
}
