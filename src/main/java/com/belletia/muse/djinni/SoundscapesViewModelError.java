/*
 * Failure kinds that showError reports, with a package title.
 */
package com.belletia.muse.djinni;

public enum SoundscapesViewModelError {
    NO_INTERNET,
    INSUFFICIENT_DISK_SPACE,
    DOWNLOAD_ERROR
}
