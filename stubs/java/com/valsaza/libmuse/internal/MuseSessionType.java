/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the kind of session Busymind runs
 * for, passed in its SessionArgs. It picks which score drives the feedback (BusymindImpl).
 */
package com.valsaza.libmuse.internal;

public enum MuseSessionType {
    MIND,
    BODY,
    HEART,
    BREATH,
    TIMED,
    GUIDED,
    SLEEP,
    PRESLEEP,
    FRONTAL_OXYGENATION
}
