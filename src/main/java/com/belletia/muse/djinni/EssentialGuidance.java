/*
 * An immutable value holding a directory path, two file names and two identifiers, with equals,
 * hashCode and toString all based on those five fields.
 */
package com.belletia.muse.djinni;

public final class EssentialGuidance {
    /*package*/ final String absoluteDirPath;
    /*package*/ final String instructionsFilename;
    /*package*/ final String nfbCompletedFilename;
    /*package*/ final String contentId;
    /*package*/ final String packageId;
    /**
     * Stores the arguments without checks, so any of them may be null here. Only absoluteDirPath
     * is handled as possibly null by equals and hashCode.
     */
    public EssentialGuidance(
            String absoluteDirPath,
            String instructionsFilename,
            String nfbCompletedFilename,
            String contentId,
            String packageId) {
        this.absoluteDirPath = absoluteDirPath;
        this.instructionsFilename = instructionsFilename;
        this.nfbCompletedFilename = nfbCompletedFilename;
        this.contentId = contentId;
        this.packageId = packageId;
    }

    public String getAbsoluteDirPath() {
        return absoluteDirPath;
    }

    public String getInstructionsFilename() {
        return instructionsFilename;
    }

    public String getNfbCompletedFilename() {
        return nfbCompletedFilename;
    }

    public String getContentId() {
        return contentId;
    }

    public String getPackageId() {
        return packageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EssentialGuidance))
            return false;
        EssentialGuidance other = (EssentialGuidance)obj;
        // absoluteDirPath is the only field compared in a null-safe way, and two nulls count as
        // equal. The other four fields are dereferenced directly, so they must be non-null on this
        // object for equals to return normally.
        return ((this.absoluteDirPath == null && other.absoluteDirPath == null) || (this.absoluteDirPath != null && this.absoluteDirPath.equals(other.absoluteDirPath)))
                && this.instructionsFilename.equals(other.instructionsFilename)
                && this.nfbCompletedFilename.equals(other.nfbCompletedFilename)
                && this.contentId.equals(other.contentId)
                && this.packageId.equals(other.packageId);
    }

    @Override
    public int hashCode() {
        // Uses the usual 17/31 mixing and matches equals: a null absoluteDirPath contributes 0, so
        // two instances with null paths and equal other fields get the same hash.
        int __result = 17;
        __result = 31 * __result + (absoluteDirPath == null ? 0 : absoluteDirPath.hashCode());
        __result = 31 * __result + instructionsFilename.hashCode();
        __result = 31 * __result + nfbCompletedFilename.hashCode();
        __result = 31 * __result + contentId.hashCode();
        __result = 31 * __result + packageId.hashCode();
        return __result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, because string concatenation converts them that
        // way.
        return "EssentialGuidance{" +
                "absoluteDirPath=" + absoluteDirPath +
                "," + "instructionsFilename=" + instructionsFilename +
                "," + "nfbCompletedFilename=" + nfbCompletedFilename +
                "," + "contentId=" + contentId +
                "," + "packageId=" + packageId +
                "}";
    }
}
