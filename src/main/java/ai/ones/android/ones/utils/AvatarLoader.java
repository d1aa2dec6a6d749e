package ai.ones.android.ones.utils;

import ai.ones.android.ones.App;
import ai.ones.android.ones.common.net.ServerConfig;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.project.android.R;

import android.graphics.drawable.Animatable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
    public static String getImageUrl(String uuid, String hash, String fop) {
        StringBuilder url = new StringBuilder(ServerConfig.getInstance().getApiUrl())
                .append("res/attachment/").append(Uri.encode(uuid));
        url.append("?op=").append(Uri.encode(fop == null ? "" : fop));
        if (!StringUtils.isEmpty(hash)) {
            url.append("&hash=").append(Uri.encode(hash));
        }
        return url.toString();
    }

    /** The image operation of the full-screen image browser. */
    private static final String BROWSE_FOP = "imageMogr2/auto-orient/thumbnail/1080x1920/interlace/1";

    /**
     * Copies a resource image into the public pictures directory under its name: the local file
     * when it is on the device, else the copy the image pipeline keeps of it as browsed (or
     * unprocessed). Null when there is none or copying fails.
     */
    public static File saveImage(ResourceInfo resource) {
        File target = copyImage(resource, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        if (target != null) {
            MediaScannerConnection.scanFile(App.getContext(), new String[]{target.getPath()}, null, null);
        }
        return target;
    }

    /** A copy of a resource image, under its name, in the app's cache for handing to other apps; or null. */
    public static File prepareShareFile(ResourceInfo resource) {
        return copyImage(resource, new File(App.getContext().getCacheDir(), "share"));
    }

    private static File copyImage(ResourceInfo resource, File directory) {
        File source = null;
        if (!StringUtils.isEmpty(resource.getLocalPath()) && new File(resource.getLocalPath()).isFile()) {
            source = new File(resource.getLocalPath());
        }
        for (String fop : new String[]{BROWSE_FOP, ""}) {
            if (source == null) {
                source = cachedFile(getImageUrl(resource.getUuid(), resource.getHash(), fop));
            }
        }
        if (source == null || (!directory.isDirectory() && !directory.mkdirs())) {
            return null;
        }
        String name = StringUtils.isEmpty(resource.getName()) ? resource.getUuid() + ".jpg" : resource.getName();
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = resource.getUuid() + ".jpg";
        }
        File target = new File(directory, name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return target;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /** The file the image pipeline's disk cache holds for the url, or null. */
    private static File cachedFile(String url) {
        CacheKey key = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(url), null);
        BinaryResource cached = Fresco.getImagePipelineFactory().getMainFileCache().getResource(key);
        return cached instanceof FileBinaryResource ? ((FileBinaryResource) cached).getFile() : null;
    }
}
