/*
 * Wraps a list of meditation courses as one response payload.
 */
package com.belletia.muse.meditate.guided

import com.belletia.muse.user.guidance_content.MeditationCourse

data class CoursesListResponse(
    val courses: List<MeditationCourse>
)
