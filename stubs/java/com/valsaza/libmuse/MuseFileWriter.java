/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): writes data packets and
 * annotations to a .muse file (format in MuseFile). The file is created on open, or on the first
 * message; flush makes what was added readable; close ends the file. A failed write is reported by
 * the next call as an IllegalStateException.
 */
package com.valsaza.libmuse;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class MuseFileWriter {

    private final MuseFile museFile;
    private DataOutputStream out;
    private boolean closed;

    protected MuseFileWriter(MuseFile museFile) {
        this.museFile = museFile;
    }

    public synchronized boolean open() {
        try {
            output();
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public synchronized void addDataPacket(int id, MuseDataPacket packet) {
        try {
            DataOutputStream out = output();
            out.writeByte(MuseFile.DATA_MESSAGE);
            out.writeInt(id);
            out.writeLong(packet.timestamp());
            out.writeUTF(packet.packetType().name());
            ArrayList<Double> values = packet.values();
            out.writeInt(values.size());
            for (double value : values) out.writeDouble(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void addAnnotationString(int id, String annotation) {
        try {
            DataOutputStream out = output();
            byte[] bytes = annotation.getBytes(StandardCharsets.UTF_8);
            out.writeByte(MuseFile.ANNOTATION_MESSAGE);
            out.writeInt(id);
            out.writeLong(System.currentTimeMillis() * 1000);
            out.writeInt(bytes.length);
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void flush() {
        try {
            if (out != null) out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void close() {
        try {
            if (out != null) out.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            out = null;
            closed = true;
        }
    }

    private DataOutputStream output() {
        if (closed) throw new IllegalStateException("the .muse file writer is closed");
        if (out == null) {
            try {
                out = museFile.openForWriting();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }
}
