/*
 * Abstract device bridge a platform implements. It reports hardware, OS, app, locale, battery,
 * audio, storage and permission details, and it controls brightness, screen lock and audio
 * listeners. It also carries four string constants, two platform names and two app identifiers,
 * which no method here references.
 */
package com.belletia.muse.djinni;

public abstract class PlatformDevice {
    public final static String IOS = "ios";

    public final static String ANDROID = "android";

    public final static String BUNDLE_ID_PRODUCTION = "com.belletia.muse";

    public final static String BUNDLE_ID_DEV = "com.belletia.musedev";

    public abstract double getBrightness();

    public abstract void setBrightness(double value);

    public abstract boolean isDebugModeOn();

    public abstract double audioVolumePercent();

    public abstract String audioRoute();

    /**
     * Registration and removal take the same listener type, so a caller keeps its listener object
     * in order to unregister it later.
     */
    public abstract void registerDeviceAudioListener(DeviceAudioListener audioListener);

    public abstract void unregisterDeviceAudioListener(DeviceAudioListener audioListener);

    public abstract String appBundleId();

    public abstract String appVersion();

    public abstract String timeZoneAbbreviation();

    /**
     * Offset is given in whole seconds as an int, unlike the abbreviation, which is returned as a
     * string.
     */
    public abstract int timeZoneOffsetSeconds();

    public abstract String os();

    public abstract String osVersion();

    public abstract String bluetoothVersion();

    public abstract String deviceModel();

    public abstract String deviceModelId();

    public abstract String appLanguageId();

    public abstract String deviceLanguageId();

    /**
     * The return type is a boxed Double, not double like the other numeric getters, so null is a
     * possible result that callers must handle.
     */
    public abstract Double batteryPercent();

    public abstract void allowScreenLock();

    /**
     * Counterpart of allowScreenLock; the flag chooses whether dimming stays permitted while
     * locking is held off.
     */
    public abstract void disallowScreenLock(boolean allowDimmingScreen);

    public abstract int processorCount();

    public abstract String processorName();

    public abstract String processorSpeed();

    /**
     * The byte counts here and for disk space are long because sizes above about 2.1 billion bytes
     * would overflow an int.
     */
    public abstract long memorySizeBytes();

    public abstract long diskspaceTotalSizeBytes();

    public abstract long diskspaceAvailableSizeBytes();

    public abstract String deviceRegionCode();

    public abstract boolean isLocationPermissionOn();

    public abstract boolean isBluetoothPermissionOn();

    public abstract boolean isBluetoothOn();

    public abstract boolean isTablet();

    public abstract long androidElapsedRealtime();

    public abstract String macAddress();
}
