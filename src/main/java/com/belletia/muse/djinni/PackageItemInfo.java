/*
 * Holds one content pack's state as a single immutable value: its identity and version, display
 * texts, size, download source and progress, any network error, and preview content. Every field
 * is final and set only by the constructor, so a change in state means building a new instance.
 * Callers read the fields through plain getters, and toString dumps all fields for logging. The
 * class does not override equals or hashCode, so two instances with identical fields are still
 * unequal.
 */
package com.belletia.muse.djinni;

/**
 * Contains immutable info relating to the state of a content pack
 */
public final class PackageItemInfo {
    
    /*package*/ final String contentId;

    /*package*/ final float contentVersion;

    /*package*/ final PackageItemContentType contentType;

    /*package*/ final String contentText;

    /*package*/ final String contentSubtext;

    /*package*/ final long contentSize;

    /*package*/ final String contentSizeString;

    /*package*/ final String downloadUrl;

    /*package*/ final PackageItemDownloadStatus downloadStatus;

    /*package*/ final float downloadedVersion;

    /*package*/ final float downloadProgress;

    /*package*/ final NetworkError error;

    /*package*/ final String previewHeaderImage;

    /*package*/ final String previewHtml;
    

    /**
     * Stores each argument exactly as given, with no validation, so null strings, a null status or
     * a null error are all accepted. Several neighbouring parameters share a type: the id, text
     * and subtext are Strings, and the version, downloaded version and progress are floats.
     * Swapping any of these still compiles and silently misplaces the values.
     */
    public PackageItemInfo(
            String contentId,
            float contentVersion,
            PackageItemContentType contentType,
            String contentText,
            String contentSubtext,
            long contentSize,
            String contentSizeString,
            String downloadUrl,
            PackageItemDownloadStatus downloadStatus,
            float downloadedVersion,
            float downloadProgress,
            NetworkError error,
            String previewHeaderImage,
            String previewHtml) {
        this.contentId = contentId;
        this.contentVersion = contentVersion;
        this.contentType = contentType;
        this.contentText = contentText;
        this.contentSubtext = contentSubtext;
        this.contentSize = contentSize;
        this.contentSizeString = contentSizeString;
        this.downloadUrl = downloadUrl;
        this.downloadStatus = downloadStatus;
        this.downloadedVersion = downloadedVersion;
        this.downloadProgress = downloadProgress;
        this.error = error;
        this.previewHeaderImage = previewHeaderImage;
        this.previewHtml = previewHtml;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * The available version is a float, to be compared with getDownloadedVersion; the class itself
     * never compares them.
     */
    public float getContentVersion() {
        return contentVersion;
    }

    public PackageItemContentType getContentType() {
        return contentType;
    }

    public String getContentText() {
        return contentText;
    }

    public String getContentSubtext() {
        return contentSubtext;
    }

    /**
     * The byte count and its display string are supplied separately, and nothing keeps them
     * consistent.
     */
    public long getContentSize() {
        return contentSize;
    }

    public String getContentSizeString() {
        return contentSizeString;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public PackageItemDownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public float getDownloadedVersion() {
        return downloadedVersion;
    }

    /**
     * The range of the progress value is not enforced here; whatever the constructor received is
     * returned.
     */
    public float getDownloadProgress() {
        return downloadProgress;
    }

    /**
     * Returns the error as stored, which may be null because the constructor does no check.
     */
    public NetworkError getError() {
        return error;
    }

    public String getPreviewHeaderImage() {
        return previewHeaderImage;
    }

    public String getPreviewHtml() {
        return previewHtml;
    }

    @Override
    public String toString() {
        // String concatenation prints null references as "null", and fields are joined with commas
        // and no spaces, e.g. "PackageItemInfo{contentId=null,contentVersion=1.0,...}". The whole
        // previewHtml is included, so the output can be long.
        return "PackageItemInfo{" +
                "contentId=" + contentId + "," +
                "contentVersion=" + contentVersion + "," +
                "contentType=" + contentType + "," +
                "contentText=" + contentText + "," +
                "contentSubtext=" + contentSubtext + "," +
                "contentSize=" + contentSize + "," +
                "contentSizeString=" + contentSizeString + "," +
                "downloadUrl=" + downloadUrl + "," +
                "downloadStatus=" + downloadStatus + "," +
                "downloadedVersion=" + downloadedVersion + "," +
                "downloadProgress=" + downloadProgress + "," +
                "error=" + error + "," +
                "previewHeaderImage=" + previewHeaderImage + "," +
                "previewHtml=" + previewHtml +
        "}";
    }

}
