/*
 * Stand-in for the camera manager of the zxing scanner module embedded in the app (not published
 * anywhere). The camera is a device this host lacks: the driver opens on a surface but yields no
 * preview frames; the torch state is only kept. The framing rectangle is computed for the screen.
 */
package com.google.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {

    private final Context context;
    private boolean open;
    private boolean torchOn;
    private Rect framingRect;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("no preview surface");
        }
        open = true;
    }

    public synchronized void closeDriver() {
        open = false;
        torchOn = false;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void setTorch(boolean on) {
        torchOn = on && open;
    }

    /** The centred square, 5/8 of the screen's shorter side, where codes are looked for. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }
}
