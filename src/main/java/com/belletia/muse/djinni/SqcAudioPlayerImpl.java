/*
 * The core's signal-quality-check player, a plain stand-in for its audio engine: it keeps whether
 * the check's soundscape is loaded and playing and the latest audio controls, and holds the
 * platform's audio session while loaded. The cues make no sound.
 */
package com.belletia.muse.djinni;

import java.util.HashMap;

final class SqcAudioPlayerImpl extends SqcAudioPlayer {
    private final PlatformAudioSession audioSession;

    private boolean loaded;
    private boolean playing;
    private final HashMap<Integer, Float> controls = new HashMap<>();

    SqcAudioPlayerImpl(PlatformAudioSession audioSession) {
        this.audioSession = audioSession;
    }

    @Override
    public void load() {
        if (!loaded) {
            audioSession.setup();
            loaded = true;
        }
    }

    @Override
    public void unload() {
        if (loaded) {
            playing = false;
            audioSession.teardown();
            loaded = false;
        }
    }

    @Override
    public void play() {
        playing = loaded;
    }

    @Override
    public void resume() {
        playing = loaded;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void setSqcAudioControls(HashMap<Integer, Float> controls) {
        this.controls.putAll(controls);
    }

    @Override
    public void playSqcPassed() {
    }

    @Override
    public void playHeartbeat() {
    }

    @Override
    public void playBluetoothDisconnectionAlert() {
    }
}
