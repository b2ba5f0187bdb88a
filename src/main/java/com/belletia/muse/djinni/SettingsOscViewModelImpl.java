/*
 * The developer settings of the OSC output: the target address, the address prefix and whether
 * streaming is on. The address and prefix are kept in PlatformStorage; all three are applied to
 * the OSC message sender, which keeps streaming on only while the app runs.
 */
package com.belletia.muse.djinni;

final class SettingsOscViewModelImpl extends SettingsOscViewModel {
    private static final String IP_ADDRESS_KEY = "osc_ip_address";
    private static final String PORT_KEY = "osc_port";
    private static final String PREFIX_KEY = "osc_messages_prefix";

    private final OscMessageSenderImpl sender;
    private final PlatformStorage storage;

    SettingsOscViewModelImpl(OscMessageSenderImpl sender, PlatformStorage storage) {
        this.sender = sender;
        this.storage = storage;
        String ipAddress = storage.loadString(IP_ADDRESS_KEY);
        Long port = storage.loadInt(PORT_KEY);
        String prefix = storage.loadString(PREFIX_KEY);
        if (ipAddress != null) {
            sender.ipAddress = ipAddress;
        }
        if (port != null) {
            sender.port = port;
        }
        if (prefix != null) {
            sender.messagesPrefix = prefix;
        }
    }

    @Override
    public String getIpAddress() {
        return sender.ipAddress;
    }

    @Override
    public long getPort() {
        return sender.port;
    }

    @Override
    public String getMessagesPrefix() {
        return sender.messagesPrefix;
    }

    @Override
    public boolean isStreamingEnabled() {
        return sender.streamingEnabled;
    }

    @Override
    public void setAddress(String ipAddress, long port) {
        sender.ipAddress = ipAddress;
        sender.port = port;
        storage.saveString(IP_ADDRESS_KEY, ipAddress);
        storage.saveInt(PORT_KEY, port);
    }

    @Override
    public void setMessagesPrefix(String prefix) {
        sender.messagesPrefix = prefix;
        storage.saveString(PREFIX_KEY, prefix);
    }

    @Override
    public void setStreamingEnabled(boolean enabled) {
        sender.streamingEnabled = enabled;
    }

    @Override
    public void sendTestMessage() {
        sender.sendTestMessage();
    }
}
