/*
 * Gives dotted paths from a soundscape config into volume ducking data, such as
 * "volumeDucking.samples", built from DuckingFields.
 */
package com.belletia.muse.user.guidance_content;

public final class SoundscapeConfigFields {
  public static final class VOLUME_DUCKING {
    public static final String $ = "volumeDucking";
    public static final String SAMPLES = $ + "." + DuckingFields.SAMPLES.$;
    public static final String TIMESTAMPS = $ + "." + DuckingFields.TIMESTAMPS.$;
  }
}
