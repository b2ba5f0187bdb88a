/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): a headband replayed from a file.
 * Only the SDK's own ReaderMuseExtended names it and nothing calls it, so it has no members.
 */
package com.valsaza.libmuse;

public abstract class ReaderMuse {
}
