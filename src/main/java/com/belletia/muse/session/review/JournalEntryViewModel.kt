/*
 * Holds the journal entry being edited for a reviewed session and exposes the action button state,
 * the save progress and the chosen emotion as LiveData for the screen to observe. Every edit made
 * through entry, note or toggleEmotion recomputes the button state. saveJournalEntry and
 * deleteJournalEntry send the entry to the synchronizer keyed by sessionUtcTimestamp, which must
 * be set first, and move the saving state through SAVING to SAVED, DELETED or ERROR. Their
 * subscriptions are collected in one CompositeDisposable.
 */
package com.belletia.muse.session.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.UserSessionJournalEntry

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime

class JournalEntryViewModel @Inject constructor(private val synchronizer: UserRemoteSessionSynchronizer)
    : ViewModel() {
    
    private val mutableButtonState: MutableLiveData<ButtonState> by lazy {
        MutableLiveData<ButtonState>().apply { value = ButtonState.DELETE }
    }
    private val mutableSaving: MutableLiveData<JournalEntryState> by lazy {
        MutableLiveData<JournalEntryState>().apply { value = JournalEntryState.IDLE }
    }
    private val mutableEmotion: MutableLiveData<JournalEmotion> by lazy {
        MutableLiveData<JournalEmotion>().apply { value = null }
    }

    private val disposableBag = CompositeDisposable()

    /**
     * Starts as a new entry stamped with the current time; assigning another entry refreshes the
     * button state and republishes that entry's emotion.
     */
    var entry = UserSessionJournalEntry(OffsetDateTime.now().toString())
        set(value) {
            field = value
            updateButtonState()
            mutableEmotion.postValue(value.getEmotion())
        }

    var sessionUtcTimestamp: Long? = null

    val buttonState: LiveData<ButtonState>
        get() = mutableButtonState
    val saving: LiveData<JournalEntryState>
        get() = mutableSaving
    val emotion: LiveData<JournalEmotion>
        get() = mutableEmotion
    /**
     * Throws if the entry has no local datetime; deleteJournalEntry relies on this value to name
     * the entry to remove.
     */
    val entryTime: OffsetDateTime
        get() = entry.entryDatetimeLocalWithTimezone!!
    var note: String?
        get() = entry.note
        set(value) {
            entry.note = value
            updateButtonState()
        }

    fun toggleEmotion(emotion: JournalEmotion) {
        // Picking the emotion already set clears it, and any other choice replaces it, so tapping
        // the same emotion twice leaves none selected.
        entry.setEmotion(when(entry.getEmotion()) {
            emotion -> null
            else -> emotion
        })
        updateButtonState()
        mutableEmotion.postValue(entry.getEmotion())
    }

    private fun updateButtonState() {
        // An empty or null note with no emotion gives DELETE; otherwise a note of at most 3000
        // characters gives SAVE. For example, an emotion with no note gives SAVE, while a
        // 3001-character note gives SAVE_INACTIVE.
        mutableButtonState.postValue(when {
            entry.getEmotion() == null && (entry.note == null || entry.note!!.isEmpty()) -> ButtonState.DELETE
            entry.note == null || entry.note!!.length <= ENTRY_LIMIT_MAX                -> ButtonState.SAVE
            else                                                                         -> ButtonState.SAVE_INACTIVE
        })
    }

    fun saveJournalEntry() {
        // Without a session timestamp nothing is sent, and the state jumps straight to ERROR
        // without passing through SAVING.
        val sessionUtcTimestamp = sessionUtcTimestamp ?: run {
            mutableSaving.postValue(JournalEntryState.ERROR)
            return
        }
        // SAVING is posted before the request starts, so observers see it before SAVED or ERROR
        // arrives.
        mutableSaving.postValue(JournalEntryState.SAVING)
        val disposable = synchronizer.createAddOrUpdateJournalEntryCompletable(
                sessionUtcTimestamp, entry)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableSaving.postValue(JournalEntryState.SAVED)
                }, {
                    mutableSaving.postValue(JournalEntryState.ERROR)
                })
        disposableBag.add(disposable)
    }

    fun deleteJournalEntry() {
        val sessionUtcTimestamp = sessionUtcTimestamp ?: run {
            mutableSaving.postValue(JournalEntryState.ERROR)
            return
        }
        mutableSaving.postValue(JournalEntryState.SAVING)
        val disposable = synchronizer.createDeleteJournalEntryCompletable(
                sessionUtcTimestamp, entryTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableSaving.postValue(JournalEntryState.DELETED)
                }, {
                    mutableSaving.postValue(JournalEntryState.ERROR)
                })
        disposableBag.add(disposable)

    }

    enum class ButtonState {
        SAVE,
        SAVE_INACTIVE,
        DELETE
    }

    enum class JournalEntryState {
        IDLE,
        SAVING,
        SAVED,
        DELETED,
        ERROR
    }

    companion object {
        const val ENTRY_LIMIT_WARNING = 2700
        /**
         * Notes longer than this many characters turn the button to SAVE_INACTIVE.
         */
        const val ENTRY_LIMIT_MAX     = 3000
    }
}
