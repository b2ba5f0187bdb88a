/*
 * Singleton ContentItem for an error row, described with the unknown-error string.
 */
package com.belletia.muse.main.programs.program

data object ErrorContentItem : ContentItem()
