/*
 * Binds Android-side implementations to the Platform* interfaces of the djinni package through
 * Dagger, so callers receive them by interface. Every provider is @Singleton, so each binding is
 * created once per component and shared by everything that injects it. Some providers build
 * objects from the Context or Application, some return existing shared instances, and others only
 * cast an already-provided concrete type to its interface so both names reach one object.
 * RequestMaker needs an init-then-instance order.
 */
package com.belletia.muse.services

import android.app.Application
import android.content.Context
import com.valsaza.libmuse.MuseManager
import com.valsaza.libmuse.MuseManagerAndroid
import com.belletia.muse.app.AppLoader
import com.belletia.muse.djinni.PlatformAppLoader
import com.belletia.muse.djinni.PlatformAudioPlayer
import com.belletia.muse.djinni.PlatformAudioSession
import com.belletia.muse.djinni.PlatformAuth0
import com.belletia.muse.djinni.PlatformAuthTokensAccessor
import com.belletia.muse.djinni.PlatformBundledContent
import com.belletia.muse.djinni.PlatformDevice
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.djinni.PlatformFilesystem
import com.belletia.muse.djinni.PlatformHttpRequestMaker
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.djinni.PlatformLifecycleNotifier
import com.belletia.muse.djinni.PlatformLocalNotifications
import com.belletia.muse.djinni.PlatformLogger
import com.belletia.muse.djinni.PlatformMainOperationQueue
import com.belletia.muse.djinni.PlatformMuseFileWriterFactory
import com.belletia.muse.djinni.PlatformOperationQueueFactory
import com.belletia.muse.djinni.PlatformSecureStorage
import com.belletia.muse.djinni.PlatformSessionManager
import com.belletia.muse.djinni.PlatformSocketIoClientFactory
import com.belletia.muse.djinni.PlatformStorage
import com.belletia.muse.djinni.PlatformUserManager
import com.belletia.muse.services.authentication.Auth0Authenticator
import com.belletia.muse.services.authentication.Auth0AuthenticatorParameters
import com.belletia.muse.services.authentication.CredentialsManager
import com.belletia.muse.services.cloud.Auth0AuthTokenAccessor
import com.belletia.muse.services.cloud.RequestMaker
import com.belletia.muse.services.socket_io.SocketIoClientFactory
import com.belletia.muse.session.SessionManager
import com.belletia.muse.user.UserManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class DjinniServicesModule {
    /**
     * Exposes the injected Auth0AuthTokenAccessor singleton under the platform interface, so both
     * types resolve to the same object.
     */
    @Provides
    @Singleton
    fun provideAuthTokenAccessor(authTokenAccessor: Auth0AuthTokenAccessor): PlatformAuthTokensAccessor
            = authTokenAccessor

    @Provides
    @Singleton
    fun provideAppLoader(context: Context): AppLoader = AppLoader(context)

    /**
     * Reuses the AppLoader from provideAppLoader instead of building a second one.
     */
    @Provides
    @Singleton
    fun providePlatformAppLoader(appLoader: AppLoader) : PlatformAppLoader = appLoader

    @Provides
    @Singleton
    fun provideAudioSession(context: Context) : PlatformAudioSession = AudioSession(context)

    @Provides
    @Singleton
    fun provideFeatureFlags(app: Application) : PlatformFeatureFlags = FeatureFlags(app)

    /**
     * Returns the existing MainOperationQueue rather than constructing one; Device, Filesystem,
     * AudioPlayer and Reachability below follow the same pattern.
     */
    @Provides
    @Singleton
    fun provideMainOpQueue() : PlatformMainOperationQueue = MainOperationQueue

    @Provides
    @Singleton
    fun provideOpQueueFactory() : PlatformOperationQueueFactory = OperationQueueFactory()

    @Provides
    @Singleton
    fun provideMuseManager() : MuseManager = MuseManagerAndroid.getInstance()

    @Provides
    @Singleton
    fun provideMuseFileWriterFactory() : PlatformMuseFileWriterFactory = MuseFileWriterFactory()

    @Provides
    @Singleton
    fun provideDevice() : PlatformDevice = Device

    @Provides
    @Singleton
    fun provideLifecycleNotifier() : PlatformLifecycleNotifier = AppLifecycleNotifier.get()

    @Provides
    @Singleton
    fun provideFilesystem() : PlatformFilesystem = Filesystem

    @Provides
    @Singleton
    fun provideAudioPlayer() : PlatformAudioPlayer = AudioPlayer

    @Provides
    @Singleton
    fun provideReachability() : Reachability = Reachability

    /**
     * Reachability is bound twice, as itself and as PlatformInternetReachability, and both resolve
     * to the same object.
     */
    @Provides
    @Singleton
    fun provideInternetReachability(reachability: Reachability) : PlatformInternetReachability = reachability

    /**
     * The request maker comes from provideRequestMaker, so Dagger resolves that provider first.
     */
    @Provides
    @Singleton
    fun providePlatformHttpRequestMaker(requestMaker: RequestMaker) : PlatformHttpRequestMaker = requestMaker

    @Provides
    @Singleton
    fun provideRequestMaker(reachability: PlatformInternetReachability, device: RequestMaker.DefaultDeviceAccessor,
                            client: OkHttpClient, authTokenAccessor: Auth0AuthTokenAccessor)
            : RequestMaker {
        // init must run before instance(): it hands RequestMaker its reachability, device
        // accessor, HTTP client and token accessor, and instance() then returns the configured
        // shared object.
        RequestMaker.init(reachability, device, client, authTokenAccessor)
        return RequestMaker.instance()
    }

    @Provides
    @Singleton
    fun provideStorage(context: Context) : PlatformStorage {
        // The preferences file is named after the app's package and opened with MODE_PRIVATE;
        // files go under the app's internal filesDir.
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        return LocalStorage(preferences, context.filesDir)
    }

    @Provides
    @Singleton
    fun provideLocalNotifications(context: Context) : PlatformLocalNotifications
            = LocalNotificationsService(context)

    /**
     * CredentialsManager backs PlatformSecureStorage, which Auth0AuthTokenAccessor uses to hold
     * the tokens.
     */
    @Provides
    @Singleton
    fun provideSecureStorage(context: Context) : PlatformSecureStorage
            = CredentialsManager(context)

    @Provides
    @Singleton
    fun provideAuth0Authenticator(context: Context) : Auth0Authenticator
            = Auth0Authenticator(Auth0AuthenticatorParameters(context.resources))

    @Provides
    @Singleton
    fun provideAuth0(authenticator: Auth0Authenticator) : PlatformAuth0 = authenticator

    @Provides
    @Singleton
    fun provideBundledContent(context: Context) : PlatformBundledContent
            = BundledContent(context.applicationContext)

    @Provides
    @Singleton
    fun provideSocketIoClientFactory() : PlatformSocketIoClientFactory = SocketIoClientFactory.getInstance()

    /**
     * UserManager and SessionManager come from elsewhere in the graph and are only re-exposed here
     * under platform interfaces.
     */
    @Provides
    @Singleton
    fun provideUserManager(userManager: UserManager) : PlatformUserManager = userManager

    @Provides
    @Singleton
    fun provideSessionManager(sessionManager: SessionManager) : PlatformSessionManager
            = sessionManager

    @Provides
    @Singleton
    fun provideLogger() : PlatformLogger = Logger.getInstance()
}
