/*
 * Bundles a user's id, first and last names and signup type into an immutable value that the
 * constructor fills and the getters return unchanged.
 */
package com.belletia.muse.djinni;

/** Struct class that holds user information */
public final class UserInfo {

    /** User's ID */
    final String userId;

    /** User's first name */
    final String firstName;

    /** User's last name */
    final String lastName;

    /** User's signup type */
    final SignupType signupType;

    /**
     * Accepts any values, including nulls, without validation.
     */
    public UserInfo(
            String userId,
            String firstName,
            String lastName,
            SignupType signupType) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.signupType = signupType;
    }

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public SignupType getSignupType() {
        return signupType;
    }

    /**
     * Builds the text field by field in declaration order; null names or a null signup type print
     * as null instead of throwing.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userId=" + userId + "," +
                "firstName=" + firstName + "," +
                "lastName=" + lastName + "," +
                "signupType=" + signupType +
        "}";
    }

}
