/*
 * Abstract Socket.IO client that connects, disconnects and reports its status. It registers one
 * handler per connection event code or per named JSON event, and emits JSON text under an event
 * name. Handlers are removed by the same event code or name they were registered with.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.SocketIoConnectionEventHandler;
import com.valsaza.libmuse.SocketIoJsonEventHandler;

public abstract class PlatformSocketIoClient {

    public abstract void connect();

    public abstract void disconnect();

    public abstract SocketIoStatus getStatus();

    public abstract void onConnectionEvent(SocketIoConnectionEvent eventCode, SocketIoConnectionEventHandler eventHandler);

    public abstract void onJsonEvent(String eventName, SocketIoJsonEventHandler eventHandler);

    public abstract void emit(String eventName, String jsonData);

    public abstract void offConnectionEvent(SocketIoConnectionEvent eventCode);

    public abstract void offJsonEvent(String eventName);
}
