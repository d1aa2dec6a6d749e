// Stand-in for MPAndroidChart v3.1.0's com.github.mikephil.charting.charts.BarLineChartBase: a chart
// with an x axis below and value axes at the sides. It draws the grid, the axis labels, the legend
// row and the marker, maps values to pixels for the subclass that draws the entries, highlights
// the entry nearest to a touch and, when a visible x range is set, pans along x by dragging.
// Zooming is not done by this stand-in: the scale and zoom settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    /**
     * This right axis is kept only so callers can configure it: this stub never draws it or reads
     * its settings, whereas MPAndroidChart draws a right value axis by default and scales it from
     * its own minimum, maximum and labels.
     */
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private float visibleXRangeMax;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat numberFormat = new DecimalFormat("###,###,##0.#");
    /** Distance of the visible window's left edge from the lowest x, in x units. */
    private float panX;
    private float lastTouchX;
    private Entry highlightedEntry;
    private Highlight highlight;

    // value-to-pixel mapping of the last draw
    protected float contentLeft, contentTop, contentRight, contentBottom;
    protected float visibleXMin, visibleXMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /** At most maxXRange x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // The minXRange argument is dropped, so nothing stops the visible window from being wider
        // than a minimum range; MPAndroidChart's setVisibleXRange applies both the minimum and the
        // maximum.
        this.visibleXRangeMax = maxXRange;
    }

    @Override
    protected void onDataChanged() {
        panX = 0f;
        highlight = null;
        highlightedEntry = null;
    }

    /** Extra room at both ends of the x range (bars use half their width). */
    protected float xRangePadding() {
        return 0f;
    }

    protected float pixelX(float x) {
        return contentLeft + (x - visibleXMin) / (visibleXMax - visibleXMin) * (contentRight - contentLeft);
    }

    protected float pixelY(float y) {
        return contentBottom - (y - yMin) / (yMax - yMin) * (contentBottom - contentTop);
    }

    /** Draws the entries inside the content area, with pixelX/pixelY. */
    protected abstract void drawData(Canvas canvas);

    private float fullXMin() {
        float min = xAxis.getAxisMinimum();
        return Float.isNaN(min) ? data.getXMin() - xRangePadding() : min;
    }

    private float fullXMax() {
        float max = xAxis.getAxisMaximum();
        float result = Float.isNaN(max) ? data.getXMax() + xRangePadding() : max;
        return result > fullXMin() ? result : fullXMin() + 1f;
    }

    private boolean isPannable() {
        return visibleXRangeMax > 0 && visibleXRangeMax < fullXMax() - fullXMin();
    }

    private String label(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getAxisLabel(value, axis)
                : numberFormat.format(value);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // value ranges
        float xMin = fullXMin();
        float xMax = fullXMax();
        if (isPannable()) {
            panX = Math.max(0f, Math.min(panX, xMax - xMin - visibleXRangeMax));
            visibleXMin = xMin + panX;
            visibleXMax = visibleXMin + visibleXRangeMax;
        } else {
            visibleXMin = xMin;
            visibleXMax = xMax;
        }
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0f, data.getYMin()) : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? data.getYMax() : axisLeft.getAxisMaximum();
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        if (Float.isNaN(axisLeft.getAxisMaximum())) {
            yMax += (yMax - yMin) * axisLeft.getSpaceTop() / 100f;
        }

        // y labels
        List<Float> yValues = new ArrayList<>();
        int yCount = Math.max(2, axisLeft.getLabelCount());
        float yStep = axisLeft.isForceLabelsEnabled() ? (yMax - yMin) / (yCount - 1) : niceStep((yMax - yMin) / (yCount - 1));
        for (float v = yMin; v <= yMax + yStep / 1000f; v += yStep) {
            yValues.add(v);
        }
        textPaint.setTypeface(null);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float yLabelWidth = 0f;
        if (axisLeft.isEnabled()) {
            for (float v : yValues) {
                yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(label(axisLeft, v)));
            }
        }

        // x labels
        List<Float> xValues = new ArrayList<>();
        float granularity = Math.max(xAxis.getGranularity(), 0.0001f);
        float xStep = granularity;
        while ((visibleXMax - visibleXMin) / xStep > Math.max(1, xAxis.getLabelCount())) {
            xStep += granularity;
        }
        for (float x = (float) Math.ceil(visibleXMin / xStep) * xStep; x <= visibleXMax; x += xStep) {
            xValues.add(x);
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float textHeight = textPaint.getFontSpacing();
        float xLabelWidth = 0f;
        if (xAxis.isEnabled()) {
            for (float x : xValues) {
                xLabelWidth = Math.max(xLabelWidth, textPaint.measureText(label(xAxis, x)));
            }
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float xLabelHeight = !xAxis.isEnabled() ? 0f
                : (float) (Math.abs(Math.sin(angle)) * xLabelWidth + Math.abs(Math.cos(angle)) * textHeight);

        List<IDataSet<? extends Entry>> legendSets = new ArrayList<>();
        if (legend.isEnabled()) {
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                if (set.getLabel() != null && set.getLabel().length() > 0) {
                    legendSets.add(set);
                }
            }
        }
        textPaint.setTextSize(dp(legend.getTextSize()));
        float legendHeight = legendSets.isEmpty() ? 0f : textPaint.getFontSpacing() + dp(4f);

        contentLeft = getPaddingLeft() + yLabelWidth + dp(6f);
        contentTop = getPaddingTop() + dp(8f);
        contentRight = getWidth() - getPaddingRight() - dp(8f);
        contentBottom = getHeight() - getPaddingBottom() - xLabelHeight - legendHeight - dp(6f);
        if (contentRight <= contentLeft || contentBottom <= contentTop) {
            return;
        }

        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(0.5f));

        // y axis: grid lines and labels
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v : yValues) {
            float y = pixelY(v);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                linePaint.setColor(Color.LTGRAY);
                canvas.drawLine(contentLeft, y, contentRight, y, linePaint);
            }
            if (axisLeft.isEnabled()) {
                canvas.drawText(label(axisLeft, v), contentLeft - dp(4f), y + textHeight / 3f, textPaint);
            }
        }

        // x axis: grid lines, the axis line and the labels, rotated about their anchor
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(xAxis.getLabelRotationAngle() < 0 ? Paint.Align.RIGHT : Paint.Align.CENTER);
        for (float x : xValues) {
            float px = pixelX(x);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                linePaint.setColor(Color.LTGRAY);
                canvas.drawLine(px, contentTop, px, contentBottom, linePaint);
            }
            if (xAxis.isEnabled()) {
                // The x labels always sit below the content area in this stub, whatever position
                // the XAxis is given; MPAndroidChart places them at the top by default and honours
                // the XAxis position setting.
                float py = contentBottom + dp(4f) + textHeight * 0.75f;
                int saveId = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), px, py);
                canvas.drawText(label(xAxis, x), px, py, textPaint);
                canvas.restoreToCount(saveId);
            }
        }
        if (xAxis.isEnabled()) {
            linePaint.setColor(Color.GRAY);
            canvas.drawLine(contentLeft, contentBottom, contentRight, contentBottom, linePaint);
        }
        if (drawBorders) {
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, linePaint);
        }

        int saveId = canvas.save();
        canvas.clipRect(contentLeft, 0, contentRight, contentBottom);
        drawData(canvas);
        canvas.restoreToCount(saveId);

        // legend row: colour form and label of each named series
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float lx = contentLeft;
        float ly = getHeight() - getPaddingBottom() - dp(4f);
        for (IDataSet<? extends Entry> set : legendSets) {
            if (legend.getForm() != Legend.LegendForm.NONE) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getColor());
                canvas.drawRect(lx, ly - dp(legend.getFormSize()), lx + dp(legend.getFormSize()), ly, linePaint);
                lx += dp(legend.getFormSize()) + dp(4f);
            }
            textPaint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), lx, ly, textPaint);
            lx += textPaint.measureText(set.getLabel()) + dp(legend.getXEntrySpace());
        }

        if (marker != null && highlightedEntry != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, pixelX(highlightedEntry.getX()), pixelY(highlightedEntry.getY()));
        }
    }

    /** 1, 2 or 5 times a power of ten, at least step. */
    private static float niceStep(float step) {
        if (step <= 0) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double residual = step / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) (nice * magnitude);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || data == null || contentRight <= contentLeft) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (dragEnabled && isPannable() && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                highlightNearest(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && isPannable()) {
                    float unitsPerPixel = (visibleXMax - visibleXMin) / (contentRight - contentLeft);
                    panX -= (event.getX() - lastTouchX) * unitsPerPixel;
                    lastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry whose x is nearest to the touched pixel column. */
    private void highlightNearest(float touchX) {
        float x = visibleXMin + (touchX - contentLeft) / (contentRight - contentLeft) * (visibleXMax - visibleXMin);
        Entry nearest = null;
        int nearestSet = -1;
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        highlightedEntry = nearest;
        highlight = nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        invalidate();
    }
}
