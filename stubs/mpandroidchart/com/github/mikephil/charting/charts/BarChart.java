// Stand-in for MPAndroidChart v3.1.0's com.github.mikephil.charting.charts.BarChart: draws each
// entry as a bar centred on its x; a stacked bar as segments, coloured by segment index, a plain
// bar coloured by entry index. Value texts go above a plain bar (or inside its top) and in the
// middle of each stack segment.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A grey shadow over the whole height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /** Widens the x range by half a bar at both ends so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    @Override
    protected float xRangePadding() {
        return fitBars ? data.getBarWidth() / 2f : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        barPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTypeface(set.getValueTypeface());
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.DKGRAY);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = pixelX(e.getX() - half);
                float right = pixelX(e.getX() + half);
                if (drawBarShadow) {
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, contentTop, right, contentBottom, barPaint);
                }
                if (e.isStacked()) {
                    float base = 0f;
                    float[] vals = e.getYVals();
                    for (int j = 0; j < vals.length; j++) {
                        barPaint.setColor(set.getColor(j));
                        float top = pixelY(base + vals[j]);
                        float bottom = pixelY(base);
                        canvas.drawRect(left, top, right, bottom, barPaint);
                        if (set.isDrawValuesEnabled()) {
                            String text = set.getValueFormatter().getBarStackedLabel(vals[j], e);
                            canvas.drawText(text, (left + right) / 2f, (top + bottom + textPaint.getTextSize()) / 2f, textPaint);
                        }
                        base += vals[j];
                    }
                } else {
                    barPaint.setColor(set.getColor(i));
                    float top = pixelY(e.getY());
                    canvas.drawRect(left, top, right, pixelY(0f), barPaint);
                    if (set.isDrawValuesEnabled()) {
                        String text = set.getValueFormatter().getBarLabel(e);
                        float y = drawValueAboveBar ? top - dp(3f) : top + textPaint.getTextSize() + dp(2f);
                        canvas.drawText(text, (left + right) / 2f, y, textPaint);
                    }
                }
            }
        }
    }
}
