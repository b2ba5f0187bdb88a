/*
 * Three connection event kinds: connect, error and disconnect.
 */
package com.belletia.muse.djinni;

public enum SocketIoConnectionEvent {
    CONNECT,
    ERROR,
    DISCONNECT
}
