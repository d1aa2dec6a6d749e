/*
 * Shows one image full-screen with pinch-zoom. The already-loaded small image comes from the
 * intent data or small_image_path and is displayed at once as a placeholder. It is then replaced
 * by the big image, taken directly from big_image_path or fetched through AvatarLoader by uuid,
 * with the hash when one is given. A progress bar shows only while that fetch runs.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.project.android.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Full-screen viewer of one image (WithBigImageView): the small image that was shown comes first,
 * then the big one, from big_image_path or loaded by resource uuid and hash. A tap closes it.
 */
public class ShowBigImageActivity extends BWBaseActivity {
    /**
     * Passed unchanged to AvatarLoader for the uuid-based load only; it plays no part when
     * big_image_path is given.
     */
    private static final String BIG_IMAGE_FOP = "imageMogr2/auto-orient/thumbnail/1080x1920/interlace/1";

    private PhotoDraweeView photoView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_show_bigimage);
        photoView = (PhotoDraweeView) findViewById(R.id.big_img);
        progressBar = (ProgressBar) findViewById(R.id.p_bar);
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        String uuid = intent.getStringExtra("big_image_uuid");
        String hash = intent.getStringExtra("big_image_hash");
        String smallPath = intent.getStringExtra("small_image_path");
        String bigPath = intent.getStringExtra("big_image_path");

        // The intent's data URI wins over small_image_path when both are set.
        Uri smallUri = intent.getData();
        if (smallUri == null && !TextUtils.isEmpty(smallPath)) {
            smallUri = Uri.parse(smallPath);
        }
        if (smallUri != null) {
            photoView.setImageURI(smallUri);
        }

        // A direct big path replaces the small image at once, so no loading indicator is shown.
        if (!TextUtils.isEmpty(bigPath)) {
            photoView.setImageURI(Uri.parse(bigPath));
            progressBar.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(uuid)) {
            progressBar.setVisibility(View.VISIBLE);
            // The bar is hidden whether the load succeeded or not.
            AvatarLoader.ImageLoadCallback callback = new AvatarLoader.ImageLoadCallback() {
                @Override
                public void onLoaded(boolean loaded) {
                    progressBar.setVisibility(View.GONE);
                }
            };
            if (!TextUtils.isEmpty(hash)) {
                AvatarLoader.loadImage(photoView, uuid, hash, BIG_IMAGE_FOP, callback);
            } else {
                AvatarLoader.loadImage(photoView, uuid, BIG_IMAGE_FOP, callback);
            }
        } else {
            // With neither a big path nor a uuid, only the small image stays, if there was one.
            progressBar.setVisibility(View.GONE);
        }
    }
}
