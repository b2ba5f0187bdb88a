/*
 * View surface with no proxy; alerts are shown and hidden by MeditationPlayerAlert value.
 */
package com.belletia.muse.djinni;

public abstract class MeditationPlayerViewFacade {

    public abstract void showAlert(MeditationPlayerAlert alert);
    public abstract void hideAlert(MeditationPlayerAlert alert);
}
