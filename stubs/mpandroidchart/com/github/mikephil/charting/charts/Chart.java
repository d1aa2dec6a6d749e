// Stand-in for MPAndroidChart v3.1.0's com.github.mikephil.charting.charts.Chart: a view that holds
// chart data and draws it, or a no-data text while it has none. Subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    /**
     * This description is held only for getDescription: this stub never draws its text, whereas
     * MPAndroidChart draws an enabled description in the chart's lower right corner.
     */
    private final Description description = new Description();
    protected final XAxis xAxis = new XAxis();
    protected final Legend legend = new Legend();
    protected IMarker marker;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Replaces the data; the chart shows it on the next draw (call invalidate). */
    public void setData(T data) {
        this.data = data;
        onDataChanged();
    }

    public T getData() {
        return data;
    }

    protected void onDataChanged() {
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Drawn over the entry the user touches. */
    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Fills the space offered; where the size is left open, the view's minimum size or 50dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int min = (int) dp(50f);
        setMeasuredDimension(getDefaultSize(Math.max(getSuggestedMinimumWidth(), min), widthMeasureSpec),
                getDefaultSize(Math.max(getSuggestedMinimumHeight(), min), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(null);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
        } else {
            drawChart(canvas);
        }
    }

    protected abstract void drawChart(Canvas canvas);
}
