package com.belletia.muse.user.preferences

import com.belletia.muse.utils.logNonFatal
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class OnboardingCompleteUtils {
    companion object {
        /**
         * Waits up to five seconds for the first emission of [flags] and reports
         * whether [UserPreferencesRepository.Flag.ONBOARDING_COMPLETE] is among them.
         *
         * Errors and timeouts are logged and treated as onboarding being complete.
         */
        fun waitForOnboardingCompleteResult(flags: Flowable<Set<String>>): Single<Boolean> {
            // take(1) runs before the timeout, so only the first emission is timed. first(true)
            // also gives true when flags completes without emitting.
            return flags
                .take(1)
                .timeout(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { it.contains(UserPreferencesRepository.Flag.ONBOARDING_COMPLETE.key()) }
                .doOnError { logNonFatal(it) }
                .onErrorReturn { true }
                .first(true)
        }
    }
}
