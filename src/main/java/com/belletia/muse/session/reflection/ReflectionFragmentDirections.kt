/*
 * Builds navigation requests out of the reflection screen toward a journal entry fragment, a
 * module web view fragment and a session review activity. Each private data class pairs a fixed
 * action id with a Bundle made from its fields under the key strings the destinations read. The
 * companion factories are the only way to create them, since the outer constructor and the classes
 * are private. ModuleWebContent is stored as Parcelable or as Serializable depending on which
 * interface its class implements, and that check runs when the Bundle is built.
 */
package com.belletia.muse.session.reflection

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.belletia.muse.R
import com.belletia.muse.main.webview.ModuleWebContent

import java.io.Serializable

class ReflectionFragmentDirections private constructor() {
  private data class ActionReflectionFragmentToJournalEntryFragment(
    val sessionTimestamp: Long,
    val backgroundUrl: String?,
    val unsavedEntry: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_reflectionFragment_to_journalEntryFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, and null strings are stored as null
        // entries under their keys.
        val result = Bundle()
        result.putLong("session_timestamp", this.sessionTimestamp)
        result.putString("background_url", this.backgroundUrl)
        result.putString("unsaved_entry", this.unsavedEntry)
        return result
      }
  }

  private data class ActionReflectionFragmentToModuleWebViewFragment(
    val moduleWebContent: ModuleWebContent
  ) : NavDirections {
    override val actionId: Int = R.id.action_reflectionFragment_to_moduleWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs when arguments is read, so a ModuleWebContent that implements
        // neither interface fails only at navigation time, with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
          result.putParcelable("moduleWebContent", this.moduleWebContent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
          result.putSerializable("moduleWebContent", this.moduleWebContent as Serializable)
        } else {
          throw UnsupportedOperationException(ModuleWebContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionReflectionFragmentToSessionReviewActivity(
    val postReviewModuleWebContent: ModuleWebContent?,
    val sessionTimestamp: Long = -1L,
    val readOnly: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_reflectionFragment_to_sessionReviewActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the defaults, a caller that passes only the web content sends session_timestamp -1
        // and read_only true.
        result.putLong("session_timestamp", this.sessionTimestamp)
        result.putBoolean("read_only", this.readOnly)
        if (Parcelable::class.java.isAssignableFrom(ModuleWebContent::class.java)) {
          // The nullable cast lets a null postReviewModuleWebContent through, and it is stored as
          // a null entry.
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
    fun actionReflectionFragmentToSessionReviewActivity(
      postReviewModuleWebContent: ModuleWebContent?,
      sessionTimestamp: Long = -1L,
      readOnly: Boolean = true
    ): NavDirections = ActionReflectionFragmentToSessionReviewActivity(postReviewModuleWebContent,
        sessionTimestamp, readOnly)

    fun actionReflectionFragmentToJournalEntryFragment(
      sessionTimestamp: Long,
      backgroundUrl: String?,
      unsavedEntry: String?
    ): NavDirections = ActionReflectionFragmentToJournalEntryFragment(sessionTimestamp,
        backgroundUrl, unsavedEntry)

    fun actionReflectionFragmentToModuleWebViewFragment(moduleWebContent: ModuleWebContent):
        NavDirections = ActionReflectionFragmentToModuleWebViewFragment(moduleWebContent)
  }
}
