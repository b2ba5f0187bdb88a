/*
 * Holds the injected user id that both referral screens build the link from.
 */
package com.belletia.muse.main.me.settings.share

import androidx.lifecycle.ViewModel
import com.belletia.muse.user.UserId
import javax.inject.Inject

class MuseReferralViewModel @Inject constructor(
    @UserId val userId: String
) : ViewModel()
