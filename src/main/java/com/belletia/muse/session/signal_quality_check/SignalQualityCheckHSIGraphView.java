/*
 * Draws four ring-shaped sectors around the view centre, one for each list passed to update, and
 * splits each sector radially into segments coloured by signal quality. onSizeChanged scales the
 * design-size radii to the real width and fixes the centre. update stores the data and requests a
 * redraw. onDraw builds a closed path for every segment, chooses a solid colour, a tiled grid
 * shader or plain white, and fills it. One Paint, one Path and two RectF fields are reused for
 * every segment, so drawing allocates nothing.
 */
package com.belletia.muse.session.signal_quality_check;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belletia.muse.R;
import com.belletia.muse.djinni.SignalQualityMeterInfo;

import java.util.ArrayList;

public class SignalQualityCheckHSIGraphView extends View {
  private static final float HDPI_SCREEN_WIDTH = 640.0f;
  /**
   * The design width in pixels that the radius constants were measured against. The radii are
   * scaled by the real width divided by this value.
   */
  private static final float HDPI_GRAPH_WIDTH = 600.0f;

  private static final float HDPI_GRAPH_MARGIN = 20.0f;

  private static final float HDPI_INNER_CIRCLE_RADIUS = 88.0f;
  private static final float HDPI_OUTER_CIRCLE_RADIUS = 262.5f;

  private Context context;
  private ArrayList<ArrayList<SignalQualityMeterInfo>> signalQualityMeterInfos =
      new ArrayList<>();

  private final Paint drawPaint = new Paint();
  private final Path drawPath = new Path();
  private int[] fillColor;
  private BitmapShader[] strokeShaders;

  private float centerX;
  private float centerY;
  private float minimumRadius;
  private float maximumRadius;

  private final RectF arcOuterOval = new RectF();
  private final RectF arcInnerOval = new RectF();

  /**
   * Uses Android's angle convention: degrees clockwise from the positive x axis, with y pointing
   * down. Sector 0 runs from 90 to 180 (bottom to left), sector 1 from 180 to 239.8, sector 2 from
   * 300.2 to 360, and sector 3 from 0 to 90 (right to bottom).
   */
  private final float[] startAngleDegrees = new float[] {90.0f, 180.0f, 300.2f, 0.0f};
  private final float[] sweepAngleDegrees = new float[] {90.0f, 59.8f, 59.8f, 90.0f};

  /**
   * The (cos, sin) unit vector of each sector's start angle. For example, sector 2 at 300.2
   * degrees gives about (0.503, -0.864), written here as (0.5, -0.866). Multiplying by a radius
   * puts the point on the arc's start.
   */
  private final PointF[] lineStartOffsetRatio =
      new PointF[] {
          new PointF(0.0f, 1.0f), new PointF(-1.0f, 0.0f), new PointF(0.5f, -0.866f), new PointF(1.0f, 0.0f)
      };

  /**
   * The unit vector of each sector's end angle (start plus sweep). For example, sector 1 ends at
   * 239.8 degrees, which is about (-0.5, -0.866).
   */
  private final PointF[] lineEndOffsetRatio =
      new PointF[] {
          new PointF(-1.0f, 0.0f), new PointF(-0.5f, -0.866f), new PointF(1.0f, 0.0f), new PointF(0.0f, 1.0f)
      };

  public SignalQualityCheckHSIGraphView(Context context) {
    super(context);
    this.context = context;

    initializeDrawColors();
    setupDrawPaint();
  }

  /**
   * Both arrays use the index order orange, green, purple, magenta, which must match the sector
   * index used in onDraw.
   */
  private void initializeDrawColors() {
    fillColor = new int[] {
                ContextCompat.getColor(context, R.color.signal_quality_orange_fill),
                ContextCompat.getColor(context, R.color.signal_quality_green_fill),
                ContextCompat.getColor(context, R.color.signal_quality_purple_fill),
                ContextCompat.getColor(context, R.color.signal_quality_magenta_fill)
    };

    strokeShaders = new BitmapShader[] {
                getShaderForGrid(R.drawable.ic_signal_quality_check_hsi_graph_orange_grid),
                getShaderForGrid(R.drawable.ic_signal_quality_check_hsi_graph_green_grid),
                getShaderForGrid(R.drawable.ic_signal_quality_check_hsi_graph_purple_grid),
                getShaderForGrid(R.drawable.ic_signal_quality_check_hsi_graph_magenta_grid)
    };
  }

  private void setupDrawPaint() {
    drawPaint.setAntiAlias(true);
    drawPaint.setStyle(Paint.Style.FILL);
    drawPaint.setStrokeJoin(Paint.Join.ROUND);
    drawPaint.setStrokeCap(Paint.Cap.BUTT);
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);

    calculateMinMaxRadiusAndCenter();
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes show up on the
   * next draw. It must be non-null, because onDraw calls size on it.
   */
  public void update(ArrayList<ArrayList<SignalQualityMeterInfo>> signalQualityMeterInfos) {
    this.signalQualityMeterInfos = signalQualityMeterInfos;
    invalidate();
  }

  /**
   * Example: a width of 300 gives a ratio of 0.5, an inner radius of 44 and an outer radius of
   * 131.25. The centre uses integer division before the float conversion, so a width of 301 gives
   * centreX 150.
   */
  private void calculateMinMaxRadiusAndCenter() {
    float convertRatio = getWidth() / HDPI_GRAPH_WIDTH;

    minimumRadius = HDPI_INNER_CIRCLE_RADIUS * convertRatio;
    maximumRadius = HDPI_OUTER_CIRCLE_RADIUS * convertRatio;

    centerX = getWidth() / 2;
    centerY = getHeight() / 2;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Drawing needs all four sector lists. With fewer, nothing is drawn, and any list after the
    // fourth is ignored.
    if (context == null || signalQualityMeterInfos.size() < 4) {
      return;
    }

    for (int index = 0; index < 4; ++index) {
      for (SignalQualityMeterInfo signalQualityMeterInfo : signalQualityMeterInfos.get(index)) {
        drawPath.reset();

        double signalQuality = signalQualityMeterInfo.getSignalQuality();
        // Portions are expressed in thirds of the radius range
        float minimumRadiusPortion =
            (float) signalQualityMeterInfo.getStartPortion()
                / 3.0f;
        float maximumRadiusPortion =
            (float) signalQualityMeterInfo.getEndPortion() / 3.0f;
        // Each portion maps linearly into the band between the scaled inner and outer radius. At
        // width 600 that band runs from 88 to 262.5, so a portion of 1/3 lands at 88 + 174.5/3,
        // about 146.2.
        float maximumRadiusValue =
            ((maximumRadius - minimumRadius) * maximumRadiusPortion + minimumRadius);
        float minimumRadiusValue =
            ((maximumRadius - minimumRadius) * minimumRadiusPortion + minimumRadius);

        float lineStartX = centerX + lineStartOffsetRatio[index].x * maximumRadiusValue;
        float lineStartY = centerY + lineStartOffsetRatio[index].y * maximumRadiusValue;
        float lineEndX = centerX + lineEndOffsetRatio[index].x * minimumRadiusValue;
        float lineEndY = centerY + lineEndOffsetRatio[index].y * minimumRadiusValue;

        arcOuterOval.top = centerY - maximumRadiusValue;
        arcOuterOval.bottom = centerY + maximumRadiusValue;
        arcOuterOval.left = centerX - maximumRadiusValue;
        arcOuterOval.right = centerX + maximumRadiusValue;

        arcInnerOval.top = centerY - minimumRadiusValue;
        arcInnerOval.bottom = centerY + minimumRadiusValue;
        arcInnerOval.left = centerX - minimumRadiusValue;
        arcInnerOval.right = centerX + minimumRadiusValue;

        // The path follows the arc at maximumRadiusValue, runs along the end-angle ray to the arc
        // at minimumRadiusValue, comes back along that arc with a negative sweep, and closes along
        // the start ray. The result is one ring segment. addArc starts its own contour at the
        // arc's start point, and the offset ratios make that point equal to lineStart.
        drawPath.moveTo(lineStartX, lineStartY);
        drawPath.addArc(arcOuterOval, startAngleDegrees[index], sweepAngleDegrees[index]);
        drawPath.lineTo(lineEndX, lineEndY);
        drawPath.arcTo(
            arcInnerOval,
            startAngleDegrees[index] + sweepAngleDegrees[index],
            -sweepAngleDegrees[index]);
        drawPath.lineTo(lineStartX, lineStartY);
        drawPath.close();

        // Example: a quality of 1.0 fills solid with the sector colour, 0.5 fills with the tiled
        // grid, and 0 or below fills plain white. Every branch sets or clears the shader because
        // the paint is shared; a leftover grid shader would otherwise cover the next segment's
        // colour.
        if (signalQuality > 0.99) {
          drawPaint.setColor(fillColor[index]);
          drawPaint.setShader(null);
        } else if (signalQuality > 0.0d) {
          drawPaint.setColor(Color.WHITE);
          drawPaint.setShader(strokeShaders[index]);
        } else {
          drawPaint.setColor(Color.WHITE );
          drawPaint.setShader(null);
        }

        canvas.drawPath(drawPath, drawPaint);
      }
    }
  }

  /**
   * REPEAT on both axes tiles the grid bitmap across the whole segment. The tiling starts from the
   * canvas origin, not from the segment.
   */
  private BitmapShader getShaderForGrid(int drawable) {
    Bitmap drawableBitmap = BitmapFactory.decodeResource(getResources(), drawable);
    return new BitmapShader(
        drawableBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
  }
}
