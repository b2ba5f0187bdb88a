package com.belletia.muse.djinni;

import java.util.HashMap;

/** Struct class that holds profile information. */
public final class UserProfile {

    /** Email associated with the account. */
    final String email;

    /** Label indicating when the account was created. */
    final String createdAt;

    /** Keys and values stored in the user's metadata */
    final HashMap<String, String> metaData;

    /**
     * The metadata map is kept by reference, not copied. Changes to the passed map show through
     * getMetaData.
     */
    public UserProfile(
            String email,
            String createdAt,
            HashMap<String, String> metaData) {
        this.email = email;
        this.createdAt = createdAt;
        this.metaData = metaData;
    }

    public String getEmail() {
        return email;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the same map instance, so callers can change the profile's contents.
     */
    public HashMap<String, String> getMetaData() {
        return metaData;
    }

    @Override
    public String toString() {
        return "UserProfile{" +
                "email=" + email + "," +
                "createdAt=" + createdAt + "," +
                "metaData=" + metaData +
        "}";
    }

}
