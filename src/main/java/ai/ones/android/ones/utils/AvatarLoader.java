package ai.ones.android.ones.utils;

import ai.ones.android.ones.common.net.ServerConfig;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.project.android.R;

import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import io.realm.Realm;

/**
 * Loads user avatars into image views; the placeholder shows while loading and when a user has
 * no avatar.
 */
public class AvatarLoader {

    /** The avatar of the user stored locally under that uuid. */
    public static void loadAvatar(Realm realm, SimpleDraweeView view, String userUuid) {
        UserInfo user = StringUtils.isEmpty(userUuid) ? null
                : realm.where(UserInfo.class).equalTo("uuid", userUuid).findFirst();
        loadAvatar(view, user == null ? null : user.getAvatar(), R.drawable.touxiang);
    }

    public static void load(Realm realm, SimpleDraweeView view, String userUuid) {
        loadAvatar(realm, view, userUuid);
    }

    /** The avatar at avatarUrl of the user with that uuid. */
    public static void loadAvatar(SimpleDraweeView view, String avatarUrl, String userUuid) {
        loadAvatar(view, avatarUrl, R.drawable.touxiang);
    }

    public static void loadAvatar(SimpleDraweeView view, String avatarUrl, int placeholderRes) {
        view.getHierarchy().setPlaceholderImage(placeholderRes);
        view.setImageURI(StringUtils.isEmpty(avatarUrl) ? null : Uri.parse(avatarUrl));
    }

    public static void loadDrawable(SimpleDraweeView view, int drawableRes) {
        view.setActualImageResource(drawableRes);
    }

    /**
     * Told once whether an image load succeeded. Subclasses override one of the three names; the
     * loader calls onLoaded, which passes the result on to the others.
     */
    public static abstract class ImageLoadCallback {
        public void onLoaded(boolean loaded) {
            onLoadFinished(loaded);
        }

        public void onLoadFinished(boolean success) {
            onComplete(success);
        }

        public void onComplete(boolean success) {
        }
    }

    /** A local or remote image by uri. */
    public static void loadImage(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }

    /** A resource image (an attachment) by uuid and content hash, processed by fop. */
    public static void loadImage(SimpleDraweeView view, String uuid, String hash, String fop) {
        loadImage(view, uuid, hash, fop, null);
    }

    public static void loadImage(SimpleDraweeView view, String uuid, String fop, ImageLoadCallback callback) {
        loadImage(view, uuid, null, fop, callback);
    }

    public static void loadImage(SimpleDraweeView view, ResourceInfo resource, String fop, ImageLoadCallback callback) {
        loadImage(view, resource.getUuid(), resource.getHash(), fop, callback);
    }

    public static void loadResourceImage(SimpleDraweeView view, ResourceInfo resource, String fop, ImageLoadCallback callback) {
        loadImage(view, resource, fop, callback);
    }

    public static void loadImage(SimpleDraweeView view, String uuid, String hash, String fop,
                                 final ImageLoadCallback callback) {
        Uri uri = Uri.parse(getImageUrl(uuid, hash, fop));
        if (callback == null) {
            view.setImageURI(uri);
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setUri(uri)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        callback.onLoaded(true);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        callback.onLoaded(false);
                    }
                })
                .build());
    }

    /**
     * The server's URL of a resource image: res/attachment/{uuid} under the API URL, with the
     * content hash (when known) and the image operation (fop, e.g. a thumbnail size) as query.
     */
    static String getImageUrl(String uuid, String hash, String fop) {
        StringBuilder url = new StringBuilder(ServerConfig.getInstance().getApiUrl())
                .append("res/attachment/").append(Uri.encode(uuid));
        url.append("?op=").append(Uri.encode(fop == null ? "" : fop));
        if (!StringUtils.isEmpty(hash)) {
            url.append("&hash=").append(Uri.encode(hash));
        }
        return url.toString();
    }
}
