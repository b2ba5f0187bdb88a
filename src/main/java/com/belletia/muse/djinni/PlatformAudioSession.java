/*
 * Abstract platform hooks to set up and tear down audio.
 */
package com.belletia.muse.djinni;

public abstract class PlatformAudioSession {
    public abstract void setup();

    public abstract void teardown();
}
