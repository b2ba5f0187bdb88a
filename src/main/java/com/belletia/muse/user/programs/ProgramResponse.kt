/*
 * Program API reply; a null program makes the repository delete its stored copy.
 */
package com.belletia.muse.user.programs

data class ProgramResponse (
    val program: Program? = null
)
