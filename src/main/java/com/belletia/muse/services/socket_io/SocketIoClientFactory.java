/*
 * Singleton factory that turns a URL and an optional namespace into a SocketIoClient, with
 * socket.io's automatic reconnection switched off.
 */
package com.belletia.muse.services.socket_io;

import android.text.TextUtils;

import com.belletia.muse.djinni.PlatformSocketIoClient;
import com.belletia.muse.djinni.PlatformSocketIoClientFactory;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class SocketIoClientFactory extends PlatformSocketIoClientFactory {

    private static SocketIoClientFactory instance;

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static SocketIoClientFactory getInstance() {
        if (instance == null) {
            instance = new SocketIoClientFactory();
        }
        return instance;
    }

    private SocketIoClientFactory() {
    }

    @Override
    public PlatformSocketIoClient createWithUrlAndNamespace(String url, String namespace) {
        IO.Options socketIoOptions = new IO.Options();
        // The socket.io handler does not reattempt connection.
        socketIoOptions.reconnection = false;

        Socket client;
        try {
            client = IO.socket(url, socketIoOptions);
        } catch (URISyntaxException e) {
            // A malformed URL yields null instead of an exception, so callers must check the
            // result.
            return null;
        }

        // A null or empty namespace keeps the root socket. Otherwise, for example "/chat", a
        // socket for that namespace is taken from the same manager.
        if (!TextUtils.isEmpty(namespace)) {
            client = client.io().socket(namespace);
        }

        return new SocketIoClient(client);
    }
}
