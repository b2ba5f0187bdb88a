/*
 * Names three kinds of session content, each tied to a string resource that describes it, and
 * builds the alert shown when a session's file is missing. The alert has a single teal button. Its
 * message inserts the content's own string into a shared no-file template.
 */
package com.belletia.muse.utils

import android.content.Context
import com.belletia.muse.R
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment

enum class SessionContent {
    SOUNDSCAPE {
        override val alertResId: Int = R.string.session_content_error_soundscape
    },
    JOURNEY {
        override val alertResId: Int = R.string.session_content_error_journey
    },
    MEDITATION {
        override val alertResId: Int = R.string.session_content_error_meditation
    };

    /**
     * Each constant overrides this with the string naming its kind of content.
     */
    abstract val alertResId: Int

    companion object {
        fun createNoContentErrorAlert(context: Context, content: SessionContent): AlertDialogFragment {
            return AlertDialogFragment.newInstance().apply {
                negativeBtnNeeded = false
                buttonColorResId = R.color.teal
                messageText = context.getString(
                    R.string.session_content_error_no_file,
                    context.getString(content.alertResId)
                )
            }
        }
    }
}
