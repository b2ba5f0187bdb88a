/*
 * Stand-in for the headband maker's SDK (com.valsaza.libmuse): the socket.io client factory that
 * the SDK's PlatformSocketIoClientFactorySingleton holds. Nothing calls it, so it has no members.
 */
package com.valsaza.libmuse;

public abstract class PlatformSocketIoClientFactory {
}
