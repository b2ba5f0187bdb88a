/*
 * Immutable value object that describes one audio file to play: its directory and file name,
 * starting volume, whether it repeats, and whether a completion callback is wanted. The fields are
 * final and package-visible, with getters for outside code. equals and hashCode cover all five
 * fields, so instances built from equal values are interchangeable as map or set keys.
 */
package com.belletia.muse.djinni;

public final class AudioProperties {
    /*package*/ final String absoluteDirPath;

    /*package*/ final String filename;

    /*package*/ final double initialVolume;

    /*package*/ final boolean repeating;

    /*package*/ final boolean callbackOnPlaybackComplete;

    public AudioProperties(
            String absoluteDirPath,
            String filename,
            double initialVolume,
            boolean repeating,
            boolean callbackOnPlaybackComplete) {
        this.absoluteDirPath = absoluteDirPath;
        this.filename = filename;
        this.initialVolume = initialVolume;
        this.repeating = repeating;
        this.callbackOnPlaybackComplete = callbackOnPlaybackComplete;
    }

    public String getAbsoluteDirPath() {
        return absoluteDirPath;
    }

    public String getFilename() {
        return filename;
    }

    public double getInitialVolume() {
        return initialVolume;
    }

    public boolean getRepeating() {
        return repeating;
    }

    public boolean getCallbackOnPlaybackComplete() {
        return callbackOnPlaybackComplete;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AudioProperties)) {
            return false;
        }
        AudioProperties other = (AudioProperties) obj;
        // absoluteDirPath may be null and is compared null-safely. filename is dereferenced
        // directly, so equals and hashCode throw NullPointerException if it is null.
        if (!(absoluteDirPath == null ? other.absoluteDirPath == null : absoluteDirPath.equals(other.absoluteDirPath))) {
            return false;
        }
        if (!filename.equals(other.filename)) {
            return false;
        }
        if (initialVolume != other.initialVolume) {
            return false;
        }
        if (repeating != other.repeating) {
            return false;
        }
        if (callbackOnPlaybackComplete != other.callbackOnPlaybackComplete) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 17 and multiplies by 31 before adding each field, so the order of the fields
        // affects the result.
        int __result = 17;
        __result = 31 * __result + (absoluteDirPath == null ? 0 : absoluteDirPath.hashCode());
        __result = 31 * __result + filename.hashCode();
        // Folds the 64-bit pattern of the volume into an int by XOR-ing its high and low halves,
        // the same scheme Double.hashCode uses.
        __result = 31 * __result + ((int) (Double.doubleToLongBits(initialVolume) ^ (Double.doubleToLongBits(initialVolume) >>> 32)));
        __result = 31 * __result + (repeating ? 1 : 0);
        __result = 31 * __result + (callbackOnPlaybackComplete ? 1 : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "AudioProperties{" +
                "absoluteDirPath=" + absoluteDirPath +
                "," + "filename=" + filename +
                "," + "initialVolume=" + initialVolume +
                "," + "repeating=" + repeating +
                "," + "callbackOnPlaybackComplete=" + callbackOnPlaybackComplete +
                "}";
    }
}
