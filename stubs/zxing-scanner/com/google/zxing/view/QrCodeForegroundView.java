/*
 * Stand-in for the viewfinder overlay of the zxing scanner module embedded in the app (not
 * published anywhere): it darkens the screen outside the framing rectangle, marks the rectangle's
 * corners, optionally sweeps a scan line and writes the scan hint below. Subclasses style it
 * through the protected getters.
 */
package com.google.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.camera.CameraManager;

public class QrCodeForegroundView extends View {

    protected Resources resources;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;
    private int scanLineTop;

    public QrCodeForegroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resources = getResources();
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** Draws the overlay again. */
    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getMaskColor());
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        float density = resources.getDisplayMetrics().density;
        int thickness = Math.max(1, (int) (getCornerWidth() * 3 * density));
        int length = frame.width() / 10;
        paint.setColor(getFrameLineColor());
        paint.setAlpha(getOpaque());
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thickness, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thickness, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thickness, paint);
        canvas.drawRect(frame.right - thickness, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - thickness, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thickness, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - thickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thickness, frame.bottom - length, frame.right, frame.bottom, paint);

        String scanText = getScanText();
        if (scanText != null && !scanText.isEmpty()) {
            paint.setColor(getScanTextColor());
            paint.setTextSize(getScanTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(scanText, getScanTextLeft(), frame.bottom + getScanTextSize() * 2, paint);
        }

        if (isScanLineVisible()) {
            if (scanLineTop < frame.top || scanLineTop >= frame.bottom - thickness) {
                scanLineTop = frame.top;
            }
            paint.setColor(getPointColor());
            canvas.drawRect(frame.left + thickness, scanLineTop, frame.right - thickness, scanLineTop + thickness, paint);
            scanLineTop += Math.max(1, frame.height() / 100);
            postInvalidateDelayed(getInvaliteTime(), frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    protected int getFrameLineColor() {
        return 0xFFFFFFFF;
    }

    protected int getMaskColor() {
        return 0x60000000;
    }

    protected int getPointColor() {
        return 0xC0FFFF00;
    }

    /** Colour of a held result image; the overlay draws none here. */
    protected int getResultColor() {
        return 0xB0000000;
    }

    /** Milliseconds between frames of the scan line. */
    protected long getInvaliteTime() {
        return 10;
    }

    protected boolean isScanLineVisible() {
        return true;
    }

    protected int getScanTextLeft() {
        return getWidth() / 2;
    }

    protected int getScanTextColor() {
        return 0xFFFFFFFF;
    }

    protected int getScanTextSize() {
        return (int) (14 * resources.getDisplayMetrics().scaledDensity);
    }

    /** Corner mark thickness, in units of 3 dp. */
    protected int getCornerWidth() {
        return 1;
    }

    protected String getScanText() {
        return "";
    }

    /** Alpha (0-255) of the corner marks. */
    protected int getOpaque() {
        return 255;
    }

    protected String getScanType() {
        return "";
    }
}
