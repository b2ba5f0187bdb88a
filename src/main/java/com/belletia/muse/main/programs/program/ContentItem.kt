package com.belletia.muse.main.programs.program

/**
 * An entry of a program or library list: a module, a section title, or the error, offline and
 * more-content rows.
 */
sealed class ContentItem
