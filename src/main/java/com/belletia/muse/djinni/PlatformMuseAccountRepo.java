/*
 * Names four user-metadata string keys and declares one method that receives a String-to-String
 * map of profile changes.
 */
package com.belletia.muse.djinni;

import java.util.HashMap;

public abstract class PlatformMuseAccountRepo {
    public static final String USER_METADATA_FIRST_NAME = "given_name";

    public static final String USER_METADATA_LAST_NAME = "family_name";

    public static final String USER_METADATA_BIRTHDATE = "birthdate";

    public static final String USER_METADATA_LOCALE = "locale";

    public abstract void updateUserBaseProfile(HashMap<String, String> userMetadataDiffNonEmpty);
}
