/*
 * Names the samples and timestamps keys, which SoundscapeConfigFields nests under volumeDucking.
 */
package com.belletia.muse.user.guidance_content;

public final class DuckingFields {
  public static final class SAMPLES {
    public static final String $ = "samples";
  }

  public static final class TIMESTAMPS {
    public static final String $ = "timestamps";
  }
}
