/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the index of a value in a BATTERY
 * packet.
 */
package com.valsaza.libmuse;

public enum Battery {
    CHARGE_PERCENTAGE_REMAINING
}
