/*
 * Holds string constants for a meditation's own fields, with nested classes giving dotted paths
 * into its soundscapes, teacher, soundscape config and techniques. Each nested class's $ is the
 * bare relationship name, which MeditationCourseFields joins after "meditations." to reach one
 * level deeper.
 */
package com.belletia.muse.user.guidance_content;

public final class MeditationFields {
  public final static class SOUNDSCAPES {
    public static final String $ = "soundscapes";
    /**
     * Every soundscape path is "soundscapes" plus a dot and a literal field name, so ASSET_FILE_ID
     * is "soundscapes.assetFileID"; the suffixes are written out here rather than read from
     * another class.
     */
    public static final String ASSET_FILE_ID = $ + ".assetFileID";
    public static final String ASSET_FILE_SIZE_BYTES = $ + ".assetFileSizeBytes";
    public static final String ASSET_FILE_URL = $ + ".assetFileURL";
    public static final String BANK_FILE_NAME = $ + ".bankFileName";
    public static final String DESCRIPTION = $ + ".description";
    public static final String DURATION = $ + ".duration";
    public static final String FMOD_JSON = $ + ".fmodJSON";
    public static final String ID = $ + ".id";
    public static final String IS_DOWNLOADED = $ + ".isDownloaded";
    public static final String IS_FEATURED = $ + ".isFeatured";
    public static final String NAME = $ + ".name";
    public static final String PREVIEW_IMAGE_URL = $ + ".previewImageURL";
    public static final String STANDALONE_JOURNEY = $ + ".standaloneJourney";
    public static final String STRINGS_BANK_FILE_NAME = $ + ".stringsBankFileName";
    /**
     * This is "soundscapes.teacher", a path to the soundscape's teacher as a whole, whereas the
     * TEACHER class below addresses the meditation's own teacher fields.
     */
    public static final String TEACHER = $ + ".teacher";
    public static final String TECHNIQUE = $ + ".technique";
    public static final String THUMBNAIL_IMAGE_URL = $ + ".thumbnailImageURL";
  }

  public static final class TEACHER {
    public static final String $ = "teacher";
    public static final String FIRST_NAME = $ + "." + TeacherFields.FIRST_NAME;
    public static final String ID = $ + "." + TeacherFields.ID;
    public static final String LAST_NAME = $ + "." + TeacherFields.LAST_NAME;
    public static final String TEACHER_IMAGE_URL = $ + "." + TeacherFields.TEACHER_IMAGE_URL;
  }

  public static final class SOUNDSCAPE_CONFIG_JSON {
    public static final String $ = "soundscapeConfigJSON";
    /**
     * Resolves to "soundscapeConfigJSON.volumeDucking"; SoundscapeConfigFields.VOLUME_DUCKING
     * continues the path to its samples and timestamps.
     */
    public static final String VOLUME_DUCKING = $ + ".volumeDucking";
  }

  public static final class TECHNIQUES {
    /**
     * Only the prefix is defined, so this class offers no path into individual technique fields.
     */
    public static final String $ = "techniques";
  }

  // Meditation

  public static final String AUDIO_ABSOLUTE_DIRECTORY_PATH = "audioAbsoluteDirectoryPath";
  public static final String AUDIO_FILE_NAME = "audioFileName";
  public static final String AUDIO_TRACK_SIZE_BYTES = "audioTrackSizeBytes";
  public static final String AUDIO_TRACK_URL = "audioTrackURL";
  public static final String DURATION = "duration";
  public static final String ID = "id";
  public static final String IS_NEW = "isNew";
  public static final String MUSE_CONTENT_ACCESS_TYPE = "museContentAccessType";
  public static final String PRIMARY_TECHNIQUE = "primaryTechnique";
  public static final String TITLE = "title";
}
