/*
 * Lists the comparison kinds a ChallengeRequirements entry can use.
 */
package com.belletia.muse.djinni;

public enum ChallengeValidatorOperation {
    GREATER_THAN_OR_EQUALS,
    BOOLEAN;
}
