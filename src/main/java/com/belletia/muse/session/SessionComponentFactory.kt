/*
 * Builds a fresh SessionComponent for each session from the app-wide ApplicationComponent. It
 * passes the legacy session and the tracking config into SessionModule, the user manager into
 * SessionUserModule, and the session's headband, if any, into SessionMuseModule.
 */
package com.belletia.muse.session

import com.valsaza.libmuse.Muse
import com.belletia.muse.app.ApplicationComponent
import com.belletia.muse.djinni.LegacySession
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.muse.SessionMuseModule
import com.belletia.muse.user.UserManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionComponentFactory @Inject constructor(
    private val appComponent: ApplicationComponent) {

    /**
     * Without a headband every headband binding gets SessionMuseModule's inert default.
     */
    fun create(
        legacySession: LegacySession,
        userManager: UserManager,
        config: DataTrackingConfig,
        muse: Muse?
    ): SessionComponent {
        return DaggerSessionComponent.builder()
            .sessionModule(SessionModule(legacySession, config))
            .sessionUserModule(SessionUserModule(userManager))
            .sessionMuseModule(muse?.let { SessionMuseModule.WithMuse(it) } ?: SessionMuseModule.WithoutMuse())
            .applicationComponent(appComponent)
            .build()
    }

    fun museSelector(): MuseDeviceSelector {
        return appComponent.museSelector
    }
}
