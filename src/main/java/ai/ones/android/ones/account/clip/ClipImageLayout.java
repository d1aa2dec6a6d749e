/*
 * A full-size ImageView with a MATRIX scale type shows the bitmap, and one Matrix, shared by the
 * display and clip(), holds its uniform scale and translation. onSizeChanged places a centred
 * square frame, and fitToFrame sets the starting scale. Pinches go through scaleBy and drags
 * through onTouchEvent, and both end in keepFrameCovered. dispatchDraw dims everything outside the
 * frame. setBitmap may come before or after layout, because fitToFrame runs on both and does
 * nothing until the bitmap and the frame both exist.
 */
package ai.ones.android.ones.account.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Crop widget for avatars: the image can be moved with one finger and zoomed with two under a
 * square frame in the middle; the image always covers the frame. clip() returns the part of the
 * image inside the frame, as large as the frame is on screen.
 */
public class ClipImageLayout extends RelativeLayout {
    /** The image can be zoomed up to this many times the size at which it just covers the frame. */
    private static final float MAX_SCALE_TIMES = 4f;

    private final ImageView imageView;
    /**
     * Maps bitmap pixels to this layout's coordinates. The image view fills the layout, so the
     * same matrix serves for drawing on screen and for clip().
     */
    private final Matrix matrix = new Matrix();
    /**
     * The square crop area in view coordinates; empty until the first size change.
     */
    private final Rect frame = new Rect();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final int horizontalPadding;
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    /**
     * Centroid of the pointers at the previous event and how many pointers there were. A change in
     * the count restarts the drag from the new centroid.
     */
    private float lastX, lastY;
    private int lastPointerCount;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        horizontalPadding = dp(20);
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        borderPaint.setAntiAlias(true);

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        fitToFrame();
    }

    /** The image inside the frame, frame-sized. */
    public Bitmap clip() {
        // Needs a bitmap and a laid-out frame. The canvas is shifted by the frame's top-left, so
        // the on-screen matrix puts the frame's content at the origin of a frame-sized bitmap.
        // With the frame at (60, 480), view point (60, 480) lands at (0, 0).
        Bitmap result = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.translate(-frame.left, -frame.top);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is the smaller side less 20 dp at each end, centred. A 1080x1920 view at 3x
        // density gives padding 60, size 960 and frame (60, 480)-(1020, 1440). The size is clamped
        // to 0, so a very small view gets an empty frame.
        int size = Math.max(0, Math.min(w, h) - 2 * horizontalPadding);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
        fitToFrame();
    }

    /** Scales the image to just cover the frame and centres it there. */
    private void fitToFrame() {
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // Example: a 2000x1000 bitmap and a 960 frame give max(0.48, 0.96) = 0.96, so the image is
        // 1920x960. Centring on (540, 960) puts its left at -420 and its top at 480: the height
        // exactly fills the frame and the width overflows it.
        float scale = minScale();
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f,
                frame.centerY() - bitmap.getHeight() * scale / 2f);
        imageView.setImageMatrix(matrix);
    }

    private float minScale() {
        // The larger ratio makes both sides at least as large as the frame's, which is the
        // smallest scale that still covers it.
        return Math.max(frame.width() / (float) bitmap.getWidth(), frame.height() / (float) bitmap.getHeight());
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // This is the scale because only uniform scales and translations are ever applied, never a
        // rotation.
        return values[Matrix.MSCALE_X];
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        float scale = currentScale();
        float min = minScale();
        // Clamps the result to between min and 4 × min. At scale 0.96 with min 0.96, a factor of 5
        // gives 3.84 rather than 4.8. Scaling by target/scale about the focus keeps that point
        // under the fingers.
        float target = Math.max(min, Math.min(min * MAX_SCALE_TIMES, scale * factor));
        matrix.postScale(target / scale, target / scale, focusX, focusY);
        // Zooming out around an off-centre point can pull an image edge into the frame, so the
        // image is pushed back.
        keepFrameCovered();
        imageView.setImageMatrix(matrix);
    }

    /** Moves the image back so that no edge of it lies inside the frame. */
    private void keepFrameCovered() {
        // The bitmap's bounds mapped to view coordinates.
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        // Per axis only one side can be inside the frame at a time, because the image is never
        // smaller than the frame, so else-if is enough.
        if (rect.left > frame.left) {
            dx = frame.left - rect.left;
        } else if (rect.right < frame.right) {
            dx = frame.right - rect.right;
        }
        if (rect.top > frame.top) {
            dy = frame.top - rect.top;
        } else if (rect.bottom < frame.bottom) {
            dy = frame.bottom - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touches unconsumed until there is an image and a frame.
        if (bitmap == null || frame.isEmpty()) {
            return false;
        }
        // The scale detector sees every event, moves included, so a two-finger gesture both zooms
        // and pans by its centroid.
        scaleDetector.onTouchEvent(event);

        // One finger or the centre of several moves the image.
        int count = event.getPointerCount();
        float x = 0, y = 0;
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        int action = event.getActionMasked();
        // When a finger goes down or up, the centroid jumps. Re-anchoring on a count change keeps
        // that jump from moving the image.
        if (action == MotionEvent.ACTION_DOWN || count != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = count;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(x - lastX, y - lastY);
            keepFrameCovered();
            imageView.setImageMatrix(matrix);
            lastX = x;
            lastY = y;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastPointerCount = 0;
        }
        // Consuming every event, ACTION_DOWN included, is what brings the following move and up
        // events to this view.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The mask is drawn after the children so it lies over the image.
        super.dispatchDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Four rectangles cover the areas above, below, left and right of the frame and leave the
        // frame undimmed. The border is drawn last, on top.
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }
}
