package com.belletia.muse.main.me.settings.practice_reminder

import com.belletia.muse.user.preferences.PracticeReminder

/**
 * Maps an item index to the content type of the [PracticeReminder] at that index.
 *
 * @param contentType The [PracticeReminder] content type.
 * @param items The list of [PracticeReminder] items.
 *
 * @suppress
 */
class PracticeReminderScreenContentTypeLambda(
    private val contentType: Function1<PracticeReminder, Any?>,
    private val items: List<PracticeReminder>
    ) : Function1<Int, Any?> {
    /**
     * The same index rule as the key lookup applies: an index outside the bounds of items makes
     * the list throw.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
