/*
 * Stand-in for the listener of the PhotoDraweeView library (me.relex:photodraweeview), which no
 * served repository provides. Written from the app's callers.
 */
package me.relex.photodraweeview;

import android.view.View;

/**
 * A single tap on the photo; x and y are the tap position as fractions (0..1) of the view's width
 * and height.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
