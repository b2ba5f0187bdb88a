/*
 * Three choices for when a goal's period ends: tomorrow, tonight or Sunday.
 */
package com.belletia.muse.djinni;

public enum GoalEndDay {
    TOMORROW,
    TONIGHT,
    SUNDAY;
}
