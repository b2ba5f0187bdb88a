/*
 * Abstract remote-configuration bridge. String constants name the keys. A few defaults sit
 * alongside them, and abstract methods read string values or boolean flags with caller-supplied
 * fallbacks. Other methods set typed properties and register a key list with default values.
 * Nothing in this class links a key constant to a default constant. Any such pairing happens where
 * the lookups are called.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class PlatformFeatureFlags {
    /**
     * The key constants exist because the lookups accept any String, and a misspelled literal key
     * would only show up at run time.
     */
    public static final String FEATURE_FLAG_FIRMWARE_UPDATE = "firmware_update";

    public static final String FEATURE_FLAG_DIGITAL_SLEEPING_PILL = "digital_sleeping_pill";

    public static final String FEATURE_GIFT_CAMPAIGN = "gift_campaign";

    public static final String FEATURE_FLAG_SUBSCRIPTION_GROUP = "subscription_group";

    public static final String FEATURE_FLAG_WORK_MANAGER_ENABLED = "work_manager_enabled";

    public static final String FEATURE_FLAG_SHOW_DEBUG_UI = "show_debug_ui";

    public static final String FEATURE_FLAG_AI_ENABLED = "ai_enabled";

    public static final String FEATURE_FLAG_AI_SETTINGS_ENABLED = "ai_settings_enabled";

    public static final String FEATURE_FLAG_MIN_SESSIONS_FOR_GIFT30 = "min_sessions_for_gift30";

    public static final String FEATURE_FLAG_VALIDATED_SLEEP_STAGING_ENABLED = "validated_sleep_staging_enabled";

    public static final String FEATURE_FLAG_USE_LEGACY_DEEP_SLEEP_INTENSITY = "use_legacy_deep_sleep_intensity";

    public static final String FEATURE_FLAG_MUSE_TIME_SYNC_ENABLED = "muse_time_sync_enabled";

    public static final String FEATURE_FLAG_ENFORCE_MAX_SESSION_LENGTH = "enforce_max_session_length";

    public static final String FEATURE_FLAG_ENFORCE_MAX_SPACE_FOR_SESSION_FILES = "enforce_max_space_for_session_files";

    public static final String FEATURE_FLAG_LENIENT_SQC = "lenient_sqc";

    public static final String FEATURE_FLAG_NEW_MEDITATE = "new_meditate";

    public static final String FEATURE_FLAG_INTERNAL_DEV_TOOLS = "internal_dev_tools";

    public static final String FEATURE_FLAG_DISABLE_SLEEP_BUSYMIND_DATA_UPDATES= "disable_sleep_busymind_data_updates";

    public static final String FEATURE_FLAG_EXTERNAL_DEV_TOOLS = "external_dev_tools";

    public static final String FEATURE_FLAG_UPSELL_MESSAGES_ENABLED = "upsell_messages_enabled";

    public static final String FEATURE_FLAG_BRAIN_HEALTH_VISIBLE = "brain_health_visible";

    public static final String FEATURE_FLAG_DSP_FOR_GEN1 = "dsp_for_gen1";

    public static final String FEATURE_FLAG_DSP_FOR_GEN2 = "dsp_for_gen2";

    public static final String FEATURE_FLAG_TODAY_TAB_ENABLED = "today_tab_enabled";

    public static final String FEATURE_FLAG_SAAS_PROMO_COUPON = "android_saas_promo_coupon_code";

    /**
     * String defaults can be passed directly as getFeatureConfiguration's defaultValue, because
     * that parameter is a String.
     */
    public static final String FEATURE_FLAG_SUBSCRIPTION_GROUP_DEFAULT_VALUE = "Muse Subscription";

    public static final String FEATURE_FLAG_SAAS_PROMO_COUPON_DEFAULT = "none";

    /**
     * This default is an int, unlike the two string defaults, so it cannot be passed straight to
     * getFeatureConfiguration. It would first need converting to text, for example 3 to "3".
     */
    public static final int FEATURE_FLAG_MIN_SESSIONS_FOR_GIFT30_DEFAULT = 3;

    /**
     * Both lookups take their fallback from the caller rather than from a table here, so two call
     * sites can pass different defaults for the same key.
     */
    public abstract String getFeatureConfiguration(String feature, String defaultValue);

    public abstract boolean isFeatureFlagEnabled(String key, boolean fallbackValue);

    /**
     * Setters are split by value type. The semver setter takes its version as a String rather than
     * a numeric type.
     */
    public abstract void setDoubleProperty(String key, double value);

    public abstract void setBoolProperty(String key, boolean value);

    public abstract void setSemverProperty(String key, String value);

    public abstract void setStringProperty(String key, String value);

    public abstract void setIntProperty(String key, int value);

    /**
     * keys is a list and defaultValues a separate map. Nothing here makes them agree, so a key may
     * appear in one and not the other.
     */
    public abstract void registerAllItems(ArrayList<String> keys, HashMap<String, String> defaultValues);
}
