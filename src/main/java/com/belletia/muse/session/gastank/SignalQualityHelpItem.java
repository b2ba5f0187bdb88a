/*
 * Holds one signal quality help entry: a message plus the name and extension of the media shown
 * with it, all fixed at construction.
 */
package com.belletia.muse.session.gastank;

public class SignalQualityHelpItem {
    private String message;
    private String researchName;
    private String researchExtension;

    public SignalQualityHelpItem(String message, String researchName, String researchExtension) {
        this.message = message;
        this.researchName = researchName;
        this.researchExtension = researchExtension;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the value passed as researchName to the constructor, just as getResourceExtension
     * returns researchExtension.
     */
    public String getResourceName() {
        return this.researchName;
    }

    public String getResourceExtension() {
        return this.researchExtension;
    }
}
