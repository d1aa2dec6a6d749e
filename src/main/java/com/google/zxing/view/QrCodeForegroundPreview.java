/*
 * Supplies fixed appearance values to the inherited QrCodeForegroundView through overridden
 * getters. Colors and text size come from app resources, while the refresh interval, opacity,
 * corner width, scan text and type are constants. The class holds no state of its own and only
 * answers the parent's calls.
 */
package com.google.zxing.view;

import ai.ones.project.android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;

public class QrCodeForegroundPreview extends QrCodeForegroundView {
    public QrCodeForegroundPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getFrameLineColor() {
        return resources.getColor(R.color.zxing_scan_text);
    }

    @Override
    protected int getMaskColor() {
        return resources.getColor(R.color.zxing_preview_bg);
    }

    @Override
    protected int getPointColor() {
        return resources.getColor(R.color.zxing_point_color);
    }

    @Override
    protected int getResultColor() {
        return resources.getColor(R.color.zxing_result_view);
    }

    @Override
    protected long getInvaliteTime() {
        // Constant 20, in whatever unit the parent applies to it.
        return 20;
    }

    /**
     * 是否需要扫描线
     *
     * @return true 需要，false 不需要
     */
    @Override
    protected boolean isScanLineVisible() {
        return false;
    }

    @Override
    protected int getScanTextLeft() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Half the default display's width, read fresh on each call; a 1080-pixel-wide display
        // gives 540.
        return width / 2;
    }

    @Override
    protected int getScanTextColor() {
        return getResources().getColor(R.color.zxing_scan_text);
    }

    @Override
    protected int getScanTextSize() {
        return (int) resources.getDimension(R.dimen.zxing_common_font);
    }

    @Override
    protected int getCornerWidth() {
        return 1;
    }

    @Override
    protected String getScanText() {
        // Empty, so no prompt text is supplied.
        return "";
    }

    @Override
    protected int getOpaque() {
        // If read as an 8-bit alpha value, 255 is the top of the 0–255 range, i.e. fully opaque.
        return 255;
    }

    @Override
    protected String getScanType() {
        return "zxing";
    }
}
