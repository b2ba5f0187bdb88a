/*
 * Abstract audio player contract keyed by string sound ids. A sound is first loaded under an id
 * with its source, type, volume, loop flag and stream flag. It is then played, replayed, paused,
 * resumed, stopped, queried, re-leveled or unloaded by that same id. Finish notifications go to
 * AudioFinishedPlayingListener instances added and removed through registerListener and
 * unregisterListener. The stop-all, pause-all and unload-all calls act on every sound at once
 * instead of on one id.
 */
package com.belletia.muse.djinni;

public abstract class PlatformAudioPlayer {

    public abstract NewPlatformAudioPlayer getNewAudioPlayer();

    public abstract void loadAudioFile(String soundId, String audioSource, String audioType, float volume, boolean loop, boolean stream);

    public abstract void stopAudio(String soundId);

    public abstract void pauseAudio(String soundId);

    public abstract void resumeAudio(String soundId);

    public abstract boolean isAudioLoaded(String soundId);

    public abstract boolean isAudioPaused(String soundId);

    public abstract boolean isAudioPlaying(String soundId);

    public abstract void playAudio(String soundId);

    public abstract void replayAudio(String soundId);

    public abstract void setVolume(String soundId, float level);

    public abstract float getVolume(String soundId);

    public abstract void registerListener(AudioFinishedPlayingListener listener);

    public abstract void unregisterListener(AudioFinishedPlayingListener listener);

    public abstract void stopAllAudio();

    public abstract void pauseAllAudio();

    public abstract void unloadAllAudio();

    public abstract void unloadFile(String soundId);
}
