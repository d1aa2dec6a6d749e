/*
 * Receives the outcome of the server lookup started by fetchServerUrl. On success it saves the API
 * and web addresses in ServerConfig and finishes the activity with RESULT_OK. An SSLException is
 * handed to UserSession together with an ExitOrRetryListener, which can repeat the lookup with the
 * same url. Any other error hides the progress layout, shows a toast and restarts the preview.
 */
package com.google.zxing;

import ai.ones.android.ones.Constants;
import ai.ones.android.ones.data.ResultCallback;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.ServerConfig;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * Stores the server addresses looked up for a scanned code and closes the scan screen,
 * or resumes scanning when the lookup fails.
 */
class ServerUrlCallback implements ResultCallback<Throwable, Map<String,String>> {

    final QrCodeCameraPreviewActivity activity;
    final String url;

    ServerUrlCallback(QrCodeCameraPreviewActivity activity, String url) {
      this.activity = activity;
      this.url = url;
    }

    @Override
    public void onError(Throwable error) {
      if (error instanceof SSLException) {
        UserSession.handleSslError(new ExitOrRetryListener(this));
      } else {
        activity.scanProgressLayout.setVisibility(View.INVISIBLE);
        ToastUtils.show(R.string.scan_fetch_serverurl_failed_tip);
        activity.restartPreviewAfterDelay(0L);
      }
    }

    @Override
    public void onSuccess(Map<String,String> obj) {
      // Both keys must be present in the map, because a missing entry makes toString throw.
      ServerConfig.getInstance().setApiUrl(obj.get(Constants.KEY_API_URL).toString());
      ServerConfig.getInstance().setWebUrl(obj.get(Constants.KEY_WEB_URL).toString());
      Intent intent = new Intent();
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }


  }
