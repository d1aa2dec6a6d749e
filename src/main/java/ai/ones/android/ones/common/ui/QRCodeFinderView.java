/*
 * Draws a QR scanning overlay: a centered square of a fixed dimension size, with the area outside
 * it darkened and four corner bitmaps marking its corners. The bitmaps are decoded once in the
 * constructor and drawn on each onDraw by drawCorners.
 */
package ai.ones.android.ones.common.ui;

import ai.ones.android.ones.utils.ColorUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

public final class QRCodeFinderView extends View {
    private final Paint paint;
    private Bitmap topLeftCorner;
    private Bitmap topRightCorner;
    private Bitmap bottomLeftCorner;
    private Bitmap bottomRightCorner;

    public QRCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(1);
        Resources resources = this.getResources();
        // 四个角的矩形
        this.topLeftCorner = BitmapFactory.decodeResource(resources, R.drawable.corner_top_left);
        this.topRightCorner = BitmapFactory.decodeResource(resources, R.drawable.corner_top_right);
        this.bottomLeftCorner = BitmapFactory.decodeResource(resources, R.drawable.corner_bottom_left);
        this.bottomRightCorner = BitmapFactory.decodeResource(resources, R.drawable.corner_bottom_right);

    }

    /**
     * Each bitmap is placed so its outer edges meet the frame's edges; right-side bitmaps shift
     * left by a bitmap width, and bottom ones shift up by a bitmap height.
     */
    private void drawCorners(Canvas canvas, Rect frame) {
        paint.setColor(Color.WHITE);
        // top-left corner
        canvas.drawBitmap(this.topLeftCorner, (float) frame.left, (float) frame.top, paint);

        // top-right corner
        float x = (float) frame.right - (float) this.topRightCorner.getWidth();
        float y = (float) frame.top;
        canvas.drawBitmap(this.topRightCorner, x, y, this.paint);

        // bottom-left corner
        x = (float) frame.left;
        y = (float) frame.bottom - (float) this.bottomLeftCorner.getHeight();
        canvas.drawBitmap(this.bottomLeftCorner, x, y, this.paint);

        // bottom-right corner
        x = (float) frame.right - (float) this.topRightCorner.getWidth();
        y = (float) frame.bottom - (float) this.bottomLeftCorner.getHeight();
        canvas.drawBitmap(this.bottomRightCorner, x, y, this.paint);
            /**
             * left, top         -->   |-
             *                         -
             *
             * right, top       -->    -|
             *                         -
             *
             * left, bottom     -->    -
             *                         |-
             *
             * right, bottom   -->     -
             *                         -|
             */
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        int qrCodeWidth = (int) this.getResources().getDimension(R.dimen.scan_code_width);
        //四点坐标 - 正方形
        int leftOffset = (width - qrCodeWidth) / 2;
        int topOffset = (height - qrCodeWidth) / 2;
        Rect frame = new Rect(leftOffset, topOffset, leftOffset + qrCodeWidth, topOffset + qrCodeWidth);

        canvas.save();
        // XOR of the full-canvas clip with the frame leaves only the area outside the frame, so
        // drawColor below shades everything but the scan window.
        canvas.clipRect(frame, Region.Op.XOR);
        canvas.drawColor(ColorUtils.getColor(R.color.transparent_65));
        //画扫描框外的阴影部分,  Region.Op.XOR 关键的代码
        canvas.restore();

        canvas.save();
        this.drawCorners(canvas, frame);
        canvas.restore();
    }
}
