/*
 * Platform audio interface with no proxy: loadAudioWithProperties returns an Integer key, which
 * the other calls take as an int to select the loaded audio.
 */
package com.belletia.muse.djinni;

public abstract class NewPlatformAudioPlayer {


    /**
     * Boxed, so the result may be null; unboxing null into the int parameters of the other methods
     * would throw NullPointerException.
     */
    public abstract Integer loadAudioWithProperties(AudioProperties properties);
    public abstract void unloadAudio(int key);
    public abstract void setVolume(int key, double volume);
    public abstract void play(int key);
    public abstract void pause(int key);
    public abstract void stop(int key);
    public abstract void setOnPlaybackCompleteCallback(OnPlaybackCompleteCallback callback);
}
