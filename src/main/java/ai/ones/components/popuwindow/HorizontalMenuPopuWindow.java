/*
 * Builds a one-row pop-up menu of text entries on a dark rounded background. It is shown centred
 * above a touch point or, when none was set, above the middle of the anchor view's top edge. The
 * Builder collects the anchor, row position, entries, touch point and listener; show() then builds
 * the views, places the window and returns it. A tap on an entry dismisses the window and then
 * reports the row position and the entry index. Every dismissal, whether by tap or by an outside
 * touch, reaches the listener's onDismiss.
 */
package ai.ones.components.popuwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dark pop-up menu whose entries stand in one row, shown above the point where a list row was
 * touched (or above the row). Built with create(context).builder...show(); a tap on an entry closes
 * the menu and tells the listener the row's position and the entry's index.
 */
public class HorizontalMenuPopuWindow {

    /**
     * itemPosition is the value given to attachTo and index is the entry's place in the items
     * list. The view passed is the anchor, not the tapped entry.
     */
    public interface OnMenuItemClickListener {
        void onItemClick(View view, int itemPosition, int index);

        /**
         * Called on every close, including the one that follows an entry tap.
         */
        void onDismiss();
    }

    /**
     * Public so callers can chain create(context).builder; each create makes a new builder.
     */
    public final Builder builder;

    private HorizontalMenuPopuWindow(Context context) {
        builder = new Builder(context);
    }

    public static HorizontalMenuPopuWindow create(Context context) {
        return new HorizontalMenuPopuWindow(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Needed by show() both as the parent for showAtLocation and, when no touch point is set,
         * as the source of the position.
         */
        private View anchor;
        private int itemPosition;
        private List<PopMenuItem> items = new ArrayList<>();
        /**
         * A value of -1 means unset; show() uses the touch point only when both values are
         * non-negative.
         */
        private int touchX = -1;
        private int touchY = -1;
        private OnMenuItemClickListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /** The touched row view and its position in the list. */
        public Builder attachTo(View anchor, int itemPosition) {
            this.anchor = anchor;
            this.itemPosition = itemPosition;
            return this;
        }

        /**
         * The list is stored as given and read only when show() runs.
         */
        public Builder setItems(List<PopMenuItem> items) {
            this.items = items;
            return this;
        }

        /** The touch point in screen coordinates; the menu is centred above it. */
        public Builder setTouchPoint(int rawX, int rawY) {
            this.touchX = rawX;
            this.touchY = rawY;
            return this;
        }

        public Builder setOnMenuItemClickListener(OnMenuItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PopupWindow show() {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xE6333333);
            background.setCornerRadius(dp(4));
            row.setBackground(background);
            // The last argument makes the window focusable, so it takes input focus while open.
            final PopupWindow window = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            for (int i = 0; i < items.size(); i++) {
                // Copied to a final local because the anonymous click listener captures it.
                final int index = i;
                TextView entry = new TextView(context);
                entry.setText(items.get(i).getTitle());
                entry.setTextColor(Color.WHITE);
                entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                entry.setPadding(dp(14), dp(8), dp(14), dp(8));
                entry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.dismiss();
                        if (listener != null) {
                            listener.onItemClick(anchor, itemPosition, index);
                        }
                    }
                });
                row.addView(entry);
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With a background drawable set and outside touches enabled, a touch outside the menu
            // closes it.
            window.setOutsideTouchable(true);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });
            // Measured at its natural size because its width and height are needed to centre it
            // before it is shown.
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int x;
            int y;
            if (touchX >= 0 && touchY >= 0) {
                x = touchX;
                y = touchY;
            } else {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // Falls back to the midpoint of the anchor's top edge in screen coordinates.
                x = location[0] + anchor.getWidth() / 2;
                y = location[1];
            }
            // The left edge sits half the row width left of x, and the bottom edge sits 8dp above
            // y. Both are clamped at 0; for example, x 50 with a row width of 200 gives -50, which
            // becomes 0.
            window.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x - row.getMeasuredWidth() / 2),
                    Math.max(0, y - row.getMeasuredHeight() - dp(8)));
            return window;
        }

        /**
         * Converts dp to whole pixels by truncation; for example, 14dp at density 1.5 gives 21.
         */
        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
