/*
 * Builds a fresh SessionComponent for each session from the app-wide ApplicationComponent. It
 * passes the currently selected Muse, the legacy session and the optional tracking config into
 * SessionModule, and the user manager into SessionUserModule.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.app.ApplicationComponent
import com.belletia.muse.djinni.LegacySession
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.user.UserManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionComponentFactory @Inject constructor(
    private val appComponent: ApplicationComponent) {

    fun create(
        legacySession: LegacySession,
        userManager: UserManager,
        config: DataTrackingConfig?
    ): SessionComponent {
        // The selected Muse is read when create is called, so each component keeps the device
        // chosen at that moment.
        return DaggerSessionComponent.builder()
            .sessionModule(SessionModule(
                museSelector().selectedMuse,
                legacySession,
                config)
            )
            .sessionUserModule(SessionUserModule(userManager))
            .applicationComponent(appComponent)
            .build()
    }

    /**
     * Returns a new monitor on every call, built outside any session component.
     */
    fun createMuseDisconnectMonitor(): MuseBluetoothMonitor =
        MuseBluetoothMonitor(appComponent.museSelector)

    fun museSelector(): MuseDeviceSelector {
        return appComponent.museSelector
    }
}
