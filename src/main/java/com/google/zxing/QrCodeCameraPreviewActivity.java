/*
 * Runs the QR scanning screen. onResume builds a new CameraManager and either opens the camera at
 * once, if the preview surface still exists, or waits for surfaceCreated; initCamera2 then opens
 * the driver, creates the CaptureActivityHandler and starts the sweeping scan bar. A decoded
 * Result reaches handleDecode, which shows a progress layout and passes the code's text to
 * fetchServerUrl; for a picked image, the image is fetched through Fresco, decoded by
 * BitmapDecoder and posted to the UI thread first. ServerUrlCallback later finishes the activity
 * or restarts the preview. onPause tears down the handler, animation, helpers and camera driver,
 * so the camera objects live only between onResume and onPause.
 */
package com.google.zxing;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ai.ones.android.ones.api.ServerUrlFetcher;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.utils.FileUtils;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.project.android.R;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.view.QrCodeForegroundPreview;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * This activity opens the camera and scans a QR code, either from the live
 * preview or from a picked image, and then looks up the server addresses
 * encoded in it.
 */
public final class QrCodeCameraPreviewActivity extends AppCompatActivity
    implements SurfaceHolder.Callback {

  private static final String TAG = QrCodeCameraPreviewActivity.class.getSimpleName();
  public static final String INTENT_IS_FROM_TYPE_KEY = "intent_is_from_type_key";
  public static final String SCAN_RESULT_KEY = "can_result_key";

  /**
   * Recreated on every onResume and closed in onPause, so it is valid only between those calls;
   * getCameraManager exposes it to other classes in the package.
   */
  private CameraManager cameraManager;
  /**
   * Non-null only after initCamera2 has built it and until onPause clears it; the message helpers
   * check for null and drop the message otherwise.
   */
  private CaptureActivityHandler captureHandler;
  /**
   * Holds a result that arrived while no handler existed; sendDecodeResult delivers it once a
   * handler exists and then clears it.
   */
  private Result lastResult;
  /**
   * True while the preview surface exists: set in surfaceCreated and cleared in surfaceDestroyed.
   * onResume uses it to choose between opening the camera at once and waiting for the surface
   * callback.
   */
  private boolean hasSurface;
  private InactivityTimer inactivityTimer;
  private BeepManager beepManager;
  private AmbientLightManager ambientLightManager;

  /**
   * Package-visible so ServerUrlCallback can hide it after a failed lookup.
   */
  LinearLayout scanProgressLayout ;
  /**
   * Passed unchanged to CaptureActivityHandler. onResume resets the formats and the character set
   * to null, and the hints are never assigned in this class, so the handler receives nulls for all
   * three.
   */
  private Collection<BarcodeFormat> decodeFormats;
  private Map<DecodeHintType, ?> decodeHints;
  private String characterSet = "utf-8";

  private ImageView scanBar;
  private ObjectAnimator scanBarAnim;
  private ImageView lightToggleView;
  private TextView lightTextView;

  /**
   * Changes only when setTorch returns without throwing.
   */
  private boolean flashlightOn;
  private QrCodeForegroundPreview viewfinderView;
  protected Toolbar toolbar;
  View pickImageLayout;
  private ImageView scanFromImageView;


  /**
   * 出现system错误.
   */
  private void showCameraErrorDialog() {
    // Both confirming and cancelling finish the activity, because the camera could not be opened.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.app_name));
    builder.setMessage(getString(R.string.msg_camera_framework_bug));
    builder.setPositiveButton(R.string.confirm_btn_txt, new FinishListener(this));
    builder.setOnCancelListener(new FinishListener(this));
    builder.show();
  }

  private void initToolbar(){
    // If the layout has no toolbar, no action bar or toolbar pick-image button is set up.
    toolbar = (Toolbar)findViewById(R.id.toolbar);
    if(toolbar == null){
      return;
    }
    toolbar.setTitle("");
    setSupportActionBar(toolbar);
    pickImageLayout = toolbar.findViewById(R.id.ll_pickImage);
    pickImageLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Request code 26 is the one onActivityResult matches before decoding the chosen image.
        FileUtils.pickImage(QrCodeCameraPreviewActivity.this, 26);
      }
    });
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void startScanBarAnimation() {
    // getFramingRect can return null. In that case the bar is hidden, no animation starts and
    // scanBarAnim stays null.
    Rect frame = cameraManager.getFramingRect();
    if (frame == null) {
      scanBar.setVisibility(View.GONE);
      return;
    }
    scanBar.setVisibility(View.VISIBLE);
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scanBar.getLayoutParams();
    // Distance the bar travels is the frame height minus 12. For a frame with top 200 and bottom
    // 600, endY is 388.
    float endY = frame.bottom - frame.top - 12;

    ((RelativeLayout.LayoutParams) scanBar.getLayoutParams()).setMargins(lp.leftMargin, frame.top, lp.rightMargin, lp.bottomMargin);
    // The top margin was just set on this same params object to place the bar at the frame's top
    // edge; reapplying the params makes the layout pick up that change.
    scanBar.setLayoutParams(lp);

    // translationY runs from 0, at the frame top, to endY, near the frame bottom.
    scanBarAnim = ObjectAnimator.ofFloat(scanBar, "translationY", 0.0f, endY);
    // 加入AccelerateDecelerateInterpolator效果
    scanBarAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    scanBarAnim.setRepeatCount(ValueAnimator.INFINITE);
    scanBarAnim.setRepeatMode(ValueAnimator.RESTART);
    // Each sweep takes 3000 ms and restarts from the top, repeating until the activity pauses.
    scanBarAnim.setDuration(3000);
    scanBarAnim.start();
  }

  private void initTitle(){
    toolbar.setTitle("扫描二维码");
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      String isFromType = extras.getString(INTENT_IS_FROM_TYPE_KEY);
    }
  }

  /**
   * Called from every onResume, so the views are looked up and their click listeners attached
   * again each time. The light toggle flips the current flashlightOn value.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void initViews(){
    scanBar = (ImageView) findViewById(R.id.iv_scan_bar);
    scanProgressLayout = (LinearLayout) findViewById(R.id.scan_progressBar);
    viewfinderView = (QrCodeForegroundPreview) findViewById(R.id.viewfinder_view);
    lightToggleView = (ImageView) findViewById(R.id.iv_qrcode_light_open);
    lightTextView = (TextView) findViewById(R.id.tv_qrcode_light_text);
    lightToggleView.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View view) {
        setFlashlight(!flashlightOn);
      }
    });
    scanFromImageView = (ImageView) findViewById(R.id.iv_scan_from_img);
    scanFromImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FileUtils.pickImage(QrCodeCameraPreviewActivity.this, 26);
      }
    });
  }

  private void showViewfinder() {
    viewfinderView.setVisibility(View.VISIBLE);
  }

  /**
   * Locks the activity to the orientation it has now, including the reverse variants. For example,
   * landscape with ROTATION_270 selects reverse landscape, and portrait with ROTATION_180 selects
   * reverse portrait.
   */
  private void updateOrientation() {
    int rotation = getWindowManager().getDefaultDisplay().getRotation();
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      } else {
        // 横屏反向旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
      }
    } else {
      if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      } else {
        // 竖屏反向旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
      }
    }
  }

  // 更新
  public void drawViewfinder() {
    viewfinderView.drawViewfinder();
  }

  /**
   * Returns null while no capture handler exists, such as before the camera opens or after
   * onPause.
   */
  public Handler getHandler() {
    return captureHandler;
  }

  public void handleDecode(Result rawResult) {
    inactivityTimer.onActivity();
    ResultParser.parseResult(rawResult);

    // True for any non-null result, whether it came from the camera or from a picked image, so
    // both play the beep and vibration.
    boolean fromLiveScan = rawResult != null;
    if (fromLiveScan) {
      beepManager.playBeepSoundAndVibrate();
    }
    // Stays visible until ServerUrlCallback hides it after a non-SSL failure, or until the
    // activity finishes after a successful lookup.
    scanProgressLayout.setVisibility(View.VISIBLE);
    fetchServerUrl(rawResult.getText());
  }

  CameraManager getCameraManager() {
    return cameraManager;
  }

  QrCodeForegroundPreview getViewfinderView() {
    return viewfinderView;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful return with request code 26, the code used by both pick-image buttons, is
    // handled. A null intent or no network ends the path early without decoding anything.
    if (resultCode == RESULT_OK) {
      if (requestCode == 26) {
        if (data == null) {
          return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
          ToastUtils.showWithDuration(R.string.network_image_unable_to_send, Toast.LENGTH_LONG);
          return;
        }

        // The picked image's URI is loaded through Fresco with auto-rotation, so the bitmap is
        // upright according to its orientation metadata before it is decoded.
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
            .newBuilderWithSource(data.getData());

        imageRequestBuilder.setRotationOptions(com.facebook.imagepipeline.common.RotationOptions.autoRotate());

        final ImageRequest imageRequest = imageRequestBuilder.build();
        final com.facebook.datasource.DataSource dataSource = com.facebook.drawee.backends.pipeline.Fresco
            .getImagePipeline().fetchDecodedImage(imageRequest, this);
        // CallerThreadExecutor runs these callbacks on whichever thread delivers the result, which
        // is why the success path posts handleDecode with runOnUiThread.
        dataSource.subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
          @Override
          public void onNewResultImpl(Bitmap bitmap) {
            // Only a finished result is decoded, and the data source is closed after each call of
            // this method.
            if (dataSource.isFinished()) {
              if (bitmap != null) {
                Log.d("Bitmap", "Bitmap fetch success");
                // Decode a copy of the fetched bitmap
                final Result result = com.google.zxing.decode.BitmapDecoder.decode(Bitmap.createBitmap(bitmap));
                // A null result means no code was found in the image. The user is told, and if a
                // capture handler exists, a decode-failed message is sent to it after 100 ms.
                if (result != null) {
                  runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                      QrCodeCameraPreviewActivity.this.handleDecode(result);
                    }

                  });
                } else {
                  ToastUtils.show(R.string.scan_image_failed_tip);
                  sendMessageDelayed(R.id.zxing_decode_failed, null, 100L);
                }
              }
            }
            dataSource.close();
          }

          @Override
          public void onFailureImpl(com.facebook.datasource.DataSource source) {
            ToastUtils.show(R.string.scan_image_failed_tip);
            // The failure message is sent only when the source is non-null.
            if (source != null) {
              source.close();
              sendMessageDelayed(R.id.zxing_decode_failed, null,
                  100L);
            }
          }
        }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
      }
    }
  }

  @Override
  /** Called when the activity is first created. */
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    // Keeps the screen on while the scanner is open.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.qrcode_scan);
    initToolbar();
    initTitle();

    // The camera is not touched here. These helpers persist across pause and resume, while the
    // camera objects are recreated in onResume.
    hasSurface = false;
    inactivityTimer = new InactivityTimer(this);
    beepManager = new BeepManager(this);
    ambientLightManager = new AmbientLightManager(this);

  }

  @Override
  protected void onDestroy() {
    inactivityTimer.shutdown();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        this.finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onPause() {
    // Nulling captureHandler makes later message sends and restartPreviewAfterDelay skip the
    // handler until initCamera2 builds a new one.
    if (captureHandler != null) {
      captureHandler.quitSynchronously();
      captureHandler = null;
    }
    if (scanBarAnim != null) {
      scanBarAnim.cancel();
      scanBarAnim = null;
    }
    inactivityTimer.onPause();
    ambientLightManager.stop();
    beepManager.close();
    cameraManager.closeDriver();
    // If the surface never appeared, the callback installed in onResume is removed, so a late
    // surfaceCreated does not open the camera for a paused activity.
    if (!hasSurface) {
      SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
      SurfaceHolder surfaceHolder = surfaceView.getHolder();
      surfaceHolder.removeCallback(this);
    }
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // A fresh manager is built on each resume because onPause closed the previous driver; the
    // viewfinder is given this same instance.
    cameraManager = new CameraManager(getApplication());

    viewfinderView = (QrCodeForegroundPreview) findViewById(R.id.viewfinder_view);
    viewfinderView.setCameraManager(cameraManager);
    initViews();
    // Cleared so that initCamera2 builds a new handler for this resume.
    captureHandler = null;
    updateOrientation();

    beepManager.updatePrefs();
    ambientLightManager.start(cameraManager);
    inactivityTimer.onResume();

    decodeFormats = null;
    characterSet = null;

    SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
    SurfaceHolder surfaceHolder = surfaceView.getHolder();
    if (hasSurface) {
      // The activity was paused but not stopped, so the surface still
      // exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      initCamera2(surfaceHolder);
    } else {
      // Install the callback and wait for surfaceCreated() to init the
      // camera.
      surfaceHolder.addCallback(this);
    }
  }

  /**
   * With no handler, only the viewfinder is shown. Otherwise the restart message is posted after
   * delayMS; ServerUrlCallback passes 0 after a failed lookup.
   */
  public void restartPreviewAfterDelay(long delayMS) {
    if (captureHandler != null) {
      captureHandler.sendEmptyMessageDelayed(R.id.zxing_restart_preview, delayMS);
    }
    showViewfinder();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // A null holder is only logged here. If hasSurface is still false, initCamera2 then throws
    // IllegalStateException for it.
    if (holder == null) {
      Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
    }
    // The flag keeps a repeated surfaceCreated from opening the camera a second time.
    if (!hasSurface) {
      hasSurface = true;
      initCamera2(holder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;

  }

  /**
   * Starts the lookup asynchronously. The callback keeps the token so that ExitOrRetryListener can
   * repeat the same lookup after an SSL error.
   */
  void fetchServerUrl(String qrtoken){
    ServerUrlFetcher.fetch(qrtoken, new ServerUrlCallback(this, qrtoken));
  }

  /**
   * Any exception, including one from setTorch, shows a toast and leaves flashlightOn unchanged.
   */
  private void setFlashlight(boolean status){
    try {
      if (status) {
        lightToggleView.setImageResource(R.drawable.qrcode_scan_light_close);
        lightTextView.setText(getResources().getString(R.string.qrcode_scan_light_close));
      } else {
        lightToggleView.setImageResource(R.drawable.qrcode_scan_light_open);
        lightTextView.setText(getResources().getString(R.string.qrcode_scan_light_open));
      }
      cameraManager.setTorch(status);
      flashlightOn = status;
    } catch (Exception e) {
      Toast.makeText(this, R.string.qrcode_scan_open_flashlight_error, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * With no handler, the result is parked in lastResult, and a null argument clears any parked
   * result. With a handler, a non-null argument replaces the parked one, whatever is parked is
   * sent as decode-succeeded, and the slot is emptied. initCamera2 calls this with null to flush a
   * result parked earlier.
   */
  private void sendDecodeResult(Bitmap barcode, Result rawResult) {
    if (captureHandler == null) {
      lastResult = rawResult;
    } else {
      if (rawResult != null) {
        lastResult = rawResult;
      }
      if (lastResult != null) {
        Message message = Message.obtain(captureHandler, R.id.zxing_decode_succeeded, lastResult);
        captureHandler.sendMessage(message);
      }
      lastResult = null;
    }
  }

  /**
   * Drops the message when no handler exists. A positive delay schedules it, and zero or a
   * negative delay sends it immediately.
   */
  private void sendMessageDelayed(int messageId, Object info, long delayMills) {
    if (captureHandler != null) {
      Message message = Message.obtain(captureHandler, messageId, info);
      if (delayMills > 0) {
        captureHandler.sendMessageDelayed(message, delayMills);
      } else {
        captureHandler.sendMessage(message);
      }
    }
  }

  private void initCamera2(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    // An open camera means an earlier call already initialised it; returning here avoids opening
    // it twice.
    if (cameraManager.isOpen()) {
      Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
      return;
    }
    try {
      cameraManager.openDriver(surfaceHolder);
      // The handler is built only after openDriver succeeds, and it is given the same camera
      // manager.
      if (captureHandler == null) {
        captureHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
      }
      sendDecodeResult(null, null);
    } catch (IOException ioe) {
      Log.w(TAG, ioe);
      showCameraErrorDialog();
    } catch (RuntimeException e) {
      Log.w(TAG, "Unexpected error initializing camera", e);
      showCameraErrorDialog();
    }
    // Runs even after a failure, using whatever framing rect the manager reports at that point.
    startScanBarAnimation();
  }
}
