/*
 * Ties FMOD's lifetime to the platform audio session: setup initializes FMOD with the
 * constructor's context, and teardown closes it, so the two calls pair in that order.
 */
package com.belletia.muse.services;

import android.content.Context;

import com.belletia.muse.djinni.PlatformAudioSession;

import org.fmod.FMOD;

public class AudioSession extends PlatformAudioSession {
    private Context context;

    public AudioSession(Context context) {
        this.context = context;
    }

    @Override
    public void setup() {
        // This is required to allow us to use FMOD
        FMOD.init(context);
    }

    @Override
    public void teardown() {
        // This is required to deallocate FMOD when you are done with it.
        FMOD.close();
    }
}
