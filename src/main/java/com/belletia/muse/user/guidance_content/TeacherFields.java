/*
 * Holds a teacher's plain field names, which the course and meditation classes prefix with
 * "teacher.".
 */
package com.belletia.muse.user.guidance_content;

public final class TeacherFields {
  // Teacher

  public static final String FIRST_NAME = "firstName";
  public static final String ID = "id";
  public static final String LAST_NAME = "lastName";
  public static final String TEACHER_IMAGE_URL = "teacherImageURL";
}
