/*
 * Answers device and environment queries for the PlatformDevice interface from one shared object,
 * INSTANCE, using Android Build fields, system services, the default locale and time zone, and a
 * few /proc and /sys files. Callers must run init and setApplication before most queries, since
 * those two set the context, the feature flags and the two broadcast receivers that the queries
 * read. The activity lifecycle callbacks track the resumed activity, which the wake-lock and
 * brightness calls need, and re-apply the requested screen-lock mode on each resume. Battery level
 * arrives through one nested receiver and audio-route changes through the other, both registered
 * in setApplication.
 */
package com.belletia.muse.services;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.belletia.muse.R;
import com.belletia.muse.djinni.DeviceAudioListener;
import com.belletia.muse.djinni.PlatformDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Device implementation.
 */
@SuppressWarnings("unused")
public class Device extends PlatformDevice
        implements Application.ActivityLifecycleCallbacks
{
    /**
     * Values stored in deviceType by setApplication, chosen from the isTablet boolean resource.
     */
    public static final String DEVICE_TYPE_TABLET = "tablet";
    public static final String DEVICE_TYPE_PHONE = "phone";

    /**
     * Joins language and country in appLanguageId, so "en" and "US" give "en-US".
     */
    private static final String LOCALE_DIV = "-";
    /**
     * Returned by the queries this class has no value for, such as deviceModelId and
     * bluetoothVersion.
     */
    private static final String EMPTY_FIELD_MARKER = "N/A";

    private static final String TAG = "PlatformDevice";
    /**
     * Static and empty until setApplication runs; deviceType() returns it as is.
     */
    private static String deviceType = "";

    /**
     * Both receivers are created in setApplication, so the audio and battery queries throw
     * NullPointerException if called before it.
     */
    private AudioEventBroadcaster audioEventBroadcaster;
    private PowerConnectionReceiver powerConnectionReceiver;
    private String appVersionName;

    /**
     * Requested screen-lock mode, kept so that setupScreenLocks can re-apply it when a new
     * activity resumes; the bright flag only matters while screen lock is disallowed.
     */
    private boolean disallowScreenlock;
    private boolean brightScreenIfDisallowScreenLock;

    private FeatureFlags featureFlags;

    private Context context;
    /**
     * Set on resume and cleared on pause, so it is non-null only while an activity is in the
     * foreground; the wake-lock and brightness methods need it.
     */
    private Activity currentActivity = null;
    /**
     * At most one of these two locks is held at a time, because setupScreenLocks never enables
     * both.
     */
    private PowerManager.WakeLock brightWakeLock;
    private PowerManager.WakeLock dimWakeLock;
    private boolean isDebug;

    /**
     * Shared by every appLanguageId call, which resets its length before building.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    /**
     * Private, so INSTANCE stays the only object and callers reach it through the static field.
     */
    private Device(){
        brightWakeLock = null;
        dimWakeLock = null;
    }

    @SuppressWarnings("FieldCanBeLocal")
    public static final Device INSTANCE = new Device();

    /**
     * Must run before isDebugModeOn, which reads featureFlags, and before appVersion, which
     * returns null until then.
     */
    public void init(final String versionName, final boolean isDebug, Application context){
        this.appVersionName = versionName;
        this.isDebug = isDebug;
        featureFlags = new FeatureFlags(context);
    }

    public static String deviceType() {
        return deviceType;
    }
    public static String modelName(){
        return Build.MODEL;
    }

    /**
     * @return True for device models that can't loop videos.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean modelCantLoopVideos(){
        // Compares against the formatted name from deviceModel, so the match depends on its
        // capitalizing and manufacturer prefix.
        return INSTANCE.deviceModel().equals("Samsung GT-P5210");
    }

    /**
     * True for the listed manufacturer and model pair, or for any model string that starts with
     * "KF", whatever the manufacturer.
     */
    public static boolean isKindle() {
        return (Build.MANUFACTURER.equals("Amazon")
                && Build.MODEL.equals("Kindle Fire"))
                || Build.MODEL.startsWith("KF");
    }

    /**
     * Static form of appVersion; it is null until init has run.
     */
    public static String getAppVersion() {
        return INSTANCE.appVersion();
    }

    /**
     * Upper-cases only the first character and leaves the rest alone; null or empty input gives
     * "", and a string that already starts upper-case is returned unchanged.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {return "";}
        final char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Must be called with the Application before any method that reads context; it also registers
     * this object for activity lifecycle callbacks, which is what feeds currentActivity.
     */
    public void setApplication(Application application)
    {
        this.context = application;
        deviceType = context.getResources().getBoolean(R.bool.isTablet)
                ? DEVICE_TYPE_TABLET : DEVICE_TYPE_PHONE;
        // Each receiver registers itself with the context in its constructor, so battery and
        // audio-route events start arriving from here on.
        audioEventBroadcaster = new AudioEventBroadcaster(context);
        powerConnectionReceiver = new PowerConnectionReceiver(context);
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public long androidElapsedRealtime() {
        // Milliseconds since boot, including time spent in deep sleep.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public String deviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the manufacturer when the model already starts with it; the check is
        // case-sensitive. For manufacturer "abc" and model "Z1" the result is "Abc Z1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    @Override public String
    appLanguageId()
    {
        // Read from the default Locale at call time.
        final Locale current = Locale.getDefault();
        final String language = current.getLanguage();
        final String country = current.getCountry();

        stringBuilder.setLength(0);
        // Either part may be empty: language alone gives "en", country alone gives "US", and
        // neither gives "".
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
    public String deviceLanguageId()
    {
        // Same value as appLanguageId, since both read the default locale.
        return appLanguageId();
    }

    @Override
    public String deviceRegionCode()
    {
        // Country part of the default locale, which may be empty.
        return Locale.getDefault().getCountry();
    }

    @Override
    public String deviceModelId() {return EMPTY_FIELD_MARKER;}

    @Override
    public String processorName()
    {
        // The primary ABI string reported by Build.
        return Build.CPU_ABI;

    }

    @Override
    public String processorSpeed()
    {
        // Maximum frequency of the first CPU core, as exposed in sysfs.
        final String SPEED_FILE_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
        File file = new File(SPEED_FILE_PATH);
        BufferedReader bufferedReader = null;
        String freq = "";

        try {
            // All lines are joined with no separators; on IOException the stack trace is printed
            // and freq stays "".
            bufferedReader = new BufferedReader(new FileReader(file));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ( (line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

            freq = stringBuilder.toString();

        } catch (IOException e)  {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e)  {
                    e.printStackTrace();
                }
            }
        }

        try {
            // Numeric text in kHz is divided by 1E03 as a double and gets a "MHz" suffix; the ""
            // left by a read error fails to parse and is returned as is.
            freq = Long.parseLong(freq) / 1E03 + "MHz";
        } catch( NumberFormatException e){
            //we'll keep the old value of freq
        }

        return freq;
    }

    @Override
    public int processorCount()
    {
        // Processors currently available to the JVM, a count that can change while the process
        // runs.
        return Runtime.getRuntime().availableProcessors();
    }

    @Override
    public long diskspaceTotalSizeBytes()
    {
        StatFs stat = null;
        try
        {
            // Measures the filesystem that holds the installed package.
            String path = context.getPackageCodePath();
            stat = new StatFs(path);
        }
        catch (IllegalArgumentException e)
        {
            Log.e(TAG, "diskspaceTotalSizeBytes: ", e);
        }
        if (stat != null)
        {
            // Block size times block count, both as longs; -1 means StatFs rejected the path.
            return stat.getBlockSizeLong() * stat.getBlockCountLong();
        }
        else
        {
            return -1;
        }
    }

    @Override
    public long diskspaceAvailableSizeBytes()
    {
        StatFs stat = null;
        try
        {
            String path = context.getPackageCodePath();
            stat = new StatFs(path);
        }
        catch (IllegalArgumentException e)
        {
            Log.e(TAG, "diskspaceTotalSizeBytes: ", e);
        }
        if (stat != null)
        {
            // Counts only the blocks available to applications, so reserved blocks are excluded;
            // -1 when StatFs failed.
            return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        }
        else
        {
            return -1;
        }
    }

    @Override
    public long memorySizeBytes()
    {
        // Stays 0 if the file can't be read or has no MemTotal line.
        long total = 0L;
        File file = new File("/proc/meminfo");
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String line;

            while ( (line = bufferedReader.readLine()) != null) {

                // Lower-cases with Locale.US so the device locale can't change the match; the
                // first matching line wins.
                if (line.toLowerCase(Locale.US).contains("memtotal")) {
                    // expect format like "MemTotal:        2048268 kB"
                    String memSplit = line.replaceAll("[^0-9]+", "");
                    // Every non-digit is stripped, so "MemTotal:        2048268 kB" gives 2048268,
                    // and the multiply below turns that into 2097426432.
                    total = Long.parseLong(memSplit);
                    total = total * 1024;
                    break;
                }
            }


        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try { bufferedReader.close();
                } catch (IOException e) { e.printStackTrace(); }
            }
        }

        return total;
    }

    @Override
    public String timeZoneAbbreviation()
    {
        // Short name for standard time (false asks for the name without daylight saving),
        // formatted with US conventions.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT, Locale.US);
    }

    @Override
    public int timeZoneOffsetSeconds()
    {
        Date d = new Date();
        // Offset at the current instant, so it includes daylight saving; -18000000 ms becomes
        // -18000 seconds.
        return (int)((TimeZone.getDefault().getOffset(d.getTime()))/1000);
    }

    @Override
    public boolean isBluetoothOn()
    {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // False when the device has no Bluetooth adapter.
        return mBluetoothAdapter == null ? false : mBluetoothAdapter.isEnabled();
    }

    @Override
    public String bluetoothVersion() {return EMPTY_FIELD_MARKER;}

    @Override
    public boolean isLocationPermissionOn() {
        // Always true below API 23, where permissions are granted at install; from then on it is
        // true only if fine location is granted.
        return !(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public String macAddress() {
        WifiManager wm =
                (WifiManager)context.getSystemService(Context.WIFI_SERVICE);

        String addr = wm.getConnectionInfo().getMacAddress();
        // A fixed explanatory string is returned instead of null when the system reports no
        // address.
        if (addr == null) {
            addr = "Device don't have mac address or wi-fi is disabled";
        }
        return addr;
    }

    @Override
    public String appVersion() {
        return appVersionName;
    }

    @Override
    public String appBundleId()
    {
        return context.getPackageName();
    }

    @Override
    public String audioRoute()
    {
        // Recomputed from AudioManager on every call, not cached from broadcasts.
        return audioEventBroadcaster.getAudioOutputRoute();
    }

    @Override
    public double audioVolumePercent()
    {
        // A fraction of the music stream's maximum, from 0 to 1.
        return audioEventBroadcaster.getVolume();
    }

    @Override
    public void registerDeviceAudioListener(DeviceAudioListener listener)
    {
        // Listeners are kept in a set, so registering the same one twice stores it once.
        audioEventBroadcaster.registerListener(listener);
    }

    @Override
    public void unregisterDeviceAudioListener(DeviceAudioListener listener)
    {
        audioEventBroadcaster.unregisterListener(listener);
    }

    @Override
    public Double batteryPercent()
    {
        // The last level/scale fraction from the battery broadcast, or the initial 100 if no
        // broadcast has arrived yet.
        return this.powerConnectionReceiver.batteryPercent;
    }

    @Override
    public boolean isDebugModeOn()
    {
        // Needs both the debug flag passed to init and the "show_debug_ui" feature flag, which
        // defaults to false.
        return isDebug && featureFlags.isFeatureFlagEnabled("show_debug_ui", false);
    }

    @Override
    public void allowScreenLock()
    {
        disallowScreenlock = false;
        brightScreenIfDisallowScreenLock = false;
        // Takes effect now if an activity is resumed, otherwise at the next onActivityResumed.
        setupScreenLocks();
    }

    @Override
    public void disallowScreenLock(boolean useBright)
    {
        disallowScreenlock = true;
        brightScreenIfDisallowScreenLock = useBright;
        setupScreenLocks();
    }

    private void
    setupScreenLocks()
    {
        // The two conditions exclude each other, so at most one wake lock ends up held, and both
        // are released when screen lock is allowed.
        enableBrightWakeLock(disallowScreenlock && brightScreenIfDisallowScreenLock);
        enableDimWakeLock(disallowScreenlock && !brightScreenIfDisallowScreenLock);
    }

    private void enableBrightWakeLock(boolean enable){
        // Any held lock is released first, so repeated calls never stack acquisitions.
        if (brightWakeLock != null){
            brightWakeLock.release();
            brightWakeLock = null;
        }
        // With no resumed activity nothing is acquired; onActivityResumed calls setupScreenLocks
        // again to catch up.
        if (currentActivity != null && enable){
            PowerManager powerManager = (PowerManager) currentActivity
                    .getSystemService(Activity.POWER_SERVICE);
            // ON_AFTER_RELEASE keeps the screen on a little longer after release by resetting the
            // user-activity timer.
            brightWakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    "Device:session_bright_wakelock");
            brightWakeLock.acquire();
        }
    }

    private void enableDimWakeLock(boolean enable){
        if (dimWakeLock != null){
            dimWakeLock.release();
            dimWakeLock = null;
        }
        // Same release-then-acquire order as the bright lock, but with a dim-screen lock.
        if (currentActivity != null && enable){
            PowerManager powerManager = (PowerManager) currentActivity
                    .getSystemService(Activity.POWER_SERVICE);
            dimWakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    "Device:session_dim_wakelock");
            dimWakeLock.acquire();
        }
    }

    @Override
    public double getBrightness(){
        // -1 when no activity is resumed; otherwise the window's override value, which the
        // platform leaves negative when no override is set.
        double brightness = -1;
        if (currentActivity != null){
            brightness = currentActivity.getWindow().getAttributes().screenBrightness;
        } else {
            Log.e(TAG, "getBrightness failed due to null activityRef ");
        }
        return brightness;
    }

    @Override
    public boolean isTablet(){
        // Reads the resource on each call; setApplication stored the same value in deviceType.
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    @Override
    public void setBrightness(double brightness){
        // Does nothing while no activity is resumed.
        if (currentActivity != null){
            PowerManager powerManager = (PowerManager) currentActivity
                    .getSystemService(Activity.POWER_SERVICE);
            // A short bright wake lock wakes the screen up; the value is then set on the window.
            PowerManager.WakeLock wakeLock =
                    powerManager.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP
                            | PowerManager.ON_AFTER_RELEASE,
                    "Device");
            // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire, and ON_AFTER_RELEASE keeps it
            // lit briefly after the immediate release.
            wakeLock.acquire();
            wakeLock.release();
            // The window's brightness override is the value getBrightness reads.
            WindowManager.LayoutParams attributes = currentActivity.getWindow().getAttributes();
            attributes.screenBrightness = (float) brightness;
            currentActivity.getWindow().setAttributes(attributes);
        }
    }

    @Override
    public String os()
    {
        return "android";
    }

    @Override
    public String osVersion()
    {
        return Build.VERSION.RELEASE;
    }

    public boolean isScreenLong() {
        // Masks out the long-screen bits of the current configuration and compares them with
        // SCREENLAYOUT_LONG_YES.
        final int screenLayoutMask = Configuration.SCREENLAYOUT_LONG_MASK;
        return (context.getResources().getConfiguration().screenLayout & screenLayoutMask)
                == Configuration.SCREENLAYOUT_LONG_YES;
    }

    // re-applies the requested screen locks for the resumed activity
    @Override
    public void onActivityResumed(final Activity activity) {
        currentActivity = activity;
        setupScreenLocks();
    }

    @Override public void onActivityPaused(final Activity activity) {
        // Wake locks held at this point are released; onActivityResumed re-applies them.
        currentActivity = null;
        setupScreenLocks();
    }

    @Override public void onActivityCreated(final Activity a, final Bundle b) {}

    @Override public void onActivityStarted(final Activity activity) {}
    @Override public void onActivityStopped(final Activity activity) {}
    @Override public void onActivitySaveInstanceState(final Activity a, final Bundle b) {}
    @Override public void onActivityDestroyed(final Activity a) {}

    /**
     * Keeps the latest battery fraction from ACTION_BATTERY_CHANGED broadcasts for
     * Device.batteryPercent to read.
     */
    public static class PowerConnectionReceiver extends BroadcastReceiver
    {

        private double batteryPercent = 100;
        private Context context;

        public PowerConnectionReceiver(Context context)
        {
            final IntentFilter predicate = new IntentFilter();
            predicate.addAction(Intent.ACTION_BATTERY_CHANGED);
            this.context = context;
            // This action is sticky, so registering also delivers the current battery state and
            // the field is updated soon after creation.
            context.registerReceiver(this, predicate);
        }

        @Override
        public void finalize()
        {
            // Unregisters from the context it was registered with, then runs the inherited
            // finalizer, logging any error it throws.
            context.unregisterReceiver(this);
            try {
                super.finalize();
            } catch (final Throwable e){
                Log.e(TAG, "finalize: ", e);
            }
        }

        @Override public void
        onReceive(final Context context, final Intent intent)
        {
            final int level = intent.getIntExtra("level", -1);
            final int scale = intent.getIntExtra("scale", -1);

            // Level 45 with scale 100 gives 0.45; when both extras are missing, -1 / -1.0 gives
            // 1.0.
            batteryPercent = level / (double) scale;
        }

    }

    /**
     * Notifies DeviceAudioListener objects when a wired headset is plugged or unplugged or an A2DP
     * connection changes, and answers route and volume queries from AudioManager.
     */
    private static class AudioEventBroadcaster extends BroadcastReceiver
    {

        private static final String TAG = "AudioEventBroadcaster";
        /**
         * Non-null from construction onward; being a set, it collapses duplicate registrations.
         */
        private HashSet<DeviceAudioListener> listeners;
        private Context context;

        public
        AudioEventBroadcaster(final Context context)
        {
            this.context = context;
            this.listeners = new HashSet<>();
            Log.i(TAG, "Created set");

            final IntentFilter predicate = new IntentFilter();
            predicate.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
            predicate.addAction(Intent.ACTION_HEADSET_PLUG);
            // Registered before any listener exists; events that arrive while the set is empty
            // notify no one.
            this.context.registerReceiver(this, predicate);
        }

        public void registerListener(final DeviceAudioListener listener)
        {
            listeners.add(listener);
        }

        public void unregisterListener(final DeviceAudioListener listener)
        {
            listeners.remove(listener);
        }

        @Override
        public void finalize()
        {
            context.unregisterReceiver(this);
            try {
                super.finalize();
            } catch (final Throwable e){
                Log.e(TAG, "finalize: ", e);
            }
        }

        public String getAudioOutputRoute() {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Checked in order: a wired headset wins over A2DP, and the speaker is the fallback.
            if(audioManager.isWiredHeadsetOn()) {
                return "Headphones";
            } else if (audioManager.isBluetoothA2dpOn()) {
                return "BluetoothA2DPOutput";
            } else {
                return "Speaker";
            }
        }

        public double getVolume() {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Ratio of the current to the maximum music-stream volume; 7 of 15 gives about 0.467.
            // It is computed in float and widened to double.
            return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            // The action is checked against the two registered actions; listeners get no route
            // value and must call audioRoute themselves.
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG) ||
                    intent.getAction().equals(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)) {
                if (listeners != null) {
                    for (final DeviceAudioListener listener : listeners) {
                        listener.onAudioRouteChange();
                    }
                }
            }
        }

    }

}
