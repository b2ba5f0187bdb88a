/*
 * The start (run by ./start, see README): the program under Robolectric as its manifest declares it. The cloud
 * stand-in (stubs/server) starts first. Robolectric creates the Application; the launcher activity starts, each
 * activity it starts in turn is started too; the main looper is idled; the texts on screen are printed and the screen
 * is saved as target/start.png. With a user (-Dstart.user, -Dstart.password) the first start shows the title screen,
 * the user signs in on its sign-in screen, and the launcher starts again: that new start is the one shown. The last
 * start carries the optional deep-link URL (-Dstart.url) or push extras (-Dstart.extras, key=value lines).
 * Not a test: surefire runs it only when asked by name.
 */
package com.belletia.muse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The servers the program talks to, before the Application is created. */
    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Test
    public void start() throws Exception {
        TestDevice.prepare();
        Application app = RuntimeEnvironment.getApplication();
        // Animations off, as on a test device: one without end (a loading placeholder) keeps the idled looper busy.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        String email = System.getProperty("start.user", "");
        if (!email.isEmpty()) {
            Activity title = follow(launcherIntent());
            signIn(title, email, System.getProperty("start.password", ""));
            // A new start over what the program stored, as a new process: the first start's user parts end first.
            TestDevice.newStart();
        }
        Intent intent = launcherIntent();
        String url = System.getProperty("start.url", "");
        if (!url.isEmpty()) {
            // A link opens the activity whose intent filter takes it, as the system resolves it.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
            ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
            if (target == null) fail("No activity of the manifest opens " + url);
            intent.setClassName(app, target.activityInfo.name);
        }
        for (String extra : System.getProperty("start.extras", "").split("\n")) {
            int equals = extra.indexOf('=');
            if (equals > 0) intent.putExtra(extra.substring(0, equals), extra.substring(equals + 1));
        }
        Activity activity = follow(intent);
        View root = activity.getWindow().getDecorView();
        TestDevice.layOut(root);
        System.out.println("== " + activity.getClass().getName());
        printTexts(root);
        TestDevice.saveScreen(root, "target/start.png");
        System.out.println("== screen saved to target/start.png");
    }

    static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) fail("The manifest declares no launcher activity.");
        return intent;
    }

    /**
     * Starts the activity of the intent, then each one that it starts, in the order they were started; returns the
     * last, which is on top. An intent that clears the task ends the activities before it, as the system does.
     */
    static Activity follow(Intent intent) throws Exception {
        List<ActivityController<? extends Activity>> task = new ArrayList<>();
        Deque<Intent> queue = new ArrayDeque<>(Collections.singletonList(intent));
        for (int i = 0; !queue.isEmpty() && i < 10; i++) {
            intent = queue.removeFirst();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> controller : task) controller.pause().stop().destroy();
                task.clear();
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            task.add(Robolectric.buildActivity(type, intent).setup());
            shadowOf(Looper.getMainLooper()).idle();
            // A switch to the night theme (title screen, onboarding) asks for the open screens to be made again; they stay.
            for (Intent started : startedActivities()) {
                boolean open = false;
                for (ActivityController<? extends Activity> controller : task) open |= controller.get().getIntent().filterEquals(started);
                if (!open) queue.add(started);
            }
        }
        return task.get(task.size() - 1).get();
    }

    /** The activities started since the last look, the first started first. */
    private static List<Intent> startedActivities() {
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (intent.getComponent() != null) started.add(0, intent);
        return started;
    }

    /**
     * Signs in as a user does on the title screen: its sign-in button, then the e-mail, the password and the sign-in
     * screen's button. Waits (idling the main looper) for the program to leave the title screen after the stand-in
     * server has answered; the screens it then opens are named, not started: the launcher starts again.
     */
    static void signIn(Activity title, String email, String password) throws Exception {
        View root = title.getWindow().getDecorView();
        click(root.findViewById(R.id.signInButton));
        TextView emailEdit = root.findViewById(R.id.emailEdit);
        if (emailEdit == null) fail("The title screen shows no sign-in screen.");
        emailEdit.setText(email);
        ((TextView) root.findViewById(R.id.passwordEdit)).setText(password);
        click(signInButtonBeside(emailEdit));
        for (long waited = 0; waited < 30_000; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            List<Intent> opened = startedActivities();
            if (!opened.isEmpty()) {
                StringBuilder names = new StringBuilder();
                for (Intent intent : opened) names.append(' ').append(intent.getComponent().getShortClassName());
                System.out.println("== signed in as " + email + "; the program opened" + names + "; the launcher starts again");
                return;
            }
            Thread.sleep(50);
        }
        TestDevice.layOut(root);
        printTexts(root);
        fail("The sign-in as " + email + " did not leave the title screen (texts on screen above).");
    }

    /** The sign-in screen's own button: the one with the sign-in button's id in the e-mail field's screen. */
    private static View signInButtonBeside(View emailEdit) {
        View screen = emailEdit;
        while (screen.getParent() instanceof View && screen.findViewById(R.id.signInButton) == null)
            screen = (View) screen.getParent();
        return screen.findViewById(R.id.signInButton);
    }

    private static void click(View view) {
        if (view == null) fail("A button to tap is not on screen.");
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
}
