/*
 * Stand-in for the capture handler of the zxing scanner module embedded in the app (not
 * published anywhere). It runs the scan screen's states on the main thread: a restart shows the
 * viewfinder again, a decoded result goes to the screen once, a failed decode waits for the next
 * frame (the stand-in camera gives none).
 */
package com.google.zxing;

import ai.ones.project.android.R;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.camera.CameraManager;

import java.util.Collection;
import java.util.Map;

public final class CaptureActivityHandler extends Handler {

    private enum State { PREVIEW, SUCCESS, DONE }

    private final QrCodeCameraPreviewActivity activity;
    private State state;

    public CaptureActivityHandler(QrCodeCameraPreviewActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        state = State.PREVIEW;
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (state == State.DONE) {
            return;
        }
        if (message.what == R.id.zxing_restart_preview) {
            state = State.PREVIEW;
            activity.drawViewfinder();
        } else if (message.what == R.id.zxing_decode_succeeded) {
            if (state == State.PREVIEW) {
                state = State.SUCCESS;
                activity.handleDecode((Result) message.obj);
            }
        } else if (message.what == R.id.zxing_decode_failed) {
            state = State.PREVIEW;
        }
    }

    /** Stops handling: pending and later messages are dropped. */
    public void quitSynchronously() {
        state = State.DONE;
        removeMessages(R.id.zxing_restart_preview);
        removeMessages(R.id.zxing_decode_succeeded);
        removeMessages(R.id.zxing_decode_failed);
    }
}
