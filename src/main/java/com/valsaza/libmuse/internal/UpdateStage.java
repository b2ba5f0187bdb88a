package com.valsaza.libmuse.internal;

/**
 * Names six update stages, from not started through loading, uploading and verifying to completed.
 */
public enum UpdateStage {
    NOT_STARTED,
    LOADING,
    LOADING_COMPLETED,
    UPLOADING,
    VERIFYING,
    COMPLETED
}
