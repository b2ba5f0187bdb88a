/*
 * Launches a full-screen, toolbar-less activity that hosts a TutorialVideoFragment for a given
 * tutorial video and navigation control. Callers use start or startForResult; both build the same
 * intent, carrying the two enums as serializable extras. onCreate reads the extras back, places
 * the fragment in the content frame, and then turns on immersive mode.
 */
package com.belletia.muse.meditate.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.shared_views.NoToolbar

@NoToolbar
class TutorialVideoActivity : BaseActivity() {
    companion object {
        /**
         * Extra keys shared by getIntent (which writes them) and onCreate (which reads them).
         */
        private val TUTORIAL_VIDEO_ARG = "tutorial_video_arg"
        private val NAV_CONTROL_ARG = "nav_control_arg"

        fun start(context: Context, tutorial: TutorialVideo, navControl: TutorialVideoFragment.NavigationControl) {
            context.startActivity(getIntent(context, tutorial, navControl))
        }

        /**
         * Uses the fragment's VIDEO_REQUEST code, so the caller's result handler sees
         * VIDEO_FINISHED or VIDEO_EXITED_BACK as set by the fragment.
         */
        fun startForResult(
            context: Activity, tutorial: TutorialVideo, navControl: TutorialVideoFragment.NavigationControl) {
            ActivityCompat.startActivityForResult(
                context, getIntent(context, tutorial, navControl),
                TutorialVideoFragment.VIDEO_REQUEST, null)
        }

        private fun getIntent(context: Context, tutorial: TutorialVideo, navControl: TutorialVideoFragment.NavigationControl) =
            Intent(context, TutorialVideoActivity::class.java).
                apply {
                    putExtra(TUTORIAL_VIDEO_ARG, tutorial)
                    putExtra(NAV_CONTROL_ARG, navControl)
                }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_tutorial_video)
        // The MUSE and BACK fallbacks apply only when the activity has no intent at all.
        val tutorial =
            intent?.let { it.getSerializableExtra(TUTORIAL_VIDEO_ARG) as TutorialVideo } ?: TutorialVideo.MUSE
        val navControl =
            intent?.let { it.getSerializableExtra(NAV_CONTROL_ARG) as TutorialVideoFragment.NavigationControl }
                ?: TutorialVideoFragment.NavigationControl.BACK
        // The fragment built here closes this activity when the video ends, because the
        // raw-resource factory sets its close-parent flag.
        supportFragmentManager.beginTransaction().replace(R.id.frameFragmentContent,
            TutorialVideoFragment.newInstance(tutorial, navControl)).commit()
        applyFullScreenMode()
    }

    /**
     * The LAYOUT flags lay content out as if the status and navigation bars were hidden, and the
     * bars themselves are hidden. IMMERSIVE_STICKY brings them back only briefly on a swipe, so
     * the video keeps the whole screen.
     */
    private fun applyFullScreenMode() {
        window?.decorView?.run {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}
