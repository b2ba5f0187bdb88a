/*
 * The core's Pure Data processor, a plain stand-in for the Pure Data engine: it loads when the
 * content's patch file is there and then binds any output asked for, but runs no patch, so each
 * input gives an update with no output data and no messages: the FMOD parameters pass unchanged
 * and no playback or Busymind command and no message is sent.
 */
package com.belletia.muse.djinni;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class PureDataProcessorImpl extends PureDataProcessor {
    private final File patch;
    private boolean loaded;

    private PureDataProcessorImpl(File patch) {
        this.patch = patch;
    }

    /** The patch is the file named in the given directory. */
    public static PureDataProcessor create(String directory, String filename) {
        return new PureDataProcessorImpl(new File(directory, filename));
    }

    @Override
    public synchronized boolean load() {
        loaded = patch.isFile();
        return loaded;
    }

    @Override
    public synchronized void unload() {
        loaded = false;
    }

    @Override
    public boolean isLoaded() {
        throw new UnsupportedOperationException("PureDataProcessor.isLoaded");
    }

    @Override
    public synchronized boolean bindOutput(String output) {
        return loaded;
    }

    /** Null while no patch is loaded. */
    @Override
    public synchronized PureDataUpdate processData(String input, ArrayList<Float> data) {
        return loaded ? new PureDataUpdate(new HashMap<>(), new HashMap<>()) : null;
    }

    @Override
    public void setDelegate(PureDataDelegate delegate) {
        throw new UnsupportedOperationException("PureDataProcessor.setDelegate");
    }

    @Override
    public ArrayList<Float> updateParameters(ArrayList<Float> fmodParameters) {
        throw new UnsupportedOperationException("PureDataProcessor.updateParameters");
    }

    @Override
    public void setPlaybackTime(float timeLengthSecs, float elapsedSecs) {
        throw new UnsupportedOperationException("PureDataProcessor.setPlaybackTime");
    }

    @Override
    public void setPlaybackState(PlaybackState state) {
        throw new UnsupportedOperationException("PureDataProcessor.setPlaybackState");
    }
}
