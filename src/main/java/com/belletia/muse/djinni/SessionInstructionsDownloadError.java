/*
 * Lists the failure reasons a download of instructions can report to the view.
 */
package com.belletia.muse.djinni;

public enum SessionInstructionsDownloadError {
    PROBLEM_WITH_SERVER,
    DOWNLOAD_ERROR,
    NO_INTERNET,
    INSUFFICIENT_SPACE,
    ;
}
