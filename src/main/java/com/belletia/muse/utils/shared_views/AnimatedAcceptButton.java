/*
 * An image button that shows a check icon and, when tapped, fills a pie slice clockwise from the
 * top over half a second before telling the client about the click. setOnClickListener keeps the
 * client's listener and registers the button itself as the real click handler. A tap starts the
 * animator, each frame stores the sweep angle and redraws, and onDraw paints the slice. When the
 * animation starts, the internal listener is removed so further taps are ignored. The client
 * listener runs when the animation ends or is cancelled.
 */
package com.belletia.muse.utils.shared_views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.belletia.muse.R;

public class AnimatedAcceptButton extends AppCompatImageButton implements View.OnClickListener,
        ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Animation duration in milliseconds.
     */
    private static final int ANIMATION_LENGTH = 500;
    /**
     * Canvas angles start at 3 o'clock and increase clockwise, so 270 degrees starts the sweep at
     * 12 o'clock.
     */
    private static final int START_ANGLE = 270;

    /**
     * Current sweep in degrees, from 0 to 360. It stays at 360 after the animation ends, so the
     * full circle remains drawn.
     */
    private int grad;
    private Paint circlePaint;
    private ValueAnimator valueAnimator;
    private View.OnClickListener clientClickListener;
    private RectF circleFrame;


    public AnimatedAcceptButton(Context context) {
        super(context);
        init();
    }

    public AnimatedAcceptButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatedAcceptButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.check_blue_icon);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int blue = getContext().getResources().getColor(R.color.blue_y_axis_values);
        circlePaint.setColor(blue);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        circleFrame = new RectF();

        // Integer values from 0 to 360 give the sweep angle for each frame. The button listens for
        // both frame updates and lifecycle events.
        valueAnimator = ValueAnimator.ofInt(0, 360);
        valueAnimator.setDuration(ANIMATION_LENGTH);
        valueAnimator.addUpdateListener(this);
        valueAnimator.addListener(this);
    }

    /**
     * The client's listener is held back and not registered, so it runs only after the animation
     * and not at the moment of the tap.
     */
    @Override public void setOnClickListener(OnClickListener l) {
        this.clientClickListener = l;
        super.setOnClickListener(this);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // The same padding is subtracted on both sides. For example, a width of 100 with left
        // padding 10 gives a frame from 10 to 90, and the right and bottom padding are not used.
        float right = getMeasuredWidth() - left;
        float bottom = getMeasuredHeight() - top;
        circleFrame.set(left, top, right, bottom);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the first frame. The arc is drawn with its centre included, so
        // it renders as a filled pie wedge.
        if (grad > 0) {
            canvas.drawArc(circleFrame, START_ANGLE, grad, true, circlePaint);
        }
    }

    @Override public void onClick(View v) {
        valueAnimator.start();
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        grad = (int) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Removing the listener blocks repeated taps from restarting the animation. Nothing here
     * reinstalls it, so the button stays inert until setOnClickListener is called again.
     */
    @Override public void onAnimationStart(Animator animation) {
        super.setOnClickListener(null);
    }

    /**
     * The client is notified only once the full circle has been drawn.
     */
    @Override public void onAnimationEnd(Animator animation) {
        callClientOnClick();
    }

    @Override public void onAnimationCancel(Animator animation) {
        callClientOnClick();
    }

    @Override public void onAnimationRepeat(Animator animation) {  }

    private void callClientOnClick() {
        if (clientClickListener != null) {
            clientClickListener.onClick(this);
        }
    }
}
