/*
 * Gives the platform layer libmuse file objects for a path string. Each method wraps the path in a
 * File without checking it and returns whatever the library factory produces. Plain writers,
 * readers and files come from MuseFileFactory, and the extended writer comes from the
 * MuseExtendedFileWriterFactory singleton.
 */
package com.belletia.muse.services;

import com.valsaza.libmuse.MuseFile;
import com.valsaza.libmuse.MuseFileFactory;
import com.valsaza.libmuse.MuseFileReader;
import com.valsaza.libmuse.MuseFileWriter;
import com.valsaza.libmuse.internal.MuseExtendedFileWriterFactory;
import com.valsaza.libmuse.internal.MuseFileWriterExtended;
import com.belletia.muse.djinni.PlatformMuseFileWriterFactory;

import java.io.File;

public class MuseFileWriterFactory extends PlatformMuseFileWriterFactory {

    @Override
    public MuseFileWriter museFileWriterWithPathString(String s) {
        File f = new File(s);
        return MuseFileFactory.getMuseFileWriter(f);
    }

    @Override
    public MuseFileReader museFileReaderWithPathString(String s) {
        File f = new File(s);
        return MuseFileFactory.getMuseFileReader(f);

    }

    @Override
    public MuseFile museFileWithPathString(String s) {
        File f = new File(s);
        return MuseFileFactory.getMuseFile(f);

    }

    @Override
    public MuseFileWriterExtended createMuseFileWriterExtended(String filePath) {
        File f = new File(filePath);
        return MuseExtendedFileWriterFactory.getInstance().museFileWriterExtendedWithFile(f);
    }
}
