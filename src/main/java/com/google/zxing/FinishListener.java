package com.google.zxing;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Simple listener that finishes the activity when a dialog is confirmed or cancelled.
 */
public final class FinishListener
    implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

  /**
   * Both the button press and a cancel land here, so leaving the dialog by either path always
   * closes the activity that owns it.
   */
  private final Activity activity;

  public FinishListener(Activity activity) {
    this.activity = activity;
  }

  private void finishActivity(){
    activity.finish();
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    finishActivity();
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    finishActivity();
  }

}
