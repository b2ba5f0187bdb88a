/*
 * The core's recording of a session: a .muse file at the path the signed-in user's session file
 * repository gives for the session, written through the platform's MuseFileWriter. Settings,
 * Busymind output, signal quality, disconnections and the app's events go in as annotations
 * ("type json"); the headband's raw data as data packets. Without a user's repository nothing is
 * recorded.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseArtifactPacket;
import com.valsaza.libmuse.MuseDataListener;
import com.valsaza.libmuse.MuseDataPacket;
import com.valsaza.libmuse.MuseDataPacketType;
import com.valsaza.libmuse.MuseFileWriter;
import com.valsaza.libmuse.internal.BusymindMode;
import com.valsaza.libmuse.internal.BusymindPacket;
import com.valsaza.libmuse.internal.BusymindParameters;
import com.valsaza.libmuse.internal.BusymindVersion;
import com.valsaza.libmuse.internal.SignalQualityState;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Java implementation over a MuseFileWriter; writer is non-null only between startNewRecording and
 * closeRecording, and annotations or packets arriving outside that window are dropped.
 */
final class SessionFileWriterImpl extends SessionFileWriter {
    private final PlatformMuseFileWriterFactory writerFactory;
    private final PlatformSessionFileRepository repository;
    private final long utcTimestamp;
    private final String sessionId;

    /**
     * Guarded by this object's lock in the synchronized methods; the data listener reads it
     * without the lock.
     */
    private MuseFileWriter writer;
    private String path;

    /**
     * One listener instance serves every packet type, so stopWritingDataFrom can unregister
     * exactly the object that startWritingDataFrom registered.
     */
    private final MuseDataListener dataListener = new MuseDataListener() {
        @Override
        public void receiveMuseDataPacket(MuseDataPacket packet, Muse muse) {
            // Read into a local once, so the null check and the write use the same writer even if
            // closeRecording clears the field in between.
            MuseFileWriter w = writer;
            if (w != null) {
                w.addDataPacket(0, packet);
            }
        }

        @Override
        public void receiveMuseArtifactPacket(MuseArtifactPacket packet, Muse muse) {
        }
    };

    SessionFileWriterImpl(PlatformMuseFileWriterFactory writerFactory, PlatformSessionFileRepository repository,
                          long utcTimestamp, String sessionId) {
        this.writerFactory = writerFactory;
        this.repository = repository;
        this.utcTimestamp = utcTimestamp;
        this.sessionId = sessionId;
    }

    @Override
    public synchronized void startNewRecording() {
        // A second call while a file is open keeps the current recording rather than opening
        // another.
        if (repository == null || writer != null) {
            return;
        }
        repository.setSessionId(utcTimestamp, sessionId);
        // Upload is held back before the path is created and the file opened, and released again
        // only in closeRecording, after the file is closed.
        repository.forestallFileUpload(utcTimestamp, sessionId);
        path = repository.createSessionFilePath(utcTimestamp, sessionId);
        writer = writerFactory.museFileWriterWithPathString(path);
        writer.open();
    }

    @Override
    public synchronized void closeRecording() {
        if (writer == null) {
            return;
        }
        // The repository is non-null here, because writer is only ever set when a repository
        // exists.
        boolean successful = true;
        try {
            writer.close();
        } catch (IllegalStateException e) {
            successful = false;
        }
        writer = null;
        // The repository learns the outcome before the upload hold is lifted.
        repository.onClosingFile(utcTimestamp, sessionId, successful);
        repository.permitFileUpload(utcTimestamp, sessionId);
    }

    @Override
    public void writeBusymindParameters(BusymindParameters parameters) {
        // JSONObject.quote makes the string form a JSON string literal, escaping quotes and
        // backslashes inside it.
        writeAnnotation("busymind_parameters", JSONObject.quote(String.valueOf(parameters)));
    }

    @Override
    public void writeBusymindVersion(BusymindVersion version) {
        writeAnnotation("busymind_version", JSONObject.quote(String.valueOf(version)));
    }

    @Override
    public void writeFmodConfigJson(String json) {
        writeAnnotation("fmod_config", json);
    }

    @Override
    public void writeFmodParameters(ArrayList<Float> parameters) {
        writeAnnotation("fmod_parameters", String.valueOf(parameters));
    }

    @Override
    public void writeDataTrackingStartedAnnotation() {
        writeAnnotation("data_tracking_started", "{}");
    }

    /**
     * Synchronized with open and close, so text never reaches a writer that is closing or already
     * closed.
     */
    @Override
    public synchronized void writeAnnotation(String type, String json) {
        if (writer != null) {
            writer.addAnnotationString(0, type + " " + json);
        }
    }

    @Override
    public void writeSignalQualityState(SignalQualityState state) {
        writeAnnotation("signal_quality_state", JSONObject.quote(String.valueOf(state)));
    }

    @Override
    public void writeMuseDisconnectedAnnotation(MuseInfo museInfo) {
        writeAnnotation("muse_disconnected", JSONObject.quote(museInfo == null ? "" : museInfo.getMacAddress()));
    }

    @Override
    public void writeMuseBadSignalAnnotation() {
        writeAnnotation("muse_bad_signal", "{}");
    }

    @Override
    public void writeBusymindPacket(BusymindPacket packet) {
        // The four scores go in unquoted, as they print, giving an object like
        // {"busymind":...,"body":...,"breath":...,"heart":...}.
        writeAnnotation("busymind_packet", "{\"busymind\":" + packet.getBusymind()
                + ",\"body\":" + packet.getBodyScore() + ",\"breath\":" + packet.getBreathScore()
                + ",\"heart\":" + packet.getHeartScore() + "}");
    }

    @Override
    public void writeBusymindMode(BusymindMode mode) {
        writeAnnotation("busymind_mode", JSONObject.quote(String.valueOf(mode)));
    }

    @Override
    public void startWritingDataFrom(Muse muse, ArrayList<MuseDataPacketType> types) {
        // Registering only routes packets here; they reach the file only while a recording is
        // open.
        for (MuseDataPacketType type : types) {
            muse.registerDataListener(dataListener, type);
        }
    }

    @Override
    public void stopWritingDataFrom(Muse muse, ArrayList<MuseDataPacketType> types) {
        for (MuseDataPacketType type : types) {
            muse.unregisterDataListener(dataListener, type);
        }
    }
}
