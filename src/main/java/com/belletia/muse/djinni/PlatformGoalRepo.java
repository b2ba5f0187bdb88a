/*
 * Abstract source from which the current Goal is read.
 */
package com.belletia.muse.djinni;

public abstract class PlatformGoalRepo {
    public abstract Goal getCurrentGoal();
}
