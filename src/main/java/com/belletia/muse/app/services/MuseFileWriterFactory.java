/*
 * Adapts library file factories to PlatformMuseFileWriterFactory by turning each path string into
 * a File and delegating. Writers, readers and file handles come from MuseFileFactory, and extended
 * writers from the MuseExtendedFileWriterFactory singleton. No path checking happens here, so
 * whatever the delegates do with missing or invalid paths reaches the caller unchanged.
 */
package com.belletia.muse.app.services;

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
    public MuseFileWriter museFileWriterWithPathString(String path) {
        return MuseFileFactory.getMuseFileWriter(new File(path));
    }

    @Override
    public MuseFileReader museFileReaderWithPathString(String path) {
        return MuseFileFactory.getMuseFileReader(new File(path));
    }

    @Override
    public MuseFile museFileWithPathString(String path) {
        return MuseFileFactory.getMuseFile(new File(path));
    }
    
    @Override
    public MuseFileWriterExtended createMuseFileWriterExtended(String path) {
        File file = new File(path);
        return MuseExtendedFileWriterFactory.getInstance().museFileWriterExtendedWithFile(file);
    }
}
