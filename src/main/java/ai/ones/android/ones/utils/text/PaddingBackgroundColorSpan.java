/*
 * Draws a colored bar behind a fixed character range of the text on each line it is called for. It
 * finds the range's left and right edges by measuring the text as one unbroken line, then shifting
 * by the line number times the right edge.
 */
package ai.ones.android.ones.utils.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

public class PaddingBackgroundColorSpan implements LineBackgroundSpan {
    private float padding;
    private RectF rect = new RectF();
    private int backgroundColor;

    /**
     * Character range within the whole text; drawBackground uses these, not the per-line start and
     * end it is given.
     */
    private int start;
    private int end;

    public PaddingBackgroundColorSpan(int backgroundColor, float padding, int start, int end) {
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.start = start;
        this.end = end;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                               int bottom, CharSequence text, int start, int end, int lineNumber) {
        final int paintColor = paint.getColor();

        int textBoundaryLeft;
        int textBoundaryRight;

        Rect textBounds = new Rect();
        paint.getTextBounds(text.toString(), this.start, this.end, textBounds);

        int r = Math.round(paint.measureText(text, this.start, this.end));

        // X position of the range start as if the text were one line; later lines are taken to be
        // right pixels wide when this is mapped back.
        int textStart = left + Math.round(paint.measureText(text, 0, this.start));

        if (textStart < right) {
            // 起点在本行宽度之内
            textBoundaryLeft = lineNumber == 0 ? textStart : 0;
        } else {
            // 起点超出一行宽度，按行号回退
            textBoundaryLeft = textStart - lineNumber * right;
        }


        textBoundaryRight = textStart + r;

        if (textBoundaryRight < right) {
            // 不超过一行
        } else if (lineNumber == 0) {
            // 第一行
            textBoundaryRight = right;
        } else {
            // 非第一行，超过一行
            textBoundaryRight = textBoundaryRight -  lineNumber * right;
        }

        // The bar runs from the line top down by padding + 6 pixels rather than to bottom; the
        // paint color is restored afterwards so the text keeps its own color.
        rect.set(textBoundaryLeft, top, textBoundaryRight, padding + top + 6);
        paint.setColor(backgroundColor);
        canvas.drawRect(rect, paint);
        paint.setColor(paintColor);
    }
}
