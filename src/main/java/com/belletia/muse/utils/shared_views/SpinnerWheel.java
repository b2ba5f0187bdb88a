/*
 * Draws a vertical picker of strings in which the row nearest the middle grows taller and its text
 * moves toward a larger size and the selected color; the user picks by dragging, flinging or
 * tapping. initWith pads the list and sets the starting item. onMeasure then sizes seven visible
 * rows, and onDraw lays out every row from one offset, scrollInitialPosition, setting currentIndex
 * to the row closest to the middle. After a gesture, a repeating runnable waits for motion to
 * settle, then a ValueAnimator snaps the offset onto that row and the listener is told.
 */
package com.belletia.muse.utils.shared_views;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import com.belletia.proximanova.TypefaceManager;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class SpinnerWheel extends View {

    private static final int MAX_ANIMATE_DURATION = 1300;

    // shared
    private Paint rowBackgroundPaint;
    private Paint tempPaint;
    private Interpolator interpolator;
    private ValueAnimator valueAnimator;
    private GestureDetector gestureDetector;
    private OverScroller scroller;
    /**
     * Parallel to dataList, one holder per row including padding; each holder keeps the area where
     * its row was last drawn, which findClickPosition searches.
     */
    private ArrayList<AreaHolder> dataAreaHolderList;
    private ArrayList<String> dataList;
    /**
     * Text of the row that was nearest the middle at the last draw, or of the last tapped row;
     * returned by getCurrent and passed to the listener.
     */
    private String currentSelected;

    // configurable
    private static final int FLING_VELOCITY_DOWNSCALE = 1;
    /**
     * Sizes are in dp and converted to pixels in initTextPaints.
     */
    private final float textSizeSelectedInDP = 18;
    private final float textSizeInDP = 14;
    private final String textColorDefaultHexString = "#6A6B6E";
    private final String textColorSelectedHexString = "#00A78D";


    // state
    private boolean isInitalized = false;
    private float currentHeight;
    private float currentWidth;
    /**
     * Offset before the latest change; the settle runnable treats a gap of 4 px or less between
     * this and scrollInitialPosition as nearly stopped.
     */
    private float scrollInitialBeforePosition = 0;
    /**
     * Pixels the content is shifted up: 0 centers the first real item (index 3) and
     * totalScrollHeight centers the last one.
     */
    private float scrollInitialPosition = 0;
    private float overScrollerLastDifference = 0;
    /**
     * Last OverScroller Y seen by onDraw, so each frame adds only the step since the previous
     * frame.
     */
    private float overScrollerLastY = 0;
    private int currentIndex = 0;
    /**
     * Lets the first onDraw turn currentIndex into an offset, because row heights are known only
     * after measuring.
     */
    private boolean firstTime = true;
    private boolean scrollListenerActive = false;
    /**
     * Counts runs of setToCurrentRunnable.
     */
    private int scrollListenerCount = 0;
    private boolean flingStarted = false;
    private boolean actionUp = false;
    /**
     * currentIndex captured by the latest startScroll; the runnable snaps once the centered row no
     * longer differs from it.
     */
    private int index = 0;


    // dynamic
    private float standartRowHeight;
    private float selectedRowHeight;
    private float differenceInHeight;
    /**
     * Upper bounds on a row's extra height, one per text paint; onDraw uses the first bound that
     * is not exceeded.
     */
    private Float[] percentage;
    private float textSizeInPixels;
    private float textSizeSelectedInPixels;
    /**
     * Largest allowed offset, equal to the offset that centers the last real item.
     */
    private float totalScrollHeight;


    // static
    private Area currentArea;
    private Area previousArea;
    private Area rowFirstArea;
    private Area rowSecondArea;
    private Area rowThirdArea;
    private Area rowCenterArea;
    /**
     * Twenty paints stepping from the default size and color toward the selected ones.
     */
    private Paint[] selectedTextPaintList;
    private static final int PARTITION_SIZE = 20;
    private OnCurrentChangeListener onCurrentChangeListener;


    public SpinnerWheel(Context context) {
        super(context);
        this.init();
    }

    public SpinnerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public SpinnerWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        this.interpolator = new DecelerateInterpolator();
        this.rowBackgroundPaint = new Paint();
        rowBackgroundPaint.setColor(Color.WHITE);
        rowBackgroundPaint.setStyle(Paint.Style.FILL);
        rowBackgroundPaint.setAntiAlias(true);

        this.tempPaint = new Paint();
        this.tempPaint.setColor(Color.RED);
        this.tempPaint.setStyle(Paint.Style.STROKE);
        this.tempPaint.setAntiAlias(true);
        this.tempPaint.setStrokeWidth(2);

        this.initTextPaints();

        GestureListener gestureListener = new GestureListener();
        this.gestureDetector = new GestureDetector(getContext(), gestureListener);
        this.scroller = new OverScroller(getContext());


    }

    /**
     * Must be called before the view is measured, since calculateStaticAreasPosition reads
     * dataList. The starting row is applied only at the first draw.
     */
    public void initWith(String currentSelected, ArrayList<String> dataList) {
        this.initData(dataList);
        this.setInitialCurrent(currentSelected);
    }

    /**
     * Wraps the caller's list in three empty rows on each side so the first and last real items
     * can reach the middle slot. For 4 items the list holds 10 rows, with real items at indexes 3
     * to 6.
     */
    private void initData(ArrayList<String> dataList) {

        //add 3 spaces
        this.dataAreaHolderList = new ArrayList<>();

        this.dataList = new ArrayList<>();
        this.dataList.add("");
        this.dataAreaHolderList.add(new AreaHolder(""));

        this.dataList.add("");
        this.dataAreaHolderList.add(new AreaHolder(""));

        this.dataList.add("");
        this.dataAreaHolderList.add(new AreaHolder(""));

        //add actual data
        for (int i = 0; i < dataList.size(); i++) {
            this.dataList.add(dataList.get(i));
            this.dataAreaHolderList.add(new AreaHolder(dataList.get(i)));
        }

        //add 3 spaces
        this.dataList.add("");
        this.dataAreaHolderList.add(new AreaHolder(""));

        this.dataList.add("");
        this.dataAreaHolderList.add(new AreaHolder(""));

        this.dataList.add("");
        this.dataAreaHolderList.add(new AreaHolder(""));
    }

    /**
     * Builds paint k with size and color a fraction k/20 of the way from default to selected; with
     * 14 and 18 px, paint 10 gets 16 px and the midpoint of the two colors.
     */
    private void initTextPaints() {
        this.textSizeSelectedInPixels = this.dpToPixels(textSizeSelectedInDP);
        this.textSizeInPixels = this.dpToPixels(textSizeInDP);
        this.selectedTextPaintList = new Paint[PARTITION_SIZE];

        float sizeDifference = this.textSizeSelectedInPixels - this.textSizeInPixels;
        // Each color is read as three two-digit hex channels after the leading '#', so the
        // channels can be blended one by one.
        int red1 = Integer.valueOf(this.textColorDefaultHexString.substring(1, 3), 16);
        int green1 = Integer.valueOf(this.textColorDefaultHexString.substring(3, 5), 16);
        int blue1 = Integer.valueOf(this.textColorDefaultHexString.substring(5, 7), 16);
        int red2 = Integer.valueOf(this.textColorSelectedHexString.substring(1, 3), 16);
        int green2 = Integer.valueOf(this.textColorSelectedHexString.substring(3, 5), 16);
        int blue2 = Integer.valueOf(this.textColorSelectedHexString.substring(5, 7), 16);

        for (int i = 0; i < PARTITION_SIZE; i++) {
            double ratio = (double) i / (double) PARTITION_SIZE;
            double inverseRatio = 1 - ratio;

            float partitionTextSize = this.textSizeInPixels + (((float) i * sizeDifference) / (float) PARTITION_SIZE);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(partitionTextSize);
            int newRed = (int) ((double) red2 * ratio + (double) red1 * inverseRatio);
            int newGreen = (int) ((double) green2 * ratio + (double) green1 * inverseRatio);
            int newBlue = (int) ((double) blue2 * ratio + (double) blue1 * inverseRatio);

            paint.setColor(Color.rgb(newRed, newGreen, newBlue));

            paint.setTextAlign(Paint.Align.CENTER);

            // Skipped in the layout editor preview, where the typeface helper is not called.
            if (!this.isInEditMode()) {
                paint.setTypeface(TypefaceManager.obtainTypeface(this.getContext(), 1));
            }

            this.selectedTextPaintList[i] = paint;
        }
    }

    public void setOnCurrentChangeListener(OnCurrentChangeListener onCurrentChangeListener) {
        this.onCurrentChangeListener = onCurrentChangeListener;
    }

    /**
     * Picks the first padded row whose text equals the argument. With no match, currentIndex and
     * currentSelected keep their values.
     */
    private void setInitialCurrent(String newCurrentSelected) {
        //use first exact match
        for (int i = 0; i < this.dataList.size(); i++) {
            if (newCurrentSelected.equals(this.dataList.get(i))) {
                this.currentSelected = this.dataList.get(i);
                this.currentIndex = i;
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row sizes and scroll limits are rebuilt on every measure. isInitalized then allows
        // onDraw to paint.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //calculate current
        this.currentHeight = this.getMeasuredHeight();
        this.currentWidth = this.getMeasuredWidth();

        if (!this.isInEditMode()) {
            this.calculateStaticAreasPosition();
        }

        this.isInitalized = true;
    }

    private void calculateStaticAreasPosition() {
        // Seven visible rows share the height equally after the text. At 350 px with 14 px and 18
        // px text, the text takes 102 px and each row gets 248/7 ≈ 35.43 px of space, giving rows
        // of ≈ 49.43 px and ≈ 53.43 px.
        float totalTextHeight = this.textSizeInPixels * 6 + textSizeSelectedInPixels;
        float remainingEmptyHeight = this.currentHeight - totalTextHeight;
        float divisor = 7 * 2;
        float singleEmptyHeight = remainingEmptyHeight / divisor * 2;
        this.standartRowHeight = this.textSizeInPixels + singleEmptyHeight;
        this.selectedRowHeight = this.textSizeSelectedInPixels + singleEmptyHeight;

        // Content height minus view height. With 10 rows and the sizes above: 9 × 49.43 + 53.43 −
        // 350 ≈ 148.29, which is also (6 − 3) × 49.43, the offset that centers index 6.
        this.totalScrollHeight = ((dataList.size() - 1) * standartRowHeight) + selectedRowHeight - currentHeight;
        this.differenceInHeight = selectedRowHeight - standartRowHeight;

        this.percentage = new Float[PARTITION_SIZE];
        float segment = differenceInHeight / ((float) PARTITION_SIZE);
        for (int i = 0; i < PARTITION_SIZE; i++) {
            this.percentage[i] = segment * (float) (i + 1);
        }

        // The last bound is doubled so a row that expands slightly past differenceInHeight, as a
        // row right at the middle does, still gets the largest paint.
        this.percentage[PARTITION_SIZE - 1] = differenceInHeight * 2;

        // Three standard rows stacked above a selected-height row; only rowCenterArea is read
        // later, as the target the middle of each row is measured against.
        this.rowFirstArea = new Area(0, 0, this.currentWidth, this.standartRowHeight);
        this.rowSecondArea = new Area(0, this.rowFirstArea.getBottom(), this.currentWidth, this.rowFirstArea.getBottom() + this.standartRowHeight);
        this.rowThirdArea = new Area(0, this.rowSecondArea.getBottom(), this.currentWidth, this.rowSecondArea.getBottom() + this.standartRowHeight);
        this.rowCenterArea = new Area(0, this.rowThirdArea.getBottom(), this.currentWidth, this.rowThirdArea.getBottom() + this.selectedRowHeight);

        // Scratch areas reused for every row in onDraw to avoid allocating during drawing.
        this.currentArea = new Area(0, 0, this.currentWidth, 0);
        this.previousArea = new Area(0, 0, this.currentWidth, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.isInEditMode() || !isInitalized) {
            return;
        }

        // initial scroll happen here
        if (this.firstTime) {
            // this init with right dynamic value
            this.scrollInitialPosition = (this.currentIndex - 3) * this.standartRowHeight;
            this.firstTime = false;
        }

        // overScroller
        if (this.scroller.computeScrollOffset()) {
            this.overScrollerLastDifference = this.overScrollerLastY - this.scroller.getCurrY();
            this.overScrollerLastY = this.scroller.getCurrY();
            this.scrollInitialBeforePosition = this.scrollInitialPosition;
            this.scrollInitialPosition += this.overScrollerLastDifference;

            this.startScroll();

            this.checkOffset();
            this.postInvalidateDelayed(30L);
        }

        float differenceInHeight = this.selectedRowHeight - this.standartRowHeight;
        // Budget of extra height to hand out this frame: rows above the middle take part of it and
        // the first row at or below the middle gets the rest, so the list's total length stays
        // fixed.
        float closestVerticalCenterToCenterRow = 9999999;
        float copiedDifferenceInHeight2 = differenceInHeight;

        for (int i = 0; i < this.dataList.size(); i++) {

            float heightExpand = 0;

            // determine top and bottom coordinate
            if (i == 0) {
                // Rows are stacked from the top, each starting where the previous, possibly
                // expanded, row ended.
                this.currentArea.setTop(0 - this.scrollInitialPosition);
                this.currentArea.setBottom(this.currentArea.getTop() + this.standartRowHeight);
            } else {
                this.currentArea.setTop(this.previousArea.getBottom());
                this.currentArea.setBottom(this.currentArea.getTop() + this.standartRowHeight);
            }

            //row expansion
            float differenceInTwoAreaCenter = this.currentArea.getCenterY() - this.rowCenterArea.getCenterY();
            // Only rows whose middle lies within one selected-row height of the center slot's
            // middle expand. With the offset aligned, the centered row's middle is
            // differenceInHeight/2 above the slot's, so extraHeight is 0 and it grows by the full
            // difference; the next row then gets the empty remainder.
            if (Math.abs(differenceInTwoAreaCenter) < this.selectedRowHeight) {
                if (differenceInTwoAreaCenter < 0) {
                    float extraHeight = (Math.abs(differenceInTwoAreaCenter) - (differenceInHeight / 2));
                    float appliedDifference = extraHeight * differenceInHeight / standartRowHeight;
                    heightExpand = differenceInHeight - appliedDifference;

                    copiedDifferenceInHeight2 -= heightExpand;
                } else {
                    // First row at or below the middle takes whatever budget the rows above left.
                    heightExpand = copiedDifferenceInHeight2;
                    copiedDifferenceInHeight2 -= heightExpand;
                }
                this.currentArea.setBottom(this.currentArea.getBottom() + heightExpand);
            }

            //CENTERING CALLING
            if (Math.abs(differenceInTwoAreaCenter) < closestVerticalCenterToCenterRow) {
                this.currentIndex = i;
                this.currentSelected = this.dataList.get(i);
                closestVerticalCenterToCenterRow = Math.abs(differenceInTwoAreaCenter);
            }

            //handle index
            for (int k = 0; k < this.percentage.length; k++) {

                // Chooses the smallest paint whose bound covers this row's extra height; rows with
                // none get paint 0, the default look. A row whose extra height exceeds every bound
                // is not drawn.
                if (heightExpand <= this.percentage[k]) {

                    this.currentArea.setTextCenter(this.selectedTextPaintList[k]);
                    canvas.drawText(this.dataList.get(i), this.currentArea.getTextCenterX(), this.currentArea.getTextCenterY(), this.selectedTextPaintList[k]);
                    break;

                }
            }

            //set local area
            this.dataAreaHolderList.get(i).area.copyFrom(this.currentArea);

            // Saves where this row landed for tap hit-testing, and keeps it as the top for the
            // next row.
            this.previousArea.copyFrom(this.currentArea);
        }
    }

    /**
     * Cancels any running snap first so two animators don't both write the offset. AngleEvaluator
     * applies each animated value.
     */
    private void scrollToPosition(int position) {

        float scrollDifference = Math.abs(position - this.scrollInitialPosition);

        if (this.valueAnimator != null) {
            this.valueAnimator.cancel();
        }
        this.valueAnimator = ValueAnimator.ofObject(new AngleEvaluator(), scrollInitialPosition, position);
        this.valueAnimator.setInterpolator(this.interpolator);
        this.valueAnimator.start();
    }

    /**
     * Picks the row whose last drawn middle is vertically closest to the tap.
     */
    private void findClickPosition(float y) {

        AreaHolder currentAreaHolder = null;
        double range = 9999999;
        int index = 0;
        for (int k = 0; k < this.dataAreaHolderList.size(); k++) {
            double distance = this.getDistanceBetweenPoints(y, this.dataAreaHolderList.get(k).area.getCenterY());
            if (distance < range) {
                range = distance;
                currentAreaHolder = this.dataAreaHolderList.get(k);
                index = k;
            }
        }

        // ignore taps on the empty padding rows at both ends
        if ((currentAreaHolder != null) && (index > 2) & (index < this.dataAreaHolderList.size() - 3)) {

            // Sets the selection directly instead of waiting for onDraw, so the snap and the
            // listener use the tapped row.
            this.currentIndex = index;
            this.currentSelected = currentAreaHolder.item;

            this.scrollToCurrent();
        }

    }

    /**
     * One-dimensional: returns the absolute difference of the two values.
     */
    private double getDistanceBetweenPoints(float x1, float y1) {
        return Math.abs(y1 - x1);
    }

    /**
     * Animates to the offset that centers currentIndex, the inverse of the first-draw formula, and
     * reports currentSelected. The listener is called on every snap, even when the selection is
     * unchanged.
     */
    private void scrollToCurrent() {

        this.scrollToPosition((int) ((currentIndex - 3) * this.standartRowHeight));
        if (onCurrentChangeListener != null) {
            this.onCurrentChangeListener.onCurrentChanged(this.currentSelected);
        }

    }

    public String getCurrent() {
        return currentSelected;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Gestures go to the detector first; a release it does not consume marks actionUp and
        // stops any fling through scroll(0).
        if (this.gestureDetector.onTouchEvent(event)) {

            return true;

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            this.actionUp = true;
            scroll(0);

        }

        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * scroll the view by the given delta
     *
     * @param deltaYPixelsInitial
     */
    private void scroll(int deltaYPixelsInitial) {

        int deltaYPixels = deltaYPixelsInitial;
        // Stopping the scroller stops onDraw from applying fling steps on top of this move.
        this.scroller.forceFinished(true);

        this.scrollInitialBeforePosition = this.scrollInitialPosition;
        this.scrollInitialPosition += deltaYPixels;

        this.checkOffset();

        this.invalidate();
    }

    /**
     * fling the view
     *
     * @param fling
     */
    public void fling(int fling) {
        // Resetting the last Y to the current offset makes the first scroller step relative to
        // where the fling starts.
        overScrollerLastDifference = 0;
        overScrollerLastY = scrollInitialPosition;

        scroller.forceFinished(true);

        int startY = (int) this.scrollInitialPosition;
        // The scroller may run to three times the scroll range either way, but checkOffset clamps
        // the offset applied in onDraw to the real range.
        this.scroller.fling(0, startY, 0, fling / FLING_VELOCITY_DOWNSCALE, 0, 0, (int) (this.totalScrollHeight * -1 * 3), (int) this.totalScrollHeight * 3, 0, 0);

        invalidate();
    }

    /**
     * Clamps the offset to [0, totalScrollHeight], recording the unclamped value as the before
     * position.
     */
    public void checkOffset() {

        if (this.scrollInitialPosition < 0) {
            this.scrollInitialBeforePosition = this.scrollInitialPosition;
            this.scrollInitialPosition = 0;
        } else if (this.scrollInitialPosition > this.totalScrollHeight) {
            this.scrollInitialBeforePosition = this.scrollInitialPosition;
            this.scrollInitialPosition = this.totalScrollHeight;
        }

    }

    public float dpToPixels(float dp) {
        Resources resources = this.getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }


    /**
     * Pairs a row's text with the area it was last drawn in; padding rows hold empty text.
     */
    private static class AreaHolder {

        private final String item;
        private final Area area;

        public AreaHolder(String item) {
            this.item = item;
            this.area = new Area();
        }

        @Override
        public String toString() {
            return "AreaHolder{" +
                    "item='" + item + '\'' +
                    ", area=" + area +
                    '}';
        }
    }

    /**
     * Converts detector callbacks into offset changes, and starts the settle runnable after each
     * drag or fling.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A positive distanceY means the finger moved up, which increases the scroll position
            // so the content moves up. A drag also cancels a running snap, which would otherwise
            // keep overwriting the scroll position.
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            scroll((int) distanceY);
            // A drag clears both flags, so the runnable's stop test for flings or releases does
            // not apply until the next release or fling.
            flingStarted = false;
            actionUp = false;

            startScroll();

            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Marks the motion as a fling so the runnable may snap once the offset stops changing.
            flingStarted = true;
            fling((int) velocityY);
            startScroll();

            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // Hit-tests against the row areas saved in the last onDraw.
            findClickPosition(e.getY());
            return true;
        }

    }

    /**
     * Told the selected text each time the wheel snaps to a row or a row is tapped.
     */
    public interface OnCurrentChangeListener {

        void onCurrentChanged(String current);

    }

    /**
     * Used for its side effect: every animated value becomes the scroll offset and triggers a
     * redraw, so the animation moves the wheel.
     */
    private class AngleEvaluator extends FloatEvaluator {
        @Override
        public Float evaluate(float fraction, Number startValue, Number endValue) {

            float value = super.evaluate(fraction, startValue, endValue);

            scrollInitialBeforePosition = scrollInitialPosition;
            scrollInitialPosition = value;

            invalidate();

            return value;
        }
    }

    /**
     * Polls every 250 ms after scrolling starts and snaps to the current row once motion settles,
     * the centered row stops changing, an end item is centered, or 1000 runs have passed.
     */
    private final Runnable setToCurrentRunnable = new Runnable() {
        @Override
        public void run() {
            scrollListenerCount++;

            // Snaps after more than 100 runs when the last offset step was 4 px or less following
            // a fling or release.
            if ((flingStarted || actionUp) && scrollListenerCount > 100 && Math.abs(scrollInitialBeforePosition - scrollInitialPosition) <= 4) {
                Log.d("xBEE", "if");
                scroller.forceFinished(true);
                scrollListenerActive = false;
                scrollToCurrent();
                return;
            }

            if (scrollListenerCount < 1000) {
                Log.d("xBEE", "elseif");
                // The centered row is the same one startScroll recorded, so motion has not moved
                // the selection since then.
                if (index == currentIndex) {
                    Log.d("xBEE", "_if");
                    scroller.forceFinished(true);
                    scrollListenerActive = false;
                    scrollToCurrent();
                } else if ((currentIndex == dataList.size() - 4) || currentIndex == 3) {
                    Log.d("xBEE", "_elseif1");
                    scrollListenerActive = false;
                    scrollToCurrent();
                    scrollListenerCount = 0;
                    scrollListenerActive = false;
                    return;
                } else {
                    if (getHandler() != null){
                        Log.d("xBEE", "_elseif1");
                        // Keeps polling only while the view is attached and has a handler.
                        getHandler().postDelayed(setToCurrentRunnable, 250);
                    }
                }

            } else {
                Log.d("BEE", "else");
                scrollListenerActive = false;
                scrollToCurrent();
                scrollListenerCount = 0;
                scrollListenerActive = false;
                return;
            }
        }
    };

    /**
     * Records the centered row and posts the settle runnable unless it is already running. Called
     * on every drag step, fling start and fling frame.
     */
    private void startScroll() {
        Log.d("BEE", "startScroll " + currentIndex);
        index = currentIndex;

        if (!scrollListenerActive) {
            if (getHandler() != null){
                getHandler().postDelayed(setToCurrentRunnable, 250);
            }
            scrollListenerActive = true;
        }

    }

}
