/*
 * Streams the session's FMOD parameters and the headband's state as OSC messages over UDP.
 * Streaming is off until the OSC settings give it a target and turn it on.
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
import java.util.Collections;
import java.util.List;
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

    /** Sends prefix + "/is_good" with an int, 1 for good. */
    @Override
    public void sendIsGood(boolean isGood) {
        sendMessage("/is_good", 'i', Collections.singletonList(isGood ? 1 : 0));
    }

    /** Sends prefix + "/hsi" with an int for each sensor's noise level. */
    @Override
    public void sendHsi(ArrayList<Integer> hsi) {
        sendMessage("/hsi", 'i', hsi);
    }

    /** Sends prefix + "/headband_on" with an int, 1 for on. */
    @Override
    public void sendHeadbandOn(boolean headbandOn) {
        sendMessage("/headband_on", 'i', Collections.singletonList(headbandOn ? 1 : 0));
    }

    /** Sends one message, address prefix + "/fmod_parameters", with a float argument each. */
    @Override
    public void sendFmodParameters(ArrayList<Float> parameters) {
        sendMessage("/fmod_parameters", 'f', parameters);
    }

    /** While streaming, sends one message whose arguments are all of the one type, 'f' or 'i'. */
    private void sendMessage(String address, char type, List<? extends Number> arguments) {
        if (!streamingEnabled) {
            return;
        }
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        writePadded(message, messagesPrefix + address);
        StringBuilder typeTags = new StringBuilder(",");
        ByteBuffer values = ByteBuffer.allocate(4 * arguments.size());
        for (Number argument : arguments) {
            typeTags.append(type);
            if (type == 'f') {
                values.putFloat(argument.floatValue());
            } else {
                values.putInt(argument.intValue());
            }
        }
        writePadded(message, typeTags.toString());
        message.write(values.array(), 0, values.capacity());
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
