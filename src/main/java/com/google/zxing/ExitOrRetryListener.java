package com.google.zxing;

import ai.ones.android.ones.data.UserSession;

import android.app.Activity;
import android.content.Intent;

/**
 * After an SSL error, either repeats the server lookup or leaves the scan screen
 * asking the caller to exit.
 */
class ExitOrRetryListener implements UserSession.SslErrorListener {

  final ServerUrlCallback callback;
  ExitOrRetryListener(ServerUrlCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onRetry() {
    // A retry repeats the lookup with the same scanned token kept by the callback.
    callback.activity.fetchServerUrl(callback.url);
  }

  @Override
  public void onExit() {
    // The exit_app extra, together with RESULT_CANCELED, tells the calling activity to exit rather
    // than just return.
    Intent intent = new Intent();
    intent.putExtra("exit_app", true);
    callback.activity.setResult(Activity.RESULT_CANCELED, intent);
    callback.activity.finish();
  }
}
