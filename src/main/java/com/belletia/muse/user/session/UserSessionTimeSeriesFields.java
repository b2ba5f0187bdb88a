/*
 * Groups the string keys for a user session's time-series fields, one nested class per field, each
 * exposing its key through a constant named $, so a caller writes MIND_CALM_PER_SECOND.$ to get
 * "mindCalmPerSecond". The classes hold no state or behaviour, and only the string values matter
 * to code that looks a field up by name. Renaming a nested class changes only Java references, but
 * editing a string changes which key is read or written.
 */
package com.belletia.muse.user.session;

public final class UserSessionTimeSeriesFields {
  /**
   * Each holder class has no constructor of its own, and only its $ constant is ever meant to be
   * used.
   */
  public static final class RECOVERY_TIMESTAMPS_SECONDS_SINCE_START {
    public static final String $ = "recoveryTimestampsSecondsSinceStart";
  }
  public static final class BIRD_TIMESTAMPS_SECONDS_SINCE_START {
    public static final String $ = "birdTimestampsSecondsSinceStart";
  }
  public static final class MIND_CALM_PER_SECOND {
    public static final String $ = "mindCalmPerSecond";
  }
  public static final class HEART_RATE_PER_SECOND {
    public static final String $ = "heartRatePerSecond";
  }
  public static final class BREATH_SYNC_PER_SECOND {
    public static final String $ = "breathSyncPerSecond";
  }
  public static final class BODY_MOVEMENT_PER_SECOND {
    public static final String $ = "bodyMovementPerSecond";
  }
  public static final class SLEEP_STAGES {
    public static final String $ = "sleepStages";
  }
  /**
   * Most series come as a pair: a full key and a separate DownSampled key with a different string,
   * so code wanting both must ask for both.
   */
  public static final class SLEEP_STAGES_DOWN_SAMPLED {
    public static final String $ = "sleepStagesDownSampled";
  }
  public static final class SLEEP_POSITIONS {
    public static final String $ = "sleepPositions";
  }
  public static final class SLEEP_POSITIONS_DOWN_SAMPLED {
    public static final String $ = "sleepPositionsDownSampled";
  }
  public static final class MIND_CALM_DOWN_SAMPLED {
    public static final String $ = "mindCalmDownSampled";
  }
  public static final class HEART_RATE_DOWN_SAMPLED {
    public static final String $ = "heartRateDownSampled";
  }
  public static final class DEEP_SLEEP_INTENSITY {
    public static final String $ = "deepSleepIntensity";
  }
  public static final class DEEP_SLEEP_INTENSITY_DOWN_SAMPLED {
    public static final String $ = "deepSleepIntensityDownSampled";
  }
  public static final class BODY_MOVEMENT_DOWN_SAMPLED {
    public static final String $ = "bodyMovementDownSampled";
  }
}
