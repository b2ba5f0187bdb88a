/*
 * Declares the single callback a view supplies to SessionReviewViewModel.setViewFacade.
 */
package com.belletia.muse.djinni;

public abstract class SessionReviewViewFacade {
    public abstract void popViewController();
}
