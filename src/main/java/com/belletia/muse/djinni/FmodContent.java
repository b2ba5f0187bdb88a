/*
 * Bundles where a soundscape's audio files live (a directory path plus three file names) with the
 * two ids it belongs to and the FmodConfig that drives it. Like that config, it only stores and
 * returns what the constructor received, with no checks and no copies.
 */
package com.belletia.muse.djinni;

public final class FmodContent {

    final String soundscapeUniqueId;

    final String journeyUniqueId;

    final String absoluteDirectoryPath;

    final String bankFilename;

    final String stringsBankFilename;

    final String pureDataFilename;

    /**
     * Held by reference, so this object and any other holder of the same FmodConfig see the same
     * lists inside it.
     */
    final FmodConfig config;

    public FmodContent(
            String soundscapeUniqueId,
            String journeyUniqueId,
            String absoluteDirectoryPath,
            String bankFilename,
            String stringsBankFilename,
            String pureDataFilename,
            FmodConfig config) {
        this.soundscapeUniqueId = soundscapeUniqueId;
        this.journeyUniqueId = journeyUniqueId;
        this.absoluteDirectoryPath = absoluteDirectoryPath;
        this.bankFilename = bankFilename;
        this.stringsBankFilename = stringsBankFilename;
        this.pureDataFilename = pureDataFilename;
        this.config = config;
    }

    public String getSoundscapeUniqueId() {
        return soundscapeUniqueId;
    }

    public String getJourneyUniqueId() {
        return journeyUniqueId;
    }

    public String getAbsoluteDirectoryPath() {
        return absoluteDirectoryPath;
    }

    public String getBankFilename() {
        return bankFilename;
    }

    public String getStringsBankFilename() {
        return stringsBankFilename;
    }

    public String getPureDataFilename() {
        return pureDataFilename;
    }

    public FmodConfig getConfig() {
        return config;
    }

    @Override
    public String toString() {
        // Calls the config's own toString, so the output nests the full FmodConfig text, every
        // list included; a null config prints as null.
        return "FmodContent{"
                + "soundscapeUniqueId=" + soundscapeUniqueId + ","
                + "journeyUniqueId=" + journeyUniqueId + ","
                + "absoluteDirectoryPath=" + absoluteDirectoryPath + ","
                + "bankFilename=" + bankFilename + ","
                + "stringsBankFilename=" + stringsBankFilename + ","
                + "pureDataFilename=" + pureDataFilename + ","
                + "config=" + config
                + "}";
    }
}
