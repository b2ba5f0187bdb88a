/*
 * Declares an empty abstract base type with no members to implement or call.
 */
package com.belletia.muse.djinni;

public abstract class SessionTutorialVideoViewFacade {
}
