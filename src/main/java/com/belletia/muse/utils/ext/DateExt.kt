/*
 * Comparing days and formatting session dates in the app's locale.
 */
package com.belletia.muse.utils.ext

import com.belletia.muse.utils.appLocale
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Compares the local dates, so two null dates count as the same day.
 */
fun isSameDay(first: OffsetDateTime?, second: OffsetDateTime?): Boolean =
    first?.toLocalDate() == second?.toLocalDate()

fun isSameDay(first: LocalDate, second: LocalDate): Boolean = first == second

fun isDayBefore(day: LocalDate, nextDay: LocalDate): Boolean = day.plusDays(1) == nextDay

fun isFutureDate(date: LocalDate): Boolean = date.isAfter(LocalDate.now())

fun OffsetDateTime.isToday(): Boolean = toLocalDate() == LocalDate.now()

fun OffsetDateTime.isYesterday(): Boolean = toLocalDate() == LocalDate.now().minusDays(1)

/**
 * The time of day, e.g. "3:05 PM"; empty for null.
 */
fun OffsetDateTime?.toLocalTimeString(): String =
    this?.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(appLocale())) ?: ""

/**
 * The date, e.g. "January 5, 2024"; empty for null.
 */
fun OffsetDateTime?.toFullDateString(): String =
    this?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(appLocale())) ?: ""

fun OffsetDateTime?.toFullDateAndLocalTimeString(): String =
    if (this == null) "" else "${toFullDateString()} ${toLocalTimeString()}"
