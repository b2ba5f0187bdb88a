/*
 * Declares one callback, popScreen, for the research-program screen's delegate.
 */
package com.belletia.muse.djinni;

public abstract class SettingsJoinResearchProgramViewModelDelegate {
    public abstract void popScreen();
}
