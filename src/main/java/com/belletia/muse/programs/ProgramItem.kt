/*
 * Sealed root whose subclasses are content, error and offline items.
 */
package com.belletia.muse.programs

sealed class ProgramItem
