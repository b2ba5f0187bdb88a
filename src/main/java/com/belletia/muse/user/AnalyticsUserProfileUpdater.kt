/*
 * Builds a map of user-profile properties covering device state, permissions, reachability and
 * email, adds feature-flag rollouts, and hands a copy to the shared Logger instance. The
 * no-argument updateUserProfile samples every property at call time. The email overload sends only
 * the email and the rollout entries. Property names come from UserProfileConstants.key(), and each
 * feature flag adds an entry whose name starts with "rollout_".
 */
package com.belletia.muse.user

import android.content.Context
import android.os.PowerManager
import com.belletia.muse.app.services.Device
import com.belletia.muse.app.services.FeatureFlags
import com.belletia.muse.app.services.Logger
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.user.preferences.UserPreferencesRepository
import javax.inject.Inject

@UserScope
class AnalyticsUserProfileUpdater @Inject constructor(
    private val context: Context,
    private val featureFlags: FeatureFlags,
    private val device: Device,
    private val internetReachability: Reachability,
    @param:UserId private val userId: String,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    // Analytics value for the reachability state
    private fun toString(reachability: InternetReachability): String {
        // This when covers every enum value, so a new InternetReachability value will not compile
        // until it gets a string here.
        return when (reachability) {
            InternetReachability.NOT_REACHABLE -> "not_reachable"
            InternetReachability.REACHABLE_VIA_WIFI -> "reachable_via_wifi"
            InternetReachability.REACHABLE_VIA_CELL_DATA -> "reachable_via_cell_data"
        }
    }

    fun updateUserProfile() {
        // The battery-optimization status needs the PowerManager system service, which is queried
        // for this app's own package name.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Each value is read fresh on every call, so the profile reflects device state at the
        // moment of the update.
        val properties: MutableMap<String, Any?> = hashMapOf(
            UserProfileConstants.IDENTITY.key() to userId,
            UserProfileConstants.AVAILABLE_STORAGE_SPACE_MB.key() to device.diskSpaceAvailableMB(),
            UserProfileConstants.BLUETOOTH_PERMISSION_ON.key() to device.isBluetoothPermissionOn(),
            UserProfileConstants.BLUETOOTH_ON.key() to device.isBluetoothOn(),
            UserProfileConstants.PUSH_NOTIFICATIONS_OPT_IN.key() to device.isPushNotificationEnabled(),
            UserProfileConstants.INTERNET_REACHABILITY.key() to toString(internetReachability.getReachability()),
            UserProfileConstants.LOCATION_PERMISSION_ON.key() to device.isLocationPermissionOn(),
            UserProfileConstants.EMAIL.key() to userPreferencesRepository.getUserEmail(),
            UserProfileConstants.IGNORING_BATTERY_OPTIMIZATION.key() to powerManager.isIgnoringBatteryOptimizations(
                context.packageName
            ),
        )
        // A null flag list adds no entries. Otherwise each flag, say "x", adds the key "rollout_x"
        // holding isFeatureFlagEnabled("x", false).
        featureFlags.getFeatureFlagList()
            ?.forEach { featureFlag ->
                properties["rollout_$featureFlag"] = featureFlags.isFeatureFlagEnabled(featureFlag, false)
            }
        // Passes a new HashMap copied from properties rather than the map itself.
        Logger.getInstance()
            .updateUserProfile(HashMap(properties))
    }

    /**
     * A lighter update that carries only the given email and the rollout entries, without sampling
     * device state.
     */
    fun updateUserProfile(email: String) {
        val properties: MutableMap<String, Any?> = hashMapOf(
            UserProfileConstants.EMAIL.key() to email,
        )
        featureFlags.getFeatureFlagList()
            ?.forEach { featureFlag ->
                properties["rollout_$featureFlag"] = featureFlags.isFeatureFlagEnabled(featureFlag, false)
            }
        Logger.getInstance()
            .updateUserProfile(HashMap(properties))
    }

    /**
     * Profile property identifiers; key() maps each one to the label sent as the property name.
     */
    enum class UserProfileConstants {
        AVAILABLE_STORAGE_SPACE_MB,
        BLUETOOTH_PERMISSION_ON,
        BLUETOOTH_ON,
        PUSH_NOTIFICATIONS_OPT_IN,
        INTERNET_REACHABILITY,
        LOCATION_PERMISSION_ON,
        IDENTITY,
        EMAIL,
        IGNORING_BATTERY_OPTIMIZATION;

        /**
         * This when covers every constant, so each new constant must be given a label here before
         * the code compiles.
         */
        fun key(): String {
            return when (this) {
                AVAILABLE_STORAGE_SPACE_MB -> "Available Storage Space (MB)"
                BLUETOOTH_PERMISSION_ON -> "Bluetooth Permission On"
                BLUETOOTH_ON -> "Bluetooth On"
                PUSH_NOTIFICATIONS_OPT_IN -> "Push Notifications Opt In"
                INTERNET_REACHABILITY -> "Internet Reachability"
                LOCATION_PERMISSION_ON -> "Location Permission On"
                IDENTITY -> "Identity"
                EMAIL -> "Email"
                IGNORING_BATTERY_OPTIMIZATION -> "Ignoring Battery Optimization"
            }
        }
    }
}
