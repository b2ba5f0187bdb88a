/*
 * Models every row of the vertical program listing as one sealed hierarchy, so a when over it must
 * handle each kind. The kinds are no-connection and error states, section headings, program
 * entries and a more-content heading. Program's companion converts ProgramListing data into
 * entries.
 */
package com.belletia.muse.main.programs.vertical_listing

import com.belletia.muse.user.content.programs.ProgramListing
import com.belletia.muse.user.muse_account.SubscriptionState

sealed class ProgramListingItem {
  data object NoInternet : ProgramListingItem()

  data object Error : ProgramListingItem()

  data class SectionTitle(val title: String) : ProgramListingItem()

  data class Program(
    val id: String,
    val title: String,
    val description: String,
    val sessionCount: Int?,
    val previewImageUrl: String?,
    val backgroundImageUrl: String?,
    val sectionTitle: String? = null,
    val lockVisible: Boolean
  ) : ProgramListingItem() {
    companion object {
      fun toFeaturedPrograms(
        subscriptionState: SubscriptionState,
        listings: List<ProgramListing>
      ): List<Program> = listings.map { listing ->
        Program(
          listing.id,
          listing.name.orEmpty(),
          listing.description.orEmpty(),
          listing.moduleCount,
          listing.previewImageURL,
          listing.thumbnailImageURL,
          lockVisible = listing.isLocked(subscriptionState),
        )
      }
    }
  }

  data object MoreContentSectionTitle : ProgramListingItem()
}
