/*
 * Exposes the meditate screen's state as LiveData by subscribing, at construction, to repository
 * streams for sessions, program listings, refresh state, subscription state, user tags and the
 * banner preference. Each stream writes into a private MutableLiveData that is exposed through a
 * read-only getter. All subscriptions go into one CompositeDisposable, which is cleared in
 * onCleared. The banner stays unset until refreshBanner pushes a first value into
 * contentBannerContinue, because combineLatest waits for every source to emit.
 * refreshStalePrograms and deleteMeditateBanner only pass requests back to the repositories.
 */
package com.belletia.muse.main.meditate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.programs.ContentError
import com.belletia.muse.main.programs.horizontal_listing.ProgramAdapter
import com.belletia.muse.main.programs.horizontal_listing.ProgramRowAdapter.ProgramRow
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.content.programs.ProgramListingRepository
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.reports.UserSessionRepository

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

import javax.inject.Inject

class MeditateViewModel @Inject constructor(
    private val programsRepo: ProgramListingRepository,
    sessionRepo: UserSessionRepository,
    private val museAccountRepo: UserMuseAccountRepository,
    featureFlags: PlatformFeatureFlags,
    private val userPrefRepo: UserPreferencesRepository
) : ViewModel() {
    private val mutableDaysSinceLastMeditation: MutableLiveData<Int> = MutableLiveData()
    private val mutableError: MutableLiveData<ContentError> = MutableLiveData(ContentError.NONE)
    private val mutableRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    private val mutableProgramRows: MutableLiveData<List<ProgramRow>> = MutableLiveData()
    private val mutableExternalAudioButtonVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val mutableIsVisibleMoreExperiences: MutableLiveData<Boolean> = MutableLiveData(true)
    private val mutableMeditateBanner: MutableLiveData<Banner> = MutableLiveData()
    /**
     * Read once at construction from the "gift_campaign" flag, defaulting to false; it is a plain
     * Boolean, so later flag changes are not observed.
     */
    val isGiftButtonVisible = featureFlags.isFeatureFlagEnabled("gift_campaign", false)

    /**
     * Has no initial value, so the combined banner stream in setupBanner emits nothing until
     * refreshBanner is first called.
     */
    private val contentBannerContinue = BehaviorSubject.create<Boolean>()

    private val disposableBag = CompositeDisposable()

    companion object {
        // The program whose downloaded files decide, in refreshBanner, whether the biofeedback
        // banner offers to continue.
        const val MEDITATE_CONTENT_BANNER_PROGRAM_ID = "P21"
    }

    sealed class Banner {
        data class MindBiofeedback(val continueProgram: Boolean) : Banner()
        object Onboarding : Banner()
        object NoBanner : Banner()
    }

    val daysSinceLastMeditation: LiveData<Int> get() = mutableDaysSinceLastMeditation
    val error: LiveData<ContentError> get() = mutableError
    val refreshing: LiveData<Boolean> get() = mutableRefreshing
    val programRows: LiveData<List<ProgramRow>> get() = mutableProgramRows
    val externalAudioButtonVisible: LiveData<Boolean> get() = mutableExternalAudioButtonVisible
    val isVisibleMoreExperiences: LiveData<Boolean> get() = mutableIsVisibleMoreExperiences
    val meditateBanner: LiveData<Banner> get() = mutableMeditateBanner

    init {
        // Days since the most recent session that is not a presleep session
        disposableBag.add(sessionRepo.getSessions()
            .map { sessions ->
                sessions.filter { session ->
                    session.sessionType() != SessionType.PRESLEEP
                }
            }
            .subscribe { sessions ->
                sessions.firstOrNull()?.let { mostRecentSession ->
                    val days = ChronoUnit.DAYS.between(
                        mostRecentSession.startDatetimeLocalWithTimezone
                            .withHour(0)
                            .withMinute(0)
                            .withSecond(0),
                        OffsetDateTime.now()
                    ).toInt()
                    // The first non-presleep entry is taken as the most recent session, and an
                    // empty list posts nothing. Truncating the start to midnight makes
                    // DAYS.between count calendar days: for a session yesterday at 23:00 and now
                    // at 08:00, the result is 1 rather than 0.
                    mutableDaysSinceLastMeditation.postValue(days)
                }
            }
        )

        // Programs
        disposableBag.add(programsRepo
            .getContentGroupsFlowable(layoutId = "meditate")
            .switchMap { contentGroupsLayouts ->
                programsRepo
                    .getProgramListingFlowable(
                        programTags = contentGroupsLayouts.contentGroups.map { it.id }
                    ).map { contentGroupsLayouts to it }
            }
            .subscribe { (contentGroups, programListings) ->
                val programRows = contentGroups.contentGroups.mapNotNull {
                    // mapNotNull drops content groups that toProgramRow cannot build. Soundscapes
                    // get the SMALL style and every other group gets LARGE. The switchMap above
                    // drops the previous listing stream whenever the layouts emit again.
                    ProgramRow.toProgramRow(it, programListings)?.copy(
                        viewHolderStyle = if (it.id == "meditate-soundscapes") ProgramAdapter.ViewHolderStyle.SMALL else ProgramAdapter.ViewHolderStyle.LARGE,
                        isEducational = it.id == "meditate-educational"
                    )
                }
                // setValue must run on the main thread, unlike the postValue calls used by the
                // other subscriptions.
                mutableProgramRows.value = programRows
            })

        disposableBag.add(programsRepo.refreshingStatePerLayout.subscribe {
            // A missing "meditate" key gives null, which is not REFRESHING, so the spinner shows
            // false.
            mutableRefreshing.value = it["meditate"] == RefreshingState.REFRESHING
        })

        disposableBag.add(programsRepo.refreshingStatePerLayout.subscribe {
            // A null from toContentError returns early, so the last posted error is kept rather
            // than reset to NONE.
            val error = ContentError.toContentError(it["meditate"]) ?: return@subscribe
            mutableError.postValue(error)
        })

        disposableBag.add(museAccountRepo.subscriptionState.subscribe{
            // The external audio button is shown only for an ACTIVE subscription; every other
            // state hides it.
            mutableExternalAudioButtonVisible.postValue(it == SubscriptionState.ACTIVE)
        })

        disposableBag.add(
            museAccountRepo.userTags.subscribe {
                // "More experiences" is hidden exactly when the user's tags include this tag.
                mutableIsVisibleMoreExperiences.postValue(it.contains("hide-meditate-more-experiences").not())
            }
        )

        setupBanner()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing every subscription stops the repositories from posting into this ViewModel
        // after it is cleared.
        disposableBag.clear()
    }

    private fun setupBanner() {
        val museUserLiveObservable = userPrefRepo
            .meditateBanner
            .toObservable()

        val userTagsLiveObservable = museAccountRepo
            .userTags

        disposableBag.add(
            Observable.combineLatest(
                contentBannerContinue,
                museUserLiveObservable,
                userTagsLiveObservable
            ) { continueProgram, museUserBannerType, userTags ->
                val banner = when (museUserBannerType) {
                    BannerType.NO_HEADBAND -> Banner.Onboarding
                    BannerType.NO_BANNER -> Banner.NoBanner
                    // Both headband types lead to the biofeedback banner unless the hide tag is
                    // present. For example, if refreshBanner found files, MUSE_S without the tag
                    // gives MindBiofeedback(true).
                    BannerType.MUSE_2,
                    BannerType.MUSE_S -> if (userTags.contains("hide-discover-mind-biofeedback-banner")) {
                        Banner.NoBanner
                    } else {
                        Banner.MindBiofeedback(continueProgram)
                    }
                }

                // The value is posted from inside the combiner, so the combined Unit result is
                // ignored by the empty subscribe.
                mutableMeditateBanner.postValue(banner)
            }.subscribe()
        )
    }

    fun refreshStalePrograms(forceRefresh: Boolean) {
        // Uses the same "meditate" layout id that the content-groups and refresh-state
        // subscriptions read.
        programsRepo.refreshStaleContentMetadata("meditate", forceRefresh = forceRefresh)
    }

    fun refreshBanner() {
        val programRepository = programsRepo.getProgramRepository(MEDITATE_CONTENT_BANNER_PROGRAM_ID)

        // The result becomes the continueProgram value of the next MindBiofeedback banner.
        val canContinue = programRepository.checkAnyFilesExist()

        contentBannerContinue.onNext(canContinue)
    }

    fun deleteMeditateBanner() {
        // Only stores the preference; if the preference stream emits it, setupBanner maps it to
        // NoBanner.
        userPrefRepo.setMeditationBanner(BannerType.NO_BANNER)
    }
}
