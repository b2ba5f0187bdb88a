/*
 * Provides the Dagger singletons for cloud access: one shared OkHttpClient, four Retrofit
 * instances each with a base URL from string resources, the API interfaces created from them, and
 * the Firebase storage and auth entry points. Dagger builds them in dependency order: the Auth0
 * token accessor feeds the renewal authenticator, which goes into the client. Every Retrofit
 * reuses that client, so cookies, timeouts and the 401 handling apply to all services. The
 * @RetrofitName qualifier with an ApiType keeps the Retrofit bindings apart, and each API provider
 * must name the matching one.
 */
package com.belletia.muse.services.cloud

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.GsonBuilder
import com.belletia.muse.R
import com.belletia.muse.me.settings.firmware_update.FirmwareUpdateApi
import com.belletia.muse.user.fmod_content.JourneysItem
import com.belletia.muse.user.social_share.SocialShareableApi
import com.readystatesoftware.chuck.ChuckInterceptor

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.aaronhe.threetengson.ThreeTenGsonAdapter

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("unused")
@Module
class CloudModule {

    /**
     * Binds the AuthTokenAccessor interface to the Auth0 implementation, so code that injects the
     * interface gets the Auth0 one.
     */
    @Singleton
    @Provides
    fun provideAuthTokenAccessor(authTokenAccessor: Auth0AuthTokenAccessor): AuthTokenAccessor {
        return authTokenAccessor
    }

    /**
     * OkHttp calls this authenticator when a response comes back 401, so it can supply a
     * re-authenticated request to retry.
     */
    @Singleton
    @Provides
    fun provideTokenRenewalAuthenticator(authTokenAccessor: Auth0AuthTokenAccessor): TokenRenewalAuthenticator {
        return TokenRenewalAuthenticator(authTokenAccessor)
    }

    @Singleton
    @Provides
    fun provideClient(context: Context, tokenRenewalAuthenticator: TokenRenewalAuthenticator): OkHttpClient {
        // The CookieManager's store accepts every cookie and is bridged to OkHttp by
        // JavaNetCookieJar, so a cookie set by one service is sent back on later matching requests
        // through any Retrofit sharing this client.
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Connecting and reading each give up after 30 seconds, and ChuckInterceptor, given the
        // Context, sees every request and response.
        return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cookieJar(JavaNetCookieJar(cookieManager))
                .authenticator(tokenRenewalAuthenticator)
                .addInterceptor(ChuckInterceptor(context))
                .build()
    }

    /**
     * The Gson for the MUSE service has the ThreeTen date-time adapters registered, and the
     * RxJava2 adapter subscribes each call on the io scheduler, so callers need no subscribeOn of
     * their own.
     */
    @RetrofitName(ApiType.MUSE)
    @Singleton
    @Provides
    fun provideMuseRetrofit(context: Context, client: OkHttpClient) : Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        val gson = ThreeTenGsonAdapter.registerAll(GsonBuilder())
                .create()

        return retrofitBuilder
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(context.getString(R.string.muse_cloud_base_url))
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }

    /**
     * This has the same setup as the MUSE Retrofit but uses the account base URL, and Retrofit's
     * build throws unless a base URL ends in '/'.
     */
    @RetrofitName(ApiType.MUSE_ACCOUNT)
    @Singleton
    @Provides
    fun provideMuseAccountRetrofit(context: Context, client: OkHttpClient) : Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        val gson = ThreeTenGsonAdapter.registerAll(GsonBuilder())
                .create()

        return retrofitBuilder
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(context.getString(R.string.muse_account_base_url))
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }

    /**
     * Both APIs are built on the MUSE Retrofit, so their relative paths resolve against the muse
     * cloud base URL.
     */
    @Singleton
    @Provides fun providesFirmwareUpdateApi(@RetrofitName(ApiType.MUSE) retrofit: Retrofit):
            FirmwareUpdateApi = retrofit.create(FirmwareUpdateApi::class.java)

    @Singleton
    @Provides fun providesSocialShareableApi(@RetrofitName(ApiType.MUSE) retrofit: Retrofit):
            SocialShareableApi = retrofit.create(SocialShareableApi::class.java)


    /**
     * Retrofit tries converter factories in the order they were added, so the Gson that routes
     * JourneysItem through FmodJsonDeserializer, and also has the ThreeTen adapters, comes first.
     */
    @RetrofitName(ApiType.CMS)
    @Singleton
    @Provides
    fun provideMeditationStudioRetrofit(context: Context, client: OkHttpClient) : Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        val gson = ThreeTenGsonAdapter.registerAll(GsonBuilder())
                .create()

        return retrofitBuilder
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(
                        ThreeTenGsonAdapter.registerAll(GsonBuilder().registerTypeAdapter(JourneysItem::class.java,FmodJsonDeserializer())).create()
                ))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(context.getString(R.string.meditation_studio_base_url))
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }

    @RetrofitName(ApiType.AMBASSADOR)
    @Singleton
    @Provides
    fun provideAmbassadorRetrofit(context: Context, client: OkHttpClient) : Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        val gson = ThreeTenGsonAdapter.registerAll(GsonBuilder())
                .create()

        return retrofitBuilder
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(context.getString(R.string.get_ambassador_base_url))
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }

    /**
     * AmbassadorApi paths resolve against the ambassador base URL.
     */
    @Singleton
    @Provides
    fun provideAmbassadorApi(@RetrofitName(ApiType.AMBASSADOR) retrofit: Retrofit): AmbassadorApi {
        return retrofit.create(AmbassadorApi::class.java)
    }

    @Singleton
    @Provides
    fun provideFirebaseStorage(): FirebaseStorage = FirebaseStorage.getInstance()

    @Singleton
    @Provides
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()
}
