/*
 * Five states a level can be in: locked, not started, in progress, failed or completed.
 */
package com.belletia.muse.djinni;

public enum LevelState {
    LOCKED,
    NOT_STARTED,
    IN_PROGRESS,
    FAILED,
    COMPLETED;
}
