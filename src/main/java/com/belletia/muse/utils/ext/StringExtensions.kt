/*
 * Adds String helpers for rendering HTML and for locale-aware case changes, using the app locale
 * from appLocale().
 */
package com.belletia.muse.utils.ext

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.belletia.muse.utils.appLocale

/**
 * Defaults to legacy mode, in which block elements such as paragraphs are separated by blank
 * lines.
 */
fun String.toHtml(flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned =
    HtmlCompat.fromHtml(this, flags)

/**
 * The first character is uppercased and the rest lowercased, so "hELLO wORLD" becomes "Hello
 * world"; an empty string returns "".
 */
fun String.capitalizeFirstChar() =
    if (isEmpty()) "" else substring(0, 1).uppercase(appLocale()) +
            substring(1).lowercase(appLocale())

// Lowercases every word that contains a lowercase letter; all-caps words stay as they are.
fun String.decapitalizeAll(): String = if (isEmpty()) this else StringBuilder().apply {
    // Splits on single spaces only and appends a space after every word, so "Hello NASA world"
    // becomes "hello NASA world " with a trailing space.
    split(" ").forEach { word ->
        var tempWord = word
        tempWord.toCharArray().forEach { c ->
            if (c.isLowerCase()) {
                tempWord = tempWord.lowercase(appLocale())
                return@forEach
            }
        }
        append(tempWord).append(" ")
    }
}.toString()
