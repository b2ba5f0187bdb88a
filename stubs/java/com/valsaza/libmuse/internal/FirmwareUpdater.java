/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): updates a headband's firmware. The
 * simulated headband takes the image ({"pages": [...], "crc": "..."}, optionally only the pages
 * used) one page per wake while it stays connected; the update fails when the image has no pages,
 * the headband isn't connected, or it is finished before the last page.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.ConnectionState;
import com.valsaza.libmuse.Muse;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirmwareUpdater {

    private final Muse muse;
    private int pages;
    private int pagesWritten;
    private boolean inProgress;
    private String errorMessage;

    private FirmwareUpdater(Muse muse) {
        this.muse = muse;
    }

    public static FirmwareUpdater getUpdater(Muse muse) {
        return new FirmwareUpdater(muse);
    }

    public synchronized void loadFromData(String data) {
        try {
            pages = new JSONObject(data).getJSONArray("pages").length();
        } catch (JSONException e) {
            pages = 0;
        }
    }

    public synchronized void loadFromDataAndPagesUsed(String data, int pagesUsed) {
        loadFromData(data);
        pages = Math.min(pages, pagesUsed);
    }

    public synchronized void startUpdate() {
        pagesWritten = 0;
        errorMessage = null;
        if (pages == 0) {
            errorMessage = "the firmware image has no pages";
        } else if (!connected()) {
            errorMessage = "the headband is not connected";
        } else {
            inProgress = true;
        }
    }

    public synchronized void wake() {
        if (!inProgress) return;
        if (!connected()) {
            fail("the headband disconnected during the update");
            return;
        }
        pagesWritten++;
        if (pagesWritten == pages) inProgress = false;
    }

    public synchronized void finish() {
        if (inProgress) fail("the update was stopped before the last page");
    }

    public synchronized boolean isInProgress() {
        return inProgress;
    }

    /**
     * Percent of the pages written.
     */
    public synchronized int getProgress() {
        return pages == 0 ? 0 : pagesWritten * 100 / pages;
    }

    public synchronized boolean hasError() {
        return errorMessage != null;
    }

    public synchronized String getErrorMessage() {
        return errorMessage;
    }

    private boolean connected() {
        ConnectionState state = muse.getConnectionState();
        return state == ConnectionState.CONNECTED || state == ConnectionState.NEEDS_UPDATE;
    }

    private void fail(String message) {
        inProgress = false;
        errorMessage = message;
    }
}
