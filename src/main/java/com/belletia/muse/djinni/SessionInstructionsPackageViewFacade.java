/*
 * Callbacks a view implements so the native side can ask it to reload, show a download error, or
 * update one instruction's status or selection by index.
 */
package com.belletia.muse.djinni;

/**
 * View abstraction for the view displaying guided exercise instructions.
 */
public abstract class SessionInstructionsPackageViewFacade {
    public abstract void reloadData();

    public abstract void showError(SessionInstructionsDownloadError error);

    public abstract void instructionStatusDidUpdate(int instructionIndex, InstructionStatus state);

    public abstract void instructionSelectionDidUpdate(int index, boolean isSelected);
}
