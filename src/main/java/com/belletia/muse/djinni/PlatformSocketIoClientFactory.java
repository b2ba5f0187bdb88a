/*
 * Creates a socket client bound to a given URL and namespace.
 */
package com.belletia.muse.djinni;

public abstract class PlatformSocketIoClientFactory {
    public abstract PlatformSocketIoClient createWithUrlAndNamespace(String url, String namespace);
}
