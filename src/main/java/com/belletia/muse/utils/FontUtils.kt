/*
 * Builds styled SpannableString copies of text with a single span applied. Bold or underline
 * covers the first occurrence of a given substring, and a relative size covers an explicit start
 * and end index range. The input text itself is never modified.
 */
package com.belletia.muse.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

class FontUtils private constructor() {

    companion object {
        fun boldSubstring(
            text: CharSequence,
            substring: String
        ): SpannableString {
            val result = SpannableString(text)

            // Only the first match is styled; for example, text "tap here" with substring "here"
            // gives the range 4 to 8.
            result.setSpan(
                StyleSpan(Typeface.BOLD),
                text.indexOf(substring),
                text.indexOf(substring) + substring.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return result
        }

        fun underlineSubstring(
            text: CharSequence,
            substring: String
        ): SpannableString {
            val result = SpannableString(text)

            result.setSpan(
                UnderlineSpan(),
                text.indexOf(substring),
                text.indexOf(substring) + substring.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return result
        }

        fun changeSizeSubstring(
            text: CharSequence,
            startChar1: Int,
            endChar1: Int,
            relativeSize: Float
        ): SpannableString {
            val result = SpannableString(text)
            // Either index below zero skips the span and returns the text unstyled; with an
            // exclusive end, 2 and 5 resize characters 2 through 4.
            if (startChar1 >= 0 && endChar1 >= 0) {
                result.setSpan(
                    RelativeSizeSpan(relativeSize),
                    startChar1,
                    endChar1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return result
        }
    }
}
