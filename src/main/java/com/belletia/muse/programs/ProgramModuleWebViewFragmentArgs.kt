/*
 * Writes the fragment's two string arguments into a Bundle under the keys content_url and
 * module_id, and reads them back.
 */
package com.belletia.muse.programs

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgramModuleWebViewFragmentArgs(
  val contentUrl: String = "", 
  val moduleId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("content_url", this.contentUrl)
    result.putString("module_id", this.moduleId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProgramModuleWebViewFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read.
      bundle.classLoader = ProgramModuleWebViewFragmentArgs::class.java.classLoader
      val __contentUrl : String
      // An absent key gives the empty default, but a key present with a null value throws
      // IllegalArgumentException.
      if (bundle.containsKey("content_url")) {
        __contentUrl = bundle.getString("content_url") ?: throw IllegalArgumentException("Argument \"content_url\" is marked as non-null but was passed a null value.")
      } else {
        __contentUrl = ""
      }
      val __moduleId : String
      if (bundle.containsKey("module_id")) {
        __moduleId = bundle.getString("module_id") ?: throw IllegalArgumentException("Argument \"module_id\" is marked as non-null but was passed a null value.")
      } else {
        __moduleId = ""
      }
      return ProgramModuleWebViewFragmentArgs(__contentUrl, __moduleId)
    }
  }
}
