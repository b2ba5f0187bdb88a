/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): makes the .muse file objects for a
 * path (format in MuseFile).
 */
package com.valsaza.libmuse;

import java.io.File;

public final class MuseFileFactory {

    private MuseFileFactory() {
    }

    public static MuseFile getMuseFile(File file) {
        return new MuseFile(file);
    }

    public static MuseFileWriter getMuseFileWriter(File file) {
        return new MuseFileWriter(new MuseFile(file));
    }

    public static MuseFileReader getMuseFileReader(File file) {
        return new MuseFileReader(new MuseFile(file));
    }
}
