/*
 * Holds string constants for a chapter's index field and, in MEDITATIONS, dotted paths into its
 * meditations such as "meditations.title". All are compile-time constants, so callers inline them
 * and need recompiling after a change.
 */
package com.belletia.muse.user.guidance_content;

public final class ChapterFields {
  public static final class MEDITATIONS {
    /**
     * The paths below spell out meditation field names as literals instead of reading
     * MeditationFields, so a rename there does not reach them.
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

  // Chapter

  public static final String CHAPTER_INDEX = "chapterIndex";
}
