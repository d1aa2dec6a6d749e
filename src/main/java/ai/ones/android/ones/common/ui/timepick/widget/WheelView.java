package ai.ones.android.ones.common.ui.timepick.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A vertical wheel of text items: the current one sits in the middle between two lines, the
 * others above and below it. Dragging moves one item per item height; a cyclic wheel goes on from
 * the last item to the first and back. Listeners hear of every change of the current item, also
 * when new items leave the old position out of range.
 */
public class WheelView extends View {

    private List<String> items = Collections.emptyList();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /** Pixels dragged past the current item, positive when dragged up (towards later items). */
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#E8E8E8"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /** The texts of the items; a current item out of their range moves to the last one. */
    public void setItems(List<String> items) {
        this.items = items == null ? Collections.<String>emptyList() : items;
        scrollOffset = 0;
        if (currentItem >= this.items.size()) {
            int old = currentItem;
            currentItem = Math.max(0, this.items.size() - 1);
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** A cyclic wheel wraps the index round; any other keeps it within its items. */
    public void setCurrentItem(int index) {
        int count = items.size();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public void addOnWheelChangedListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeOnWheelChangedListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onWheelChanged(this, oldValue, newValue);
        }
    }

    private float getItemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? (float) height / visibleItems : textPaint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int count = items.size();
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollOffset;
            textPaint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(items.get(index), centerX, y - textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                step(getItemHeight());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                step(getItemHeight() / 2);
                scrollOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Moves one item for every threshold dragged; a wheel that is not cyclic stops at its ends. */
    private void step(float threshold) {
        float itemHeight = getItemHeight();
        while (scrollOffset >= threshold) {
            if (!cyclic && currentItem >= items.size() - 1) {
                scrollOffset = 0;
                break;
            }
            scrollOffset -= itemHeight;
            setCurrentItem(currentItem + 1);
        }
        while (scrollOffset <= -threshold) {
            if (!cyclic && currentItem <= 0) {
                scrollOffset = 0;
                break;
            }
            scrollOffset += itemHeight;
            setCurrentItem(currentItem - 1);
        }
    }
}
