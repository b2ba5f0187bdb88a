/*
 * Has Dagger generate an Android injector, so SessionService can receive its dependencies through
 * injection.
 */
package com.belletia.muse.app

import com.belletia.muse.session.SessionService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {
    @ContributesAndroidInjector
    abstract fun contributeSessionService(): SessionService
}
