package com.belletia.muse.djinni;

/** The type of internet connection available */
public enum InternetReachability {
    /** Not reachable */
    NOT_REACHABLE,
    /** Connected via WiFi */
    REACHABLE_VIA_WIFI,
    /** Connected via cell data */
    REACHABLE_VIA_CELL_DATA,
}
