/*
 * Carries the ids, folder path, audio file name and JSON configuration of one guided meditation as
 * plain strings. The constructor assigns each argument unchanged, with no null or format checks,
 * and the getters hand back those same values.
 */
package com.belletia.muse.djinni;

public final class GuidanceContent {

    final String courseUniqueId;

    final String collectionUniqueId;

    final String meditationUniqueId;

    final String absoluteDirectoryPath;

    final String audioFilename;

    /**
     * Kept as raw JSON text; nothing here parses or validates it, so a malformed value only
     * surfaces wherever it is read.
     */
    final String configJson;

    public GuidanceContent(
            String courseUniqueId,
            String collectionUniqueId,
            String meditationUniqueId,
            String absoluteDirectoryPath,
            String audioFilename,
            String configJson) {
        this.courseUniqueId = courseUniqueId;
        this.collectionUniqueId = collectionUniqueId;
        this.meditationUniqueId = meditationUniqueId;
        this.absoluteDirectoryPath = absoluteDirectoryPath;
        this.audioFilename = audioFilename;
        this.configJson = configJson;
    }

    public String getCourseUniqueId() {
        return courseUniqueId;
    }

    public String getCollectionUniqueId() {
        return collectionUniqueId;
    }

    public String getMeditationUniqueId() {
        return meditationUniqueId;
    }

    public String getAbsoluteDirectoryPath() {
        return absoluteDirectoryPath;
    }

    public String getAudioFilename() {
        return audioFilename;
    }

    public String getConfigJson() {
        return configJson;
    }

    @Override
    public String toString() {
        // Prints the whole configJson inline, so the output grows with the size of that JSON.
        return "GuidanceContent{"
                + "courseUniqueId=" + courseUniqueId + ","
                + "collectionUniqueId=" + collectionUniqueId + ","
                + "meditationUniqueId=" + meditationUniqueId + ","
                + "absoluteDirectoryPath=" + absoluteDirectoryPath + ","
                + "audioFilename=" + audioFilename + ","
                + "configJson=" + configJson
                + "}";
    }
}
