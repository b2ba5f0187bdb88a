/*
 * Immutable value holding the directory and file names of one soundscape's assets: still and
 * blurred images, a preview image, bird, nfb and background audio, and video, plus a content id.
 * The constructor stores each argument as given, and the getters return those same references,
 * including the two lists. Equality and hashing cover all nine fields. Two instances built from
 * equal strings and equal list contents therefore compare equal and hash alike, so they can serve
 * as map keys or set members as long as the lists are not changed.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

public final class EssentialSoundscape {
    /**
     * Only this field may be null without breaking equals and hashCode; both test it for null
     * before use.
     */
    final String absoluteDirPath;
    final String staticImageFilename;
    final String staticBlurImageFilename;
    final String previewImageFilename;
    /**
     * Stored by reference, not copied: adding to or removing from the caller's list afterwards
     * changes this object's equals, hashCode and toString results.
     */
    final ArrayList<String> birdAudioFilenames;
    final ArrayList<String> nfbAudioFilenames;
    final String backgroundAudioFilename;
    final String videoFilename;
    final String contentId;
    public EssentialSoundscape(
            String absoluteDirPath,
            String staticImageFilename,
            String staticBlurImageFilename,
            String previewImageFilename,
            ArrayList<String> birdAudioFilenames,
            ArrayList<String> nfbAudioFilenames,
            String backgroundAudioFilename,
            String videoFilename,
            String contentId) {
        this.absoluteDirPath = absoluteDirPath;
        this.staticImageFilename = staticImageFilename;
        this.staticBlurImageFilename = staticBlurImageFilename;
        this.previewImageFilename = previewImageFilename;
        this.birdAudioFilenames = birdAudioFilenames;
        this.nfbAudioFilenames = nfbAudioFilenames;
        this.backgroundAudioFilename = backgroundAudioFilename;
        this.videoFilename = videoFilename;
        this.contentId = contentId;
    }

    public String getAbsoluteDirPath() {
        return absoluteDirPath;
    }

    public String getStaticImageFilename() {
        return staticImageFilename;
    }

    public String getStaticBlurImageFilename() {
        return staticBlurImageFilename;
    }

    public String getPreviewImageFilename() {
        return previewImageFilename;
    }

    public ArrayList<String> getBirdAudioFilenames() {
        return birdAudioFilenames;
    }

    public ArrayList<String> getNfbAudioFilenames() {
        return nfbAudioFilenames;
    }

    public String getBackgroundAudioFilename() {
        return backgroundAudioFilename;
    }

    public String getVideoFilename() {
        return videoFilename;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EssentialSoundscape)) {
            return false;
        }
        EssentialSoundscape other = (EssentialSoundscape) obj;
        // Every field other than absoluteDirPath is dereferenced directly, so a null there on this
        // object throws NullPointerException instead of returning false. The list fields compare
        // element by element in order, so [a, b] differs from [b, a].
        return (this.absoluteDirPath == null ? other.absoluteDirPath == null : this.absoluteDirPath.equals(other.absoluteDirPath))
                && this.staticImageFilename.equals(other.staticImageFilename)
                && this.staticBlurImageFilename.equals(other.staticBlurImageFilename)
                && this.previewImageFilename.equals(other.previewImageFilename)
                && this.birdAudioFilenames.equals(other.birdAudioFilenames)
                && this.nfbAudioFilenames.equals(other.nfbAudioFilenames)
                && this.backgroundAudioFilename.equals(other.backgroundAudioFilename)
                && this.videoFilename.equals(other.videoFilename)
                && this.contentId.equals(other.contentId);
    }

    @Override
    public int hashCode() {
        // Uses the 17/31 fold, and int overflow wraps silently. For example, with absoluteDirPath
        // null the first step yields 31 * 17 + 0 = 527, and each later field multiplies the
        // running total by 31 before adding its own hash.
        int __result = 17;
        __result = 31 * __result + (absoluteDirPath == null ? 0 : this.absoluteDirPath.hashCode());
        __result = 31 * __result + staticImageFilename.hashCode();
        __result = 31 * __result + staticBlurImageFilename.hashCode();
        __result = 31 * __result + previewImageFilename.hashCode();
        __result = 31 * __result + birdAudioFilenames.hashCode();
        __result = 31 * __result + nfbAudioFilenames.hashCode();
        __result = 31 * __result + backgroundAudioFilename.hashCode();
        __result = 31 * __result + videoFilename.hashCode();
        __result = 31 * __result + contentId.hashCode();
        return __result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and lists print in ArrayList form such as [x, y].
        return "EssentialSoundscape{" +
                "absoluteDirPath=" + absoluteDirPath + "," +
                "staticImageFilename=" + staticImageFilename + "," +
                "staticBlurImageFilename=" + staticBlurImageFilename + "," +
                "previewImageFilename=" + previewImageFilename + "," +
                "birdAudioFilenames=" + birdAudioFilenames + "," +
                "nfbAudioFilenames=" + nfbAudioFilenames + "," +
                "backgroundAudioFilename=" + backgroundAudioFilename + "," +
                "videoFilename=" + videoFilename + "," +
                "contentId=" + contentId +
        "}";
    }

}
