/*
 * Streams the session's FMOD parameters as OSC messages over UDP. Streaming is off until the OSC
 * settings give it a target and turn it on.
 */
package com.belletia.muse.djinni;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class OscMessageSenderImpl extends OscMessageSender {
    private final PlatformLogger logger;
    /** Sends off the caller's thread, which is often the main thread, one datagram at a time. */
    private final ExecutorService sendQueue = Executors.newSingleThreadExecutor();

    String ipAddress = "";
    long port;
    String messagesPrefix = "";
    boolean streamingEnabled;

    OscMessageSenderImpl(PlatformLogger logger) {
        this.logger = logger;
    }

    @Override
    public void sendIsGood(boolean isGood) {
        throw new UnsupportedOperationException("OscMessageSender.sendIsGood");
    }

    @Override
    public void sendHsi(ArrayList<Integer> hsi) {
        throw new UnsupportedOperationException("OscMessageSender.sendHsi");
    }

    @Override
    public void sendHeadbandOn(boolean headbandOn) {
        throw new UnsupportedOperationException("OscMessageSender.sendHeadbandOn");
    }

    /** Sends one message, address prefix + "/fmod_parameters", with a float argument each. */
    @Override
    public void sendFmodParameters(ArrayList<Float> parameters) {
        if (!streamingEnabled) {
            return;
        }
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        writePadded(message, messagesPrefix + "/fmod_parameters");
        StringBuilder typeTags = new StringBuilder(",");
        for (int i = 0; i < parameters.size(); i++) {
            typeTags.append('f');
        }
        writePadded(message, typeTags.toString());
        ByteBuffer arguments = ByteBuffer.allocate(4 * parameters.size());
        for (Float parameter : parameters) {
            arguments.putFloat(parameter);
        }
        message.write(arguments.array(), 0, arguments.capacity());
        send(message.toByteArray());
    }

    void sendTestMessage() {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        writePadded(message, messagesPrefix + "/test");
        writePadded(message, ",");
        send(message.toByteArray());
    }

    private void send(byte[] bytes) {
        final String host = ipAddress;
        final int targetPort = (int) port;
        sendQueue.execute(() -> {
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName(host), targetPort));
            } catch (IOException e) {
                logger.logWarn("OscMessageSender", "Sending to " + host + ":" + targetPort + " failed: " + e.getMessage());
            }
        });
    }

    /** An OSC string: the bytes, a terminating zero, and zeros up to a multiple of four. */
    private static void writePadded(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
        for (int i = bytes.length; i < (bytes.length / 4 + 1) * 4; i++) {
            out.write(0);
        }
    }
}
