/*
 * Crops an image for the avatar flow. It loads the file named by the image_path extra into
 * ClipImageLayout, and on confirm writes the crop to a new JPEG under Constants.IMAGE_DIR. The new
 * file's path is returned in the image_path extra with RESULT_OK. Cancel finishes without setting
 * a result, which the caller receives as RESULT_CANCELED.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.Constants;
import ai.ones.android.ones.account.clip.ClipImageLayout;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.FileUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.jakewharton.rxbinding.view.RxView;

public class ClipActivity extends BWBaseActivity {

    private static final String TAG = ClipActivity.class.getSimpleName();

    private ClipImageLayout clipImageLayout;
    private Button cancelButton, confirmButton;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform requires window features to be requested before content is set, so this
        // call comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initToolbar();
    }

    private void initToolbar() {
        imagePath = getIntent().getStringExtra("image_path");
        // A missing path or a missing file shows operation_error and wires neither button.
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            Bitmap bmp = FileUtils.decodeBitmap(imagePath, 600, 600);
            // An undecodable image shows convert_error and returns before any view is wired.
            if (bmp == null) {
                ToastUtils.show(R.string.convert_error, Toast.LENGTH_SHORT);
                return;
            }
            clipImageLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
            clipImageLayout.setBitmap(bmp);

            cancelButton = (Button) findViewById(R.id.clip_cancel);
            RxView.clicks(cancelButton)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            finish();
                        }
                    });

            confirmButton = (Button) findViewById(R.id.clip_confirm);
            RxView.clicks(confirmButton)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.io())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            Bitmap clipBmp = clipImageLayout.clip();
                            File file = null;
                            try {
                                file = new File(Constants.IMAGE_DIR);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                // createTempFile adds a unique suffix to the name prefix, so
                                // repeated crops never overwrite an earlier file.
                                file = File.createTempFile(CommonUtils.getImageName(), ".jpg", file);
                            } catch (Exception e) {
                                Logger.error(TAG, "File.createTempFile is error " +
                                        "StringUtils.getImageName()=" + CommonUtils.getImageName()
                                        + ", dir=" + file, e);
                                // Forces the cancel branch below when the directory or temporary
                                // file could not be created.
                                file = null;
                            }
                            if (file == null) {
                                // RESULT_CANCELED makes the caller ignore this result, so no
                                // upload starts.
                                setResult(Activity.RESULT_CANCELED, null);
                                finish();
                                return;
                            }
                            String resultPath = file.getAbsolutePath();
                            FileUtils.saveBitmap(clipBmp, resultPath);
                            Intent intent = new Intent();
                            intent.putExtra("image_path", resultPath);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });
        } else {
            ToastUtils.show(R.string.operation_error, Toast.LENGTH_SHORT);
        }
    }
}
