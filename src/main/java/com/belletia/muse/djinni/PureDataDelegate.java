/*
 * Callback that asks its host to resume or pause, or to show a message.
 */
package com.belletia.muse.djinni;

public abstract class PureDataDelegate {

    public abstract void requestResume();

    public abstract void requestPause();

    public abstract void showMessage(String message);
}
