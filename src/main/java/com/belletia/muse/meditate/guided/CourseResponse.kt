/*
 * Wraps a single meditation course that may be null, so callers must handle an absent course.
 */
package com.belletia.muse.meditate.guided

import com.belletia.muse.user.guidance_content.MeditationCourse

data class CourseResponse(
    val course: MeditationCourse?
)
