/*
 * Child indexes for the two ViewFlippers; LEEROY_MENU and LEEROY_HOW_TO share 1 because they index
 * different flippers.
 */
package com.belletia.muse.muse.bluetooth_button.leeroy;

public class BluetoothCheck {
    public static int SCAN = 0;
    public static int LEEROY_MENU = 1;         // scan flipper
    public static int LEEROY_HOW_TO = 1;       // main flipper
    public static int LEEROY_WONT_CONNECT = 2;
}
