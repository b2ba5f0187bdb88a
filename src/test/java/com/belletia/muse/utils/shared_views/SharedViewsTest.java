/*
 * The views that many screens share, on a screen of their own: the loading banner of the Me tab and its
 * sessions list, and the yellow rectangle that the signal status view paints.
 */
package com.belletia.muse.utils.shared_views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharedViewsTest {

    @Test
    public void loadingBannerAfterAFailedRefreshStaysShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingView banner = new LoadingView(activity);
        activity.setContentView(banner);

        // A refresh fails, then the next page starts loading: the refresh banner's fade is over, and the
        // loading banner shows until its state changes.
        banner.setState(LoadingView.State.REFRESHING_ERROR);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        banner.setState(LoadingView.State.LOADING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, banner.getRoot().getVisibility());
        assertEquals(1f, banner.getRoot().getAlpha(), 0f);
    }

    @Test
    public void signalStatusViewPaintsItsYellowRectangle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(new SignalStatusView(activity));
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        frame.measure(size, size);
        frame.layout(0, 0, 400, 400);

        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        frame.draw(canvas);
        assertEquals(1, shadowOf(canvas).getRectPaintHistoryCount());
        assertEquals(Color.YELLOW, shadowOf(canvas).getDrawnRect(0).paint.getColor());
    }
}
