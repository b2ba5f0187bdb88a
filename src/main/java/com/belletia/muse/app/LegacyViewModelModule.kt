/*
 * Supplies view models to Dagger by delegating every provider to the application's vmFactory. Each
 * provider reads MuseApplication.instance when the binding is resolved, so injection needs that
 * instance and its vmFactory to be ready first. Unscoped providers run again for every injection
 * request. UserSelectionViewModel is the one singleton-scoped binding.
 */
package com.belletia.muse.app

import com.belletia.muse.djinni.MeViewModel
import com.belletia.muse.djinni.SettingsOscViewModel
import com.belletia.muse.djinni.SettingsViewModel
import com.belletia.muse.djinni.SignInForgotPasswordViewModel
import com.belletia.muse.djinni.SignInViewModel
import com.belletia.muse.djinni.SignUpViewModel
import com.belletia.muse.djinni.SignupUserInfoViewModel
import com.belletia.muse.djinni.UserSelectionViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LegacyViewModelModule {
    /**
     * Unscoped, so the factory is called for each injection and each consumer gets whatever that
     * call returns.
     */
    @Provides
    fun provideSignInForgotPasswordViewModel(): SignInForgotPasswordViewModel {
        return MuseApplication.instance.vmFactory.createSignInForgotPasswordVm()
    }

    @Provides
    fun provideSignInViewModel(): SignInViewModel {
        return MuseApplication.instance.vmFactory.createSignInVm()
    }

    @Provides
    fun provideSignUpViewModel(): SignUpViewModel {
        return MuseApplication.instance.vmFactory.createSignUpVm()
    }

    /**
     * Within the singleton-scoped component, the factory is called once and the result is shared
     * by every injection site.
     */
    @Singleton
    @Provides
    fun provideUserSelectionViewModel(): UserSelectionViewModel {
        return MuseApplication.instance.vmFactory.createUserSelectionVm()
    }

    @Provides
    fun provideSignupUserInfoViewModel(): SignupUserInfoViewModel {
        return MuseApplication.instance.vmFactory.createSignupUserInfoVm()
    }

    @Provides
    fun provideMeViewModel(): MeViewModel {
        return MuseApplication.instance.vmFactory.createMeVm()
    }

    @Provides
    fun provideSettingsViewModel(): SettingsViewModel {
        return MuseApplication.instance.vmFactory.createSettingsVm()
    }

    @Provides
    fun provideSettingsOscViewModel(): SettingsOscViewModel {
        return MuseApplication.instance.vmFactory.createSettingsOscVm()
    }
}
