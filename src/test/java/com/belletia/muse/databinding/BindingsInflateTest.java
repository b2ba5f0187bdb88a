/*
 * Every view-binding class the build holds inflates its layout and finds the views it binds (each layout names the
 * views, types and includes its binding class expects).
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belletia.muse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void eachBindingInflatesItsLayout() throws Exception {
        // Bindings need an activity context for their inflater. The app theme is set so that
        // layouts reading theme attributes find them.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The folder of compiled binding classes is found from one known binding's class file.
        // This needs the classes to be plain files on disk.
        File folder = new File(ActivityLaunchBinding.class.getResource("ActivityLaunchBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : folder.list()) {
            // Only class files whose names end in `Binding.class` are checked.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.belletia.muse.databinding." + name.replace(".class", ""));
            // Each binding gets a fresh parent, so no view is left over from an earlier inflation.
            FrameLayout parent = new FrameLayout(activity);
            try {
                try {
                    // A binding whose layout has a normal root offers `inflate(inflater, parent,
                    // attachToParent)`. Passing `false` keeps the parent empty.
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // A binding whose layout root is a merge offers only `inflate(inflater,
                    // parent)`, which attaches to the parent.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, parent);
                }
                // Only bindings that inflated without an error are counted.
                count++;
            } catch (InvocationTargetException e) {
                // Inflation errors arrive wrapped. The loop unwraps to the deepest cause and
                // records it with its first four stack frames.
                Throwable cause = e.getCause();
                while (cause.getCause() != null) cause = cause.getCause();
                // Failures are collected rather than thrown, so one run reports every failing
                // binding.
                failures.add(type.getSimpleName() + ": " + cause + " at " + java.util.Arrays.toString(java.util.Arrays.copyOf(cause.getStackTrace(), 4)));
            }
        }
        // `count > 0` keeps the test from passing when no binding classes were found at all.
        assertTrue(String.join("\n", failures), failures.isEmpty() && count > 0);
    }
}
