// Stand-in for MPAndroidChart v3.1.0's com.github.mikephil.charting.components.IMarker: what the
// chart draws over the touched entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {

    /** Called with the touched entry before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker at the entry's position on the chart's canvas. */
    void draw(Canvas canvas, float posX, float posY);
}
