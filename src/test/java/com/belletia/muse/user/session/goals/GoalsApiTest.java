/*
 * The weekly goal job over the network: a user signed in through the Auth0 SDK sets next week's goal
 * with the app's GoalsApi, against the base URL of its string resources, and reads it back.
 */
package com.belletia.muse.user.session.goals;

import android.content.Context;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.belletia.muse.TestDevice;
import com.belletia.muse.R;
import com.google.gson.GsonBuilder;

import org.aaronhe.threetengson.ThreeTenGsonAdapter;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.belletia.muse.app.services.AuthUtilsKt.getAuthorization;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GoalsApiTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void prepare() {
        TestDevice.prepare();
    }

    @Test
    public void nextWeeksGoalIsKeptForTheUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Auth0 auth0 = new Auth0(context);
        auth0.setOIDCConformant(true);
        AuthenticationAPIClient auth = new AuthenticationAPIClient(auth0);
        // A random address each run, so createUser never meets an account left by an earlier run
        // against the same server.
        String email = "goals-" + UUID.randomUUID() + "@example.com";
        // Both calls block through execute(): the account exists before the login with the same
        // password and connection.
        auth.createUser(email, "s3cret-pass", "Username-Password-Authentication").execute();
        // The audience comes from the string resources, as the base URL below does, so the token
        // is asked for that API.
        String accessToken = auth.login(email, "s3cret-pass", "Username-Password-Authentication")
                .setAudience(context.getString(R.string.auth0_audience)).execute().getAccessToken();

        // Gson gets the ThreeTen date adapters so date types in the bodies can be converted, and
        // the RxJava2 adapter lets the API return the Completable and Single used below.
        GoalsApi goals = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.muse_cloud_base_url))
                .addConverterFactory(GsonConverterFactory.create(ThreeTenGsonAdapter.registerAll(new GsonBuilder()).create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(GoalsApi.class);
        // 5400 seconds is 90 minutes; blockingAwait holds the test until the put is answered, so
        // the read below sees it.
        goals.putNextGoal(getAuthorization(accessToken), "en", 5400).blockingAwait();

        UserGoal next = goals.getNextGoal(getAuthorization(accessToken), "en").blockingGet().getNext();
        assertEquals(5400, next.getGoalSeconds());
        // The account was created in this test, so nothing has counted toward the goal yet.
        assertEquals(0, next.getProgressSeconds());
    }
}
