// Stand-in for MPAndroidChart v3.1.0's com.github.mikephil.charting.interfaces.datasets.IDataSet:
// what a chart reads from one series to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The first colour of the series. */
    int getColor();

    /** The colour for the given index, cycling through the series' colours. */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    float getValueTextSize();

    void setValueTextSize(float size);

    Typeface getValueTypeface();

    void setValueTypeface(Typeface typeface);
}
