/*
 * Sets out the local store for program content: reads return Flowable streams and writes and
 * deletes return Completable.
 */
package com.belletia.muse.user.content.programs

import io.reactivex.Completable
import io.reactivex.Flowable

interface ProgramContentStorage {
    fun getProgram(programId: String): Flowable<Program>
    fun getAllPrograms(programIds: List<String>): Flowable<List<Program>>
    fun getProgramListingsWithContentGroups(contentGroups: List<String>): Flowable<List<ProgramListing>>
    fun getContentGroup(id: String): Flowable<ContentGroup>
    fun getContentLayout(layoutId: String): Flowable<Layout>

    fun saveContentLayout(layout: Layout): Completable
    fun saveContentGroups(contentGroups: List<ContentGroup>): Completable
    /**
     * Listings are saved against the content group ids they were fetched for, the same keys used
     * to read and delete them.
     */
    fun saveProgramListings(programListings: List<ProgramListing>, contentGroups: List<String>): Completable
    fun saveAllPrograms(programs: List<Program>): Completable
    fun saveProgram(program: Program): Completable

    fun deleteAllProgramListings(contentGroupIds: List<String>): Completable
    fun deleteProgram(id: String): Completable
}
