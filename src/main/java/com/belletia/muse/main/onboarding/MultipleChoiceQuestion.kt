/*
 * Describes one multiple-choice question through string and drawable resource IDs. It decides
 * whether a given selection counts as an answer, and it writes and reads itself to a Parcel by
 * hand. writeToParcel and Creator.createFromParcel must keep the same field order and encoding.
 * Each nullable int is written as a 0/1 presence flag, followed by the value only when present.
 * Each list is preceded by its size. Selection is stored as its enum name.
 */
package com.belletia.muse.main.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MultipleChoiceQuestion(
    val id: String,
    @StringRes val questionText: Int,
    @StringRes val descriptionText: Int? = null,
    @StringRes val choices: List<Int>,
    @DrawableRes val choiceImagesIds: List<Int?> = emptyList(),
    val linesCountPerChoice: Int,
    val enableAdditionalTextForLastChoice: Boolean = false,
    val additionalTextId: String? = null,
    val selection: Selection = Selection.SINGLE
) : Parcelable {
    /**
     * isAnswered treats all four modes the same way.
     */
    enum class Selection {
        SINGLE, MULTIPLE, RANK_2, RANK_3
    }

    /**
     * selectedChoices holds positions in choices. Example: with 4 choices and
     * enableAdditionalTextForLastChoice true, selecting [1, 3] includes lastIndex 3, so the result
     * depends on additionalText; null or "" gives false. Selecting [1] gives true, and selecting
     * [] always gives false.
     */
    fun isAnswered(selectedChoices: List<Int>, additionalText: String?): Boolean {
        return when (selection) {
            Selection.SINGLE, Selection.MULTIPLE, Selection.RANK_2, Selection.RANK_3 -> {
                val hasAnswer = selectedChoices.isNotEmpty()
                val hasAdditionalAnswer = if (enableAdditionalTextForLastChoice &&
                        selectedChoices.contains(choices.lastIndex)
                ) {
                    !additionalText.isNullOrEmpty()
                } else {
                    true
                }
                hasAnswer && hasAdditionalAnswer
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(questionText)
        if (descriptionText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(descriptionText)
        }
        // The size prefix tells the reader how many ints to read back.
        dest.writeInt(choices.size)
        choices.forEach { dest.writeInt(it) }
        dest.writeInt(choiceImagesIds.size)
        choiceImagesIds.forEach {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeInt(linesCountPerChoice)
        dest.writeInt(if (enableAdditionalTextForLastChoice) 1 else 0)
        // writeString accepts null, so additionalTextId may be absent and is read back as null.
        dest.writeString(additionalTextId)
        dest.writeString(selection.name)
    }

    class Creator : Parcelable.Creator<MultipleChoiceQuestion> {
        override fun createFromParcel(source: Parcel): MultipleChoiceQuestion {
            val id = source.readString()
            val questionText = source.readInt()
            // Reads the presence flag first and reads the value only when the flag is non-zero,
            // matching the writer.
            val descriptionText = if (source.readInt() == 0) null else source.readInt()
            val choicesSize = source.readInt()
            val choices = mutableListOf<Int>().apply {
                repeat(choicesSize) {
                    add(source.readInt())
                }
            }
            val choiceImagesIdsSize = source.readInt()
            val choiceImagesIds = mutableListOf<Int?>().apply {
                repeat(choiceImagesIdsSize) {
                    // Each image ID uses the same flag-then-value encoding, so a null entry keeps
                    // its position in the list.
                    val item = if (source.readInt() == 0) null else source.readInt()
                    add(item)
                }
            }
            val linesCountPerChoice = source.readInt()
            val enableAdditionalTextForLastChoice = source.readInt() != 0
            val additionalTextId = source.readString()
            // valueOf throws IllegalArgumentException if the stored name is not one of the current
            // Selection constants.
            val selection = Selection.valueOf(source.readString()!!)
            // id!! throws if the parcel held a null id. The writer always writes the non-null id
            // field.
            return MultipleChoiceQuestion(
                id!!,
                questionText,
                descriptionText,
                choices,
                choiceImagesIds,
                linesCountPerChoice,
                enableAdditionalTextForLastChoice,
                additionalTextId,
                selection
            )
        }

        override fun newArray(size: Int): Array<out MultipleChoiceQuestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleChoiceQuestion> = Creator()
    }
}
