/*
 * Orders sleep-position pairs by their Int component only, giving a negative result when left is
 * smaller, such as 3 versus 5.
 */
package com.belletia.muse.session.review

import com.belletia.muse.djinni.SleepPosition

internal object SleepPositionsLongest : (Pair<SleepPosition, Int>, Pair<SleepPosition, Int>) -> Int {
    override fun invoke(leftPair: Pair<SleepPosition, Int>, rightPair: Pair<SleepPosition, Int>): Int {
        return leftPair.second.compareTo(rightPair.second)
    }
}
