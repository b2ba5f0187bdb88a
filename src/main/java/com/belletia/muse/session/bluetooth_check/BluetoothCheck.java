/*
 * Public static, non-final int codes with no behavior, so any code can reassign them at run time.
 */
package com.belletia.muse.session.bluetooth_check;

public class BluetoothCheck {
    public static int INSTRUCTIONS = 1;
    public static int SCAN = 0;

    public static int LEEROY_HOW_TO = 1;
    public static int LEEROY_WONT_CONNECT = 2;
    public static int LEEROY_MENU = 2;
    public static int NEVIS = 3;
}
