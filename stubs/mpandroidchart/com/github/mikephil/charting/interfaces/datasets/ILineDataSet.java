// Stand-in for MPAndroidChart v3.1.0's com.github.mikephil.charting.interfaces.datasets.ILineDataSet:
// the line style a LineChart draws a series with.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {

    LineDataSet.Mode getMode();

    /** In dp. */
    float getLineWidth();

    /** In dp. */
    float getCircleRadius();

    int getCircleColor();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    /** 0..255. */
    int getFillAlpha();
}
