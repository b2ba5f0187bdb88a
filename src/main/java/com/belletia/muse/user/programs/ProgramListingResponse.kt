/*
 * Response body of the program list request; programs may be null.
 */
package com.belletia.muse.user.programs

data class ProgramListingResponse(
        val programs: List<ProgramListing>? = null
)
