/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the listener of the SDK's
 * ReaderMuseExtended, which nothing calls. It has no members.
 */
package com.valsaza.libmuse.internal;

public abstract class ReaderListenerExtended {
}
