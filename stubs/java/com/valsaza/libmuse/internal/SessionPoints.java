/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the session points of the SDK's
 * BusymindAlgorithm, which nothing calls. It has no members.
 */
package com.valsaza.libmuse.internal;

public final class SessionPoints {
}
