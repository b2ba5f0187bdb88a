/*
 * Wraps a socket.io Socket behind the PlatformSocketIoClient interface. The constructor subscribes
 * one listener per group of connection events; each listener records a SocketIoStatus, which
 * getStatus returns, and posts the registered connection handlers to the main looper. JSON events
 * reach their handlers as JSON text on the main thread. Emit sends the payload string as given.
 */
package com.belletia.muse.services.socket_io;

import android.os.Handler;
import android.os.Looper;

import com.belletia.muse.djinni.PlatformSocketIoClient;
import com.belletia.muse.djinni.SocketIoConnectionEvent;
import com.valsaza.libmuse.SocketIoConnectionEventHandler;
import com.valsaza.libmuse.SocketIoJsonEventHandler;
import com.belletia.muse.djinni.SocketIoStatus;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class SocketIoClient extends PlatformSocketIoClient {

    public static final String TAG = "SocketIoClient";

    /**
     * Initial and retry variants of an event are grouped so that one listener reports the same
     * status for both.
     */
    private static final String[] CONNECTING_EVENTS =
            new String[] { "connecting", "reconnecting" };
    private static final String[] CONNECT_EVENTS =
            new String[] { "connect", "reconnect" };
    private static final String[] DISCONNECT_EVENTS =
            new String[] { "disconnect" };
    /**
     * Every failure event maps to NOT_CONNECTED and to the error handlers.
     */
    private static final String[] ERROR_EVENTS = new String[] {
            "error", "connect_error",
            "connect_timeout", "reconnect_error",
            "reconnect_failed"
    };

    /**
     * The listeners hold these lists by reference, so a handler added after construction is still
     * called. offConnectionEvent clears a whole list, so one handler cannot be removed on its own.
     */
    private final List<SocketIoConnectionEventHandler> connectHandlers = new CopyOnWriteArrayList<>();
    private final List<SocketIoConnectionEventHandler> disconnectHandlers = new CopyOnWriteArrayList<>();
    private final List<SocketIoConnectionEventHandler> errorHandlers = new CopyOnWriteArrayList<>();

    private Socket socket;

    /**
     * Callbacks are posted through this main-looper Handler, so they run on the main thread
     * whatever thread the socket fires on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stays NOT_CONNECTED until the first lifecycle event; only
     * ConnectionStatusEmitterListener.call changes it.
     */
    private volatile SocketIoStatus socketStatus = SocketIoStatus.NOT_CONNECTED;

    SocketIoClient(Socket socket) {
        this.socket = socket;
        // Subscribing here means status tracking is in place before connect() can be called on
        // this instance.
        initListeners();
    }

    @Override
    public void connect() {
        socket.connect();
    }

    @Override
    public void disconnect() {
        socket.disconnect();
    }

    @Override
    public void onConnectionEvent(SocketIoConnectionEvent event,
                                  SocketIoConnectionEventHandler handler) {
        // Registering the same handler twice makes it run twice for each event.
        switch (event) {
            case CONNECT:
                connectHandlers.add(handler);
                break;
            case DISCONNECT:
                disconnectHandlers.add(handler);
                break;
            case ERROR:
                errorHandlers.add(handler);
                break;
        }
    }

    @Override
    public void offConnectionEvent(SocketIoConnectionEvent event) {
        // Only the handlers are dropped; the status listeners stay subscribed, so getStatus keeps
        // updating.
        switch (event) {
            case CONNECT:
                connectHandlers.clear();
                break;
            case DISCONNECT:
                disconnectHandlers.clear();
                break;
            case ERROR:
                errorHandlers.clear();
                break;
        }
    }

    @Override
    public void onJsonEvent(String eventName, SocketIoJsonEventHandler handler) {
        // Each call adds another listener for eventName; offJsonEvent removes them all at once.
        socket.on(eventName, args -> {
            // A first argument that is not a JSONObject (for example a plain string or an array)
            // is silently dropped. Arguments after the first are ignored.
            if (args == null || args.length == 0 || !(args[0] instanceof JSONObject)) {
                return;
            }

            JSONObject data = (JSONObject) args[0];
            // The handler receives the object's JSON text on the main thread.
            mainHandler.post(() -> handler.onEvent(data.toString()));
        });
    }

    @Override
    public void offJsonEvent(String eventName) {
        socket.off(eventName);
    }

    @Override
    public void emit(String eventName, String jsonPayload) {
        // The payload is passed through as a String, unparsed.
        socket.emit(eventName, jsonPayload);
    }

    @Override
    public SocketIoStatus getStatus() {
        return socketStatus;
    }

    /**
     * Mapping: connecting or reconnecting gives CONNECTING with no handlers, connect or reconnect
     * gives CONNECTED, disconnect gives DISCONNECTED, and any error event gives NOT_CONNECTED.
     */
    private void initListeners() {
        new ConnectionStatusEmitterListener(SocketIoStatus.CONNECTING, null)
                .subscribeToSocketEvents(CONNECTING_EVENTS);

        new ConnectionStatusEmitterListener(SocketIoStatus.CONNECTED, connectHandlers)
                .subscribeToSocketEvents(CONNECT_EVENTS);

        new ConnectionStatusEmitterListener(SocketIoStatus.DISCONNECTED, disconnectHandlers)
                .subscribeToSocketEvents(DISCONNECT_EVENTS);

        new ConnectionStatusEmitterListener(SocketIoStatus.NOT_CONNECTED, errorHandlers)
                .subscribeToSocketEvents(ERROR_EVENTS);
    }

    /**
     * Inner (non-static) class so it can write the outer socketStatus and use mainHandler and
     * socket.
     */
    class ConnectionStatusEmitterListener implements Emitter.Listener {

        private SocketIoStatus status;
        private List<SocketIoConnectionEventHandler> handlers;

        ConnectionStatusEmitterListener(SocketIoStatus status,
                                        List<SocketIoConnectionEventHandler> handlers) {
            this.status = status;
            this.handlers = handlers;
        }

        @Override
        public void call(Object... args) {
            // The status is set before the handlers are posted, so a handler that calls getStatus
            // sees the new value.
            socketStatus = status;

            // A null list marks a status-only listener, such as the CONNECTING one.
            if (handlers != null && !handlers.isEmpty()) {
                for (SocketIoConnectionEventHandler h : handlers) {
                    // One post per handler, run in registration order. The event's arguments are
                    // not passed on.
                    mainHandler.post(h::onEvent);
                }
            }
        }

        void subscribeToSocketEvents(String[] names) {
            for (String name : names) {
                // The same listener instance is registered under every name in the group.
                socket.on(name, this);
            }
        }
    }
}
