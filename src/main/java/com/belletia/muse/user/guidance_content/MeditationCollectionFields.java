/*
 * Holds string constants for a meditation collection's own fields and, in MEDITATIONS, dotted
 * paths into the meditations it contains, such as "meditations.duration".
 */
package com.belletia.muse.user.guidance_content;

public final class MeditationCollectionFields {
  public final static class MEDITATIONS {
    /**
     * Same prefix and literal suffixes as ChapterFields.MEDITATIONS, but the two sets are separate
     * constants, so a change to one leaves the other untouched.
     */
    public static final String $ = "meditations";
    public static final String AUDIO_ABSOLUTE_DIRECTORY_PATH =
        $ + ".audioAbsoluteDirectoryPath";
    public static final String AUDIO_FILE_NAME = $ + ".audioFileName";
    public static final String AUDIO_TRACK_SIZE_BYTES =  $ + ".audioTrackSizeBytes";
    public static final String AUDIO_TRACK_URL = $ + ".audioTrackURL";
    public static final String DURATION = $ + ".duration";
    public static final String ID = $ + ".id";
    public static final String IS_NEW = $ + ".isNew";
    public static final String MUSE_CONTENT_ACCESS_TYPE = $ + ".museContentAccessType";
    public static final String PRIMARY_TECHNIQUE = $ + ".primaryTechnique";
    public static final String SOUNDSCAPES = $ + ".soundscapes";
    public static final String SOUNDSCAPE_CONFIG_JSON = $ + ".soundscapeConfigJSON";
    public static final String TEACHER = $ + ".teacher";
    public static final String TECHNIQUES = $ + ".techniques";
    public static final String TITLE = $ + ".title";
  }

  // MeditationCollection

  public static final String HEADER_IMAGE_URL = "headerImageURL";
  /**
   * Unprefixed names address the collection itself, so ID is "id" while MEDITATIONS.ID is
   * "meditations.id"; use the one matching the level being queried.
   */
  public static final String ID = "id";
  public static final String MEDITATIONS_NEW = "meditationsNew";
  public static final String MEDITATIONS_TOTAL = "meditationsTotal";
  public static final String THEME_COLOR = "themeColor";
  public static final String THEME_TITLE = "themeTitle";
  public static final String TITLE = "title";
  public static final String URL = "url";
}
