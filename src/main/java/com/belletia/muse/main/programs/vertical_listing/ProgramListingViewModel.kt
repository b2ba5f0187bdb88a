/*
 * Builds the rows shown for one content group's programs from four inputs: refresh status, the
 * group's section layout, its program listings and the user's subscription state. setContentGroup
 * must be called before anything is posted, because it wires these streams into combineLatest.
 * Three of the streams start with a seed value, so a first list appears as soon as the
 * subscription state emits. getProgramListingItems turns each combined snapshot into rows: an
 * optional error row, then titled sections with their programs, then leftover programs. All
 * subscriptions live in one CompositeDisposable, which is cleared in onCleared.
 */
package com.belletia.muse.main.programs.vertical_listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.content.programs.ContentGroup
import com.belletia.muse.user.content.programs.ProgramListing
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProgramListingViewModel @Inject constructor(
    private val museAccountRepo: UserMuseAccountRepository,
    private val programListingRepo: ProgramListingRepository
) : ViewModel() {
    /**
     * True only while the repository reports REFRESHING for this content group.
     */
    val refreshing: LiveData<Boolean>
        get() = mutableRefreshing
    private val mutableRefreshing = MutableLiveData(false)
    val programListingItems: LiveData<List<ProgramListingItem>>
        get() = mutableProgramListingItems
    private val mutableProgramListingItems = MutableLiveData<List<ProgramListingItem>>(emptyList())
    private val disposables = CompositeDisposable()
    private var contentGroupId: String? = null

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Only the first call takes effect, so the streams are never subscribed twice. Later calls are
     * ignored even if they pass a different id.
     */
    fun setContentGroup(contentGroupId: String) {
        if (this.contentGroupId != null) {
            return
        }
        this.contentGroupId = contentGroupId

        // A group with no entry in the map counts as IDLE.
        val refreshingState = programListingRepo
            .refreshingStatePerContentGroup
            .map { it[contentGroupId] ?: RefreshingState.IDLE }
        // Dropping REFRESHING and repeats means the list is rebuilt when a refresh ends in IDLE,
        // ERROR or NO_INTERNET, not when one starts. The IDLE seed lets combineLatest fire before
        // any refresh has happened.
        val refreshingStartedOrStopped = refreshingState
            .toFlowable(BackpressureStrategy.MISSING)
            .startWith(RefreshingState.IDLE)
            .filter { it != RefreshingState.REFRESHING }
            .distinctUntilChanged()
        val contentGroup = programListingRepo
            .getContentGroupFlowable(contentGroupId)
            .startWith(ContentGroup())
        val programListings = programListingRepo
            .getProgramListingsWithContentGroups(listOf(contentGroupId))
            .startWith(emptyList<ProgramListing>())
        // This stream has no seed, so no list is posted until the subscription state emits at
        // least once.
        val subscription = museAccountRepo
            .subscriptionState
            .toFlowable(BackpressureStrategy.LATEST)
        Flowable.combineLatest(
            refreshingStartedOrStopped, contentGroup, programListings, subscription
        ) { refreshingState, contentGroup, programListings, subscriptionState ->
            getProgramListingItems(refreshingState, contentGroup, programListings, subscriptionState)
        }.subscribe {
            // postValue is used because the combined stream is not moved to the main thread here.
            mutableProgramListingItems.postValue(it)
        }.also { disposables.add(it) }
        refreshingState.subscribe {
            mutableRefreshing.postValue(it == RefreshingState.REFRESHING)
        }.also { disposables.add(it) }
    }

    /**
     * Uses the id passed in, not the one stored by setContentGroup.
     */
    fun refresh(contentGroupId: String, forceRefresh: Boolean) {
        programListingRepo.refreshStaleMetadata(
            contentGroups = listOf(contentGroupId),
            forceRefresh = forceRefresh
        )
    }

    private fun getProgramListingItems(
        refreshingState: RefreshingState,
        contentGroup: ContentGroup,
        programListings: List<ProgramListing>,
        subscriptionState: SubscriptionState
    ): List<ProgramListingItem> {
        // Sorting by id makes binarySearch valid. The list is mutable so placed programs can be
        // removed, leaving only programs that no section claimed.
        val sortedPrograms = programListings.sortedBy { it.id }.toMutableList()
        val items = mutableListOf<ProgramListingItem>()
        when (refreshingState) {
            RefreshingState.ERROR -> items.add(ProgramListingItem.Error)
            RefreshingState.NO_INTERNET -> items.add(ProgramListingItem.NoInternet)
            else -> {}
        }
        contentGroup.programSections.forEach { section ->
            section.title?.let { items.add(ProgramListingItem.SectionTitle(it)) }
            section.programIds.forEach programRemove@ { programId ->
                val idx = sortedPrograms.binarySearch { it.id.compareTo(programId) }
                if (idx >= 0 && idx < sortedPrograms.size) {
                    val program = sortedPrograms.removeAt(idx)
                    if (program.id == programId) {
                        items.add(
                            ProgramListingItem.Program(
                                id = program.id,
                                title = program.name ?: "",
                                description = program.description ?: "",
                                sessionCount = program.moduleCount ?: 0,
                                previewImageUrl = program.previewImageURL,
                                backgroundImageUrl = program.thumbnailImageURL,
                                sectionTitle = section.title,
                                lockVisible = program.isLocked(subscriptionState),
                            )
                        )
                    }
                }
            }
        }
        if (sortedPrograms.isNotEmpty()) {
            // Leftover programs are re-ordered by sortOrder instead of id.
            val remainingSortedPrograms = sortedPrograms.sortedBy { it.sortOrder }
            // The heading is added only when an earlier row exists, and an error row alone is
            // enough to count.
            if (items.isNotEmpty()) {
                items.add(ProgramListingItem.MoreContentSectionTitle)
            }
            remainingSortedPrograms.forEach { program ->
                items.add(
                    ProgramListingItem.Program(
                        id = program.id,
                        title = program.name ?: "",
                        description = program.description ?: "",
                        sessionCount = program.moduleCount ?: 0,
                        previewImageUrl = program.previewImageURL,
                        backgroundImageUrl = program.thumbnailImageURL,
                        lockVisible = program.isLocked(subscriptionState),
                    )
                )
            }
        }
        return items
    }
}
