/*
 * Logs brain recharge card toggles with no result attached. A collapsed value of true logs
 * COLLAPSE, and false logs EXPAND.
 */
package com.belletia.muse.session.review

import com.belletia.muse.app.Analytics

object BrainRechargeExpandListener : (Boolean) -> Unit {
    override fun invoke(collapsed: Boolean) {
        Analytics.getInstance().logBrainRechargeButtonTapped(
            Analytics.Location.SESSION_REVIEW,
            if (collapsed) Analytics.Button.COLLAPSE else Analytics.Button.EXPAND,
            null
        )
    }
}
