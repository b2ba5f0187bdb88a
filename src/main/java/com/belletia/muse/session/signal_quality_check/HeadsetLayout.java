/*
 * Shows a headset as a frame background with coloured overlay Views stacked inside a FrameLayout,
 * at most one per colour. setHeadset rebuilds the picture from a Headset. It removes the children,
 * picks a grey or red frame from the headset flag, then for each of black, green, orange, pink and
 * purple adds a fill image, an outline image or nothing. initDemo is a separate path: it adds four
 * blank overlays and fills them one after another on timers.
 */
package com.belletia.muse.session.signal_quality_check;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belletia.muse.R;

public class HeadsetLayout extends FrameLayout {
    private Headset headset;
    /**
     * The step in milliseconds between demo fills.
     */
    private static final int START_DELAY = 500;

    public HeadsetLayout(@NonNull Context context) {
        super(context);

        init(context, null, 0);
    }

    public HeadsetLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public HeadsetLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    /**
     * attrs and defStyleAttr are accepted but never read. The only effect is the grey frame, which
     * matches the activated look.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setBackgroundResource(R.drawable.ic_hsi_frame_grey_68dp);
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, so this must run on a thread
     * that has one, normally the UI thread. Views are added in the order purple, orange, green,
     * pink, and that order sets the stacking, with later children drawn on top. The timers fill
     * them in a different order: orange at 500 ms, green at 1000, purple at 1500, pink at 2000.
     * Existing children are not removed first.
     */
    public void initDemo() {
        Handler handler = new Handler();

        View purpleView = new View(getContext());
        addView(purpleView);

        View orangeView = new View(getContext());
        addView(orangeView);

        View greenView = new View(getContext());
        addView(greenView);

        View pinkView = new View(getContext());
        addView(pinkView);

        Runnable purpleRunnable = () -> purpleView.setBackgroundResource(R.drawable.ic_hsi_fill_purple_68dp);
        Runnable orangeRunnable = () -> orangeView.setBackgroundResource(R.drawable.ic_hsi_fill_orange_68dp);
        Runnable greenRunnable  = () -> greenView.setBackgroundResource(R.drawable.ic_hsi_fill_green_68dp);
        Runnable pinkRunnable   = () -> pinkView.setBackgroundResource(R.drawable.ic_hsi_fill_pink_68dp);

        handler.postDelayed(orangeRunnable, START_DELAY);
        handler.postDelayed(greenRunnable,  START_DELAY * 2);
        handler.postDelayed(purpleRunnable, START_DELAY * 3);
        handler.postDelayed(pinkRunnable,   START_DELAY * 4);
    }

    private Headset getHeadset() {
        return headset;
    }

    /**
     * headset must be non-null. Removing the children first means each call fully replaces the
     * previous overlays, demo views included. For each colour the else-if gives fill priority over
     * outline, so there is at most one view per colour. Children are added black, green, orange,
     * pink, purple, so purple is drawn on top. Example: headsetActivated false, green fill and
     * green line both true, pink line true gives a red frame with two children, a green fill view
     * then a pink outline view.
     */
    public void setHeadset(Headset headset) {
        this.headset = headset;
        this.removeAllViews();

        if (headset.isHeadsetActivated()) {
            setBackgroundResource(R.drawable.ic_hsi_frame_grey_68dp);
        } else {
            setBackgroundResource(R.drawable.ic_hsi_frame_red_68dp);
        }

        if (headset.isBlackActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_fill_black_68dp);
            addView(view);
        } else if (headset.isBlackLineActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_line_black_68dp);
            addView(view);
        }

        if (headset.isGreenActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_fill_green_68dp);
            addView(view);
        } else if (headset.isGreenLineActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_line_green_68dp);
            addView(view);
        }

        if (headset.isOrangeActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_fill_orange_68dp);
            addView(view);
        } else if (headset.isOrangeLineActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_line_orange_68dp);
            addView(view);
        }

        if (headset.isPinkActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_fill_pink_68dp);
            addView(view);
        } else if (headset.isPinkLineActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_line_pink_68dp);
            addView(view);
        }

        if (headset.isPurpleActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_fill_purple_68dp);
            addView(view);
        } else if (headset.isPurpleLineActivated()) {
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.ic_hsi_line_purple_68dp);
            addView(view);
        }
    }
}
