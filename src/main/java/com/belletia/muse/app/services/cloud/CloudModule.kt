/*
 * Builds the app's networking graph for Dagger: one shared OkHttpClient with cookies, token
 * renewal, traffic capture and failure logging, and four named Retrofit instances built on it, one
 * per backend. The RetrofitName qualifier picks which Retrofit a consumer receives, and the
 * firmware and social API providers draw on the MUSE one. Every request from every Retrofit goes
 * through the same client, so a 401 from any backend marks the user invalidated. Shared Firebase
 * storage and auth instances are provided alongside.
 */
package com.belletia.muse.app.services.cloud

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.GsonBuilder
import com.belletia.muse.R
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.app.services.UrlPrefStorage
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateApi
import com.belletia.muse.user.content.journeys.Journey
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.user.content.programs.ProgramApi
import com.belletia.muse.user.content.programs.ProgramListing
import com.belletia.muse.user.session.reports.SocialShareableApi
import com.belletia.muse.utils.logNonFatal
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.aaronhe.threetengson.ThreeTenGsonAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class CloudModule {

    /**
     * Lets consumers ask for the AuthTokenAccessor interface while Dagger supplies the Auth0
     * implementation.
     */
    @Provides
    @Singleton
    fun provideAuthTokenAccessor(authTokenAccessor: Auth0AuthTokenAccessor): AuthTokenAccessor {
        return authTokenAccessor
    }

    /**
     * Installed on the client below as its authenticator, so OkHttp asks it for a renewed request
     * when a response comes back 401.
     */
    @Provides
    @Singleton
    fun provideTokenRenewalAuthenticator(authTokenAccessor: Auth0AuthTokenAccessor): TokenRenewalAuthenticator =
        TokenRenewalAuthenticator(authTokenAccessor)

    @Provides
    @Singleton
    fun provideClient(context: Context, tokenRenewalAuthenticator: TokenRenewalAuthenticator): OkHttpClient {
        // A CookieManager built without a store keeps cookies in memory, so they are shared by all
        // four Retrofit instances but lost when the process ends.
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

        // The read timeout is raised to 60 seconds, while connect and write keep OkHttp's
        // defaults. Interceptors run in the order they are added, so Chucker records the exchange
        // first and the logging interceptor below sits nearer the network.
        return OkHttpClient.Builder()
            .cookieJar(JavaNetCookieJar(cookieManager))
            .authenticator(tokenRenewalAuthenticator)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context))
                    .maxContentLength(250_000L)
                    .redactHeaders(emptySet())
                    .alwaysReadResponseBody(false)
                    .build()
            ).addInterceptor(object : Interceptor {
                // Reports transport exceptions and non-2xx responses as non-fatals without
                // changing the outcome: exceptions are rethrown, and every response, failed or
                // not, is passed back up unchanged.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val response: Response
                    try {
                        response = chain.proceed(chain.request())
                    } catch (e: Exception) {
                        logNonFatal(e, getNonFatalAttributes(chain.request()))
                        throw e
                    }
                    // isSuccessful covers codes 200 to 299. For example, a 404 Not Found is logged
                    // as IOException "HTTP 404 Not Found" and is still returned to Retrofit.
                    if (!response.isSuccessful) {
                        logNonFatal(
                            IOException("HTTP ${response.code} ${response.message}"),
                            getNonFatalAttributes(chain.request())
                        )
                    }
                    // Application interceptors wrap OkHttp's retry-and-follow-up stage, so the
                    // authenticator has already had its turn and a 401 here means no renewed
                    // request got past it. The user manager is flagged instead of an error being
                    // thrown, so the caller still receives the 401.
                    if (response.code == 401) {
                        MuseApplication.getInstance().appComponent.ktUserManager.isUserInvalidated = true
                    }
                    return response
                }
            }).build()
    }

    private fun getNonFatalAttributes(request: Request): Map<String, String> {
        return mapOf(
            "host" to request.url.host,
            "endpoint" to request.url.encodedPath,
            "query" to request.url.encodedQuery,
            "method" to request.method
        ).filterValues { it != null }.mapValues { it.value!! }
    }

    /**
     * The base URL comes from a string resource. ThreeTen adapters let Gson handle the backported
     * date-time types, and Rx calls are subscribed on the io scheduler. The other Retrofit
     * providers follow the same pattern.
     */
    @RetrofitName(ApiType.MUSE)
    @Provides
    @Singleton
    fun provideMuseRetrofit(
        context: Context,
        client: OkHttpClient
    ): Retrofit {
        val gson = ThreeTenGsonAdapter.registerAll(GsonBuilder()).create()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(ErrorLoggingConverterFactoryDecorator(GsonConverterFactory.create(gson)))
            .baseUrl(context.getString(R.string.muse_cloud_base_url))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    /**
     * Same setup as the MUSE Retrofit, pointed at the account base URL.
     */
    @RetrofitName(ApiType.MUSE_ACCOUNT)
    @Provides
    @Singleton
    fun provideMuseAccountRetrofit(
        context: Context,
        client: OkHttpClient
    ): Retrofit {
        val gson = ThreeTenGsonAdapter.registerAll(GsonBuilder()).create()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(ErrorLoggingConverterFactoryDecorator(GsonConverterFactory.create(gson)))
            .baseUrl(context.getString(R.string.muse_account_base_url))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    /**
     * Firmware update and social shareable endpoints resolve against the MUSE base URL.
     */
    @Provides
    @Singleton
    fun providesFirmwareUpdateApi(@RetrofitName(ApiType.MUSE) retrofit: Retrofit): FirmwareUpdateApi =
        retrofit.create(FirmwareUpdateApi::class.java)

    @Provides
    @Singleton
    fun providesSocialShareableApi(@RetrofitName(ApiType.MUSE) retrofit: Retrofit): SocialShareableApi =
        retrofit.create(SocialShareableApi::class.java)

    /**
     * The base URL is read from UrlPrefStorage once, when this singleton is built, so a later
     * change to the stored value does not reach this instance.
     */
    @RetrofitName(ApiType.CMS)
    @Provides
    @Singleton
    fun provideMeditationStudioRetrofit(
        client: OkHttpClient,
        cmsUrlPrefStorage: UrlPrefStorage
    ): Retrofit {
        val gson = ThreeTenGsonAdapter.registerAll(GsonBuilder()).create()

        // The first converter adds custom deserializers for Journey, ProgramModule and
        // ProgramListing on top of the ThreeTen adapters.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(
                ErrorLoggingConverterFactoryDecorator(
                    GsonConverterFactory.create(
                        ThreeTenGsonAdapter.registerAll(GsonBuilder())
                            .registerTypeAdapter(Journey::class.java, Journey.Deserializer())
                            .registerTypeAdapter(ProgramModule::class.java, ProgramModule.Deserializer())
                            .registerTypeAdapter(ProgramListing::class.java, ProgramApi.ProgramListingJsonDeserializer())
                            .create()
                    )
                )
            )
            .addConverterFactory(
                ErrorLoggingConverterFactoryDecorator(
                    GsonConverterFactory.create(gson)
                )
            )
            .baseUrl(cmsUrlPrefStorage.getCmsBaseUrl())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    /**
     * A third backend whose base URL comes from a string resource, set up like the MUSE one in
     * every other respect.
     */
    @RetrofitName(ApiType.AMBASSADOR)
    @Provides
    @Singleton
    fun provideAmbassadorRetrofit(
        context: Context,
        client: OkHttpClient
    ): Retrofit {
        val gson = ThreeTenGsonAdapter.registerAll(GsonBuilder()).create()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(ErrorLoggingConverterFactoryDecorator(GsonConverterFactory.create(gson)))
            .baseUrl(context.getString(R.string.get_ambassador_base_url))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }

    /**
     * Both Firebase providers return the default Firebase app's shared instance.
     */
    @Provides
    @Singleton
    fun provideFirebaseStorage(): FirebaseStorage {
        return FirebaseStorage.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }
}
