/*
 * Creating an account from the program's start, against the cloud stand-in: the job (name, birth
 * date, e-mail and password, each step shown whole on the screen, the last in reading order with its passwords
 * masked, then the main screen, greeting the user by name,
 * with onboarding on top and the user held by the server), then the error paths it rests on, and the Google way in
 * up to the browser and back.
 */
package com.belletia.muse.launch.sign_up;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.AppState;
import com.belletia.muse.main.MainActivity;
import com.belletia.muse.main.onboarding.OnboardingActivity;
import com.belletia.muse.services.GoogleSigninActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import cloudserver.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpTest {

    /**
     * The same password fills both password fields on the last sign-up step.
     */
    private static final String PASSWORD = "correct-horse-7";

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void device() {
        TestDevice.prepare();
    }

    @Test
    public void newUserSignsUpAndLandsOnTheMainScreenWithOnboardingOnTop() throws Exception {
        // The nanoTime suffix keeps the address new on the server, which the whole class shares.
        String email = "ada." + System.nanoTime() + "@example.com";
        Activity title = launch();
        // signUp goes through the name, birth-date and credentials steps, checking each one's
        // layout on the way.
        signUp(title, "Ada", "Lovelace", LocalDate.of(1990, 5, 12), email);

        // Robolectric hands back the most recent start first: onboarding was started on top of the main screen.
        Intent onboarding = nextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is built from its own start intent so its Meditate tab can be driven.
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The backend's user document gives the app the name, which the Meditate tab greets the user by.
        ((BottomNavigationView) mainScreen.findViewById(R.id.appBottomNavigation)).setSelectedItemId(R.id.bottomNavigationItem_Session);
        // The greeting reaches the screen only after the user document loads, so the test waits
        // for it to end with the first name.
        TestDevice.waitUntil(() -> ((TextView) mainScreen.findViewById(R.id.greetingTextView)).getText().toString().endsWith(", Ada"));
        // The name and birth date are given already: onboarding starts past its name and birth-date step.
        assertTrue(((OnboardingActivity.Args) onboarding.getParcelableExtra("args")).getSkipNameAndDob());
        assertEquals(AppState.SIGNED_IN, MuseApplication.getInstance().vmFactory.getAppState());

        JsonObject profile = profileOfSignedInUser();
        assertEquals(email, profile.get("email").getAsString());
        assertEquals("Ada", profile.get("given_name").getAsString());
        assertEquals("Lovelace", profile.get("family_name").getAsString());
        // The birth date entered in the picker comes back from the server in year-month-day form
        // with zero-padded fields.
        assertEquals("1990-05-12", profile.getAsJsonObject("user_metadata").get("birthdate").getAsString());
    }

    @Test
    public void screenMadeAgainWhileTheAccountIsCreatedStaysOnItsWay() throws Exception {
        String email = "eve." + System.nanoTime() + "@example.com";
        // The controller is kept, not just the activity, so the screen can be made again in the
        // middle of the flow.
        ActivityController<? extends Activity> title = launchController();
        signUp(title.get(), "Eve", "Example", LocalDate.of(1992, 3, 4), email);
        // While the account is made, the loading step shows; the screen is made again, as on a rotation.
        assertEquals(R.id.signUpLoadingFragment, signUpDestination(title.get()));
        // recreate destroys the activity and builds it again from its saved state, as a rotation
        // would.
        title.recreate();
        idle();

        // The account creation carries on through the rebuild and still starts onboarding on top
        // of the main screen.
        assertEquals(OnboardingActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(email, profileOfSignedInUser().get("email").getAsString());
    }

    @Test
    public void usedEmailShowsItsMessageAndLeadsToSignIn() throws Exception {
        String email = "bob." + System.nanoTime() + "@example.com";
        // The account is made directly through Auth0 beforehand, so signing up with the same email
        // meets an account that already exists.
        Auth0 auth0 = new Auth0(RuntimeEnvironment.getApplication());
        auth0.setOIDCConformant(true);
        new AuthenticationAPIClient(auth0).createUser(email, PASSWORD, "Username-Password-Authentication").execute();

        Activity title = launch();
        signUp(title, "Bob", "Builder", LocalDate.of(1985, 1, 2), email);
        TextInputLayout emailInput = title.findViewById(R.id.emailInput);
        // The account-exists error comes back from the server, so the test waits for the field to
        // show an error.
        TestDevice.waitUntil(() -> emailInput.getError() != null);

        assertEquals(title.getString(R.string.title_screen_sign_up_account_exists_error), emailInput.getError().toString());
        View skipToSignIn = title.findViewById(R.id.skipToSignInButton);
        assertEquals(View.VISIBLE, skipToSignIn.getVisibility());
        assertEquals(AppState.SIGNED_OUT, MuseApplication.getInstance().vmFactory.getAppState());
        skipToSignIn.performClick();
        idle();
        assertEquals(R.id.signInFragment, currentDestination(title));
        // Skipping to sign-in carries the email over to the sign-in form.
        assertEquals(email, ((EditText) title.findViewById(R.id.emailEdit)).getText().toString());
    }

    @Test
    public void eachStepRefusesWhatItMust() {
        Activity title = launch();
        title.findViewById(R.id.signUpWithEmailButton).performClick();
        idle();

        // An empty last name keeps the user on the name step.
        ((EditText) title.findViewById(R.id.firstNameEdit)).setText("Cleo");
        title.findViewById(R.id.nextButton).performClick();
        idle();
        assertEquals(R.id.signUpNameFragment, signUpDestination(title));
        TextInputLayout lastNameInput = title.findViewById(R.id.lastNameInput);
        assertEquals(title.getString(R.string.title_screen_sign_up_name_last_name_error), String.valueOf(lastNameInput.getError()));

        // A birth date one day short of the minimum age keeps the user on the birth-date step.
        ((EditText) title.findViewById(R.id.lastNameEdit)).setText("Young");
        title.findViewById(R.id.nextButton).performClick();
        idle();
        assertEquals(R.id.signUpDobFragment, signUpDestination(title));
        // Sixteen years back from today, plus one day, is one day short of the minimum age the
        // error text states.
        LocalDate tooYoung = LocalDate.now().minusYears(16).plusDays(1);
        ((DatePicker) title.findViewById(R.id.datePicker)).updateDate(tooYoung.getYear(), tooYoung.getMonthValue() - 1, tooYoung.getDayOfMonth());
        title.findViewById(R.id.nextButton).performClick();
        idle();
        assertEquals(R.id.signUpDobFragment, signUpDestination(title));
        assertEquals(View.VISIBLE, title.findViewById(R.id.errorText).getVisibility());
        assertEquals("You must be at least 16 years old to create an account.",
                ((TextView) title.findViewById(R.id.errorText)).getText().toString());
        // No step may start an activity while its input is refused.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void googleSignInReachesTheBrowserAndItsRedirectSignsANewUserUpIntoOnboarding() throws Exception {
        // A browser (one without Custom Tabs) is installed on this device, as Auth0's web sign-in asks for one.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser);
        // Binding to the Custom Tabs service then fails, so Auth0's sign-in has to fall back to a
        // plain view intent.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");

        Activity title = launch();
        title.findViewById(R.id.googleButton).performClick();
        idle();
        // The first start is Auth0's own sign-in activity, which starts the browser once it has
        // been created.
        Intent authentication = nextStartedActivity();
        Robolectric.buildActivity(Class.forName(authentication.getComponent().getClassName()).asSubclass(Activity.class), authentication).setup();
        Intent browserLaunch = nextBrowserLaunch();
        Uri authorize = browserLaunch.getData();
        // The query is cleared before the comparison, so only the server's authorize address is
        // checked here.
        assertEquals(CloudServer.ADDRESS + "authorize", authorize.buildUpon().clearQuery().build().toString());
        assertEquals("google-oauth2", authorize.getQueryParameter("connection"));

        // The browser signs in with a Google account the server does not know yet, and is sent back.
        String email = "dora." + System.nanoTime() + "@gmail.example";
        HttpURLConnection signIn = (HttpURLConnection) new URL(authorize.buildUpon()
                .appendQueryParameter("login_hint", email).build().toString()).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read here.
        signIn.setInstanceFollowRedirects(false);
        assertEquals(302, signIn.getResponseCode());
        // The Location URI is sent back to the app as a browsable view intent, as a browser would
        // send it.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = title.getPackageManager().resolveActivity(redirect, 0);
        // The manifest's intent filters must route that redirect to GoogleSigninActivity.
        assertEquals(GoogleSigninActivity.class.getName(), handler.activityInfo.name);
        // Delivering the redirect is what completes the Google sign-up.
        Robolectric.buildActivity(GoogleSigninActivity.class, redirect).setup();

        Intent onboardingIntent = nextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The server's profile for the signed-in user holds the hinted address.
        assertEquals(email, profileOfSignedInUser().get("email").getAsString());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
        // Onboarding may still be loading, so the test waits for its intro step.
        TestDevice.waitUntil(() -> currentDestination(onboarding) == R.id.onboardingIntroFragment);
        onboarding.findViewById(R.id.nextButton).performClick();
        idle();
        assertEquals(R.id.onboardingQuestionsFragment, currentDestination(onboarding));
        // The questions step shows the first-name field.
        assertTrue(onboarding.findViewById(R.id.firstNameEdit).isShown());
        // The sign-up screen's "Already have an account?", which this step never wires, doesn't show.
        assertFalse(onboarding.findViewById(R.id.skipToSignInButton).isShown());
    }

    /** The launcher, as the manifest declares it, and the activity it opens. */
    private static Activity launch() {
        // Builds the launcher and returns the activity it opens; the controller itself is dropped.
        return launchController().get();
    }

    private static ActivityController<? extends Activity> launchController() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent targets the launcher activity the manifest declares.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(activityClass(intent), intent).setup();
        idle();
        // The launcher's first start with a component is taken as the screen to build and return.
        Intent next = nextStartedActivity();
        return Robolectric.buildActivity(activityClass(next), next).setup();
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // asSubclass makes sure the named class is an Activity; a missing class becomes an
            // AssertionError, so callers need no checked exception.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the title screen: sign up with e-mail, each step (shown on the screen) filled in, and "create account". */
    private static void signUp(Activity title, String firstName, String lastName, LocalDate dob, String email) {
        title.findViewById(R.id.signUpWithEmailButton).performClick();
        idle();
        // The name step's title, both fields and its next button must be fully on the screen.
        TestDevice.assertShownWhole(title.findViewById(R.id.titleText), title.findViewById(R.id.firstNameEdit),
                title.findViewById(R.id.lastNameEdit), title.findViewById(R.id.nextButton));
        ((EditText) title.findViewById(R.id.firstNameEdit)).setText(firstName);
        ((EditText) title.findViewById(R.id.lastNameEdit)).setText(lastName);
        title.findViewById(R.id.nextButton).performClick();
        idle();
        // On the birth-date step, the title is the one field whose layout is checked.
        TestDevice.assertShownWhole(title.findViewById(R.id.titleText));
        ((DatePicker) title.findViewById(R.id.datePicker)).updateDate(dob.getYear(), dob.getMonthValue() - 1, dob.getDayOfMonth());
        title.findViewById(R.id.nextButton).performClick();
        idle();
        // The credentials step's three fields and its create button must be fully on the screen
        // before they are filled in.
        TestDevice.assertShownWhole(title.findViewById(R.id.emailEdit), title.findViewById(R.id.passwordEdit),
                title.findViewById(R.id.confirmationPasswordEdit), title.findViewById(R.id.createAccountButton));
        // The step reads down, the button last, and both password fields mask what is typed.
        TestDevice.assertReadDownwards(title, R.id.titleText, R.id.emailInput, R.id.passwordInput, R.id.confirmPasswordInput,
                R.id.newsOptInCheckBox, R.id.createAccountButton);
        assertTrue(((EditText) title.findViewById(R.id.passwordEdit)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(((EditText) title.findViewById(R.id.confirmationPasswordEdit)).getTransformationMethod() instanceof PasswordTransformationMethod);
        ((EditText) title.findViewById(R.id.emailEdit)).setText(email);
        ((EditText) title.findViewById(R.id.passwordEdit)).setText(PASSWORD);
        ((EditText) title.findViewById(R.id.confirmationPasswordEdit)).setText(PASSWORD);
        // After the create click, only the main thread is idled; the request to the server may
        // still be running when this returns, so callers wait on its results.
        title.findViewById(R.id.createAccountButton).performClick();
        idle();
    }

    /** The profile the server holds for the user whose tokens the app keeps. */
    private static JsonObject profileOfSignedInUser() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        // The user id and access token both come from what the app has stored, so the lookup fails
        // unless the app holds a valid token for this user.
        String userId = app.appComponent.getKtUserManager().getUserId();
        String accessToken = app.appComponent.getAuth0AuthTokenAccessor().loadAccessToken();
        HttpURLConnection connection = (HttpURLConnection) new URL(CloudServer.ADDRESS + "api/v2/users/" + userId).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        // getResponseCode sends the request, and any status other than 200 fails before the body
        // is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Intent nextStartedActivity() {
        // A one-element array carries the result out of the lambda, because a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        TestDevice.waitUntil(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Starts with no component are thrown away as they are read, and they cannot be read
            // again.
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            next[0] = intent;
            // Returning false makes waitUntil poll again until a start with a component arrives.
            return intent != null;
        });
        return next[0];
    }

    /** The browser's start: a view intent for a web page, from Auth0's sign-in activity. */
    private static Intent nextBrowserLaunch() {
        Intent[] next = new Intent[1];
        TestDevice.waitUntil(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Any start that is not a view intent with data whose scheme begins with http is
            // skipped, and it is lost once read; the prefix test accepts both http and https.
            while (intent != null && !(Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null
                    && intent.getData().getScheme().startsWith("http"))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        // The browser intent must carry a non-empty address.
        assertFalse(next[0].getData().toString().isEmpty());
        return next[0];
    }

    private static int currentDestination(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Reads the id of the screen shown by the activity's top-level navigation host.
        return host.getNavController().getCurrentDestination().getId();
    }

    /** The step shown inside the sign-up screen's own navigation host. */
    private static int signUpDestination(Activity title) {
        // The path goes from the activity's host, to its primary fragment (the sign-up screen), to
        // that screen's own fragmentContainer host.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) title).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        return host.getNavController().getCurrentDestination().getId();
    }

    private static void idle() {
        // Runs every task queued on the main thread, including any posted while it runs, then
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
