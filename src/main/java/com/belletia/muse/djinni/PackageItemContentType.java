/*
 * Lists the three kinds of content that a package item can carry.
 */
package com.belletia.muse.djinni;

public enum PackageItemContentType {
    AUDIO_SESSION_NARRATION_PACKAGE,
    AUDIO_SESSION_NFB_INSTRUCTIONS_PACKAGE,
    SOUNDSCAPE_PACKAGE;
}
