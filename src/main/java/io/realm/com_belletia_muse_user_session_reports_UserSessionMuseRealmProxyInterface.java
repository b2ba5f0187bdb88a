/*
 * Declares getter and setter pairs for the device record that a session links to: a serial number,
 * a fabric band serial number, a MAC address and a firmware version, all strings.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_UserSessionMuseRealmProxyInterface {

    String realmGet$serialNumber();
    void realmSet$serialNumber(String value);
    String realmGet$fabricBandSerialNumber();
    void realmSet$fabricBandSerialNumber(String value);
    String realmGet$macAddress();
    void realmSet$macAddress(String value);
    String realmGet$firmwareVersion();
    void realmSet$firmwareVersion(String value);
}
