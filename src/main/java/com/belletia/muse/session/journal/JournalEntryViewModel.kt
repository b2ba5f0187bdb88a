/*
 * Holds the note and emotion of one session's journal entry for editing, and exposes the button
 * choice and the save progress as LiveData. setEntry, setNote and toggleEmotion change the entry
 * and then recompute the button state. saveJournalEntry and deleteJournalEntry send the entry to
 * the synchronizer under sessionUtcTimestamp, which must be set first or the state goes straight
 * to ERROR. Progress is posted as SAVING, then SAVED, DELETED or ERROR.
 */
package com.belletia.muse.session.journal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSessionJournalEntry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

class JournalEntryViewModel @Inject constructor(
    private val synchronizer: UserRemoteSessionSynchronizer
) : ViewModel() {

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
        /**
         * Limits are note lengths in characters; in this class only ENTRY_LIMIT_MAX affects the
         * button, so a note of 3001 characters gives SAVE_INACTIVE.
         */
        const val ENTRY_LIMIT_WARNING = 2700
        const val ENTRY_LIMIT_MAX = 3000
    }

    var sessionUtcTimestamp: Long? = null

    /**
     * Starts as DELETE, which fits a fresh entry with no emotion or note, until the first edit
     * recomputes it.
     */
    private val mutableButtonState by lazy { MutableLiveData<ButtonState>().apply { value = ButtonState.DELETE } }
    private val mutableSaving by lazy { MutableLiveData<JournalEntryState>().apply { value = JournalEntryState.IDLE } }
    private val mutableEmotion by lazy { MutableLiveData<JournalEmotion?>().apply { value = null } }

    private val disposableBag = CompositeDisposable()
    private var entry = UserSessionJournalEntry(OffsetDateTime.now().toString())

    val buttonState: LiveData<ButtonState>
        get() = mutableButtonState
    val saving: LiveData<JournalEntryState>
        get() = mutableSaving
    val emotion: LiveData<JournalEmotion?>
        get() = mutableEmotion

    fun getEntry(): UserSessionJournalEntry = entry

    fun setEntry(value: UserSessionJournalEntry) {
        entry = value
        updateButtonState()
        // The value is posted, so observers may receive it after this method returns.
        mutableEmotion.postValue(entry.getEmotion())
    }

    fun getEntryTime(): OffsetDateTime {
        // Throws if the entry has no datetime, and deleteJournalEntry depends on this value.
        return entry.entryDatetimeLocalWithTimezone!!
    }

    fun setNote(value: String?) {
        entry.note = value
        updateButtonState()
    }

    fun getNote(): String? = entry.note

    fun toggleEmotion(emotion: JournalEmotion) {
        // Choosing the emotion that is already set clears it, so tapping the same emotion twice
        // leaves none.
        if (entry.getEmotion() == emotion) {
            entry.setEmotion(null)
        } else {
            entry.setEmotion(emotion)
        }

        updateButtonState()
        mutableEmotion.postValue(entry.getEmotion())
    }

    // An entry with neither emotion nor note can only be deleted; an over-long note can't be saved.
    private fun updateButtonState() {
        mutableButtonState.postValue(
            when {
                // For example, no emotion and a note of "" gives DELETE, while no emotion and a
                // note of "hi" gives SAVE.
                entry.getEmotion() == null && (entry.note == null || entry.note.isNullOrEmpty()) -> ButtonState.DELETE
                ((entry.note?.length ?: 0) > ENTRY_LIMIT_MAX) -> ButtonState.SAVE_INACTIVE
                else -> ButtonState.SAVE
            }
        )
    }

    fun saveJournalEntry() {
        sessionUtcTimestamp?.also { timestamp ->
            mutableSaving.postValue(JournalEntryState.SAVING)
            // The completion is observed on the main thread and mapped to SAVED or ERROR; the bag
            // holds the subscription.
            disposableBag.add(
                synchronizer.createAddOrUpdateJournalEntryCompletable(timestamp, entry)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { mutableSaving.postValue(JournalEntryState.SAVED) },
                        { mutableSaving.postValue(JournalEntryState.ERROR) }
                    )
            )
        } ?: run {
            mutableSaving.postValue(JournalEntryState.ERROR)
        }
    }

    fun deleteJournalEntry() {
        sessionUtcTimestamp?.also { timestamp ->
            mutableSaving.postValue(JournalEntryState.SAVING)
            disposableBag.add(
                synchronizer.createDeleteJournalEntryCompletable(timestamp, getEntryTime())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { mutableSaving.postValue(JournalEntryState.DELETED) },
                        { mutableSaving.postValue(JournalEntryState.ERROR) }
                    )
            )
        } ?: run {
            mutableSaving.postValue(JournalEntryState.ERROR)
        }
    }
}
