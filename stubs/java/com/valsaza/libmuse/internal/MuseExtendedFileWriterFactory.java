/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): makes MuseFileWriterExtended
 * writers for a path.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.MuseFileFactory;

import java.io.File;

public final class MuseExtendedFileWriterFactory {

    private static final MuseExtendedFileWriterFactory INSTANCE = new MuseExtendedFileWriterFactory();

    private MuseExtendedFileWriterFactory() {
    }

    public static MuseExtendedFileWriterFactory getInstance() {
        return INSTANCE;
    }

    public MuseFileWriterExtended museFileWriterExtendedWithFile(File file) {
        return new MuseFileWriterExtended(MuseFileFactory.getMuseFile(file));
    }
}
