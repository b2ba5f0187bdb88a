package com.belletia.muse.djinni;

/**
 * Enumeration of possible subscription statuses.
 */
public enum SubscriptionStatus {
    /* User has fresh account never used trial before */
    PRE_TRIAL,
    /* User has active trial subscription */
    IN_TRIAL,
    /* User's trial subscription has expired */
    TRIAL_EXPIRED,
    /* User has active paid subscription */
    SUBSCRIBED,
    /* User's paid subscription has expired */
    EXPIRED,
    /* User has cancelled subscription */
    CANCELLED,
    /* Unknown subscription status */
    UNKNOWN
}
