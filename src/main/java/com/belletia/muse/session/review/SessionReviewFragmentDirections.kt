/*
 * Builds the navigation requests that leave the session review screen, one per destination, each
 * pairing an action id from R with a Bundle of arguments. Callers use only the companion's factory
 * methods, which return the NavDirections interface. The private data classes behind them hold the
 * typed values and write them into a fresh Bundle each time arguments is read. Destinations that
 * take no arguments get a plain ActionOnlyNavDirections with just the action id.
 */
package com.belletia.muse.session.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.me.trends.Metric
import com.belletia.muse.main.webview.ModuleWebContent
import com.belletia.muse.session.review.awards.Award
import java.io.Serializable

/**
 * The private constructor leaves no instances to create, so only the companion's factory methods
 * are used.
 */
class SessionReviewFragmentDirections private constructor() {
  /**
   * In the data class equality, the awards array is compared by reference. Two directions built
   * from equal but separate arrays are therefore not equal.
   */
  private data class ActionSessionReviewFragmentToAwardsFragment(
    val awards: Array<Award>
  ) : NavDirections {
    override val actionId: Int = R.id.action_sessionReviewFragment_to_awardsFragment

    /**
     * Kotlin arrays are invariant, so Array<Award> has to be cast before putParcelableArray
     * accepts it, and the resulting unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen must read the array back under the same "awards" key.
        result.putParcelableArray("awards", this.awards as Array<Parcelable>)
        return result
      }
  }

  private data class ActionSessionReviewFragmentToResultsTermsDefinitionsFragment(
    val sessionType: SessionType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_sessionReviewFragment_to_resultsTermsDefinitionsFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on SessionType's class each time arguments is read. Parcelable is tried
        // first, so a type that implements both interfaces is stored with putParcelable. A type
        // that implements neither throws here, when arguments is read, not when the directions
        // object is built.
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putParcelable("sessionType", this.sessionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putSerializable("sessionType", this.sessionType as Serializable)
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both string arguments are nullable. A null is stored as a null value under its key rather than
   * leaving the key out.
   */
  private data class ActionSessionReviewFragmentToJournalEntryFragment(
    val sessionTimestamp: Long,
    val backgroundUrl: String?,
    val unsavedEntry: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_sessionReviewFragment_to_journalEntryFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are snake_case, unlike the camelCase keys of the other actions, and the
        // receiving screen must use the same spelling.
        result.putLong("session_timestamp", this.sessionTimestamp)
        result.putString("background_url", this.backgroundUrl)
        result.putString("unsaved_entry", this.unsavedEntry)
        return result
      }
  }

  private data class ActionSessionReviewFragmentToModuleWebViewFragment(
    val moduleWebContent: ModuleWebContent
  ) : NavDirections {
    override val actionId: Int = R.id.action_sessionReviewFragment_to_moduleWebViewFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // ModuleWebContent goes through the same Parcelable-then-Serializable check, under the
        // "moduleWebContent" key.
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

  private data class ActionSessionReviewFragmentToSocialShareDialogFragment(
    val sessionType: SessionType,
    val utcTimestamp: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_sessionReviewFragment_to_socialShareDialogFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This bundle carries two entries, "sessionType" and "utcTimestamp". For example, a
        // session type and 1700000000000L both go into one Bundle. The long is written only after
        // the type check has passed.
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putParcelable("sessionType", this.sessionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putSerializable("sessionType", this.sessionType as Serializable)
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("utcTimestamp", this.utcTimestamp)
        return result
      }
  }

  private data class ActionSessionReviewFragmentToTrendsActivity(
    val metric: Metric
  ) : NavDirections {
    override val actionId: Int = R.id.action_sessionReviewFragment_to_trendsActivity

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If Metric implements neither interface, the exception is raised when the navigation
        // library reads arguments, not in the factory call.
        if (Parcelable::class.java.isAssignableFrom(Metric::class.java)) {
          result.putParcelable("metric", this.metric as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Metric::class.java)) {
          result.putSerializable("metric", this.metric as Serializable)
        } else {
          throw UnsupportedOperationException(Metric::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so callers never depend on the private
   * classes, and any of these actions can be built from here.
   */
  companion object {
    fun actionSessionReviewFragmentToAwardsFragment(awards: Array<Award>): NavDirections =
        ActionSessionReviewFragmentToAwardsFragment(awards)

    fun actionSessionReviewFragmentToResultsTermsDefinitionsFragment(sessionType: SessionType):
        NavDirections = ActionSessionReviewFragmentToResultsTermsDefinitionsFragment(sessionType)

    fun actionSessionReviewFragmentToJournalEntryFragment(
      sessionTimestamp: Long,
      backgroundUrl: String?,
      unsavedEntry: String?
    ): NavDirections = ActionSessionReviewFragmentToJournalEntryFragment(sessionTimestamp,
        backgroundUrl, unsavedEntry)

    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty.
     */
    fun actionSessionReviewFragmentToSleepTermsDefinitionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sessionReviewFragment_to_SleepTermsDefinitionsFragment)

    fun actionSessionReviewFragmentToModuleWebViewFragment(moduleWebContent: ModuleWebContent):
        NavDirections = ActionSessionReviewFragmentToModuleWebViewFragment(moduleWebContent)

    /**
     * This destination takes no arguments either.
     */
    fun actionSessionReviewFragmentToDashedLinesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sessionReviewFragment_to_dashedLinesFragment)

    fun actionSessionReviewFragmentToHealthInsightDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sessionReviewFragment_to_healthInsightDialogFragment)

    fun actionSessionReviewFragmentToViewPagerBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sessionReviewFragment_to_viewPagerBottomSheetDialogFragment)

    fun actionSessionReviewFragmentToTrendsActivity(metric: Metric): NavDirections =
        ActionSessionReviewFragmentToTrendsActivity(metric)

    /**
     * The arguments are passed in the same order as the data class fields, sessionType first and
     * utcTimestamp second.
     */
    fun actionSessionReviewFragmentToSocialShareDialogFragment(
      sessionType: SessionType,
      utcTimestamp: Long
    ): NavDirections = ActionSessionReviewFragmentToSocialShareDialogFragment(sessionType,
        utcTimestamp)
  }
}
