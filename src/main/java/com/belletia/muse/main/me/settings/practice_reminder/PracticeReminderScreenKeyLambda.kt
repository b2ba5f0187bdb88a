package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder

/**
 * Maps an item index to the key of the [PracticeReminder] at that index.
 *
 * @param key The [PracticeReminder] key.
 * @param items The list of [PracticeReminder] items.
 *
 * @suppress
 */
class PracticeReminderScreenKeyLambda(
    private val key: Function1<PracticeReminder, Any>,
    private val items: List<PracticeReminder>
    ) : Function1<Int, Any> {
    /**
     * The index must lie within items; an index out of range makes the list lookup throw
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(items[index])
}
