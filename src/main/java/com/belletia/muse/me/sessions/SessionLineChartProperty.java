/*
 * Holds the paints, sizes and zoom button bitmap that a session line chart is drawn with. The
 * constructor builds every paint once from the Context's colours, and the getters return those
 * same Paint objects. Some getters mutate the paint on each call by setting a typeface or a
 * gradient shader, so any holder of that paint sees the change. Sizes are kept as dp constants and
 * converted to pixels on every call. The left label column width is measured from text and cached
 * until setLongestLeftAreaValue resets it.
 */
package com.belletia.muse.me.sessions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.Area;
import com.belletia.proximanova.TypefaceManager;

/**
 Class for storing all properties for line chart drawing
 */
public class SessionLineChartProperty {

    /**
     * A pixel stroke width, applied without dp conversion.
     */
    private final static int FRAME_STROKE_WIDTH = 3;

    /**
     * These sizes are in dp and go through dpToPixels on every getter call.
     */
    private final static float sizeBottomAreaHeight = 24f;
    private final static float sizeLineWidth = 1.5f;
    private final static float textSizeLeftAreaTitle = 14f;
    private final static float textSizeLeftAreaValue = 16f;
    private final static float textSizeBottomArea = 10f;

    /**
     * A value of 0 means the width is not measured yet, and the next getSizeLeftAreaWidth measures
     * it.
     */
    private float sizeLeftAreaWidth;
    private Context context;
    private Paint paintLine, textPaintBottomArea, textPaintLeftAreaTitle, textPaintLeftAreaValue, paintBackground,
            paintBackgroundMainActive, paintBackgroundMainNeutral, paintBackgroundMainCalm, navFramePaint,
            navDimPaint, recoveryCirclePaint, birdsRegionPaint, zoomButtonsPaint;

    // zoom button
    private Bitmap zoomButtons;
    private String longestLeftAreaValue;


    public SessionLineChartProperty(Context context) {
        this.context = context;
        // initPaints reads context for colours and resources, so context must be assigned first.
        initPaints();
    }

    private void initPaints() {

        paintBackground = new Paint();
        paintBackground.setColor(Color.WHITE);
        paintBackground.setAntiAlias(true);
        paintBackground.setStyle(Paint.Style.FILL);

        paintBackgroundMainActive = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paintBackgroundMainActive.setColor(ContextCompat.getColor(context, R.color.blue_active));
        paintBackgroundMainActive.setStyle(Paint.Style.FILL);

        paintBackgroundMainNeutral = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paintBackgroundMainNeutral.setColor(ContextCompat.getColor(context, R.color.blue_neutral));
        paintBackgroundMainNeutral.setStyle(Paint.Style.FILL);

        paintBackgroundMainCalm = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paintBackgroundMainCalm.setColor(ContextCompat.getColor(context, R.color.blue_calm));
        paintBackgroundMainCalm.setStyle(Paint.Style.FILL);

        navFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        navFramePaint.setColor(context.getResources().getColor(R.color.navbar_frame));
        navFramePaint.setStrokeWidth(FRAME_STROKE_WIDTH);
        navFramePaint.setStyle(Paint.Style.STROKE);

        navDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        navDimPaint.setColor(context.getResources().getColor(android.R.color.white));
        navDimPaint.setStyle(Paint.Style.FILL);
        // An alpha of 127 out of 255 makes the white fill about half transparent.
        navDimPaint.setAlpha(127);

        recoveryCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        recoveryCirclePaint.setColor(context.getResources().getColor(R.color.graph_recovery_circle));
        recoveryCirclePaint.setStyle(Paint.Style.FILL);

        birdsRegionPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        birdsRegionPaint.setColor(context.getResources().getColor(R.color.graph_birds_region));
        birdsRegionPaint.setStyle(Paint.Style.FILL);
        // The corner rounding radius equals the line width in pixels.
        birdsRegionPaint.setPathEffect(new CornerPathEffect(getSizeLineWidth()));

        paintLine = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paintLine.setColor(Color.WHITE);
        paintLine.setStyle(Paint.Style.STROKE);
        // For example, 1.5 dp at a display density of 2.0 gives a 3 px stroke.
        paintLine.setStrokeWidth(getSizeLineWidth());
        paintLine.setStrokeJoin(Paint.Join.ROUND);
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        paintLine.setPathEffect(new CornerPathEffect(getSizeLineWidth()));

        textPaintBottomArea = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaintBottomArea.setColor(ContextCompat.getColor(context, R.color.grey_xy_axis_text));
        textPaintBottomArea.setTextSize(getTextSizeBottomArea());
        textPaintBottomArea.setTextAlign(Paint.Align.CENTER);

        textPaintLeftAreaTitle = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaintLeftAreaTitle.setColor(ContextCompat.getColor(context, R.color.grey_xy_axis_text));
        textPaintLeftAreaTitle.setTextSize(getTextSizeLeftAreaTitle());
        textPaintLeftAreaTitle.setTextAlign(Paint.Align.CENTER);

        textPaintLeftAreaValue = new Paint();
        textPaintLeftAreaValue.setColor(ContextCompat.getColor(context, R.color.blue_y_axis_values));
        textPaintLeftAreaValue.setTextSize(getTextSizeLeftAreaValue());
        textPaintLeftAreaValue.setTextAlign(Paint.Align.CENTER);

        // Decoded once here. The chart calculations read its width and height to size and place
        // the zoom button area.
        zoomButtons = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_graph_zoom);
        zoomButtonsPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        zoomButtonsPaint.setAlpha(200);
    }

    public void setLongestLeftAreaValue(String longestLeftAreaValue) {
        this.longestLeftAreaValue = longestLeftAreaValue;
        // Clears the cached width so the next getSizeLeftAreaWidth measures again with the new
        // text.
        sizeLeftAreaWidth = 0;
    }

    // region getters

    public float getSizeLeftAreaWidth() {
        // The column is as wide as the larger of the neutral label and the longest value text,
        // both measured with the value paint's current typeface. For example, 60 px and 45 px give
        // 60. If both measure 0, nothing is cached, and every call measures again.
        if (sizeLeftAreaWidth == 0) {
            float widthNeutral = textPaintLeftAreaValue.measureText(
                    context.getString(R.string.session_flow_review_graph_neutral));

            float widthWithMinutes = 0;
            if (!TextUtils.isEmpty(longestLeftAreaValue)) {
                widthWithMinutes = textPaintLeftAreaValue.measureText(longestLeftAreaValue);
            }

            sizeLeftAreaWidth = Math.max(widthNeutral, widthWithMinutes);
        }
        return sizeLeftAreaWidth;
    }

    public float getSizeBottomAreaHeight() {
        // Converts using the current display metrics each time, so the result follows any density
        // change.
        return dpToPixels(sizeBottomAreaHeight);
    }

    public float getSizeLineWidth() {
        return dpToPixels(sizeLineWidth);
    }

    public float getTextSizeLeftAreaTitle() {
        return dpToPixels(textSizeLeftAreaTitle);
    }

    public float getTextSizeLeftAreaValue() {
        return dpToPixels(textSizeLeftAreaValue);
    }

    public float getTextSizeBottomArea() {
        return dpToPixels(textSizeBottomArea);
    }

    public Paint getNavFramePaint() {
        return navFramePaint;
    }

    public Paint getNavDimPaint() {
        return navDimPaint;
    }

    public Paint getRecoveryCirclePaint() {
        return recoveryCirclePaint;
    }

    public Paint getBirdsRegionPaint() {
        return birdsRegionPaint;
    }

    public Bitmap getZoomButtonsBitmap() {
        return zoomButtons;
    }

    public Paint getZoomButtonsPaint() {
        return zoomButtonsPaint;
    }

    /**
     * Outside edit mode, each call sets the typeface obtained from TypefaceManager. In edit mode,
     * the shared paint keeps whatever typeface it already has.
     */
    public Paint getTextPaintLeftAreaTitle(boolean isInEditMode) {
        if (!isInEditMode) {
            textPaintLeftAreaTitle.setTypeface(TypefaceManager.obtainTypeface(context, 2));
        }
        return textPaintLeftAreaTitle;
    }

    public Paint getTextPaintLeftAreaValue(boolean isInEditMode) {
        if (!isInEditMode) {
            textPaintLeftAreaValue.setTypeface(TypefaceManager.obtainTypeface(context, 2));
        }
        return textPaintLeftAreaValue;
    }

    public Paint getTextPaintBottomArea(boolean isInEditMode) {
        if (!isInEditMode) {
            textPaintBottomArea.setTypeface(TypefaceManager.obtainTypeface(context, 2));
        }
        return textPaintBottomArea;
    }

    public Paint getPaintBackground() {
        return paintBackground;
    }

    /**
     * Each call builds a new vertical LinearGradient from the area's top to its bottom, running
     * from the band colour to its end colour, and installs it on the shared paint in place of the
     * previous shader. With REPEAT, the gradient starts over beyond the area's ends.
     */
    public Paint getPaintBackgroundMainActive(Area area) {
        Shader shader = new LinearGradient(area.getCenterX(), area.getTop(),
                area.getCenterX(), area.getBottom(),
                ContextCompat.getColor(context, R.color.blue_active),
                ContextCompat.getColor(context, R.color.blue_active_end), Shader.TileMode.REPEAT);

        paintBackgroundMainActive.setShader(shader);

        return paintBackgroundMainActive;
    }

    /**
     * Follows the same pattern as the active band, using the neutral colours.
     */
    public Paint getPaintBackgroundMainNeutral(Area area) {
        Shader shader = new LinearGradient(area.getCenterX(), area.getTop(),
                area.getCenterX(), area.getBottom(),
                ContextCompat.getColor(context, R.color.blue_neutral),
                ContextCompat.getColor(context, R.color.blue_neutral_end), Shader.TileMode.REPEAT);

        paintBackgroundMainNeutral.setShader(shader);

        return paintBackgroundMainNeutral;
    }

    /**
     * Follows the same pattern as the active band, using the calm colours.
     */
    public Paint getPaintBackgroundMainCalm(Area area) {
        Shader shader = new LinearGradient(area.getCenterX(), area.getTop(),
                area.getCenterX(), area.getBottom(),
                ContextCompat.getColor(context, R.color.blue_calm),
                ContextCompat.getColor(context, R.color.blue_calm_end),
                Shader.TileMode.REPEAT);

        paintBackgroundMainCalm.setShader(shader);

        return paintBackgroundMainCalm;
    }

    public Paint getPaintLine() {
        return paintLine;
    }

    // endregion

    public float dpToPixels(float dpValue) {
        // applyDimension with COMPLEX_UNIT_DIP multiplies by the display density. For example, 24
        // dp at density 2.0 gives 48 px.
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, r.getDisplayMetrics());
    }
}
