/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): updates a headband's firmware. The
 * simulated headband takes the image ({"pages": [...], "crc": "..."}, optionally only the pages
 * used) one page per wake while it stays connected; the update fails when the image has no pages,
 * the headband isn't connected, or it is finished before the last page. Once the last page is
 * written the headband has the image's firmware: its version is in the first page's header, the
 * bytes after the eight-byte magic ("MUSEFW" and two zeros) giving major, minor and patch.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.ConnectionState;
import com.valsaza.libmuse.Muse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirmwareUpdater {

    private final Muse muse;
    private int pages;
    private String firstPage;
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
            JSONArray image = new JSONObject(data).getJSONArray("pages");
            pages = image.length();
            firstPage = image.optString(0);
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
        if (pagesWritten == pages) {
            inProgress = false;
            String version = firmwareVersion(firstPage);
            if (version != null) muse.writeFirmware(version);
        }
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

    /** "major.minor.patch" from the header's bytes 8 to 10, or null when the page has no such header. */
    private static String firmwareVersion(String page) {
        if (page == null || page.length() < 22) return null;
        StringBuilder version = new StringBuilder();
        for (int i = 16; i < 22; i += 2) {
            if (version.length() > 0) version.append('.');
            version.append(Integer.parseInt(page.substring(i, i + 2), 16));
        }
        return version.toString();
    }

    private void fail(String message) {
        inProgress = false;
        errorMessage = message;
    }
}
