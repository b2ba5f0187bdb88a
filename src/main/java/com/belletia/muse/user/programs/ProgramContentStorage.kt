/*
 * Local store for program listings and full programs; writes and deletes return Completable, and
 * reads stream updates as Flowable.
 */
package com.belletia.muse.user.programs

import io.reactivex.Completable
import io.reactivex.Flowable

interface ProgramContentStorage {

    fun saveProgramListings(programListings: List<ProgramListing>): Completable

    fun deleteAllProgramListings(): Completable

    fun getProgramListings(): Flowable<List<ProgramListing>>

    /**
     * Emits a list rather than a single Program, since RxJava 2 streams cannot carry null for an
     * absent entry.
     */
    fun getProgram(programId: String): Flowable<List<Program>>

    fun saveProgram(program: Program): Completable

    fun deleteProgram(id: String): Completable
}
