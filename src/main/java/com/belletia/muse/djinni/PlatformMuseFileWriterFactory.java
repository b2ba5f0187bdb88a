/*
 * Contract through which platform code creates file objects, readers and writers for a given path
 * string.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.MuseFile;
import com.valsaza.libmuse.MuseFileReader;
import com.valsaza.libmuse.MuseFileWriter;
import com.valsaza.libmuse.internal.MuseFileWriterExtended;

public abstract class PlatformMuseFileWriterFactory
{

    public abstract MuseFile museFileWithPathString(String path);

    public abstract MuseFileReader museFileReaderWithPathString(String path);

    public abstract MuseFileWriter museFileWriterWithPathString(String path);

    /**
     * The only factory method whose return type comes from the library's internal package.
     */
    public abstract MuseFileWriterExtended createMuseFileWriterExtended(String path);
}
