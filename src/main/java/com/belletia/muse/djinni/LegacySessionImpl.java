/*
 * The core's session: it holds the session's neurofeedback mixer and recording for the platform's
 * session component, and its config. Starting takes the platform's audio session, ending stops and
 * unloads the mixer and gives the audio session back.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.Busymind;

final class LegacySessionImpl extends LegacySession {
    private final PlatformAudioSession audioSession;
    private final NfbAudioImpl nfbAudio = new NfbAudioImpl();
    private final SessionFileWriterImpl sessionFileWriter;

    LegacySessionImpl(MusePlatformServicesAccessor services, LegacyUser user, SessionConfig sessionConfig) {
        this.audioSession = services.getAudioSession();
        PlatformSessionFileRepository repository =
                user instanceof LegacyUserImpl ? ((LegacyUserImpl) user).sessionFileRepository : null;
        this.sessionFileWriter = new SessionFileWriterImpl(services.getMuseFileWriterFactory(), repository,
                sessionConfig.getUtcTimestamp(), sessionConfig.getSessionId());
    }

    @Override
    public void startSession() {
        audioSession.setup();
    }

    @Override
    public void endSession() {
        nfbAudio.stop(0);
        nfbAudio.unload();
        audioSession.teardown();
    }

    @Override
    public NfbAudio getNfbAudio() {
        return nfbAudio;
    }

    @Override
    public SessionFileWriter getSessionFileWriter() {
        return sessionFileWriter;
    }

    @Override
    public SessionType getSessionType() {
        throw new UnsupportedOperationException("LegacySession.getSessionType");
    }

    @Override
    public Busymind getBusymind() {
        throw new UnsupportedOperationException("LegacySession.getBusymind");
    }

    @Override
    public BusymindDataTracker getBusymindDataTracker() {
        throw new UnsupportedOperationException("LegacySession.getBusymindDataTracker");
    }
}
