/*
 * A function object that builds a new BackgroundEnvironmentViewModel from the application's shared
 * view model factory on each call.
 */
package com.belletia.muse.meditate

import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.BackgroundEnvironmentViewModel

internal object BackgroundEnvironmentVmInitializer : () -> BackgroundEnvironmentViewModel {
    override fun invoke() =
        MuseApplication.instance.vmFactory.createBackgroundEnvironmentVm()
}
