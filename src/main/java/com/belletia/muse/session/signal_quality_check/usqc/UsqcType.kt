/*
 * Enumerates two constants, MUSE_1 and MUSE_2, with no other members.
 */
package com.belletia.muse.session.signal_quality_check.usqc

enum class UsqcType { MUSE_1, MUSE_2 }
