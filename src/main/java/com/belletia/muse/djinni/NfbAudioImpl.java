/*
 * The core's neurofeedback mixer, a plain stand-in for its audio engine: it makes no sound but
 * keeps the soundscape's state (stopped, playing, paused), its playhead from the time it has been
 * playing, and the latest mixer parameters.
 */
package com.belletia.muse.djinni;

import android.os.SystemClock;

import java.util.ArrayList;

final class NfbAudioImpl extends NfbAudio {
    private boolean stopped = true;
    private boolean paused;
    /** Playhead up to the last pause, and the elapsed realtime playing last began. */
    private long playedMs;
    private long playingSinceMs;
    private ArrayList<Float> parameters = new ArrayList<>();

    @Override
    public synchronized void play(long fadeInTime) {
        stopped = false;
        paused = false;
        playedMs = 0;
        playingSinceMs = SystemClock.elapsedRealtime();
    }

    @Override
    public synchronized void stop(long fadeOutTime) {
        playedMs = getSoundscapePlayheadPositionMs();
        stopped = true;
        paused = false;
    }

    @Override
    public synchronized void pause() {
        if (!stopped && !paused) {
            playedMs = getSoundscapePlayheadPositionMs();
            paused = true;
        }
    }

    @Override
    public synchronized void resume() {
        if (!stopped && paused) {
            paused = false;
            playingSinceMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public synchronized void unload() {
        stopped = true;
        paused = false;
        playedMs = 0;
    }

    @Override
    public FmodSound createSound(String soundPath, String soundName) {
        return new FmodSound() {
            @Override
            public void play(float volume) {
            }

            @Override
            public void unload() {
            }
        };
    }

    @Override
    public synchronized boolean isStopped() {
        return stopped;
    }

    @Override
    public synchronized boolean isPaused() {
        return paused;
    }

    @Override
    public synchronized long getSoundscapePlayheadPositionMs() {
        if (stopped || paused) {
            return playedMs;
        }
        return playedMs + (SystemClock.elapsedRealtime() - playingSinceMs);
    }

    @Override
    public synchronized void updateFmodParameters(ArrayList<Float> parameters) {
        this.parameters = parameters;
    }
}
