/*
 * Holds one row of a weekly goals list: a title, a week's goal with its progress, or next week's
 * goal. Rows are built only through the static create methods. Each method sets the Type and only
 * the fields that type uses, and the rest keep their defaults of null or 0. Type's integer ids let
 * a row kind go to an int and back through getId and getTypeById.
 */
package com.belletia.muse.main.me.weekly_goals;

import com.belletia.muse.djinni.Goal;
import com.belletia.muse.user.session.goals.UserGoal;

public class WeekGoalItem {
    
    private Type itemType;
    private String title;
    private int goalSeconds;
    private int completedSeconds;
    private String weekRange;

    static WeekGoalItem createTitle(String title) {
        WeekGoalItem item = new WeekGoalItem();
        item.itemType = Type.TITLE;
        item.title = title;
        return item;
    }

    static WeekGoalItem createContent(Goal goal, String weekRange) {
        WeekGoalItem item = new WeekGoalItem();
        item.itemType = Type.CONTENT;
        item.goalSeconds = goal.getGoalSeconds();
        item.completedSeconds = goal.getProgressSeconds();
        item.weekRange = weekRange;
        return item;
    }

    /**
     * Same as the Goal overload, but for a UserGoal source.
     */
    static WeekGoalItem createContent(UserGoal goal, String weekRange) {
        WeekGoalItem item = new WeekGoalItem();
        item.itemType = Type.CONTENT;
        item.goalSeconds = goal.getGoalSeconds();
        item.completedSeconds = goal.getProgressSeconds();
        item.weekRange = weekRange;
        return item;
    }

    static WeekGoalItem createNextWeekGoal(Goal goal) {
        WeekGoalItem item = new WeekGoalItem();
        // Only goalSeconds is set, so completedSeconds stays 0 and weekRange stays null.
        item.itemType = Type.NEXT_WEEK_GOAL;
        item.goalSeconds = goal.getGoalSeconds();
        return item;
    }

    /**
     * Same as the Goal overload, but for a UserGoal source.
     */
    static WeekGoalItem createNextWeekGoal(UserGoal goal) {
        WeekGoalItem item = new WeekGoalItem();
        item.itemType = Type.NEXT_WEEK_GOAL;
        item.goalSeconds = goal.getGoalSeconds();
        return item;
    }

    public Type getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public int getGoalSeconds() {
        return goalSeconds;
    }

    public int getCompletedSeconds() {
        return completedSeconds;
    }

    public String getWeekRange() {
        return weekRange;
    }

    enum Type {
        TITLE(0),
        CONTENT(1),
        NEXT_WEEK_GOAL(2);

        private int id;

        Type(int id) {
            this.id = id;
        }
        
        public int getId() {
            return id;
        }
        
        /**
         * Searches the three values in order; an id outside 0 to 2, such as 3, throws
         * IllegalArgumentException.
         */
        public static Type getTypeById(int id) {
            for (Type value : values()) {
                if (value.id == id) {
                    return value;
                }
            }
            throw new IllegalArgumentException("No Item Type found with id: " + id);
        }
    }
}
