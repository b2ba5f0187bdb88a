/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the index of a channel in an EEG
 * packet (EEG1 left ear, EEG2 left forehead, EEG3 right forehead, EEG4 right ear).
 */
package com.valsaza.libmuse;

public enum Eeg {
    EEG1,
    EEG2,
    EEG3,
    EEG4
}
