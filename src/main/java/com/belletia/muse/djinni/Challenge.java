/*
 * Immutable record of one challenge's level, progress, texts, display flag, issue time and
 * optional completion time, with value-based equality. equals compares every field and treats a
 * null description or completion time as equal only to null. hashCode mixes the same fields in the
 * same order, so equal records hash alike. toString prints every field for logging.
 */
package com.belletia.muse.djinni;

public final class Challenge {

    final long level;
    final long progress;
    final String title;
    final String challengeDescription;
    final String completedDescription;
    final boolean display;
    final long dateIssued;
    /**
     * A boxed Long that may be null; equals, hashCode and toString all handle null here.
     */
    final Long dateCompleted;


    public Challenge(long level, long progress, String title, String challengeDescription, String completedDescription, boolean display, long dateIssued, Long dateCompleted) {
        this.level = level;
        this.progress = progress;
        this.title = title;
        this.challengeDescription = challengeDescription;
        this.completedDescription = completedDescription;
        this.display = display;
        this.dateIssued = dateIssued;
        this.dateCompleted = dateCompleted;
    }

    public long getLevel() {
        return level;
    }

    public long getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public String getChallengeDescription() {
        return challengeDescription;
    }

    public String getCompletedDescription() {
        return completedDescription;
    }

    public boolean getDisplay() {
        return display;
    }

    public long getDateIssued() {
        return dateIssued;
    }

    public Long getDateCompleted() {
        return dateCompleted;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // no subclass can break symmetry.
        if (!(o instanceof Challenge))
            return false;
        Challenge other = (Challenge)o;
        // Primitives are compared with ==. The two descriptions and dateCompleted get a null check
        // first, but title is dereferenced directly, here and in hashCode, so title is expected to
        // be non-null.
        return this.level == other.level &&
            this.progress == other.progress &&
            this.title.equals(other.title) &&
            (this.challengeDescription == null ? other.challengeDescription == null : this.challengeDescription.equals(other.challengeDescription)) &&
            (this.completedDescription == null ? other.completedDescription == null : this.completedDescription.equals(other.completedDescription)) &&
            this.display == other.display &&
            this.dateIssued == other.dateIssued &&
            (this.dateCompleted == null ? other.dateCompleted == null : this.dateCompleted.equals(other.dateCompleted));
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds one field's hash, so the result
        // depends on field order.
        int ret = 17;
        // Folds the 64-bit value into 32 bits by XORing its high half into its low half; for
        // example 1L gives 1, and 1L<<32 gives 0x100000001, which casts to 1.
        ret = 31 * ret + (int) (level ^ (level >>> 32));
        ret = 31 * ret + (int) (progress ^ (progress >>> 32));
        ret = 31 * ret + title.hashCode();
        ret = 31 * ret + (challengeDescription == null ? 0 : challengeDescription.hashCode());
        ret = 31 * ret + (completedDescription == null ? 0 : completedDescription.hashCode());
        // A boolean contributes 1 or 0.
        ret = 31 * ret + (display ? 1 : 0);
        ret = 31 * ret + (int) (dateIssued ^ (dateIssued >>> 32));
        // A null contributes 0, consistent with equals treating two nulls as equal.
        ret = 31 * ret + (dateCompleted == null ? 0 : dateCompleted.hashCode());
        return ret;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Challenge{");
        sb.append("level=");
        sb.append(this.level);
        sb.append(",");
        sb.append("progress=");
        sb.append(this.progress);
        sb.append(",");
        sb.append("title=");
        sb.append(this.title);
        sb.append(",");
        sb.append("challengeDescription=");
        sb.append(this.challengeDescription);
        sb.append(",");
        sb.append("completedDescription=");
        sb.append(this.completedDescription);
        sb.append(",");
        sb.append("display=");
        sb.append(this.display);
        sb.append(",");
        sb.append("dateIssued=");
        sb.append(this.dateIssued);
        sb.append(",");
        sb.append("dateCompleted=");
        sb.append(this.dateCompleted);
        sb.append("}");
        return sb.toString();
    }

}
