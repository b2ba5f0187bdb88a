/*
 * Tracks a package item's download state: absent, in progress, or complete.
 */
package com.belletia.muse.djinni;

public enum PackageItemDownloadStatus {
    NOT_DOWNLOADED,
    DOWNLOADING,
    DOWNLOADED;
}
