/*
 * Ties the FMOD audio library to the platform audio session: setup initialises FMOD with the
 * stored context and teardown closes it.
 */
package com.belletia.muse.app.services;

import android.content.Context;

import com.belletia.muse.djinni.PlatformAudioSession;

import org.fmod.FMOD;

public class AudioSession extends PlatformAudioSession {
    
    private final Context context;

    public AudioSession(Context context_) {
        context = context_;
    }

    @Override
    public void setup() {
        org.fmod.FMOD.init(context);
    }

    @Override
    public void teardown() {
        org.fmod.FMOD.close();
    }
}
