/*
 * Immutable pairing of a challenge level with its text; toString prints both fields, and equals
 * and hashCode stay identity-based.
 */
package com.belletia.muse.djinni;

public final class ChallengeDetails {

    final int level;
    final String challengeText;


    /**
     * challengeText is stored as given, with no null check.
     */
    public ChallengeDetails(int level, String challengeText) {
        this.level = level;
        this.challengeText = challengeText;
    }

    public int getLevel() {
        return level;
    }

    public String getChallengeText() {
        return challengeText;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChallengeDetails{");
        sb.append("level=");
        sb.append(this.level);
        sb.append(",");
        sb.append("challengeText=");
        sb.append(this.challengeText);
        sb.append("}");
        return sb.toString();
    }

}
