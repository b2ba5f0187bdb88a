/*
 * Marks an activity whose toolbar is laid over its content instead of above it. BaseActivity reads
 * it by reflection when the content view is set.
 */
package com.belletia.muse.utils.shared_views;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UserOverlayedToolbar {
}
