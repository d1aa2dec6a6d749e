package ai.ones.android.ones.common.ui.timepick.widget;

/**
 * Told when a WheelView's current item changes.
 */
public interface OnWheelChangedListener {

    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
