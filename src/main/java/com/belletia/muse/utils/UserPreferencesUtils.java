/*
 * Converts the app's gender, handedness and region enums to and from the localized labels in the
 * string resources, and gives a display label for a notch frequency. Every method fetches a
 * Context from ContextHolder.get() and reads the labels again on each call. The parsing methods
 * compare with exact equals against those same resources, so only labels from the matching
 * formatting method in the current locale convert back. Unmatched text becomes NONE for gender and
 * handedness, but getRegion throws. A null enum or string argument throws NullPointerException at
 * the switch or at equals.
 */
package com.belletia.muse.utils;

import android.content.Context;

import com.valsaza.libmuse.NotchFrequency;
import com.belletia.muse.R;
import com.belletia.muse.app.services.authentication.ContextHolder;
import com.belletia.muse.djinni.Gender;
import com.belletia.muse.djinni.Handedness;
import com.belletia.muse.djinni.Region;

public class UserPreferencesUtils {

    /**
     * Each of the four named constants maps to its resource label. Any other constant gets the
     * empty string.
     */
    public static String getLocalizedGenderString(Gender gender) {
        Context context = ContextHolder.get();
        switch (gender) {
            case MALE:
                return context.getString(R.string.user_setting_sex_male);
            case FEMALE:
                return context.getString(R.string.user_setting_sex_female);
            case OTHER:
                return context.getString(R.string.user_setting_sex_other);
            case NONE:
                return context.getString(R.string.user_setting_sex_none);
            default:
                return "";
        }
    }

    /**
     * The NONE label has no check of its own here. It reaches NONE through the final else, as does
     * any text that matches none of the three labels.
     */
    public static Gender getGender(String stringValue) {
        Context context = ContextHolder.get();

        String male = context.getString(R.string.user_setting_sex_male);
        String female = context.getString(R.string.user_setting_sex_female);
        String other = context.getString(R.string.user_setting_sex_other);

        if (stringValue.equals(male)) {
            return Gender.MALE;
        } else if (stringValue.equals(female)) {
            return Gender.FEMALE;
        } else if (stringValue.equals(other)) {
            return Gender.OTHER;
        } else {
            return Gender.NONE;
        }
    }

    /**
     * Handedness.NONE has no case here, so it formats as the empty string rather than as a label.
     */
    public static String getLocalizedHandednessString(Handedness handedness) {
        Context context = ContextHolder.get();
        switch (handedness) {
            case LEFT:
                return context.getString(R.string.user_setting_handedness_left);
            case MOSTLY_LEFT:
                return context.getString(R.string.user_setting_handedness_mostly_left);
            case AMBIDEXTROUS:
                return context.getString(R.string.user_setting_handedness_ambidextrous);
            case MOSTLY_RIGHT:
                return context.getString(R.string.user_setting_handedness_mostly_right);
            case RIGHT:
                return context.getString(R.string.user_setting_handedness_right);
            default:
                return "";
        }
    }

    /**
     * Labels are checked in order and the first match wins. Anything else, such as the empty
     * string returned for NONE, maps to Handedness.NONE.
     */
    public static Handedness getHandedness(String stringValue) {
        Context context = ContextHolder.get();

        String left = context.getString(R.string.user_setting_handedness_left);
        String mostlyLeft = context.getString(R.string.user_setting_handedness_mostly_left);
        String ambidextrous = context.getString(R.string.user_setting_handedness_ambidextrous);
        String mostlyRight = context.getString(R.string.user_setting_handedness_mostly_right);
        String right = context.getString(R.string.user_setting_handedness_right);

        if (stringValue.equals(left)) {
            return Handedness.LEFT;
        } else if (stringValue.equals(mostlyLeft)) {
            return Handedness.MOSTLY_LEFT;
        } else if (stringValue.equals(ambidextrous)) {
            return Handedness.AMBIDEXTROUS;
        } else if (stringValue.equals(mostlyRight)) {
            return Handedness.MOSTLY_RIGHT;
        } else if (stringValue.equals(right)) {
            return Handedness.RIGHT;
        } else {
            return Handedness.NONE;
        }
    }

    /**
     * All six regions have a label. Any other constant returns the empty string, which getRegion
     * will then reject.
     */
    public static String getLocalizedRegionString(Region region) {
        Context context = ContextHolder.get();
        switch (region) {
            case NORTH_AMERICA:
                return context.getString(R.string.user_setting_region_north_america);
            case EUROPE:
                return context.getString(R.string.user_setting_region_europe);
            case ASIA:
                return context.getString(R.string.user_setting_region_asia);
            case AFRICA:
                return context.getString(R.string.user_setting_region_africa);
            case SOUTH_AMERICA:
                return context.getString(R.string.user_setting_region_south_america);
            case AUSTRALIA_NEW_ZEALAND:
                return context.getString(R.string.user_setting_region_austrailia_new_zealand);
            default:
                return "";
        }
    }

    /**
     * Unlike gender and handedness, there is no fallback value. Text that is not one of the six
     * region labels throws, so callers that pass free or stored text must catch the exception.
     */
    public static Region getRegion(String stringValue) throws IllegalArgumentException {
        Context context = ContextHolder.get();

        String northAmerica = context.getString(R.string.user_setting_region_north_america);
        String europe = context.getString(R.string.user_setting_region_europe);
        String asia = context.getString(R.string.user_setting_region_asia);
        String africa = context.getString(R.string.user_setting_region_africa);
        String southAmerica = context.getString(R.string.user_setting_region_south_america);
        String australiaNewZealand = context.getString(R.string.user_setting_region_austrailia_new_zealand);

        if (stringValue.equals(northAmerica)) {
            return Region.NORTH_AMERICA;
        } else if (stringValue.equals(europe)) {
            return Region.EUROPE;
        } else if (stringValue.equals(asia)) {
            return Region.ASIA;
        } else if (stringValue.equals(africa)) {
            return Region.AFRICA;
        } else if (stringValue.equals(southAmerica)) {
            return Region.SOUTH_AMERICA;
        } else if (stringValue.equals(australiaNewZealand)) {
            return Region.AUSTRALIA_NEW_ZEALAND;
        } else {
            // The unmatched input is included in the message to help trace where it came from.
            throw new IllegalArgumentException("Could not resolve region for string: " + stringValue);
        }
    }

    /**
     * Only 50 Hz and 60 Hz have labels. Other values give the empty string, and there is no
     * reverse lookup.
     */
    public static String getLocalizedFrequencyString(NotchFrequency notchFrequency) {
        Context context = ContextHolder.get();
        switch (notchFrequency) {
            case NOTCH_50HZ:
                return context.getString(R.string.settings_region_power_50_label);
            case NOTCH_60HZ:
                return context.getString(R.string.settings_region_power_60_label);
            default:
                return "";
        }
    }
}
