/*
 * Callback pair: milestonesUpdated carries the new list, and milestonesUpdateFailure carries no
 * detail.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

public abstract class MeAllMilestonesViewModelDelegate {


    public abstract void milestonesUpdated(ArrayList<Milestone> milestones);
    public abstract void milestonesUpdateFailure();
}
