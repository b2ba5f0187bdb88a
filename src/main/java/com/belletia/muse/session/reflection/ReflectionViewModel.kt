/*
 * Drives the reflection screen: it saves the chosen sleep mood through the remote synchronizer,
 * waits for session progress to finish saving, and exposes loading, journal entry and
 * submit-button state as LiveData. The public LiveData getters read private mutable fields.
 * Updates go through postValue, which may be called from any thread. Subscriptions are collected
 * in one CompositeDisposable, which is disposed in onCleared.
 */
package com.belletia.muse.session.reflection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.SessionProgressSaver
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSessionJournalEntry
import com.belletia.muse.user.session.reports.UserSessionRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.threeten.bp.OffsetDateTime

import javax.inject.Inject

class ReflectionViewModel @Inject constructor(
    private val config: DataTrackingConfig,
    private val remoteSessionSynchronizer: UserRemoteSessionSynchronizer,
    private val sessionRepo: UserSessionRepository,
    private val progressSaver: SessionProgressSaver
) : ViewModel() {

    enum class LoadingState {
        IDLE, LOADING, DONE
    }

    val loadingState: LiveData<LoadingState> get() = mutableLoadingState
    val journalEntry: LiveData<UserSessionJournalEntry> get() = mutableJournalEntry
    val submitButtonState: LiveData<SubmitButtonState> get() = mutableSubmitButtonState

    private val mutableLoadingState = MutableLiveData(LoadingState.IDLE)

    val resultsMode = config.resultsMode

    /**
     * Both public methods read this when they are called, so set it before calling
     * saveSelectedSleepMood or updateReflectionJournalEntry.
     */
    var selectedMood: Mood = Mood.NONE

    var playedAnimation = false

    private val mutableJournalEntry = MutableLiveData<UserSessionJournalEntry>()

    enum class SubmitButtonState {
        SUBMIT, SKIP
    }

    private val mutableSubmitButtonState =
        MutableLiveData(SubmitButtonState.SKIP)

    private val disposableBag = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    fun saveSelectedSleepMood(sessionTimestamp: Long) {
        mutableLoadingState.postValue(LoadingState.LOADING)

        val updateSleepMood = remoteSessionSynchronizer
            .createUpdateSleepMoodCompletable(sessionTimestamp, selectedMood)
            .observeOn(AndroidSchedulers.mainThread())

        // A failed mood update still lets the flow finish
        val updateMoodDisposable = updateSleepMood
            .andThen(Observable.just(true))
            .onErrorReturnItem(true)

        val finishedSavingProgress = progressSaver.finishedSavingProgress
        // combineLatest emits only after both sources have emitted. Nothing happens until the mood
        // update completes or fails and finishedSavingProgress has produced a value. A false from
        // finishedSavingProgress leaves the state at LOADING until a later true arrives.
        val subscribeOnDisposable = Observable.combineLatest(
            updateMoodDisposable,
            finishedSavingProgress,
            { moodUpdated, savedProgress -> moodUpdated && savedProgress })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { shouldContinue ->
                if (shouldContinue) {
                    // Upload is permitted for the configured session timestamp before the refresh
                    // and the DONE state.
                    remoteSessionSynchronizer.permitUpload(config.utcTimestamp)
                    remoteSessionSynchronizer.refresh()
                    mutableLoadingState.postValue(LoadingState.DONE)
                }
            }

        disposableBag.addAll(subscribeOnDisposable)
    }

    fun updateReflectionJournalEntry(entryDatetime: OffsetDateTime) {
        val journalEntries = sessionRepo.getSession(config.utcTimestamp)?.journalEntries
        var button = SubmitButtonState.SKIP
        var entry: UserSessionJournalEntry? = null
        // If the session or its journal entry list is missing, neither LiveData is updated and
        // both keep their previous values.
        journalEntries?.let {
            entry = it.firstOrNull {
                it.entryDatetimeLocalWithTimezone == entryDatetime
            }

            // For example, with no entry at entryDatetime but a mood of TIRED the button is
            // SUBMIT; with no entry and Mood.NONE it stays SKIP.
            if (entry != null || selectedMood != Mood.NONE) {
                button = SubmitButtonState.SUBMIT
            }

            mutableJournalEntry.postValue(entry)
            mutableSubmitButtonState.postValue(button)
        }
    }
}
