/*
 * What a device gives an installed app and Robolectric doesn't by itself, for the tests and the start that run the
 * program: the cloud stand-in the settings point at, the normal permissions the manifest asks for; Firebase's session service, which
 * Robolectric would bind with no binder, refuses the binding as a service that can't start does, and Firebase goes on
 * without it; the storage has room (Robolectric's StatFs reports none, so every download would find no disk space). A last handler prints what fails on a background thread: Crashlytics hands such failures
 * on to the default handler and, with none, ends the JVM.
 */
package com.belletia.muse;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkManagerImpl;

import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.google.firebase.sessions.SessionLifecycleService;
import com.valsaza.libmuse.MuseManagerAndroid;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

import cloudserver.CloudServer;

import static org.robolectric.Shadows.shadowOf;

public final class TestDevice {

    private TestDevice() {}

    /** Before the Application is created (a test class's @BeforeClass). */
    public static void startServer() {
        CloudServer.start();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("Uncaught on " + thread);
            e.printStackTrace(System.out);
        });
    }

    /** Before each run of the program (a test's @Before). */
    public static void prepare() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, SessionLifecycleService.class));
        // 8 GB of 4 kB blocks, half of them free.
        ShadowStatFs.registerStats("/", 2_000_000, 1_000_000, 1_000_000);
        // The app's clock reads the real time, as the server's does; Robolectric's starts near 1970 (the goal
        // repository would then count an uploaded session again on top of the server's progress). Instant, as this
        // package is instrumented: System.currentTimeMillis() here would read Robolectric's clock.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // A new process has no open screens and no WorkManager yet: the screens an earlier run left open are forgotten
        // (a switch of the night mode, which the Today tab makes, would make them again in this run), and so is its
        // WorkManager, which would make its workers with that run's application.
        try {
            Field openScreens = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            openScreens.setAccessible(true);
            ((Collection<?>) openScreens.get(null)).clear();
            Field workManager = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            workManager.setAccessible(true);
            workManager.set(null, null);
            WorkManagerImpl.setDelegate(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The program started again over what it stored: a new injector and core, as a new process builds them. The parts
     * of the start before end first as the app ends them (the user manager's teardown of the user's parts, which
     * sign-out runs): else its session files, headband connector and sync would keep running beside the new start's.
     */
    public static void newStart() throws ReflectiveOperationException {
        MuseApplication.getInstance().appComponent.getKtUserManager().onCurrentUserUpdated(null, false);
        Method initApp = MuseApplication.class.getDeclaredMethod("initApp");
        initApp.setAccessible(true);
        initApp.invoke(MuseApplication.getInstance());
    }

    /**
     * The headband SDK's manager outlives the app in the JVM: the headband is let go and forgotten, as a new app
     * process would find it.
     */
    public static void releaseHeadband() {
        MuseDeviceSelector selector = MuseApplication.getInstance().vmFactory.getMuseSelector();
        selector.setAutomaticallyConnectToSavedMuse(false);
        selector.disconnectSelectedMuse();
        selector.turnOffMuseScan();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MuseManagerAndroid.getInstance().removeFromListAfter(1);
    }

    /**
     * Runs the main looper while the network calls answer on their own threads. Its clock moves on with the time
     * waited, as a device's does, so that delayed messages (an Rx throttle's window, say) come due.
     */
    public static void waitUntil(BooleanSupplier condition) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        throw new AssertionError("timed out");
    }

    /** The first view of the type in the tree, the view itself included; null if none. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the click action of the Compose node that shows the text. */
    public static void clickComposeText(Activity activity, String text) {
        SemanticsNode node = find(find(activity.getWindow().getDecorView(), ViewRootForTest.class)
                .getSemanticsOwner().getRootSemanticsNode(), text);
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /**
     * Lays the screen out as a frame does (the paused main looper draws none by itself) and asserts that each view
     * shows whole on it, with a width and a height, and that a text field is at least half the screen wide: room for
     * what is typed and its hint.
     */
    public static void assertShownWhole(View... views) {
        View root = views[0].getRootView();
        layOut(root);
        for (View view : views) {
            Rect shown = new Rect();
            String name = view.getResources().getResourceEntryName(view.getId());
            if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.width() == 0 || shown.height() == 0
                    || shown.width() < view.getWidth() || shown.height() < view.getHeight()) {
                throw new AssertionError(name + " does not show whole: " + shown + " of " + view.getWidth() + "x" + view.getHeight());
            }
            if (view instanceof EditText && view.getWidth() < root.getWidth() / 2) {
                throw new AssertionError(name + " is " + view.getWidth() + " px wide on a screen of " + root.getWidth());
            }
        }
    }

    /**
     * Lays the screen out and asserts that each control on it that a tap works (a shown view with a click listener) can
     * be tapped with a finger: it has a width and a height, it lies whole on the screen unless a scrolling parent holds
     * it, and a touch at its centre reaches it or a control inside it, not a view drawn over it.
     */
    public static void assertControlsTakeTouches(View root) {
        layOut(root);
        assertTakesTouches(root, root);
    }

    /** Taps the control at its centre as a finger does, once {@link #assertControlsTakeTouches} has passed on its screen. */
    public static void tap(View control) {
        Rect shown = new Rect();
        control.getGlobalVisibleRect(shown);
        View touched = touched(control.getRootView(), shown.centerX(), shown.centerY());
        if (touched == null || !isWithin(touched, control)) throw new AssertionError(describe(control) + " does not take a touch at its centre");
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The paused main looper draws no frame by itself: the screen gets its layout pass here. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /**
     * Draws the laid-out screen as a device draws a frame: into a bitmap the size of the window (a Canvas without one
     * clips every view away in NATIVE graphics; LEGACY draws nothing).
     */
    public static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws the laid-out screen into a PNG file. */
    public static void saveScreen(View root, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            draw(root).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen reads down in the order given: each view's top is at or below the bottom of the one before it. */
    public static void assertReadDownwards(Activity activity, int... ids) {
        layOut(activity.getWindow().getDecorView());
        int bottom = 0;
        for (int id : ids) {
            View view = activity.findViewById(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            if (at[1] < bottom) throw new AssertionError(activity.getResources().getResourceEntryName(id) + " is above what comes before it");
            bottom = at[1] + view.getHeight();
        }
    }

    private static void assertTakesTouches(View root, View view) {
        if (!view.isShown()) return;
        if (view.hasOnClickListeners() && view.isEnabled()) {
            Rect shown = new Rect();
            boolean visible = view.getGlobalVisibleRect(shown);
            if (view.getWidth() == 0 || view.getHeight() == 0)
                throw new AssertionError(describe(view) + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            if (!inScrollingParent(view) && (!visible || shown.width() < view.getWidth() || shown.height() < view.getHeight()))
                throw new AssertionError(describe(view) + " lies off the screen: " + shown + " shows of " + view.getWidth() + "x" + view.getHeight());
            View touched = visible ? touched(root, shown.centerX(), shown.centerY()) : view;
            if (touched == null || !isWithin(touched, view))
                throw new AssertionError(describe(view) + " is covered: a touch at its centre reaches " + (touched == null ? "nothing" : describe(touched)));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertTakesTouches(root, ((ViewGroup) view).getChildAt(i));
        }
    }

    /** The control that a touch at the point reaches: the last drawn shown view there that takes clicks. */
    private static View touched(View view, int x, int y) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View touched = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (touched != null) return touched;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) if (at == ancestor) return true;
        return false;
    }

    private static boolean inScrollingParent(View view) {
        for (Object at = view.getParent(); at instanceof View; at = ((View) at).getParent()) {
            if (at instanceof ScrollingView || at instanceof ScrollView || at instanceof HorizontalScrollView || at instanceof AbsListView
                    || at instanceof ViewPager) return true;
        }
        return false;
    }

    private static String describe(View view) {
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        return view instanceof TextView ? name + " '" + ((TextView) view).getText() + "'" : name;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && texts.stream().anyMatch(t -> t.getText().equals(text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
