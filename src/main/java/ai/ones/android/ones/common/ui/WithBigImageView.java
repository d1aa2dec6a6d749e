/*
 * A Fresco drawee view records the URI it displays. When tapped, it opens a full-size image
 * screen, passing that URI along with the url, path, uuid and hash set by the caller. Clicks are
 * throttled, so a burst of taps within 500 ms opens the screen once.
 */
package ai.ones.android.ones.common.ui;

import ai.ones.android.ones.account.ShowBigImageActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class WithBigImageView extends SimpleDraweeView {
    private Context context;

    private String url;
    private Uri imageUri;

    private String bigImagePath;

    private String bigImageHash;
    private String bigImageUuid;


    public WithBigImageView(Context context) {
        super(context);
        this.context = context;

        bindClick();
    }

    public WithBigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        bindClick();
    }

    public WithBigImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        bindClick();
    }

    private void bindClick() {
        // throttleFirst lets the first click through and drops any others in the following 500 ms.
        com.jakewharton.rxbinding.view.RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openBigImage();
            }
        });
    }

    public void openBigImage() {
        Intent intent = new Intent(context, ShowBigImageActivity.class);
        // Values never set are put as null extras under these keys.
        intent.putExtra("big_image_uuid", bigImageUuid);
        intent.putExtra("big_image_hash", bigImageHash);
        intent.putExtra("small_image_path", url);
        intent.putExtra("big_image_path", bigImagePath);
        intent.setData(imageUri);
        // The screen is started from the context given to the constructor.
        context.startActivity(intent);
    }

    public String getBigImagePath() {
        return bigImagePath;
    }

    public String getUrl() {
        return url;
    }

    public void setBigImagePath(String bigImagePath) {
        this.bigImagePath = bigImagePath;
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        super.setImageURI(uri, callerContext);

        // Both setImageURI overloads record the URI, so openBigImage passes the one last shown.
        imageUri = uri;
    }

    public void setResouceUuidAndHash(String resourceUuid, String resourceHash) {
        this.bigImageUuid = resourceUuid;
        this.bigImageHash = resourceHash;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);

        imageUri = uri;
    }

}
