/*
 * Callback that receives a device connection packet together with MuseInfo.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.MuseConnectionPacket;

public abstract class SelectedMuseConnectionListener
{

    public abstract void receiveMuseConnectionPacket(MuseConnectionPacket packet, MuseInfo museInfo);
}
