/*
 * Collects the keys of a day summary in one place: RAW_DATE at the top level and, for each of the
 * seven sections, a nested class whose $ holds the section's own name and whose other constants
 * are dotted paths into that section. Each path joins $, a dot and the matching key from that
 * section's own fields class. For example, "mind" + "." + "calmSeconds" gives "mind.calmSeconds".
 */
package com.belletia.muse.user.meditation_day_summary;

public final class UserMeditationDaySummaryFields {
   /**
    * The only key outside every section, so it carries no dotted prefix.
    */
   public static final String RAW_DATE = "rawDate";

   public static final class TIMER {
      /**
       * $ is the bare section name; the dotted constants below extend it by one level.
       */
      public static final String $ = "timer";
      public static final String TOTAL_SECONDS = "timer.totalSeconds";
   }

   public static final class PRESLEEP {
      public static final String $ = "presleep";
      public static final String TOTAL_SECONDS = "presleep.totalSeconds";
      /**
       * Keeps the uppercase "HR" of the presleep key, while the heart path uses "Hr"; each path
       * must match its section key letter for letter.
       */
      public static final String BELOW_USUAL_HR_SECONDS = "presleep.belowUsualHRSeconds";
      public static final String ASLEEP_SECONDS = "presleep.asleepSeconds";
      public static final String DEEP_SLEEP_SECONDS = "presleep.deepSleepSeconds";
      public static final String DEEP_SLEEP_INTENSITY_POINTS = "presleep.deepSleepIntensityPoints";
      public static final String CALM_SECONDS = "presleep.calmSeconds";
      public static final String RELAXED_SECONDS = "presleep.relaxedSeconds";
      public static final String LONGEST_SESSION_COMPLETED_SECONDS = "presleep.longestSessionCompletedSeconds";
      public static final String LONGEST_SESSION_SLEEP_SCORE = "presleep.longestSessionSleepScore";
   }

   public static final class MIND {
      public static final String $ = "mind";
      public static final String TOTAL_SECONDS = "mind.totalSeconds";
      public static final String CALM_SECONDS = "mind.calmSeconds";
   }

   public static final class HEART {
      public static final String $ = "heart";
      public static final String TOTAL_SECONDS = "heart.totalSeconds";
      public static final String BELOW_USUAL_HR_SECONDS = "heart.belowUsualHrSeconds";
   }

   public static final class GUIDED {
      public static final String $ = "guided";
      public static final String TOTAL_SECONDS = "guided.totalSeconds";
      public static final String CALM_SECONDS = "guided.calmSeconds";
   }

   public static final class BREATH {
      public static final String $ = "breath";
      public static final String TOTAL_SECONDS = "breath.totalSeconds";
      public static final String HIGH_HARMONY_SECONDS = "breath.highHarmonySeconds";
   }

   public static final class BODY {
      public static final String $ = "body";
      public static final String TOTAL_SECONDS = "body.totalSeconds";
      public static final String RELAXED_SECONDS = "body.relaxedSeconds";
   }
}
