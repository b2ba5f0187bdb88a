/*
 * Packages the arguments for navigating from the program module web view screen to the session
 * review activity. The companion factory fills in defaults and returns a private NavDirections
 * value. That value's arguments getter writes each field into a Bundle under fixed keys, choosing
 * Parcelable or Serializable storage from the class of SessionType and of ModuleWebContent.
 */
package com.belletia.muse.main.programs.module

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and only carries the companion
 * factory.
 */
class ProgramModuleWebViewFragmentDirections private constructor() {
  private data class ActionProgramModuleWebViewFragmentToSessionReviewActivity(
    val sessionType: SessionType,
    val postReviewModuleWebContent: ModuleWebContent?,
    val sessionTimestamp: Long = -1L,
    val readOnly: Boolean = true
  ) : NavDirections {
    /**
     * Navigation uses this action id together with the Bundle built below.
     */
    override val actionId: Int = R.id.action_programModuleWebViewFragment_to_sessionReviewActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage kind is chosen by class, not by the value. If the class is neither
        // Parcelable nor Serializable, reading arguments throws instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putParcelable("session_type", this.sessionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putSerializable("session_type", this.sessionType as Serializable)
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These two keys are written even at their defaults, so a call that omits them stores -1
        // and true.
        result.putLong("session_timestamp", this.sessionTimestamp)
        result.putBoolean("read_only", this.readOnly)
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
          // A null postReviewModuleWebContent is still stored under this key, because the cast is
          // to a nullable type.
          result.putParcelable("postReviewModuleWebContent",
              this.postReviewModuleWebContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
          result.putSerializable("postReviewModuleWebContent",
              this.postReviewModuleWebContent as Serializable?)
        } else {
          throw UnsupportedOperationException(ModuleWebContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionProgramModuleWebViewFragmentToSessionReviewActivity(
      sessionType: SessionType,
      postReviewModuleWebContent: ModuleWebContent?,
      sessionTimestamp: Long = -1L,
      readOnly: Boolean = true
    ): NavDirections =
        ActionProgramModuleWebViewFragmentToSessionReviewActivity(sessionType,
        postReviewModuleWebContent, sessionTimestamp, readOnly)
  }
}
