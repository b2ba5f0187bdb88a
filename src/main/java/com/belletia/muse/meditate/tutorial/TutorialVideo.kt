/*
 * Maps each tutorial video choice to the raw resource holding its video.
 */
package com.belletia.muse.meditate.tutorial

import com.belletia.muse.R

enum class TutorialVideo(val resourceId: Int) {
    MUSE(R.raw.fit_tutorial),
    MUSE_S(R.raw.muse_s_onboarding_fit_video);
}
