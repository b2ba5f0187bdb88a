/*
 * Supplies the paints, sizes and zoom bitmap used to lay out and draw a session line chart. Paints
 * and the bitmap are built once in the constructor from color and drawable resources, and dp sizes
 * are converted to pixels by dpToPixels on each getter call. Several getters change a shared Paint
 * before returning it: text getters set a typeface unless in edit mode, and band background
 * getters replace the shader with a gradient fitted to the given area, so each returned paint
 * reflects the latest call. The left column width is measured lazily and cached until
 * setLongestLeftAreaValue clears it.
 */
package com.belletia.muse.main.me.sessions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.Area;
import com.belletia.proximanova.TypefaceManager;

public class SessionLineChartProperty {
    /**
     * Sizes in dp, turned into pixels by the getters below for the current display density.
     */
    private static final float sizeBottomAreaHeight = 24.0f;
    /**
     * Used as a raw pixel stroke width, without dp conversion.
     */
    private static final int FRAME_STROKE_WIDTH = 3;
    private static final float sizeLineWidth = 1.5f;
    private static final float textSizeLeftAreaTitle = 14.0f;
    private static final float textSizeLeftAreaValue = 16.0f;
    private static final float textSizeBottomArea = 10.0f;
    private final Context context;
    private Paint paintBackground;
    private Paint paintBackgroundMainActive;
    private Paint paintBackgroundMainNeutral;
    private Paint paintBackgroundMainCalm;
    private Paint paintLine;
    private Paint textPaintLeftAreaTitle;
    private Paint textPaintLeftAreaValue;
    private Paint textPaintBottomArea;
    /**
     * 0 means not yet measured; getSizeLeftAreaWidth fills it on demand.
     */
    private float sizeLeftAreaWidth;
    private String longestLeftAreaValue;
    private Paint navFramePaint;
    private Paint navDimPaint;
    private Paint recoveryCirclePaint;
    private Paint birdsRegionPaint;
    private Bitmap zoomButtons;
    private Paint zoomButtonsPaint;


    public SessionLineChartProperty(Context context) {
        this.context = context;

        initPaints();
    }

    private void initPaints() {
        paintBackground = new Paint();
        paintBackground.setColor(Color.WHITE);
        paintBackground.setAntiAlias(true);
        paintBackground.setStyle(Paint.Style.FILL);

        // Once getPaintBackgroundMainActive sets a gradient shader, the shader supplies the color
        // and only this color's alpha still applies.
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
        // Alpha 127 of 255 makes this white fill about half transparent.
        navDimPaint.setAlpha(127);

        recoveryCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        recoveryCirclePaint.setColor(context.getResources().getColor(R.color.graph_recovery_circle));
        recoveryCirclePaint.setStyle(Paint.Style.FILL);

        birdsRegionPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        birdsRegionPaint.setColor(context.getResources().getColor(R.color.graph_birds_region));
        birdsRegionPaint.setStyle(Paint.Style.FILL);
        // CornerPathEffect rounds path corners with a radius equal to the line width in pixels.
        PathEffect effect = new CornerPathEffect(getSizeLineWidth());
        birdsRegionPaint.setPathEffect(effect);

        paintLine = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paintLine.setColor(Color.WHITE);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeWidth(getSizeLineWidth());
        paintLine.setStrokeJoin(Paint.Join.ROUND);
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        PathEffect graphLineEffect = new CornerPathEffect(getSizeLineWidth());
        paintLine.setPathEffect(graphLineEffect);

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

        // Decoded once; its pixel width and height place the zoom area in the chart layout.
        zoomButtons = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_graph_zoom);

        zoomButtonsPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Alpha 200 of 255 draws the zoom bitmap slightly transparent.
        zoomButtonsPaint.setAlpha(200);
    }

    /**
     * Clears the cached width so the next getSizeLeftAreaWidth call measures again with the new
     * string.
     */
    public void setLongestLeftAreaValue(String longestLeftAreaValue) {
        this.longestLeftAreaValue = longestLeftAreaValue;
        sizeLeftAreaWidth = 0;
    }

    /**
     * Width is the larger of the neutral label string and the longest value, measured with the
     * value paint and whatever typeface it holds at that moment; a null or empty value counts as
     * 0. Since 0 also marks a value as not yet measured, a zero result is measured again on every
     * call.
     */
    public float getSizeLeftAreaWidth() {
        if (sizeLeftAreaWidth == 0) {
            sizeLeftAreaWidth = Math.max(textPaintLeftAreaValue.measureText(context.getString(R.string.session_flow_review_graph_neutral)),
                    TextUtils.isEmpty(longestLeftAreaValue) ? 0 : textPaintLeftAreaValue.measureText(longestLeftAreaValue));
        }
        return sizeLeftAreaWidth;
    }

    /**
     * Converted on each call, so the result follows the current display metrics.
     */
    public float getSizeBottomAreaHeight() {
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
     * Sets the typeface only outside edit mode; in edit mode the paint keeps the typeface it last
     * had, which is the default if none was set.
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

    /**
     * Same typeface rule as the left area paints, applied to the bottom axis text paint.
     */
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
     * Replaces the shader with a new vertical gradient that runs from the area's top to its bottom
     * along its center x, going from the band color to its end color; REPEAT tiles it beyond that
     * span. Because the paint is shared, use it for this area before the next call.
     */
    public Paint getPaintBackgroundMainActive(Area area) {
        paintBackgroundMainActive.setShader(new LinearGradient(
                area.getCenterX(),
                area.getTop(),
                area.getCenterX(),
                area.getBottom(),
                ContextCompat.getColor(context, R.color.blue_active),
                ContextCompat.getColor(context, R.color.blue_active_end),
                Shader.TileMode.REPEAT));
        return paintBackgroundMainActive;
    }

    /**
     * Same gradient rebuild as the active band, using the neutral colors.
     */
    public Paint getPaintBackgroundMainNeutral(Area area) {
        paintBackgroundMainNeutral.setShader(new LinearGradient(
                area.getCenterX(),
                area.getTop(),
                area.getCenterX(),
                area.getBottom(),
                ContextCompat.getColor(context, R.color.blue_neutral),
                ContextCompat.getColor(context, R.color.blue_neutral_end),
                Shader.TileMode.REPEAT));
        return paintBackgroundMainNeutral;
    }

    /**
     * Same gradient rebuild as the active band, using the calm colors.
     */
    public Paint getPaintBackgroundMainCalm(Area area) {
        paintBackgroundMainCalm.setShader(new LinearGradient(
                area.getCenterX(),
                area.getTop(),
                area.getCenterX(),
                area.getBottom(),
                ContextCompat.getColor(context, R.color.blue_calm),
                ContextCompat.getColor(context, R.color.blue_calm_end),
                Shader.TileMode.REPEAT));
        return paintBackgroundMainCalm;
    }

    public Paint getPaintLine() {
        return paintLine;
    }

    /**
     * Scales dp by the display density. Example: 1.5 dp at density 2.0 gives 3 px, and 24 dp at
     * density 3.0 gives 72 px.
     */
    public float dpToPixels(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
