/*
 * Distinguishes the two kinds of program: a course or a collection.
 */
package com.belletia.muse.main.programs.program

enum class ProgramType {
  COURSE,
  COLLECTION,
}
