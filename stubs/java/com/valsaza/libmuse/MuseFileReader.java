/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): reads back, in order, the messages
 * a MuseFileWriter wrote to a .muse file (format in MuseFile). gotoNextMessage moves to the next
 * one and is false at the end of the file, or when the file is missing or not a .muse file.
 */
package com.valsaza.libmuse;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class MuseFileReader {

    private final MuseFile museFile;
    private DataInputStream in;
    private boolean ended;
    private int messageId;
    private long messageTimestamp;
    private MuseDataPacket dataPacket;
    private String annotation;

    MuseFileReader(MuseFile museFile) {
        this.museFile = museFile;
    }

    public synchronized boolean gotoNextMessage() {
        dataPacket = null;
        annotation = null;
        if (ended) return false;
        try {
            if (in == null) in = museFile.openForReading();
            byte kind = in.readByte();
            messageId = in.readInt();
            messageTimestamp = in.readLong();
            if (kind == MuseFile.DATA_MESSAGE) {
                MuseDataPacketType type = MuseDataPacketType.valueOf(in.readUTF());
                double[] values = new double[in.readInt()];
                for (int i = 0; i < values.length; i++) values[i] = in.readDouble();
                dataPacket = new MuseDataPacket(type, messageTimestamp, values);
            } else if (kind == MuseFile.ANNOTATION_MESSAGE) {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                annotation = new String(bytes, StandardCharsets.UTF_8);
            } else {
                throw new IOException("unknown message kind " + kind);
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            // The end of the file, or a file this format can't read.
            close();
            return false;
        }
    }

    public synchronized int getMessageId() {
        return messageId;
    }

    public synchronized long getMessageTimestamp() {
        return messageTimestamp;
    }

    /**
     * Null when the current message is an annotation.
     */
    public synchronized MuseDataPacket getDataPacket() {
        return dataPacket;
    }

    /**
     * Null when the current message is a data packet.
     */
    public synchronized String getAnnotationString() {
        return annotation;
    }

    public synchronized void close() {
        ended = true;
        try {
            if (in != null) in.close();
        } catch (IOException ignored) {
            // Nothing more is read from a closed file.
        }
        in = null;
    }
}
