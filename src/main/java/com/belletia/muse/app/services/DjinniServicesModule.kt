/*
 * Dagger module that supplies the app's implementations of the Platform types from the djinni
 * package, plus a few concrete services, each scoped as a singleton. Several providers take an
 * object the graph already supplies and return it typed as its Platform type, so asking for either
 * type yields one shared object. Others hand back existing shared instances through INSTANCE,
 * getInstance or get instead of constructing new ones. Context and Application must already be
 * bindable in the component that uses this module.
 */
package com.belletia.muse.app.services

import android.app.Application
import android.content.Context

import com.valsaza.libmuse.MuseManager
import com.valsaza.libmuse.MuseManagerAndroid
import com.valsaza.libmuse.internal.PlatformMainOperationQueue
import com.belletia.muse.app.AppLoader
import com.belletia.muse.app.services.authentication.Auth0Authenticator
import com.belletia.muse.app.services.authentication.Auth0AuthenticatorParameters
import com.belletia.muse.app.services.authentication.CredentialsManager
import com.belletia.muse.app.services.cloud.Auth0AuthTokenAccessor
import com.belletia.muse.djinni.PlatformAppLoader
import com.belletia.muse.djinni.PlatformAudioSession
import com.belletia.muse.djinni.PlatformAuth0
import com.belletia.muse.djinni.PlatformAuthTokensAccessor
import com.belletia.muse.djinni.PlatformBundledContent
import com.belletia.muse.djinni.PlatformDevice
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.PlatformFilesystem
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.djinni.PlatformLifecycleNotifier
import com.belletia.muse.djinni.PlatformLogger
import com.belletia.muse.djinni.PlatformMuseFileWriterFactory
import com.belletia.muse.djinni.PlatformOperationQueueFactory
import com.belletia.muse.djinni.PlatformSecureStorage
import com.belletia.muse.djinni.PlatformStorage
import com.belletia.muse.djinni.PlatformUserManager
import com.belletia.muse.user.UserManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DjinniServicesModule {

    @Provides
    @Singleton
    fun provideAuthTokenAccessor(authTokenAccessor: Auth0AuthTokenAccessor): PlatformAuthTokensAccessor {
        return authTokenAccessor
    }

    @Provides
    @Singleton
    fun provideAppLoader(context: Context): AppLoader {
        return AppLoader(context)
    }

    /**
     * Returns the AppLoader from provideAppLoader, so AppLoader and PlatformAppLoader callers
     * share one loader.
     */
    @Provides
    @Singleton
    fun providePlatformAppLoader(appLoader: AppLoader): PlatformAppLoader {
        return appLoader
    }

    @Provides
    @Singleton
    fun provideAudioSession(context: Context): PlatformAudioSession {
        return AudioSession(context)
    }

    @Provides
    @Singleton
    fun provideFeatureFlags(app: Application): FeatureFlags {
        return FeatureFlags(app)
    }

    /**
     * Same pattern: one FeatureFlags object serves both the concrete and the Platform binding.
     */
    @Provides
    @Singleton
    fun providePlatformFeatureFlags(flags: FeatureFlags): PlatformFeatureFlags {
        return flags
    }

    @Provides
    @Singleton
    fun provideMainOpQueue(): PlatformMainOperationQueue {
        return MainOperationQueue.INSTANCE
    }

    @Provides
    @Singleton
    fun provideOpQueueFactory(): PlatformOperationQueueFactory {
        return OperationQueueFactory()
    }

    @Provides
    @Singleton
    fun provideMuseManager(): MuseManager {
        return MuseManagerAndroid.getInstance()
    }

    @Provides
    @Singleton
    fun provideMuseFileWriterFactory(): PlatformMuseFileWriterFactory {
        return MuseFileWriterFactory()
    }

    @Provides
    @Singleton
    fun provideDevice(): PlatformDevice {
        return Device.INSTANCE
    }

    @Provides
    @Singleton
    fun provideLifecycleNotifier(): PlatformLifecycleNotifier {
        return AppLifecycleNotifier.get()
    }

    @Provides
    @Singleton
    fun provideFilesystem(): PlatformFilesystem {
        return Filesystem.INSTANCE
    }

    @Provides
    @Singleton
    fun provideReachability(): Reachability {
        return Reachability.INSTANCE
    }

    /**
     * Re-exposes the Reachability.INSTANCE from provideReachability under its Platform type.
     */
    @Provides
    @Singleton
    fun provideInternetReachability(reachability: Reachability): PlatformInternetReachability {
        return reachability
    }

    /**
     * Preferences go in a file named after the app's package, opened with MODE_PRIVATE so only
     * this app can read it; LocalStorage also gets the app's internal files directory.
     */
    @Provides
    @Singleton
    fun provideStorage(context: Context): PlatformStorage {
        val preferences = context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE)
        return LocalStorage(preferences, context.filesDir)
    }

    /**
     * CredentialsManager is the secure store that Auth0AuthTokenAccessor writes its tokens into.
     */
    @Provides
    @Singleton
    fun provideSecureStorage(context: Context): PlatformSecureStorage {
        return CredentialsManager(context)
    }

    /**
     * Parameters are read from the app's resources; provideAuth0 then hands this same
     * authenticator to Auth0AuthTokenAccessor as its PlatformAuth0.
     */
    @Provides
    @Singleton
    fun provideAuth0Authenticator(context: Context): Auth0Authenticator {
        return Auth0Authenticator(Auth0AuthenticatorParameters(context.resources))
    }

    @Provides
    @Singleton
    fun provideAuth0(authenticator: Auth0Authenticator): PlatformAuth0 {
        return authenticator
    }

    @Provides
    @Singleton
    fun provideBundledContent(): PlatformBundledContent {
        return BundledContent()
    }

    /**
     * UserManager comes from the graph and is re-exposed as PlatformUserManager.
     */
    @Provides
    @Singleton
    fun provideUserManager(userManager: UserManager): PlatformUserManager {
        return userManager
    }

    @Provides
    @Singleton
    fun provideLogger(): PlatformLogger {
        return Logger.getInstance()
    }

}
