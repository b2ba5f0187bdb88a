/*
 * Lists the three kinds of failure reported through
 * EssentialContentViewFacade.showDownloadFailure.
 */
package com.belletia.muse.djinni;

/** Describes which errors occur while getting essential content files. */
public enum EssentialContentError {
    NOT_ENOUGH_DISK_SPACE,
    NO_INTERNET,
    DOWNLOAD_FAILED;
}
