/*
 * The session types. Their user-facing strings come from SessionTypeUtils.
 */
package com.belletia.muse.djinni;

/** The kinds of session a user can run. */
public enum SessionType {
    MIND,
    BODY,
    HEART,
    BREATH,
    TIMED,
    GUIDED,
    SLEEP,
    FRONTAL_OXYGENATION
}
