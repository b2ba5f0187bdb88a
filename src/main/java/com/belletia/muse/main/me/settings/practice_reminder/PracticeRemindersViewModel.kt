/*
 * Holds a cleaned copy of the stored practice reminders for the view and writes edits back to the
 * repository as a whole list. The subscription in init passes each emitted list through
 * sanitizeList and posts it to LiveData. Each save or delete copies the last posted list, edits
 * the copy and hands the full list to setPracticeReminders. Because postValue delivers later on
 * the main thread, an edit made before the first post starts from an empty list.
 */
package com.belletia.muse.main.me.settings.practice_reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.user.preferences.PracticeReminder
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.disposables.Disposable
import java.time.DayOfWeek
import java.time.LocalTime
import javax.inject.Inject

class PracticeRemindersViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {
    companion object {
        const val ONBOARDING_PRACTICE_REMINDER_ID = "onboarding"
    }

    private val mutablePracticeReminders: MutableLiveData<List<PracticeReminder>> =
        MutableLiveData()
    val practiceReminders: LiveData<List<PracticeReminder>>
        get() = mutablePracticeReminders
    private val disposable: Disposable

    init {
        val practiceReminders = userPreferencesRepository.getPracticeReminders()
        // The subscription is kept so onCleared can dispose it. postValue allows the emission to
        // arrive on any thread.
        disposable = practiceReminders.subscribe {list -> mutablePracticeReminders.postValue(sanitizeList(list))}
    }

    private fun sanitizeList(reminders: List<PracticeReminder>): List<PracticeReminder> {
        // ids collects the ids already kept in this pass. The first reminder with a given id keeps
        // it, and any later duplicate, null or empty id is replaced with a generated one.
        val ids = HashSet<String>()
        return reminders.map { reminder ->
            val weekDays = limitPracticeReminderDay(reminder)
            val newReminder =
                    if (reminder.weekDays == null || weekDays != reminder.weekDays) {
                        reminder.copy(weekDays = weekDays)
                    } else reminder
            (if (newReminder.reminderId.isNullOrEmpty() || ids.contains(newReminder.reminderId))
                newReminder.copy(reminderId = PracticeReminder.generateId())
            else newReminder).also {
                ids.add(it.reminderId!!)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the repository stream from posting to LiveData after the view model is
        // gone.
        disposable.dispose()
    }

    /**
     * This reads the repository snapshot, not the LiveData, and returns null when the snapshot is
     * null or holds no reminder with the onboarding id.
     */
    fun getOnboardingPracticeReminder(): PracticeReminder? =
            userPreferencesRepository.getPracticeRemindersSnapshot()?.find { reminder ->
                reminder.reminderId == ONBOARDING_PRACTICE_REMINDER_ID
            }

    fun savePracticeReminder(reminderId: String, time: LocalTime, selectedDays: Map<DayOfWeek, Boolean>) {
        val updatedReminders = ArrayList(mutablePracticeReminders.value ?: emptyList())
        val updatedReminderIndex = updatedReminders.indexOfFirst { it.reminderId == reminderId }
        // For an unknown id, a new active weekly reminder is put at the front only if at least one
        // day is selected. Otherwise the list is saved unchanged.
        if (updatedReminderIndex < 0) {
            if (selectedDays.filter { (_, isDaySet) -> isDaySet }.isNotEmpty())
                updatedReminders.add(0,
                    PracticeReminder(
                        isActive = true,
                        reminderId,
                        PracticeReminder.Type.WEEKLY_REMINDERS.ordinal,
                        secondsSinceStartOfDay = time.toSecondOfDay().toLong(),
                        weekDays = PracticeReminder.toWeekDays(selectedDays))
                )
        } else {
            // An existing reminder keeps its isActive flag but always becomes weekly, even if it
            // was a since-last-session reminder. For example, a time of 07:30 is stored as 27000
            // seconds.
            updatedReminders[updatedReminderIndex] = PracticeReminder(
                updatedReminders[updatedReminderIndex].isActive,
                reminderId,
                PracticeReminder.Type.WEEKLY_REMINDERS.ordinal,
                secondsSinceStartOfDay = time.toSecondOfDay().toLong(),
                weekDays = PracticeReminder.toWeekDays(selectedDays))
        }
        userPreferencesRepository.setPracticeReminders(updatedReminders)
    }

    fun savePracticeReminder(reminderId: String, isActive: Boolean) {
        userPreferencesRepository.setPracticeReminders(
            (mutablePracticeReminders.value ?: emptyList()).map {
                // Only the active flag changes here. Type and time are kept, and weekDays is
                // clamped again on the way out.
                if (it.reminderId == reminderId) PracticeReminder(
                        isActive = isActive,
                        reminderId,
                        it.reminderType,
                        it.secondsSinceStartOfDay,
                        limitPracticeReminderDay(it)) else it})
    }

    // Clamps weekDays to the range allowed by the reminder's type.
    private fun limitPracticeReminderDay(reminder: PracticeReminder): Int {
        // Weekly reminders are clamped to 0..127. Any other type, such as SINCE_LAST_SESSION,
        // which keeps elapsedDays in this field, is clamped to 1..31, so 0 becomes 1 and 45
        // becomes 31.
        return if (reminder.reminderType == PracticeReminder.Type.WEEKLY_REMINDERS.ordinal)
            reminder.weekDays?.coerceIn(0, 127) ?: 0
        else reminder.weekDays?.coerceIn(1, 31) ?: 1
    }

    fun saveElapsedDaysPracticeReminder(reminderId: String, elapsedDays: Int) {
        val updatedReminders = ArrayList(mutablePracticeReminders.value ?: emptyList())
        // The reminder must already be in the current list, because this method replaces an entry
        // and never adds one.
        val updatedReminderIndex = updatedReminders.indexOfFirst { it.reminderId == reminderId }
        // The time is set to -1 and elapsedDays is stored without clamping. sanitizeList clamps it
        // when the list is next emitted.
        updatedReminders[updatedReminderIndex] = PracticeReminder(
            isActive = updatedReminders[updatedReminderIndex].isActive,
            reminderId,
            PracticeReminder.Type.SINCE_LAST_SESSION.ordinal,
            secondsSinceStartOfDay = -1,
            weekDays = elapsedDays)

        userPreferencesRepository.setPracticeReminders(updatedReminders)
    }

    fun deletePracticeReminder(reminderId: String) {
        val updatedReminders = ArrayList(mutablePracticeReminders.value ?: emptyList())
        // Every reminder with this id is removed. If none matches, the unchanged list is still
        // saved.
        updatedReminders.removeAll { it.reminderId == reminderId }
        userPreferencesRepository.setPracticeReminders(updatedReminders)
    }
}
