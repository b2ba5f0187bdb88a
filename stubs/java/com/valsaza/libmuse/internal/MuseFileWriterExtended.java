/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the .muse file writer that the
 * platform's writer factory hands the core. It writes as MuseFileWriter does.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.MuseFile;
import com.valsaza.libmuse.MuseFileWriter;

public class MuseFileWriterExtended extends MuseFileWriter {
    MuseFileWriterExtended(MuseFile museFile) {
        super(museFile);
    }
}
