/*
 * Carries three navigation arguments (an Upsell, a Pages value and a ButtonTapAnalyticsAttributes)
 * between screens and converts them to and from a Bundle or a SavedStateHandle. The two writers
 * store each value under the keys "upsell", "pages" and "analytics", choosing Parcelable or
 * Serializable storage by checking the declared class. The two readers look up the same keys in
 * the same order and throw on the first one that is missing or null. A value written by toBundle
 * can be read back by fromBundle, and one written by toSavedStateHandle can be read back by
 * fromSavedStateHandle.
 */
package com.belletia.muse.main.health

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragment.ButtonTapAnalyticsAttributes
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragment.Pages
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragment.Upsell
import java.io.Serializable

/**
 * All three properties are non-null, so every instance can be written out without a null check;
 * nullability is only handled when reading.
 */
data class ViewPagerBottomSheetDialogFragmentArgs(
  val upsell: Upsell,
  val pages: Pages,
  val analytics: ButtonTapAnalyticsAttributes
) : NavArgs {
  /**
   * Builds a new Bundle on each call and fills the three keys one after another; if a type fails
   * its check, the exception stops the build and no Bundle is returned.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class Upsell, not on the runtime class of the value, so it
    // gives the same branch on every call for a given build of the types.
    if (Parcelable::class.java.isAssignableFrom(Upsell::class.java)) {
      // Parcelable is tested before Serializable, so a type that implements both is always stored
      // with putParcelable.
      result.putParcelable("upsell", this.upsell as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Upsell::class.java)) {
      result.putSerializable("upsell", this.upsell as Serializable)
    } else {
      // Reached only when the declared type implements neither interface; no partly filled Bundle
      // is returned in that case.
      throw UnsupportedOperationException(Upsell::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Pages::class.java)) {
      result.putParcelable("pages", this.pages as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Pages::class.java)) {
      result.putSerializable("pages", this.pages as Serializable)
    } else {
      throw UnsupportedOperationException(Pages::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ButtonTapAnalyticsAttributes::class.java)) {
      result.putParcelable("analytics", this.analytics as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ButtonTapAnalyticsAttributes::class.java))
        {
      result.putSerializable("analytics", this.analytics as Serializable)
    } else {
      throw UnsupportedOperationException(ButtonTapAnalyticsAttributes::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same steps as toBundle, but uses SavedStateHandle.set with the same three keys, so
   * fromSavedStateHandle can read the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Upsell::class.java)) {
      result.set("upsell", this.upsell as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Upsell::class.java)) {
      result.set("upsell", this.upsell as Serializable)
    } else {
      throw UnsupportedOperationException(Upsell::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Pages::class.java)) {
      result.set("pages", this.pages as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Pages::class.java)) {
      result.set("pages", this.pages as Serializable)
    } else {
      throw UnsupportedOperationException(Pages::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ButtonTapAnalyticsAttributes::class.java)) {
      result.set("analytics", this.analytics as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ButtonTapAnalyticsAttributes::class.java))
        {
      result.set("analytics", this.analytics as Serializable)
    } else {
      throw UnsupportedOperationException(ButtonTapAnalyticsAttributes::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewPagerBottomSheetDialogFragmentArgs {
      // Setting the class loader before any read lets the Bundle rebuild Parcelable values of the
      // app's own classes, which the default loader may not find.
      bundle.classLoader = ViewPagerBottomSheetDialogFragmentArgs::class.java.classLoader
      // Declared nullable because Bundle.get can return null; the checks below make it non-null
      // before it reaches the constructor.
      val __upsell : Upsell?
      if (bundle.containsKey("upsell")) {
        if (Parcelable::class.java.isAssignableFrom(Upsell::class.java) ||
            Serializable::class.java.isAssignableFrom(Upsell::class.java)) {
          // Bundle.get returns whatever is stored under the key, so if another type was put there,
          // this cast throws ClassCastException instead of the IllegalArgumentException used
          // below.
          __upsell = bundle.get("upsell") as Upsell?
        } else {
          throw UnsupportedOperationException(Upsell::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is reported separately from a missing key, which
        // is handled in the else branch further down.
        if (__upsell == null) {
          throw IllegalArgumentException("Argument \"upsell\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Keys are checked in the order upsell, pages, analytics, so only the first problem is
        // reported. For example, a Bundle that holds "upsell" and "pages" but not "analytics"
        // passes the first two blocks and then throws here for "analytics".
        throw IllegalArgumentException("Required argument \"upsell\" is missing and does not have an android:defaultValue")
      }
      val __pages : Pages?
      if (bundle.containsKey("pages")) {
        if (Parcelable::class.java.isAssignableFrom(Pages::class.java) ||
            Serializable::class.java.isAssignableFrom(Pages::class.java)) {
          __pages = bundle.get("pages") as Pages?
        } else {
          throw UnsupportedOperationException(Pages::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pages == null) {
          throw IllegalArgumentException("Argument \"pages\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pages\" is missing and does not have an android:defaultValue")
      }
      val __analytics : ButtonTapAnalyticsAttributes?
      if (bundle.containsKey("analytics")) {
        if (Parcelable::class.java.isAssignableFrom(ButtonTapAnalyticsAttributes::class.java) ||
            Serializable::class.java.isAssignableFrom(ButtonTapAnalyticsAttributes::class.java)) {
          __analytics = bundle.get("analytics") as ButtonTapAnalyticsAttributes?
        } else {
          throw UnsupportedOperationException(ButtonTapAnalyticsAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__analytics == null) {
          throw IllegalArgumentException("Argument \"analytics\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analytics\" is missing and does not have an android:defaultValue")
      }
      // Each local has passed its null check by this point, so Kotlin smart-casts all three to
      // non-null types for the constructor.
      return ViewPagerBottomSheetDialogFragmentArgs(__upsell, __pages, __analytics)
    }

    /**
     * Works like fromBundle but reads from a SavedStateHandle, which needs no class loader
     * setting, using contains and get with the same keys and the same order of checks.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ViewPagerBottomSheetDialogFragmentArgs {
      val __upsell : Upsell?
      if (savedStateHandle.contains("upsell")) {
        if (Parcelable::class.java.isAssignableFrom(Upsell::class.java) ||
            Serializable::class.java.isAssignableFrom(Upsell::class.java)) {
          // The declared-type check repeats the one in toSavedStateHandle, so a type that could
          // not have been written also cannot be read back.
          __upsell = savedStateHandle.get<Upsell?>("upsell")
        } else {
          throw UnsupportedOperationException(Upsell::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__upsell == null) {
          throw IllegalArgumentException("Argument \"upsell\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"upsell\" is missing and does not have an android:defaultValue")
      }
      val __pages : Pages?
      if (savedStateHandle.contains("pages")) {
        if (Parcelable::class.java.isAssignableFrom(Pages::class.java) ||
            Serializable::class.java.isAssignableFrom(Pages::class.java)) {
          __pages = savedStateHandle.get<Pages?>("pages")
        } else {
          throw UnsupportedOperationException(Pages::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, a key that is present but null throws here, while a missing key throws
        // in the else branch below.
        if (__pages == null) {
          throw IllegalArgumentException("Argument \"pages\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pages\" is missing and does not have an android:defaultValue")
      }
      val __analytics : ButtonTapAnalyticsAttributes?
      if (savedStateHandle.contains("analytics")) {
        if (Parcelable::class.java.isAssignableFrom(ButtonTapAnalyticsAttributes::class.java) ||
            Serializable::class.java.isAssignableFrom(ButtonTapAnalyticsAttributes::class.java)) {
          __analytics = savedStateHandle.get<ButtonTapAnalyticsAttributes?>("analytics")
        } else {
          throw UnsupportedOperationException(ButtonTapAnalyticsAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__analytics == null) {
          throw IllegalArgumentException("Argument \"analytics\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analytics\" is missing and does not have an android:defaultValue")
      }
      // Returns a new instance built only from values that passed the presence and null checks for
      // all three keys.
      return ViewPagerBottomSheetDialogFragmentArgs(__upsell, __pages, __analytics)
    }
  }
}
