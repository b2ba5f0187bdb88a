/*
 * Four socket connection states, from not connected through connected.
 */
package com.belletia.muse.djinni;

public enum SocketIoStatus {
    NOT_CONNECTED,
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
