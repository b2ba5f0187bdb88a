/*
 * Carries TrendsActivity's single required navigation argument, a Metric, under the key "metric".
 * toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back,
 * so the key and storage type must agree on both sides. Each method checks at runtime whether
 * Metric is Parcelable or Serializable, trying Parcelable first. If it is neither, the method
 * throws UnsupportedOperationException. The readers throw IllegalArgumentException when the key is
 * missing or its value is null.
 */
package com.belletia.muse.main.me.trends

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TrendsActivityArgs(
  val metric: Metric
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable and never as
    // Serializable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Metric::class.java)) {
      result.set("metric", this.metric as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Metric::class.java)) {
      result.set("metric", this.metric as Serializable)
    } else {
      throw UnsupportedOperationException(Metric::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrendsActivityArgs {
      // Sets the class loader so that unparceling the stored value can resolve this app's classes.
      bundle.classLoader = TrendsActivityArgs::class.java.classLoader
      val __metric : Metric?
      if (bundle.containsKey("metric")) {
        if (Parcelable::class.java.isAssignableFrom(Metric::class.java) ||
            Serializable::class.java.isAssignableFrom(Metric::class.java)) {
          // The untyped get is cast to a nullable type, so a stored null reaches the explicit
          // check below rather than failing the cast.
          __metric = bundle.get("metric") as Metric?
          if (__metric == null) {
            throw IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Metric::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric\" is missing and does not have an android:defaultValue")
      }
      // __metric is non-null here because every other branch has either thrown or assigned a
      // checked value.
      return TrendsActivityArgs(__metric)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrendsActivityArgs {
      val __metric : Metric?
      if (savedStateHandle.contains("metric")) {
        if (Parcelable::class.java.isAssignableFrom(Metric::class.java) ||
            Serializable::class.java.isAssignableFrom(Metric::class.java)) {
          // The typed get infers Metric? from the declaration, so a missing cast check here
          // mirrors the bundle reader's nullable cast.
          __metric = savedStateHandle["metric"]
          if (__metric == null) {
            throw IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Metric::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metric\" is missing and does not have an android:defaultValue")
      }
      return TrendsActivityArgs(__metric)
    }
  }
}
