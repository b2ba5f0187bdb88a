/*
 * Signing in with e-mail and password from the program's start, against the cloud stand-in: the
 * job (sign in, reach the main screen, be restored by a new start, whose user parts alone then run),
 * then the error paths the sign-in form and the title screen rest on; the sign-in form reads down, its
 * password masked, and the sign-in and password-reset screens show their fields and title whole.
 */
package com.belletia.muse.launch.sign_in;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.AppState;
import com.valsaza.libmuse.internal.Operation;
import com.belletia.muse.djinni.SettingsViewModel;
import com.belletia.muse.djinni.SettingsViewModelDelegate;
import com.belletia.muse.djinni.SettingsViewModelUserMessage;
import com.belletia.muse.launch.TitleScreenActivity;
import com.belletia.muse.main.MainActivity;
import com.belletia.muse.main.onboarding.OnboardingActivity;
import com.belletia.muse.user.session.files.UserSessionFileRepository;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cloudserver.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    /**
     * Every account is created with this password, and the wrong-password test turns it into a
     * wrong one by adding a prefix.
     */
    private static final String PASSWORD = "correct-horse-7";

    @BeforeClass
    public static void startServer() {
        // The class shares one server, so each test makes its own uniquely named account instead
        // of relying on accounts made elsewhere.
        TestDevice.startServer();
    }

    @Before
    public void device() {
        TestDevice.prepare();
    }

    @Test
    public void signedInUserReachesTheMainScreenAndANewStartRestoresThem() throws Exception {
        String email = createAccount("ada");
        MuseApplication app = MuseApplication.getInstance();
        // The test relies on the app starting signed out after the device is prepared, even though
        // an account now exists on the server.
        assertEquals(AppState.SIGNED_OUT, app.vmFactory.getAppState());

        // Remember-me stays off here, so the checkbox is left as the form shows it.
        signIn(launch(), email, PASSWORD, false);
        List<Intent> started = startedActivities();
        // startedActivities lists starts first-started first, so the main screen must come before
        // onboarding.
        assertEquals(Arrays.asList(MainActivity.class.getName(), OnboardingActivity.class.getName()), classNames(started));

        assertEquals(AppState.SIGNED_IN, app.vmFactory.getAppState());
        String userId = app.appComponent.getKtUserManager().getUserId();
        // The server issued the tokens the app keeps, for this user.
        JsonObject profile = get("api/v2/users/" + userId, app.appComponent.getAuth0AuthTokenAccessor().loadAccessToken());
        assertEquals(email, profile.get("email").getAsString());
        // The user's Firebase sign-in, with the custom token the account API gave for them.
        FirebaseAuth firebaseAuth = app.appComponent.getFirebaseAuth();
        // The Firebase sign-in finishes after the app's own sign-in, so the test polls until a
        // current user appears.
        TestDevice.waitUntil(() -> firebaseAuth.getCurrentUser() != null);
        assertEquals(userId, firebaseAuth.getCurrentUser().getUid());

        TestDevice.newStart();
        // After a fresh start, the launcher must lead straight to MainActivity instead of the
        // title screen.
        launcher();
        assertEquals(MainActivity.class.getName(), classNames(startedActivities()).get(0));
        assertEquals(AppState.SIGNED_IN, MuseApplication.getInstance().vmFactory.getAppState());
        assertEquals(userId, MuseApplication.getInstance().appComponent.getKtUserManager().getUserId());
        // Only the new start's user parts run: a recording it begins, held back from upload until it ends, stays.
        UserSessionFileRepository files = MuseApplication.getInstance().appComponent.getKtUserManager().getSessionFileRepository();
        long start = System.currentTimeMillis();
        // The session file is given its id, then held back from upload, before the file is created
        // on disk.
        files.setSessionId(start, "session-1");
        files.forestallFileUpload(start, "session-1");
        File recording = new File(files.createSessionFilePath(start, "session-1"));
        assertTrue(recording.createNewFile());
        // Twenty rounds of idling and 50 ms sleeps give background work about a second to act on
        // the file before the check.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(recording.exists());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysOnTheForm() throws Exception {
        String email = createAccount("bob");
        Activity title = launch();
        signIn(title, email, "not-" + PASSWORD, false);
        // The error comes back from the server asynchronously, so the test waits for a dialog to
        // be showing.
        TestDevice.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertEquals("Incorrect email or password.", dialogMessage());
        assertEquals(R.id.signInFragment, currentDestination(title));
        // The title screen's own starts were cleared when it was built, so any start queued now
        // would come from the failed sign-in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(AppState.SIGNED_OUT, MuseApplication.getInstance().vmFactory.getAppState());
    }

    @Test
    public void emptyEmailIsRefusedByTheForm() {
        Activity title = launch();
        signIn(title, "", PASSWORD, false);
        // An empty email is refused before any request is sent, so idling the main thread is
        // enough and no dialog may appear.
        idle();

        TextInputLayout emailInput = title.findViewById(R.id.emailInput);
        assertEquals(title.getString(R.string.title_screen_sign_up_invalid_email_format_error), String.valueOf(emailInput.getError()));
        assertEquals(R.id.signInFragment, currentDestination(title));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rememberedUserIsOfferedOnTheTitleScreenAfterSigningOut() throws Exception {
        String email = createAccount("cleo");
        // Remember-me is checked this time, and that choice is what later puts the user on the
        // title screen.
        signIn(launch(), email, PASSWORD, true);
        // Draining the main screen's starts here means the later titleScreen call sees only the
        // start caused by signing out.
        startedActivities();

        // Signing out as the settings screen does: its button, then the confirmation it asks for.
        SettingsViewModel settings = MuseApplication.getInstance().vmFactory.createSettingsVm();
        // The delegate checks that the user is online and confirms the sign-out by running the
        // operation it is handed, as a tap on the dialog's confirm button would.
        settings.setup(new SettingsViewModelDelegate() {
            @Override
            public void setSettingsOnlineStatusView(boolean isUserOnline) {
                assertTrue(isUserOnline);
            }

            @Override
            public void displayMessage(SettingsViewModelUserMessage message, Operation operation) {
                assertEquals(SettingsViewModelUserMessage.CONFIRM_LOGOUT_ACTION, message);
                operation.onExecute();
            }
        });
        settings.signOutButtonPressed();
        // The state is checked right after the button press, so the confirmed sign-out must
        // already have changed it by the time the call returns.
        assertEquals(AppState.SIGNED_OUT, MuseApplication.getInstance().vmFactory.getAppState());
        // Signing out ends on the title screen.
        Activity title = titleScreen();
        assertEquals(TitleScreenActivity.class, title.getClass());
        TextView shownEmail = title.findViewById(R.id.emailText);
        assertNotNull("no remembered user on the title screen", shownEmail);
        assertEquals(email, shownEmail.getText().toString());
        // The name shown is given_name followed by family_name, both set by createAccount, which
        // always uses Tester as the family name.
        assertEquals("cleo Tester", ((TextView) title.findViewById(R.id.nameText)).getText().toString());

        // Tapping the remembered user opens the sign-in form with that user's email already filled
        // in.
        title.findViewById(R.id.button).performClick();
        idle();
        assertEquals(R.id.signInFragment, currentDestination(title));
        assertEquals(email, ((EditText) title.findViewById(R.id.emailEdit)).getText().toString());
    }

    @Test
    public void passwordResetForAKnownEmailReachesTheResetScreen() throws Exception {
        String email = createAccount("dora");
        Activity title = launch();
        title.findViewById(R.id.signInButton).performClick();
        idle();
        // The sign-in form's two fields must be fully on the screen before the form's reading
        // order is checked.
        TestDevice.assertShownWhole(title.findViewById(R.id.emailEdit), title.findViewById(R.id.passwordEdit));
        // The form reads down: Google, then the email and password fields one after the other, and the button last.
        TestDevice.assertReadDownwards(title, R.id.googleButton, R.id.emailInput, R.id.passwordInput, R.id.forgotPasswordText, R.id.signInButton);
        // The password field masks what is typed.
        assertTrue(((EditText) title.findViewById(R.id.passwordEdit)).getTransformationMethod() instanceof PasswordTransformationMethod);
        ((EditText) title.findViewById(R.id.emailEdit)).setText(email);
        title.findViewById(R.id.forgotPasswordText).performClick();
        idle();
        // The email typed on the sign-in form carries over to the reset form.
        assertEquals(email, ((EditText) title.findViewById(R.id.forgotEmailEdit)).getText().toString());
        TestDevice.assertShownWhole(title.findViewById(R.id.forgotEmailEdit));

        title.findViewById(R.id.sendInstructionsButton).performClick();
        // The request goes to the server, so the test waits until the reset screen is showing.
        TestDevice.waitUntil(() -> currentDestination(title) == R.id.forgotPasswordResetFragment);
        // CloudServer records each email it receives a reset request for, so this shows the
        // request really arrived.
        assertTrue(CloudServer.passwordResetRequests().contains(email));
        TestDevice.assertShownWhole(title.findViewById(R.id.forgotPassResetTitleText), title.findViewById(R.id.sendAgainButton));
        // Another version's "Email sent" and its button, which nothing here wires, don't show.
        assertFalse(title.findViewById(R.id.fragmentForgotPasswordReset_textview_emailsent).isShown());
        assertFalse(title.findViewById(R.id.fragmentForgotPasswordReset_button_sendEmail).isShown());

        title.findViewById(R.id.backToSignInButton).performClick();
        idle();
        // The reset screen's back button returns to the sign-in form.
        assertEquals(R.id.signInFragment, currentDestination(title));
    }

    @Test
    public void passwordResetSendsTheAddressAloneAndRefusesOtherTextAroundIt() throws Exception {
        String email = createAccount("eve");
        Activity title = launch();
        title.findViewById(R.id.signInButton).performClick();
        idle();
        title.findViewById(R.id.forgotPasswordText).performClick();
        idle();
        EditText field = title.findViewById(R.id.forgotEmailEdit);

        // Other words around a valid-looking address: refused on the field, nothing is sent.
        field.setText("mail " + email);
        title.findViewById(R.id.sendInstructionsButton).performClick();
        idle();
        // A refused address keeps the user on the forgot-password step.
        assertEquals(R.id.forgotPasswordFragment, currentDestination(title));
        assertEquals(title.getString(R.string.title_screen_sign_in_forgot_password_invalid_email_error_label_text),
                String.valueOf(((TextInputLayout) title.findViewById(R.id.forgotEmailInput)).getError()));
        // This check fails if any recorded request contains the address at all, which is stricter
        // than an exact match.
        assertFalse(CloudServer.passwordResetRequests().stream().anyMatch(sent -> sent.contains(email)));

        // Spaces around the address, as a keyboard leaves them: the address alone is sent.
        field.setText(" " + email + " ");
        title.findViewById(R.id.sendInstructionsButton).performClick();
        TestDevice.waitUntil(() -> currentDestination(title) == R.id.forgotPasswordResetFragment);
        // An exact match shows that the spaces were trimmed before sending.
        assertTrue(CloudServer.passwordResetRequests().contains(email));
    }

    /** A database account on the server stand-in, as signing up makes it. */
    private static String createAccount(String name) throws Exception {
        // The nanoTime suffix makes each address unique, so accounts made by earlier tests or runs
        // on the shared server don't clash.
        String email = name + "." + System.nanoTime() + "@example.com";
        Auth0 auth0 = new Auth0(RuntimeEnvironment.getApplication());
        auth0.setOIDCConformant(true);
        // execute sends the request on this thread and returns only once the account exists; the
        // names set here are the ones the title screen later shows.
        new AuthenticationAPIClient(auth0).createUser(email, PASSWORD, "Username-Password-Authentication")
                .addParameter("given_name", name).addParameter("family_name", "Tester").execute();
        return email;
    }

    /** The launcher, as the manifest declares it. */
    private static void launcher() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent targets the launcher activity the manifest declares.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is built and run only to see which activity it starts next.
        Robolectric.buildActivity(activityClass(intent), intent).setup();
        idle();
    }

    /** The launcher and the one activity it opens, signed out: the title screen. */
    private static Activity launch() {
        launcher();
        return titleScreen();
    }

    /** The one activity opened since the last look, which must be the title screen. */
    private static Activity titleScreen() {
        List<Intent> started = startedActivities();
        assertEquals(Collections.singletonList(TitleScreenActivity.class.getName()), classNames(started));
        // The title screen is built from the very intent that started it, so any extras the
        // launcher put on it are kept.
        Activity activity = Robolectric.buildActivity(TitleScreenActivity.class, started.get(0)).setup().get();
        // The title screen's switch to the night theme asks for the screen to be made again; this one stays.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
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

    /** From the title screen: "sign in", the form filled in, and its sign-in button. */
    private static void signIn(Activity title, String email, String password, boolean rememberMe) {
        // The same id is clicked twice: first the title screen's sign-in button opens the form,
        // then, after the idle, the form's own button submits it.
        title.findViewById(R.id.signInButton).performClick();
        idle();
        ((EditText) title.findViewById(R.id.emailEdit)).setText(email);
        ((EditText) title.findViewById(R.id.passwordEdit)).setText(password);
        // The checkbox is clicked only when rememberMe is true; otherwise it is left as the form
        // shows it.
        if (rememberMe) title.findViewById(R.id.rememberMeCheckBox).performClick();
        title.findViewById(R.id.signInButton).performClick();
        idle();
    }

    /** The activities started since the last look, the first started first, once there is one. */
    private static List<Intent> startedActivities() {
        List<Intent> started = new ArrayList<>();
        // The method waits until at least one start is queued, then idles so starts that follow
        // from it are queued as well.
        TestDevice.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        idle();
        // Robolectric gives back the newest start first, so inserting each one at the front
        // restores start order: main then onboarding, returned as onboarding then main, becomes
        // [main, onboarding]. Starts with no component are skipped.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) started.add(0, intent);
        }
        return started;
    }

    private static List<String> classNames(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent intent : intents) names.add(intent.getComponent().getClassName());
        return names;
    }

    /**
     * Reads the id of the screen shown by the activity's top-level navigation host.
     */
    private static int currentDestination(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the message text from the most recent dialog's standard message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static JsonObject get(String path, String accessToken) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(CloudServer.ADDRESS + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        // getResponseCode sends the request, and any status other than 200 fails before the body
        // is read.
        assertEquals(200, connection.getResponseCode());
        // The reader is closed by try-with-resources once the JSON has been parsed.
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void idle() {
        // Runs every task queued on the main thread, including any posted while it runs, then
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
