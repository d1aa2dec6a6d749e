/*
 * Digit key listener that, when decimals are allowed, also caps the length of numbers without a
 * point and the count of digits after the point.
 */
package ai.ones.android.ones.utils;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

public class DecimalKeyListener extends DigitsKeyListener {

    private int maxDecimalPlaces;
    private int maxLength;
    private EditText editText;
    private boolean decimalAllowed;

    /**
     * A maxLength of 0 turns off the length check.
     */
    public DecimalKeyListener(boolean sign, boolean decimal, EditText editText, int maxLength,
                              int maxDecimalPlaces) {
        super(sign, decimal);
        this.decimalAllowed = decimal;
        this.editText = editText;
        this.maxLength = maxLength;
        this.maxDecimalPlaces = maxDecimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (decimalAllowed) {

            // Checks the field text minus the replaced range plus the insertion and ignores the
            // cursor position, so edits in the middle are judged as if appended.
            String currentText = dest.subSequence(0, dstart).toString()
                    + dest.subSequence(dend, dest.length()) + source.toString();
            // A lone point becomes "0." and is returned at once, skipping super.filter.
            if (currentText.equals(".")) {
                return "0.";  // 自动补0
            }

            // maxLength counts only while there is no point, so with maxLength 3 a fourth digit
            // after "123" is rejected, but "123.4" passes. With maxDecimalPlaces 2, "3.14" plus
            // "1" gives three fraction digits and is rejected by returning an empty string.
            if (!currentText.contains(".")) {
                if (maxLength != 0 && currentText.length() > maxLength) {
                    return "";
                }
            } else if (currentText.substring(currentText.indexOf(".") + 1).length() > maxDecimalPlaces) {
                return "";
            }
        }
        // Input that passed the checks still goes through the sign and decimal rules of
        // DigitsKeyListener.
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
