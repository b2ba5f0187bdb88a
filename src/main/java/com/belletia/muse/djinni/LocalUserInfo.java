/*
 * Immutable value holding a user's id, email, profile picture path and name, with field-by-field
 * equals and hashCode and a readable toString. Email and picture path may be null; id and name are
 * dereferenced directly by equals and hashCode, so they must be non-null.
 */
package com.belletia.muse.djinni;

@SuppressWarnings("ALL")
public final class LocalUserInfo {
    /*package*/ final String userId;

    /*package*/ final String userEmail;

    /*package*/ final String absoluteProfilePicturePath;

    /*package*/ final String userName;

    public LocalUserInfo(
            String userId,
            String userEmail,
            String absoluteProfilePicturePath,
            String userName) {
        this.userId = userId;
        this.userEmail = userEmail;
        this.absoluteProfilePicturePath = absoluteProfilePicturePath;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getAbsoluteProfilePicturePath() {
        return absoluteProfilePicturePath;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also yields false for null, so equals(null) returns false without a separate
        // null check.
        if (!(obj instanceof LocalUserInfo))
            return false;
        LocalUserInfo other = (LocalUserInfo) obj;
        // The two nullable fields count as equal when both are null or when equals matches; one
        // null and one not makes the objects unequal.
        return this.userId.equals(other.userId)
            && (this.userEmail == null && other.userEmail == null || this.userEmail != null && this.userEmail.equals(other.userEmail))
            && (this.absoluteProfilePicturePath == null && other.absoluteProfilePicturePath == null || this.absoluteProfilePicturePath != null && this.absoluteProfilePicturePath.equals(other.absoluteProfilePicturePath))
            && this.userName.equals(other.userName);
    }

    @Override
    public int hashCode() {
        // A 17/31 fold with null as 0: id "a" (97), name "b" (98), both others null gives
        // ((((17*31+97)*31)*31)*31)+98 = 18589682; larger inputs wrap around in int arithmetic.
        int hashCode = 17;
        hashCode = hashCode * 31 + userId.hashCode();
        hashCode = hashCode * 31 + (userEmail == null ? 0 : userEmail.hashCode());
        hashCode = hashCode * 31 + (absoluteProfilePicturePath == null ? 0 : absoluteProfilePicturePath.hashCode());
        hashCode = hashCode * 31 + userName.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "LocalUserInfo" + "{"
                + "userId=" + userId + ","
                + "userEmail=" + userEmail + ","
                + "absoluteProfilePicturePath=" + absoluteProfilePicturePath + ","
                + "userName=" + userName
                + "}";
    }

}
