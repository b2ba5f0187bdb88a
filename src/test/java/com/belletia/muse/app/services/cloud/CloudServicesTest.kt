/*
 * The cloud jobs through the clients the started application builds (CloudModule's Retrofits,
 * Auth0Authenticator) against the server stand-in: a new user signs up and in, reads the profile
 * back and its token's claims, stores a session and finds it listed, and fetches the content
 * layout's programs, a program and its modules; a call the server refuses for its access token is
 * sent again with the token TokenRenewalAuthenticator renews with the stored refresh token.
 */
package com.belletia.muse.app.services.cloud

import android.os.Looper
import com.belletia.muse.TestDevice
import com.belletia.muse.R
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.djinni.AuthTokens
import com.belletia.muse.djinni.AuthenticateCallback
import com.belletia.muse.djinni.AuthenticationCredentials
import com.belletia.muse.djinni.AuthenticationError
import com.belletia.muse.djinni.SignupCallback
import com.belletia.muse.djinni.UserProfile
import com.belletia.muse.djinni.UserProfileCallback
import com.belletia.muse.user.content.modules.ModuleApi
import com.belletia.muse.user.content.programs.ProgramApi
import com.belletia.muse.user.session.reports.SessionsApi
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric starts the application and its component graph for each test, and the `app` property
 * below reads the clients and authenticators from that graph.
 */
@RunWith(RobolectricTestRunner::class)
class CloudServicesTest {

    companion object {
        /**
         * The server is started once for the whole class, before any test's own preparation at the
         * next step, because every test's clients call it.
         */
        @BeforeClass @JvmStatic
        fun startServer() = TestDevice.startServer()
    }

    @Before
    fun prepare() = TestDevice.prepare()

    /** The Auth0 client calls back on the main looper once its request is done: idle it until then. */
    private fun <T> awaitOnMainLooper(result: () -> T?): T {
        // The helper polls up to 500 times. Each round runs the main looper's pending tasks, where
        // the callbacks fire, then tries `result`, then sleeps 10 ms, so it allows at least 5 s. A
        // callback that stores null can never end the wait.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // `repeat` is inline, so this `return` leaves `awaitOnMainLooper` with the first
            // non-null value.
            result()?.let { return it }
            Thread.sleep(10)
        }
        // This is reached only when all 500 rounds saw null.
        throw AssertionError("no answer")
    }

    /**
     * The getter reads the application again on each use, so each test gets the component of the
     * application Robolectric built for it.
     */
    private val app get() = (RuntimeEnvironment.getApplication() as MuseApplication).appComponent

    /** Signs a new user up through the application's Auth0Authenticator, then signs them in. */
    private fun signUpAndIn(email: String): AuthenticationCredentials {
        val auth0 = app.auth0Authenticator
        // The value is `Any?` so that one variable can hold either `true` or the
        // `AuthenticationError`. If signup fails, the assertion's message then shows the error.
        var signedUp: Any? = null
        auth0.signup(email, "s3cret-pass", hashMapOf("given_name" to "Ada"), object : SignupCallback() {
            override fun onSuccess() { signedUp = true }
            override fun onFailure(error: AuthenticationError) { signedUp = error }
        })
        // If signup fails, the wait returns the error object and this equality fails.
        assertEquals(true, awaitOnMainLooper { signedUp })

        var signedIn: Any? = null
        // One callback object serves both sign-in attempts, so `signedIn` must be cleared between
        // them.
        val signInCallback = object : AuthenticateCallback() {
            override fun onSuccess(credentials: AuthenticationCredentials) { signedIn = credentials }
            override fun onFailure(error: AuthenticationError) { signedIn = error }
            override fun onCancel() { signedIn = "cancelled" }
        }
        // The wrong password must end in `onFailure`. A cancel would store the string and fail the
        // `is` check.
        auth0.authenticate(email, "wrong-pass", signInCallback)
        assertTrue(awaitOnMainLooper { signedIn } is AuthenticationError)
        // Without this reset, the second wait would return the first attempt's error at once.
        signedIn = null
        auth0.authenticate(email, "s3cret-pass", signInCallback)
        // The cast throws if the right password also ended in failure or cancel.
        return awaitOnMainLooper { signedIn } as AuthenticationCredentials
    }

    @Test
    fun newUserSignsUpStoresASessionAndFetchesPrograms() {
        val auth0 = app.auth0Authenticator
        // `nanoTime` makes the address new on each run, so signup never meets an account made by
        // an earlier run.
        val email = "cloud-${System.nanoTime()}@example.com"
        val credentials = signUpAndIn(email)
        val token = credentials.accessToken
        // The user ID is read from the access token. It must be non-null because the session
        // request below uses it with `!!`.
        val userId = auth0.extractCloudUserId(token)
        assertNotNull(userId)
        // The first name read from the ID token is the `given_name` sent in the signup metadata.
        assertEquals("Ada", auth0.extractFirstName(credentials.idToken))

        var profile: UserProfile? = null
        auth0.fetchUserProfile(token, object : UserProfileCallback() {
            override fun onSuccess(userProfile: UserProfile) { profile = userProfile }
            // A failure throws inside the callback while the looper is being idled, which fails
            // the test.
            override fun onFailure() = throw AssertionError("profile not read")
        })
        assertEquals(email, awaitOnMainLooper { profile }.email)
        assertEquals("Ada", profile!!.metaData["given_name"])

        val sessions = app.museRetrofit.create(SessionsApi::class.java)
        val session = UserSession(utcTimestamp = 1_700_000_000, rawStartDatetimeLocalWithTimezone = "2023-11-14T22:13:20Z",
            rawSessionType = "mind", completedSeconds = 420, id = "session-1")
        // `blockingAwait` waits for the upload to complete and rethrows any error from it. The
        // same ID appears as the path argument and in the session.
        sessions.putMeSessionsSession(getAuthorization(token), "session-1",
            UserSessionFactory().createSessionRequest(session, userId!!), "en", "muse", "25.0", "android", "15", "test", "")
            .blockingAwait()
        // `blockingFirst` takes the first emitted page. For a brand-new user, that page holds only
        // the session just stored.
        val listed = sessions.getMeSessions(getAuthorization(token), 10, "", "").blockingFirst().sessions
        assertEquals(listOf("session-1"), listed.map { it.id })
        // The listed session, turned back into a `UserSession`, keeps the stored timestamp.
        assertEquals(session.utcTimestamp, UserSessionFactory().createUserSession(listed[0]).utcTimestamp)
        assertEquals(420, listed[0].completedSeconds)

        val context = RuntimeEnvironment.getApplication()
        // Content calls are authorized with the token from the app's string resources, not with
        // the user's access token.
        val contentToken = context.getString(R.string.muse_content_access_token)
        val programs = app.meditationStudioRetrofit.create(ProgramApi::class.java)
        // `programs!!` fails if the layout has no programs list, and the next check fails if the
        // list is empty.
        val listings = programs.getContentLayout(contentToken, "meditate", "", "en").blockingGet().programs!!
        assertTrue(listings.isNotEmpty())
        val program = programs.getProgram(contentToken, listings[0].id, "en").blockingGet().program!!
        assertEquals(listings[0].id, program.id)
        // Only the first module ID is requested, so the details must hold exactly that ID.
        val moduleIds = program.programModules!!.map { it.id }
        val modules = app.meditationStudioRetrofit.create(ModuleApi::class.java)
            .getProgramModulesDetails(contentToken, "en", body = ModuleApi.PostModulesDetailsBody(moduleIds.take(1)))
            .blockingGet().programModules!!
        assertEquals(moduleIds.take(1), modules.map { it.id })
    }

    @Test
    fun refusedAccessTokenIsRenewedWithTheRefreshToken() {
        val credentials = signUpAndIn("renew-${System.nanoTime()}@example.com")
        // The stored access token is replaced with one the server refuses. The real ID and refresh
        // tokens are kept, so the renewal has a refresh token to use.
        app.auth0AuthTokenAccessor.saveTokens(AuthTokens("expired", credentials.idToken, credentials.refreshToken))

        // The authorization is read from the stored tokens, so the first call carries the refused
        // token. `test()` subscribes and records the outcome.
        val listed = app.museRetrofit.create(SessionsApi::class.java)
            .getMeSessions(getAuthorization(app.authTokenAccessor), 10, "", "").test()
        // `takeIf` turns `false` into null, so the helper keeps polling until a value or an error
        // arrives.
        awaitOnMainLooper { (listed.valueCount() + listed.errorCount() > 0).takeIf { it } }

        // No error means the refused call was sent again with a renewed token and succeeded.
        listed.assertNoErrors()
        // The renewal replaced the stored access token.
        assertNotEquals("expired", app.auth0AuthTokenAccessor.loadAccessToken())
        // A successful renewal leaves the user not invalidated.
        assertEquals(false, app.ktUserManager.isUserInvalidated)
    }
}
