/*
 * Holds string constants for a meditation course's fields plus dotted paths into its chapters,
 * meditations and teacher. Unlike the sibling field classes, the nested paths are composed from
 * ChapterFields, MeditationFields and TeacherFields, so renaming a field there changes the paths
 * here too.
 */
package com.belletia.muse.user.guidance_content;

public final class MeditationCourseFields {
  public final static class CHAPTERS {
    public static final String $ = "chapters";
    /**
     * Resolves to "chapters.chapterIndex"; MEDITATIONS below resolves to "chapters.meditations", a
     * path to the list itself rather than to any meditation field.
     */
    public static final String CHAPTER_INDEX = $ + "." + ChapterFields.CHAPTER_INDEX;
    public static final String MEDITATIONS = $ + "." + ChapterFields.MEDITATIONS.$;
  }

  public final static class MEDITATIONS {
    public static final String $ = "meditations";
    public static final String AUDIO_ABSOLUTE_DIRECTORY_PATH =
        $ + "." + MeditationFields.AUDIO_ABSOLUTE_DIRECTORY_PATH;
    public static final String AUDIO_FILE_NAME = $ + "." +
        MeditationFields.AUDIO_FILE_NAME;
    public static final String AUDIO_TRACK_SIZE_BYTES =  $ + "." +
        MeditationFields.AUDIO_TRACK_SIZE_BYTES;
    public static final String AUDIO_TRACK_URL = $ + "." +
        MeditationFields.AUDIO_TRACK_URL;
    public static final String DURATION = $ + "." +
        MeditationFields.DURATION;
    public static final String ID = $ + "." +
        MeditationFields.ID;
    public static final String IS_NEW = $ + "." +
        MeditationFields.IS_NEW;
    public static final String MUSE_CONTENT_ACCESS_TYPE = $ + "." +
        MeditationFields.MUSE_CONTENT_ACCESS_TYPE;
    public static final String PRIMARY_TECHNIQUE = $ + "." +
        MeditationFields.PRIMARY_TECHNIQUE;
    /**
     * For nested groups only the group prefix is appended, so this is "meditations.soundscapes",
     * not a path to any soundscape field; reaching deeper means joining a
     * MeditationFields.SOUNDSCAPES member on after it.
     */
    public static final String SOUNDSCAPES = $ + "." +
        MeditationFields.SOUNDSCAPES.$;
    public static final String SOUNDSCAPE_CONFIG_JSON = $ + "." +
        MeditationFields.SOUNDSCAPE_CONFIG_JSON.$;
    public static final String TEACHER = $ + "." +
        MeditationFields.TEACHER.$;
    public static final String TECHNIQUES = $ + "." +
        MeditationFields.TECHNIQUES.$;
    public static final String TITLE = $ + "." +
        MeditationFields.TITLE;
  }

  public final static class TEACHER {
    public static final String $ = "teacher";
    /**
     * Gives "teacher.firstName" and so on, matching MeditationFields.TEACHER, since both join
     * "teacher" to the same TeacherFields names.
     */
    public static final String FIRST_NAME = $ + "." + TeacherFields.FIRST_NAME;
    public static final String ID = $ + "." + TeacherFields.ID;
    public static final String LAST_NAME = $ + "." + TeacherFields.LAST_NAME;
    public static final String TEACHER_IMAGE_URL = $ + "." + TeacherFields.TEACHER_IMAGE_URL;
  }

  // MeditationCourse

  public static final String DESCRIPTION = "description";
  /**
   * Top-level names are plain field names with no prefix.
   */
  public static final String HEADER_IMAGE_URL = "headerImageURL";
  public static final String ID = "id";
  public static final String MEDITATIONS_NEW = "meditationsNew";
  public static final String MEDITATIONS_TOTAL = "meditationsTotal";
  public static final String TITLE = "title";
  public static final String URL = "url";
}
