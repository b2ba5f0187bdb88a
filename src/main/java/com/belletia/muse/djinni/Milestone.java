/*
 * Immutable value record for a milestone: a local timestamp, title, id and description, all set
 * once in the constructor. equals and hashCode both use all four fields, so equal milestones hash
 * alike and the type can serve as a map key or a set element.
 */
package com.belletia.muse.djinni;

public final class Milestone {

    /**
     * Package-private like the other fields, so code in this package can read it directly; code
     * elsewhere uses getLocalTimestamp.
     */
    final long localTimestamp;

    final String title;

    public final String getTitle() {
        return title;
    }

    final String milestoneId;

    public final String getMilestoneId() {
        return milestoneId;
    }

    final String milestoneDescription;

    public final String getMilestoneDescription() {
        return milestoneDescription;
    }





    /**
     * Stores the arguments without checks; the string fields must be non-null, because equals and
     * hashCode call methods on them.
     */
    public Milestone(
            long localTimestamp,
            String title,
            String milestoneId,
            String milestoneDescription) {
        this.localTimestamp = localTimestamp;


        this.title = title;


        this.milestoneId = milestoneId;


        this.milestoneDescription = milestoneDescription;


    }

    public final long getLocalTimestamp() {
        return localTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof Milestone))
            return false;
        Milestone other = (Milestone) obj;
        return
                this.localTimestamp == other.localTimestamp


                       &&       this.title.equals(other.title)


                       &&       this.milestoneId.equals(other.milestoneId)


                       &&       this.milestoneDescription.equals(other.milestoneDescription)


        ;
    }

    @Override
    public int hashCode() {
        int __result = 17;
        // Folds the long into an int by XORing its high and low halves; for example, 0x100000002
        // gives 0x100000003, which truncates to 3.
        __result = 31 * __result + ((int) (localTimestamp ^ (localTimestamp >>> 32)));


        __result = 31 * __result + title.hashCode();


        __result = 31 * __result + milestoneId.hashCode();


        __result = 31 * __result + milestoneDescription.hashCode();


        return __result;

    }

    @Override
    public String toString() {
        // Values are printed without quotes, so a comma inside a string looks the same as the
        // field separator.
        return "Milestone{" +
                "localTimestamp=" + localTimestamp + "," +


                "title=" + title + "," +


                "milestoneId=" + milestoneId + "," +

                "milestoneDescription=" + milestoneDescription +

                "}";
    }
}
