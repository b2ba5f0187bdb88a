/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): a .muse file on disk, in this
 * stand-in's own format, which MuseFileWriter writes and MuseFileReader reads. The file starts with
 * the magic "MUSEFILE" and a format version; then each message is a kind byte (1 data packet,
 * 2 annotation), an int id and a long timestamp in microseconds, followed for a data packet by the
 * packet type's name, a value count and the values as doubles, and for an annotation by its
 * UTF-8 length and bytes.
 */
package com.valsaza.libmuse;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class MuseFile {

    static final String MAGIC = "MUSEFILE";
    static final int FORMAT_VERSION = 1;
    static final byte DATA_MESSAGE = 1;
    static final byte ANNOTATION_MESSAGE = 2;

    private final File file;

    MuseFile(File file) {
        this.file = file;
    }

    /**
     * Creates the file, or empties it, and writes the header.
     */
    DataOutputStream openForWriting() throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        out.writeBytes(MAGIC);
        out.writeInt(FORMAT_VERSION);
        return out;
    }

    /**
     * Opens the file past its header, or throws when the header is not this format's.
     */
    DataInputStream openForReading() throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
        byte[] magic = new byte[MAGIC.length()];
        in.readFully(magic);
        if (!MAGIC.equals(new String(magic, "US-ASCII")) || in.readInt() != FORMAT_VERSION) {
            in.close();
            throw new IOException("not a .muse file: " + file);
        }
        return in;
    }
}
