/*
 * Singleton that answers platform queries about the device, app, locale, storage, memory, audio,
 * battery and screen by reading Android APIs and system files. init stores the version name, the
 * debug flag and the feature flags. setApplication stores the context, picks phone or tablet,
 * creates the audio and battery receivers and registers for activity callbacks; methods that use
 * these fields need the matching setup call to have run first. The resumed and paused callbacks
 * maintain currentActivity, which the wake-lock and brightness methods need. The requested
 * screen-lock mode lives in two flags, and setupScreenLocks reapplies it whenever the activity or
 * the mode changes.
 */
package com.belletia.muse.app.services;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.belletia.muse.R;
import com.belletia.muse.djinni.DeviceAudioListener;
import com.belletia.muse.djinni.PlatformDevice;
import com.belletia.muse.muse.bluetooth_access.PermissionsKt;
import com.belletia.muse.utils.LocaleUtilsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public class Device extends PlatformDevice implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "PlatformDevice";

    /**
     * Built eagerly; the private constructor keeps this the only instance.
     */
    public static final Device INSTANCE = new Device();

    public static final String DEVICE_TYPE_PHONE = "phone";
    public static final String DEVICE_TYPE_TABLET = "tablet";

    /**
     * The first two hold the mode requested by disallowScreenLock or allowScreenLock; isDebug
     * comes from init.
     */
    private boolean disallowScreenlock, brightScreenIfDisallowScreenLock, isDebug;

    private static final String
            /**
             * If data is unavailable for a particular property,
             * this marker will be used in its place.
             */
            EMPTY_FIELD_MARKER = "N/A",
        LOCALE_DIV = "-";

    private String appVersionName;
    /**
     * Static and empty until setApplication picks phone or tablet from the isTablet resource.
     */
    private static String deviceType = "";
    private Context context;
    /**
     * Set on resume and cleared on pause, so it is non-null only between an activity's resume and
     * pause; wake locks and brightness changes need it.
     */
    private Activity currentActivity = null;
    /**
     * At most one of these two is held at a time, because setupScreenLocks never enables both and
     * each enable method releases its lock before deciding whether to take a new one.
     */
    private android.os.PowerManager.WakeLock brightWakeLock = null;
    private android.os.PowerManager.WakeLock dimWakeLock = null;
    private PowerConnectionReceiver powerConnectionReceiver;
    private AudioEventBroadcaster audioEventBroadcaster;

    private FeatureFlags featureFlags;

    /**
     * Shared {@link StringBuilder} instance reused across calls.
     */
    private final StringBuilder stringBuilder = new StringBuilder();

    private Device() { }

    public static String deviceType() {
        return deviceType;
    }

    public boolean isPushNotificationEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static String modelName() {
        return Build.MODEL;
    }

    public static boolean modelCantLoopVideos() {
        // Compares against the formatted name from deviceModel, so the manufacturer and model
        // joining rules there decide whether this matches.
        return INSTANCE.deviceModel().equals("Samsung GT-P5210");
    }

    public static boolean isKindle() {
        // True for the exact manufacturer and model pair, or for any model whose name starts with
        // the two-letter prefix.
        return (Build.MANUFACTURER.equals("Amazon") && Build.MODEL.equals("Kindle Fire")) || Build.MODEL.startsWith("KF");
    }
    public static String getAppVersion() {
        return INSTANCE.appVersion();
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged; null or empty input
     * yields an empty string.
     */
    private static String capitalize(@Nullable String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    @Override
    public long androidElapsedRealtime() {
        // Milliseconds since boot, including time spent in deep sleep.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Must run before appVersion or isDebugModeOn is used; appVersionName and featureFlags stay
     * null until then.
     */
    public void init(String appVersionName_, boolean isDebug, Application application) {
        appVersionName = appVersionName_;
        this.isDebug = isDebug;
        featureFlags = new FeatureFlags(application);
    }

    public void setApplication(Application application) {
        // Must run before any method that reads context, the audio route, the volume or the
        // battery; it also registers both receivers and this object for activity callbacks.
        context = application;

        if (application.getResources().getBoolean(R.bool.isTablet)) {
            deviceType = DEVICE_TYPE_TABLET;
        } else {
            deviceType = DEVICE_TYPE_PHONE;
        }
        audioEventBroadcaster = new AudioEventBroadcaster(application);
        powerConnectionReceiver = new PowerConnectionReceiver(application);

        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public String os() {
        return "android";
    }

    @Override
    public String osVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String deviceModel() {
        final String manufacturer = Build.MANUFACTURER,
                model = Build.MODEL;
        // The check is case-sensitive. Manufacturer "maker" with model "M1" gives "Maker M1", and
        // model "maker M1" also gives "Maker M1" because it already starts with the manufacturer.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @Override
    public String deviceModelId() {
        return EMPTY_FIELD_MARKER;
    }

    @Override
    public String appBundleId() {
        return context.getPackageName();
    }

    @Override
    public String appLanguageId() {
        Locale appLocale = LocaleUtilsKt.appLocale();
        final String language = appLocale.getLanguage(),
                country = appLocale.getCountry();
        // The shared builder is cleared first so text from the previous call does not carry over.
        // Language "en" with country "US" gives "en-US"; a missing part drops both the part and
        // the divider, so country alone gives "US".
        stringBuilder.setLength(0);
        if (!TextUtils.isEmpty(language)) {
            stringBuilder.append(language);
        }
        if (!TextUtils.isEmpty(country)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(LOCALE_DIV);
            }
            stringBuilder.append(country);
        }
        return stringBuilder.toString();
    }

    @Override
    public String deviceLanguageId() {
        // Same value as appLanguageId, taken from the app locale rather than from the default
        // locale that deviceRegionCode uses.
        return appLanguageId();
    }

    @Override
    public String deviceRegionCode() {
        return Locale.getDefault().getCountry();
    }

    @Override
    public boolean isTablet() {
        // Reads the same resource that setApplication used to choose deviceType, on every call.
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    @Override
    public String processorName() {
        // Gives the build's primary ABI string, such as "arm64-v8a".
        return Build.CPU_ABI;
    }

    @Override
    public String processorSpeed() {
        String maxFreq = "";
        BufferedReader reader = null;
        try {
            // Concatenates every line of the file. An IOException leaves maxFreq at its initial
            // value, which the parse below rejects, so that value is returned.
            reader = new BufferedReader(
                    new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            maxFreq = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Falls back to the raw file content if it is not a number
        String result = maxFreq;
        try {
            // The file gives kHz: "1800000" becomes "1800.0MHz". Non-numeric content is returned
            // unchanged.
            result = (Long.parseLong(maxFreq) / 1000.0) + "MHz";
        } catch (NumberFormatException e) {
            // ignore
        }
        return result;
    }

    @Override
    public int processorCount() {
        // Counts the processors available to the Java runtime at this moment, which can be fewer
        // than the device's cores.
        return Runtime.getRuntime().availableProcessors();
    }

    @Override
    public long diskspaceTotalSizeBytes() {
        StatFs stat = null;
        try {
            // StatFs on the installed package path measures the filesystem that holds the app; an
            // IllegalArgumentException leaves stat null and the method returns -1.
            stat = new StatFs(context.getPackageCodePath());
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "diskspaceTotalSizeBytes: ", e);
        }
        // Example: 4096-byte blocks times 7,812,500 blocks gives 32,000,000,000 bytes.
        return stat != null ? stat.getBlockSizeLong() * stat.getBlockCountLong() : -1;
    }

    @Override
    public long diskspaceAvailableSizeBytes() {
        StatFs stat = null;
        try {
            stat = new StatFs(context.getPackageCodePath());
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "diskspaceTotalSizeBytes: ", e);
        }
        // Uses the same filesystem as the total but counts only the blocks available to apps,
        // which excludes blocks reserved for the system.
        return stat != null ? stat.getBlockSizeLong() * stat.getAvailableBlocksLong() : -1;
    }

    public long diskSpaceAvailableMB() {
        // Integer division truncates: 5,368,709,120 bytes gives 5120, and the -1 error value
        // becomes 0.
        return diskspaceAvailableSizeBytes() / 1024 / 1024;
    }

    @Override
    public long memorySizeBytes() {
        long result = 0;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new FileReader(new File("/proc/meminfo")));
            String line;
            while ((line = reader.readLine()) != null) {
                // Locale.US keeps lowercasing independent of the default locale, so the match
                // works under locales with special casing rules.
                if (line.toLowerCase(Locale.US).contains("memtotal")) {
                    // Every digit on the line is joined. "MemTotal: 3881236 kB" gives 3881236,
                    // times 1024 = 3,974,385,664. The result stays 0 if the line is absent or the
                    // read fails.
                    result = Long.parseLong(line.replaceAll("[^0-9]+", ""));
                    result *= 1024;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public String bluetoothVersion() {
        return EMPTY_FIELD_MARKER;
    }

    @Override
    public String timeZoneAbbreviation() {
        TimeZone tz = TimeZone.getDefault();
        // Passing false selects the standard-time name even during daylight saving time; Locale.US
        // fixes the language of the name.
        return tz.getDisplayName(false, TimeZone.SHORT, Locale.US);
    }

    @Override
    public int timeZoneOffsetSeconds() {
        Date now = new Date();
        TimeZone tz = TimeZone.getDefault();
        // getOffset includes daylight saving at the current instant; 3,600,000 ms becomes 3600 by
        // integer division.
        return (tz.getOffset(now.getTime()) / 1000);
    }

    @Override
    public boolean isBluetoothOn() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth, which is reported as off.
        if (mBluetoothAdapter == null) {
            return false;
        } else return mBluetoothAdapter.isEnabled();
    }

    @Override
    public boolean isLocationPermissionOn() {
        return PermissionsKt.isFineLocationPermissionGranted(context);
    }

    @Override
    public boolean isBluetoothPermissionOn() {
        return PermissionsKt.isBluetoothConnectPermissionGranted(context);
    }

    public static class PowerConnectionReceiver extends BroadcastReceiver {
        private final Context context;
        /**
         * Holds level divided by scale, a fraction such as 45/100 = 0.45 rather than a percentage;
         * it stays at 100 until the first broadcast arrives.
         */
        private double batteryPercent = 100;

        public PowerConnectionReceiver(Context context) {
            IntentFilter ifilter = new IntentFilter();
            ifilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            this.context = context;
            // Registered as not exported, so other apps can't send it broadcasts, while the
            // system's battery broadcasts still reach it.
            ContextCompat.registerReceiver(
                context,
                this,
                ifilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        @Override
        public void finalize(){
            // Unregisters from the context used at registration when the object is finalized, then
            // runs the superclass finalizer and logs anything it throws.
            context.unregisterReceiver(this);
            try {
                super.finalize();
            } catch (Throwable throwable) {
                Log.e(TAG, "finalize: ", throwable );
            }
        }

        public void onReceive(Context context, Intent intent) {
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // Read as a double so the division is floating-point; with two ints, 45/100 would
            // truncate to 0.
            double currentLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

            batteryPercent = currentLevel / scale;
        }
    }

    @Override
    public String macAddress() {
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        String address = info.getMacAddress();
        if (address == null) {
            address = "Device don't have mac address or wi-fi is disabled";
        }
        return address;
    }

    @Override
    public String appVersion() {
        return appVersionName;
    }

    @Override
    public String audioRoute() {
        return audioEventBroadcaster.getAudioOutputRoute();
    }

    @Override
    public double audioVolumePercent() {
        return audioEventBroadcaster.getVolume();
    }

    private static class AudioEventBroadcaster extends BroadcastReceiver {
        private final Context context;
        /**
         * Listeners told about route changes; the HashSet keeps one entry per listener.
         */
        private final HashSet<DeviceAudioListener> listeners;
        private static final String TAG = "AudioEventBroadcaster";

        public AudioEventBroadcaster(Context context) {
            this.context = context;
            this.listeners = new HashSet<>();
            Log.i(TAG, "Created set");
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
            // Headset plugs and Bluetooth A2DP connection changes are the two events that can
            // change the value of getAudioOutputRoute.
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);

            ContextCompat.registerReceiver(
                context,
                this,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        public void registerListener(DeviceAudioListener listener) {
            listeners.add(listener);
        }

        public void unregisterListener(DeviceAudioListener listener) {
            listeners.remove(listener);
        }


        @Override
        public void finalize(){
            context.unregisterReceiver(this);
            try {
                super.finalize();
            } catch (Throwable throwable) {
                Log.e(TAG, "finalize: ", throwable );
            }
        }

        public String getAudioOutputRoute() {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // A wired headset takes priority over Bluetooth A2DP, which takes priority over the
            // speaker fallback.
            if (am.isWiredHeadsetOn()) {
                return "Headphones";
            } else if (am.isBluetoothA2dpOn()) {
                return "BluetoothA2DPOutput";
            }
            return "Speaker";
        }

        public double getVolume() {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Music-stream volume as a fraction of its maximum: 7 of 15 gives about 0.467.
            return actualVolume / maxVolume;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The callback carries no route; getAudioOutputRoute reports the route in effect at
            // the time it is called.
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)
                    || intent.getAction().equals(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
            ) {
                if(listeners != null) {
                    for (DeviceAudioListener listener : listeners) {
                        listener.onAudioRouteChange();
                    }
                }
            }
        }
    }

    public boolean isScreenLong() {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Masks out the long-screen bits of screenLayout and compares them with the "yes" value,
        // ignoring the other layout bits.
        if ((screenLayout & Configuration.SCREENLAYOUT_LONG_MASK) == Configuration.SCREENLAYOUT_LONG_YES) {
            return true;
        }
        return false;
    }

    @Override
    public void registerDeviceAudioListener(DeviceAudioListener listener) {
        audioEventBroadcaster.registerListener(listener);
    }
    @Override
    public void unregisterDeviceAudioListener(DeviceAudioListener listener) {
        audioEventBroadcaster.unregisterListener(listener);
    }

    @Override
    public Double batteryPercent() {
        // Returns the receiver's last computed fraction, boxed as a Double.
        return powerConnectionReceiver.batteryPercent;
    }

    @Override
    public boolean isDebugModeOn() {
        // Both must hold: a debug build flag passed to init, and the "show_debug_ui" feature flag,
        // which defaults to false.
        return isDebug && featureFlags.isFeatureFlagEnabled(
            "show_debug_ui",
            false);
    }

    @Override
    public void allowScreenLock() {
        disallowScreenlock = false;
        brightScreenIfDisallowScreenLock = false;
        setupScreenLocks();
    }

    @Override
    public void disallowScreenLock(boolean brightScreen) {
        disallowScreenlock = true;
        brightScreenIfDisallowScreenLock = brightScreen;
        setupScreenLocks();
    }

    private void setupScreenLocks() {
        // Disallowed plus bright takes the bright lock, disallowed plus not bright takes the dim
        // lock, and allowed takes neither.
        enableBrightWakeLock(disallowScreenlock && brightScreenIfDisallowScreenLock);
        enableDimWakeLock(disallowScreenlock && !brightScreenIfDisallowScreenLock);
    }

    private void enableBrightWakeLock(boolean enable) {
        // Releasing first means a repeated call never stacks a second lock on top of the first.
        if (brightWakeLock != null) {
            brightWakeLock.release();
            brightWakeLock = null;
        }
        // Without a current activity no lock is taken; onActivityResumed calls setupScreenLocks
        // again to apply the mode.
        if (currentActivity != null && enable) {
            android.os.PowerManager pm = (android.os.PowerManager) currentActivity.getSystemService(android.content.Context.POWER_SERVICE);
            // ON_AFTER_RELEASE resets the screen timeout when the lock is released, so the screen
            // stays on a little longer afterward.
            brightWakeLock = pm.newWakeLock((android.os.PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                    android.os.PowerManager.ON_AFTER_RELEASE), "Device:session_bright_wakelock");
            brightWakeLock.acquire();
        }
    }

    private void enableDimWakeLock(boolean enable) {
        if (dimWakeLock != null) {
            dimWakeLock.release();
            dimWakeLock = null;
        }
        if (currentActivity != null && enable)
        {
            android.os.PowerManager pm = (android.os.PowerManager)currentActivity.getSystemService(android.content.Context.POWER_SERVICE);
            dimWakeLock = pm.newWakeLock((android.os.PowerManager.SCREEN_DIM_WAKE_LOCK |
                    android.os.PowerManager.ON_AFTER_RELEASE), "Device:session_dim_wakelock");
            dimWakeLock.acquire();
        }
    }

    @Override
    public double getBrightness() {
        // The window override lies between 0 and 1, and a negative value means no override; -1 is
        // also returned when there is no current activity.
        if(currentActivity!=null) {
            return currentActivity.getWindow().getAttributes().screenBrightness;
        } else {
            Log.e(TAG, "getBrightness failed due to null activityRef ");
        }
        return -1;
    }

    @Override
    public void setBrightness(double brightness) {
        if(currentActivity!=null) {
            PowerManager pm = (PowerManager)currentActivity.getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time; because the lock is
            // released at once, only that wake-up and the ON_AFTER_RELEASE timeout reset remain.
            int mode = PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE;
            android.os.PowerManager.WakeLock wakeLock = pm.newWakeLock(mode, "muse:brightness");
            wakeLock.acquire();
            wakeLock.release();
            // The window's brightness override is the value getBrightness reads.
            WindowManager.LayoutParams attributes = currentActivity.getWindow().getAttributes();
            attributes.screenBrightness = (float) brightness;
            currentActivity.getWindow().setAttributes(attributes);
        }
    }

    /**
     * Only resume and pause affect state here; this and the other empty callbacks are required by
     * the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Reapplying here takes the lock the current mode asks for, now that there is an activity
        // to obtain the PowerManager from.
        currentActivity = activity;
        setupScreenLocks();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Held wake locks are released; onActivityResumed applies them again.
        currentActivity = null;
        setupScreenLocks();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
