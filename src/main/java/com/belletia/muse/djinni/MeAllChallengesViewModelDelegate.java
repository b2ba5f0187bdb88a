/*
 * Callback that receives the current challenge together with the full challenge list as an
 * ArrayList.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

public abstract class MeAllChallengesViewModelDelegate {

    public abstract void onChallengesReceivedRemotely(Challenge currentChallenge, ArrayList<Challenge> challengesInfos);
}
