/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the headband models the app knows.
 * The simulated headband is an MU_05.
 */
package com.valsaza.libmuse;

public enum MuseModel {
    MU_01,
    MU_02,
    MU_03,
    MU_04,
    MU_05,
    MU_06,
    MS_03
}
