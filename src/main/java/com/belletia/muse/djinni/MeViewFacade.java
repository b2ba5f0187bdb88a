/*
 * Has no CppProxy, so it is only ever implemented in Java; its update methods receive the current
 * Challenge, the current Milestone or an online flag as plain arguments.
 */
package com.belletia.muse.djinni;

public abstract class MeViewFacade {


/**
 * Update Me's panel when challenge update is available.
 */
    public abstract void onCurrentChallengeUpdated(Challenge currentChallenge);

/**
 * Update Me's panel when milestone update is available.
 */
    public abstract void onCurrentMilestoneUpdated(Milestone currentMilestone);

/**
 * Update Me's online status on main tab bar.
 */
    public abstract void setMeOnlineStatusView(boolean isOnline);
}
