/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the versions of the Busymind
 * algorithm the app can choose. The stand-in algorithm (BusymindImpl) is the same for both.
 */
package com.valsaza.libmuse.internal;

public enum BusymindVersion {
    V8_2,
    V8_3
}
