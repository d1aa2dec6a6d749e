/*
 * EditText that intercepts the Back key before the input method sees it, and runs an optional
 * callback when Back is pressed.
 */
package ai.ones.android.ones.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class BwEditText extends EditText {

    private Runnable hideKeyboardListener;

    public BwEditText(Context context) {
        super(context);
    }

    public BwEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BwEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Back key events are consumed before the IME. Back runs the listener once, on key down only.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Both the down and up events of Back return true, so Back never reaches the IME or the
        // activity while this field has focus.
        if ( android.view.KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (KeyEvent.ACTION_DOWN == event.getAction()) {
                if (hideKeyboardListener != null) {
                    hideKeyboardListener.run();
                }
            }
            return true;
        } else {
            return super.dispatchKeyEventPreIme(event);
        }

    }


    /**
     * Passing null removes the callback, but Back is still consumed.
     */
    public void setOnHideKeyboardListener(Runnable hideKeyboardListener) {
        this.hideKeyboardListener = hideKeyboardListener;
    }
}
