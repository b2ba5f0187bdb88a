/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the SDK's data tracker, named only
 * by the SDK's TfliteDataProcessor, which nothing calls. It has no members.
 */
package com.valsaza.libmuse.internal;

public abstract class MuseDataTracker {
}
