/*
 * Bundles one directory path with a fixed set of file names and four string lists so they can be
 * passed around as a single value. The constructor fills every field once, and the class offers
 * only getters, so no field is reassigned after construction. The four lists are kept as shared
 * references, though, so their contents can still change. equals, hashCode and toString all walk
 * the fields in declaration order. equals and hashCode treat only absoluteDirPath as nullable, so
 * every other constructor argument is expected to be non-null. Nothing here joins a file name to
 * the directory path or checks that any file exists.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

/**
 * Being final means the instanceof test in equals matches only this exact type, so equality stays
 * symmetric without a getClass comparison.
 */
public final class EssentialLocalizedMiscFiles {
    /**
     * The only field that may be null without harm. equals and hashCode both test it for null
     * before calling its methods, and toString prints it as the text null.
     */
    final String absoluteDirPath;

    /**
     * Like every String field below, this must be non-null: equals calls its equals method and
     * hashCode calls its hashCode directly, so a null here throws NullPointerException from
     * either.
     */
    final String flourishAndIntroFilename;

    final String partAFilename;

    final String partBFilename;

    final String partCFilename;

    final String partDFilename;

    final String partEFilename;

    final String partFFilename;

    final String partGFilename;

    final String partHFilename;

    final String partIFilename;

    final String partJFilename;

    final String partKFilename;

    final String partLFilename;

    final String partMFilename;

    final String partNFilename;

    final String partOFilename;

    final String partPFilename;

    final String partQFilename;

    /**
     * The part fields run from A to Q and then jump to Y and Z. The constructor, equals, hashCode
     * and toString all follow this same sequence, so a new part field has to be added in each of
     * them at the matching position.
     */
    final String partYFilename;

    final String partZFilename;

    final String openIntroFullFilename;

    final String openIntroConciseFilename;

    final String openGuidanceFilename;

    /**
     * Holds the caller's list object itself, not a copy. Later additions or removals on that list
     * change what the getter returns and also change equals and hashCode results, which matters if
     * an instance is used as a map key or set element.
     */
    final ArrayList<String> supportGuidanceFilenames;

    final String noiseAlertFilename;

    final String noiseAlertResumeFilename;

    final String signalQualityDropFilename;

    /**
     * Compared element by element in order by ArrayList.equals, so the same names in a different
     * order make two instances unequal.
     */
    final ArrayList<String> demoInstructionsFilenames;

    final ArrayList<String> introCourseFirstLessonInstructions;

    /**
     * Any of the four lists may be empty. Two empty lists compare equal and both hash to 1 under
     * the List hashing rule, so instances differing only by which empty list they hold are
     * indistinguishable.
     */
    final ArrayList<String> defaultFirstSessionInstructions;

    final String voiceVolumeFilename;

    final String volumeNotificationAlertFilename;

    final String noHeadbandFeedbackTourAFilename;

    final String noHeadbandFeedbackTourBFilename;

    final String noHeadbandFeedbackTourCFilename;

    final String noHeadbandIntroConciseFilename;

    final String noHeadbandIntroFullFilename;

    final String noHeadbandOutroConciseAFilename;

    final String noHeadbandOutroConciseBFilename;

    final String noHeadbandOutroConciseCFilename;

    final String noHeadbandOutroConciseDFilename;

    final String noHeadbandOutroFullFilename;

    /**
     * Parameters map one-to-one and positionally onto the fields in declaration order. Swapping
     * two adjacent String arguments still compiles but silently stores names under the wrong
     * fields. No argument is checked, trimmed or copied.
     */
    public EssentialLocalizedMiscFiles(String absoluteDirPath,
            String flourishAndIntroFilename,
            String partAFilename,
            String partBFilename,
            String partCFilename,
            String partDFilename,
            String partEFilename,
            String partFFilename,
            String partGFilename,
            String partHFilename,
            String partIFilename,
            String partJFilename,
            String partKFilename,
            String partLFilename,
            String partMFilename,
            String partNFilename,
            String partOFilename,
            String partPFilename,
            String partQFilename,
            String partYFilename,
            String partZFilename,
            String openIntroFullFilename,
            String openIntroConciseFilename,
            String openGuidanceFilename,
            ArrayList<String> supportGuidanceFilenames,
            String noiseAlertFilename,
            String noiseAlertResumeFilename,
            String signalQualityDropFilename,
            ArrayList<String> demoInstructionsFilenames,
            ArrayList<String> introCourseFirstLessonInstructions,
            ArrayList<String> defaultFirstSessionInstructions,
            String voiceVolumeFilename,
            String volumeNotificationAlertFilename,
            String noHeadbandFeedbackTourAFilename,
            String noHeadbandFeedbackTourBFilename,
            String noHeadbandFeedbackTourCFilename,
            String noHeadbandIntroConciseFilename,
            String noHeadbandIntroFullFilename,
            String noHeadbandOutroConciseAFilename,
            String noHeadbandOutroConciseBFilename,
            String noHeadbandOutroConciseCFilename,
            String noHeadbandOutroConciseDFilename,
            String noHeadbandOutroFullFilename) {
        // Each line is a plain store. A null for any field other than absoluteDirPath is accepted
        // here and only fails later, when equals or hashCode dereferences it.
        this.absoluteDirPath = absoluteDirPath;
        this.flourishAndIntroFilename = flourishAndIntroFilename;
        this.partAFilename = partAFilename;
        this.partBFilename = partBFilename;
        this.partCFilename = partCFilename;
        this.partDFilename = partDFilename;
        this.partEFilename = partEFilename;
        this.partFFilename = partFFilename;
        this.partGFilename = partGFilename;
        this.partHFilename = partHFilename;
        this.partIFilename = partIFilename;
        this.partJFilename = partJFilename;
        this.partKFilename = partKFilename;
        this.partLFilename = partLFilename;
        this.partMFilename = partMFilename;
        this.partNFilename = partNFilename;
        this.partOFilename = partOFilename;
        this.partPFilename = partPFilename;
        this.partQFilename = partQFilename;
        this.partYFilename = partYFilename;
        this.partZFilename = partZFilename;
        this.openIntroFullFilename = openIntroFullFilename;
        this.openIntroConciseFilename = openIntroConciseFilename;
        this.openGuidanceFilename = openGuidanceFilename;
        // The list reference is kept exactly as passed, so this instance and the caller share one
        // ArrayList from here on.
        this.supportGuidanceFilenames = supportGuidanceFilenames;
        this.noiseAlertFilename = noiseAlertFilename;
        this.noiseAlertResumeFilename = noiseAlertResumeFilename;
        this.signalQualityDropFilename = signalQualityDropFilename;
        this.demoInstructionsFilenames = demoInstructionsFilenames;
        this.introCourseFirstLessonInstructions = introCourseFirstLessonInstructions;
        this.defaultFirstSessionInstructions = defaultFirstSessionInstructions;
        this.voiceVolumeFilename = voiceVolumeFilename;
        this.volumeNotificationAlertFilename = volumeNotificationAlertFilename;
        this.noHeadbandFeedbackTourAFilename = noHeadbandFeedbackTourAFilename;
        this.noHeadbandFeedbackTourBFilename = noHeadbandFeedbackTourBFilename;
        this.noHeadbandFeedbackTourCFilename = noHeadbandFeedbackTourCFilename;
        this.noHeadbandIntroConciseFilename = noHeadbandIntroConciseFilename;
        this.noHeadbandIntroFullFilename = noHeadbandIntroFullFilename;
        this.noHeadbandOutroConciseAFilename = noHeadbandOutroConciseAFilename;
        this.noHeadbandOutroConciseBFilename = noHeadbandOutroConciseBFilename;
        this.noHeadbandOutroConciseCFilename = noHeadbandOutroConciseCFilename;
        this.noHeadbandOutroConciseDFilename = noHeadbandOutroConciseDFilename;
        this.noHeadbandOutroFullFilename = noHeadbandOutroFullFilename;
    }

    /**
     * Returns the stored path unchanged, possibly null. The getters below likewise return their
     * fields with no defaulting or copying.
     */
    public String getAbsoluteDirPath() {
        return absoluteDirPath;
    }

    public String getFlourishAndIntroFilename() {
        return flourishAndIntroFilename;
    }

    public String getPartAFilename() {
        return partAFilename;
    }

    public String getPartBFilename() {
        return partBFilename;
    }

    public String getPartCFilename() {
        return partCFilename;
    }

    public String getPartDFilename() {
        return partDFilename;
    }

    public String getPartEFilename() {
        return partEFilename;
    }

    public String getPartFFilename() {
        return partFFilename;
    }

    public String getPartGFilename() {
        return partGFilename;
    }

    public String getPartHFilename() {
        return partHFilename;
    }

    public String getPartIFilename() {
        return partIFilename;
    }

    public String getPartJFilename() {
        return partJFilename;
    }

    public String getPartKFilename() {
        return partKFilename;
    }

    public String getPartLFilename() {
        return partLFilename;
    }

    public String getPartMFilename() {
        return partMFilename;
    }

    public String getPartNFilename() {
        return partNFilename;
    }

    public String getPartOFilename() {
        return partOFilename;
    }

    public String getPartPFilename() {
        return partPFilename;
    }

    public String getPartQFilename() {
        return partQFilename;
    }

    public String getPartYFilename() {
        return partYFilename;
    }

    public String getPartZFilename() {
        return partZFilename;
    }

    public String getOpenIntroFullFilename() {
        return openIntroFullFilename;
    }

    public String getOpenIntroConciseFilename() {
        return openIntroConciseFilename;
    }

    public String getOpenGuidanceFilename() {
        return openGuidanceFilename;
    }

    /**
     * Returns the shared list itself, so a caller that modifies the result changes this object's
     * state, equality and hash code as well.
     */
    public ArrayList<String> getSupportGuidanceFilenames() {
        return supportGuidanceFilenames;
    }

    public String getNoiseAlertFilename() {
        return noiseAlertFilename;
    }

    public String getNoiseAlertResumeFilename() {
        return noiseAlertResumeFilename;
    }

    public String getSignalQualityDropFilename() {
        return signalQualityDropFilename;
    }

    /**
     * Same sharing as the other list getters: the returned list is the same object that equals and
     * hashCode read.
     */
    public ArrayList<String> getDemoInstructionsFilenames() {
        return demoInstructionsFilenames;
    }

    public ArrayList<String> getIntroCourseFirstLessonInstructions() {
        return introCourseFirstLessonInstructions;
    }

    public ArrayList<String> getDefaultFirstSessionInstructions() {
        return defaultFirstSessionInstructions;
    }

    public String getVoiceVolumeFilename() {
        return voiceVolumeFilename;
    }

    public String getVolumeNotificationAlertFilename() {
        return volumeNotificationAlertFilename;
    }

    public String getNoHeadbandFeedbackTourAFilename() {
        return noHeadbandFeedbackTourAFilename;
    }

    public String getNoHeadbandFeedbackTourBFilename() {
        return noHeadbandFeedbackTourBFilename;
    }

    public String getNoHeadbandFeedbackTourCFilename() {
        return noHeadbandFeedbackTourCFilename;
    }

    public String getNoHeadbandIntroConciseFilename() {
        return noHeadbandIntroConciseFilename;
    }

    public String getNoHeadbandIntroFullFilename() {
        return noHeadbandIntroFullFilename;
    }

    public String getNoHeadbandOutroConciseAFilename() {
        return noHeadbandOutroConciseAFilename;
    }

    public String getNoHeadbandOutroConciseBFilename() {
        return noHeadbandOutroConciseBFilename;
    }

    public String getNoHeadbandOutroConciseCFilename() {
        return noHeadbandOutroConciseCFilename;
    }

    public String getNoHeadbandOutroConciseDFilename() {
        return noHeadbandOutroConciseDFilename;
    }

    public String getNoHeadbandOutroFullFilename() {
        return noHeadbandOutroFullFilename;
    }

    /**
     * Two instances are equal when every field matches by value: strings by String.equals and
     * lists by ArrayList.equals. There is no identity shortcut, so comparing an object with itself
     * still walks every field.
     */
    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and returns false here, before any field is read.
        if (!(o instanceof EssentialLocalizedMiscFiles)) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already passed.
        EssentialLocalizedMiscFiles other = (EssentialLocalizedMiscFiles)o;
        // The first term is a null-safe comparison: two null paths are equal, but one null path is
        // not. For example, a null path here against "x" in other gives false. The && chain stops
        // at the first mismatch, so later fields are not read once one differs. A null field in
        // other only makes String.equals return false, but a null field in this object throws.
        return  ((this.absoluteDirPath == null && other.absoluteDirPath == null) || (this.absoluteDirPath != null && this.absoluteDirPath.equals(other.absoluteDirPath)))
                && this.flourishAndIntroFilename.equals(other.flourishAndIntroFilename)
                && this.partAFilename.equals(other.partAFilename)
                && this.partBFilename.equals(other.partBFilename)
                && this.partCFilename.equals(other.partCFilename)
                && this.partDFilename.equals(other.partDFilename)
                && this.partEFilename.equals(other.partEFilename)
                && this.partFFilename.equals(other.partFFilename)
                && this.partGFilename.equals(other.partGFilename)
                && this.partHFilename.equals(other.partHFilename)
                && this.partIFilename.equals(other.partIFilename)
                && this.partJFilename.equals(other.partJFilename)
                && this.partKFilename.equals(other.partKFilename)
                && this.partLFilename.equals(other.partLFilename)
                && this.partMFilename.equals(other.partMFilename)
                && this.partNFilename.equals(other.partNFilename)
                && this.partOFilename.equals(other.partOFilename)
                && this.partPFilename.equals(other.partPFilename)
                && this.partQFilename.equals(other.partQFilename)
                && this.partYFilename.equals(other.partYFilename)
                && this.partZFilename.equals(other.partZFilename)
                && this.openIntroFullFilename.equals(other.openIntroFullFilename)
                && this.openIntroConciseFilename.equals(other.openIntroConciseFilename)
                && this.openGuidanceFilename.equals(other.openGuidanceFilename)
                && this.supportGuidanceFilenames.equals(other.supportGuidanceFilenames)
                && this.noiseAlertFilename.equals(other.noiseAlertFilename)
                && this.noiseAlertResumeFilename.equals(other.noiseAlertResumeFilename)
                && this.signalQualityDropFilename.equals(other.signalQualityDropFilename)
                && this.demoInstructionsFilenames.equals(other.demoInstructionsFilenames)
                && this.introCourseFirstLessonInstructions.equals(other.introCourseFirstLessonInstructions)
                && this.defaultFirstSessionInstructions.equals(other.defaultFirstSessionInstructions)
                && this.voiceVolumeFilename.equals(other.voiceVolumeFilename)
                && this.volumeNotificationAlertFilename.equals(other.volumeNotificationAlertFilename)
                && this.noHeadbandFeedbackTourAFilename.equals(other.noHeadbandFeedbackTourAFilename)
                && this.noHeadbandFeedbackTourBFilename.equals(other.noHeadbandFeedbackTourBFilename)
                && this.noHeadbandFeedbackTourCFilename.equals(other.noHeadbandFeedbackTourCFilename)
                && this.noHeadbandIntroConciseFilename.equals(other.noHeadbandIntroConciseFilename)
                && this.noHeadbandIntroFullFilename.equals(other.noHeadbandIntroFullFilename)
                && this.noHeadbandOutroConciseAFilename.equals(other.noHeadbandOutroConciseAFilename)
                && this.noHeadbandOutroConciseBFilename.equals(other.noHeadbandOutroConciseBFilename)
                && this.noHeadbandOutroConciseCFilename.equals(other.noHeadbandOutroConciseCFilename)
                && this.noHeadbandOutroConciseDFilename.equals(other.noHeadbandOutroConciseDFilename)
                && this.noHeadbandOutroFullFilename.equals(other.noHeadbandOutroFullFilename);
    }

    /**
     * Combines exactly the fields equals compares, in the same order, so equal instances always
     * produce the same hash, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // For each field this computes ret = 31 * ret + fieldHash, and int arithmetic wraps on
        // overflow. Example: with a null path, the first step gives 31 * 17 + 0 = 527, and the
        // next step adds the flourishAndIntroFilename hash to 31 * 527 = 16337.
        int ret = 17;
        // A null path contributes 0, matching the rule in equals that two null paths are equal.
        ret = 31 * ret + (this.absoluteDirPath == null ? 0 : this.absoluteDirPath.hashCode());
        ret = 31 * ret + this.flourishAndIntroFilename.hashCode();
        ret = 31 * ret + this.partAFilename.hashCode();
        ret = 31 * ret + this.partBFilename.hashCode();
        ret = 31 * ret + this.partCFilename.hashCode();
        ret = 31 * ret + this.partDFilename.hashCode();
        ret = 31 * ret + this.partEFilename.hashCode();
        ret = 31 * ret + this.partFFilename.hashCode();
        ret = 31 * ret + this.partGFilename.hashCode();
        ret = 31 * ret + this.partHFilename.hashCode();
        ret = 31 * ret + this.partIFilename.hashCode();
        ret = 31 * ret + this.partJFilename.hashCode();
        ret = 31 * ret + this.partKFilename.hashCode();
        ret = 31 * ret + this.partLFilename.hashCode();
        ret = 31 * ret + this.partMFilename.hashCode();
        ret = 31 * ret + this.partNFilename.hashCode();
        ret = 31 * ret + this.partOFilename.hashCode();
        ret = 31 * ret + this.partPFilename.hashCode();
        ret = 31 * ret + this.partQFilename.hashCode();
        ret = 31 * ret + this.partYFilename.hashCode();
        ret = 31 * ret + this.partZFilename.hashCode();
        ret = 31 * ret + this.openIntroFullFilename.hashCode();
        ret = 31 * ret + this.openIntroConciseFilename.hashCode();
        ret = 31 * ret + this.openGuidanceFilename.hashCode();
        // ArrayList.hashCode depends on element order, which is consistent with the
        // order-sensitive list comparison in equals.
        ret = 31 * ret + this.supportGuidanceFilenames.hashCode();
        ret = 31 * ret + this.noiseAlertFilename.hashCode();
        ret = 31 * ret + this.noiseAlertResumeFilename.hashCode();
        ret = 31 * ret + this.signalQualityDropFilename.hashCode();
        ret = 31 * ret + this.demoInstructionsFilenames.hashCode();
        ret = 31 * ret + this.introCourseFirstLessonInstructions.hashCode();
        ret = 31 * ret + this.defaultFirstSessionInstructions.hashCode();
        ret = 31 * ret + this.voiceVolumeFilename.hashCode();
        ret = 31 * ret + this.volumeNotificationAlertFilename.hashCode();
        ret = 31 * ret + this.noHeadbandFeedbackTourAFilename.hashCode();
        ret = 31 * ret + this.noHeadbandFeedbackTourBFilename.hashCode();
        ret = 31 * ret + this.noHeadbandFeedbackTourCFilename.hashCode();
        ret = 31 * ret + this.noHeadbandIntroConciseFilename.hashCode();
        ret = 31 * ret + this.noHeadbandIntroFullFilename.hashCode();
        ret = 31 * ret + this.noHeadbandOutroConciseAFilename.hashCode();
        ret = 31 * ret + this.noHeadbandOutroConciseBFilename.hashCode();
        ret = 31 * ret + this.noHeadbandOutroConciseCFilename.hashCode();
        ret = 31 * ret + this.noHeadbandOutroConciseDFilename.hashCode();
        // This is the last field folded in. Reordering any of these lines changes every resulting
        // hash, though equality is unaffected.
        ret = 31 * ret + this.noHeadbandOutroFullFilename.hashCode();
        return ret;
    }

    /**
     * Produces the class name followed by field=value pairs in braces, in declaration order, with
     * no spaces after the commas. Lists render through ArrayList.toString as bracketed,
     * comma-separated items.
     */
    @Override
    public String toString() {
        // String concatenation turns any null field into the text null, so toString never throws,
        // even where equals or hashCode would.
        return "EssentialLocalizedMiscFiles{"
                + "absoluteDirPath=" + this.absoluteDirPath
                + ",flourishAndIntroFilename=" + this.flourishAndIntroFilename
                + ",partAFilename=" + this.partAFilename
                + ",partBFilename=" + this.partBFilename
                + ",partCFilename=" + this.partCFilename
                + ",partDFilename=" + this.partDFilename
                + ",partEFilename=" + this.partEFilename
                + ",partFFilename=" + this.partFFilename
                + ",partGFilename=" + this.partGFilename
                + ",partHFilename=" + this.partHFilename
                + ",partIFilename=" + this.partIFilename
                + ",partJFilename=" + this.partJFilename
                + ",partKFilename=" + this.partKFilename
                + ",partLFilename=" + this.partLFilename
                + ",partMFilename=" + this.partMFilename
                + ",partNFilename=" + this.partNFilename
                + ",partOFilename=" + this.partOFilename
                + ",partPFilename=" + this.partPFilename
                + ",partQFilename=" + this.partQFilename
                + ",partYFilename=" + this.partYFilename
                + ",partZFilename=" + this.partZFilename
                + ",openIntroFullFilename=" + this.openIntroFullFilename
                + ",openIntroConciseFilename=" + this.openIntroConciseFilename
                + ",openGuidanceFilename=" + this.openGuidanceFilename
                + ",supportGuidanceFilenames=" + this.supportGuidanceFilenames
                + ",noiseAlertFilename=" + this.noiseAlertFilename
                + ",noiseAlertResumeFilename=" + this.noiseAlertResumeFilename
                + ",signalQualityDropFilename=" + this.signalQualityDropFilename
                + ",demoInstructionsFilenames=" + this.demoInstructionsFilenames
                + ",introCourseFirstLessonInstructions=" + this.introCourseFirstLessonInstructions
                + ",defaultFirstSessionInstructions=" + this.defaultFirstSessionInstructions
                + ",voiceVolumeFilename=" + this.voiceVolumeFilename
                + ",volumeNotificationAlertFilename=" + this.volumeNotificationAlertFilename
                + ",noHeadbandFeedbackTourAFilename=" + this.noHeadbandFeedbackTourAFilename
                + ",noHeadbandFeedbackTourBFilename=" + this.noHeadbandFeedbackTourBFilename
                + ",noHeadbandFeedbackTourCFilename=" + this.noHeadbandFeedbackTourCFilename
                + ",noHeadbandIntroConciseFilename=" + this.noHeadbandIntroConciseFilename
                + ",noHeadbandIntroFullFilename=" + this.noHeadbandIntroFullFilename
                + ",noHeadbandOutroConciseAFilename=" + this.noHeadbandOutroConciseAFilename
                + ",noHeadbandOutroConciseBFilename=" + this.noHeadbandOutroConciseBFilename
                + ",noHeadbandOutroConciseCFilename=" + this.noHeadbandOutroConciseCFilename
                + ",noHeadbandOutroConciseDFilename=" + this.noHeadbandOutroConciseDFilename
                + ",noHeadbandOutroFullFilename=" + this.noHeadbandOutroFullFilename
                + "}";
    }
}
