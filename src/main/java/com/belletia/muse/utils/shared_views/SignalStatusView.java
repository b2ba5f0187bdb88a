/*
 * A ViewGroup that fills its first measured size with yellow and, on that first measure, adds one
 * child that draws a green filled wedge. onLayout positions nothing. startAnimation and
 * stopRippleAnimation start and end an AnimatorSet built from animatorList. Both are guarded by
 * the animationRunning flag, which only these two methods change.
 */
package com.belletia.muse.utils.shared_views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;

public class SignalStatusView extends ViewGroup{

    private ArrayList<Animator> animatorList;
    private AnimatorSet animatorSet;
    private boolean animationRunning = false;

    private Paint paint;
    private boolean initialized;
    private int width;
    private int height;

    public SignalStatusView(Context context) {
        super(context);
        init();
    }

    public SignalStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignalStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs once. width and height keep the first measured size, and the child is added only
        // that time, so later measures neither resize the yellow rect nor add more children.
        if(!initialized) {
            initialized = true;
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            Log.d("BEE", "measure "+width);


            ArcView child = new ArcView(getContext());
            // The oval spans from (60, 60) to the view's centre; in a 400 by 300 view, for
            // example, that is (60, 60) to (200, 150).
            child.setArc(60, 60, width/2, height/2);
            addView(child);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(0, 0, width, height, paint);
    }


    /**
     * Starts the animator set if it is not already running.
     */
    public void startAnimation() {
        // The flag is not cleared when the set finishes by itself, so after that startAnimation
        // does nothing until stopRippleAnimation runs.
        if (!isAnimationRunning()) {
            animatorSet.playTogether(animatorList);
            animatorSet.start();
            animationRunning = true;
        }
    }

    /**
     * Sets up the background paint and the animator set.
     */
    public void init() {
        // A ViewGroup skips onDraw unless it is told that it draws.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        animatorList = new ArrayList<Animator>(4);
        animatorSet = new AnimatorSet();
        // The accelerate interpolator applies to every child animator the set plays.
        animatorSet.setInterpolator(new AccelerateInterpolator());

    }

    public void stopRippleAnimation() {
        if (isAnimationRunning()) {
            animatorSet.end();
            animationRunning = false;
        }
    }

    public boolean isAnimationRunning() {
        return animationRunning;
    }

    private class ArcView extends View {
        Paint p;
        private RectF oval;

        public ArcView(Context context) {
            super(context);
            p = new Paint();
            p.setColor(Color.GREEN);
            p.setStyle(Paint.Style.FILL);
            p.setAntiAlias(true);
        }

        public void setArc(int left, int top, int right, int bottom) {
            oval = new RectF(left, top, right, bottom);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Log.d("BEE", oval.toString());

            // Starts at 90 degrees, six o'clock, and sweeps 45 degrees clockwise. useCenter with a
            // fill style paints a pie slice.
            canvas.drawArc(oval, 90, 45, true, p);
        }
    }
}
