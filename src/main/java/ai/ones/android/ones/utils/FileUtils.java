package ai.ones.android.ones.utils;

import ai.ones.android.ones.App;
import ai.ones.android.ones.log.Logger;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking images and files, taking photos, and reading and writing image files. A picked item
 * comes back to onActivityResult under the pick request code with its Uri as data; a photo comes
 * back under the camera request code and is found at getCapturedPhotoPath().
 */
public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();
    private static final String CAPTURED_PHOTO_NAME = "captured_photo.jpg";

    /** Opens the system picker for one image. */
    public static void pickImage(Activity activity, int requestCode) {
        activity.startActivityForResult(getContentIntent("image/*"), requestCode);
    }

    /** Offers the camera apps and the album; the choice comes back under cameraCode or pickCode. */
    public static void showImagePicker(Activity activity, int pickCode, int cameraCode) {
        showPicker(activity, R.string.lbl_album, getContentIntent("image/*"), pickCode, cameraCode);
    }

    /** Offers the camera apps and any file; the choice comes back under cameraCode or pickCode. */
    public static void showAttachmentPicker(Activity activity, int pickCode, int cameraCode) {
        showPicker(activity, R.string.file, getContentIntent("*/*"), pickCode, cameraCode);
    }

    public static void chooseFileOrPhoto(Activity activity, int pickCode, int cameraCode) {
        showAttachmentPicker(activity, pickCode, cameraCode);
    }

    /** Where the camera writes the photo taken through a picker. */
    public static String getCapturedPhotoPath() {
        return getCapturedPhotoFile().getAbsolutePath();
    }

    public static String getCapturedImagePath() {
        return getCapturedPhotoPath();
    }

    public static String getCameraPhotoPath() {
        return getCapturedPhotoPath();
    }

    /**
     * A readable file path for a picked Uri: the file itself for a file Uri or a media item with a
     * readable path, else a copy in the cache directory under the item's name. null when it can't
     * be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        if (path != null && new File(path).canRead()) {
            return path;
        }
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (StringUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        File copy = new File(context.getCacheDir(), new File(String.valueOf(name)).getName());
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                OutputStream out = new FileOutputStream(copy);
                try {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Logger.error(TAG, "copy of " + uri + " failed", e);
            return null;
        }
        return copy.getAbsolutePath();
    }

    /** The image scaled down by a power of two to about reqWidth x reqHeight; null if unreadable. */
    public static Bitmap decodeBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap to path as a JPEG. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        try {
            OutputStream out = new FileOutputStream(path);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Logger.error(TAG, "save bitmap to " + path + " failed", e);
        }
    }

    private static Intent getContentIntent(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /** A list of every camera app (by its own name) and the picker, started on a tap. */
    private static void showPicker(final Activity activity, int pickLabel, final Intent pickIntent,
                                   final int pickCode, final int cameraCode) {
        final List<Intent> intents = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        List<CharSequence> labels = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> cameras = packageManager.queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!cameras.isEmpty()) {
            Uri output = FileIntentUtils.uriForFile(activity, getCapturedPhotoFile());
            for (ResolveInfo camera : cameras) {
                Intent intent = new Intent(captureIntent);
                intent.setClassName(camera.activityInfo.packageName, camera.activityInfo.name);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intents.add(intent);
                codes.add(cameraCode);
                labels.add(camera.loadLabel(packageManager));
            }
        }
        intents.add(pickIntent);
        codes.add(pickCode);
        labels.add(activity.getString(pickLabel));
        new AlertDialog.Builder(activity)
                .setItems(labels.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivityForResult(intents.get(which), codes.get(which));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private static File getCapturedPhotoFile() {
        Context context = App.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, CAPTURED_PHOTO_NAME);
    }

    /** The value of one column of the Uri's row, or null when the provider has no such column. */
    private static String queryColumn(Context context, Uri uri, String column) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex(column);
            return index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }
}
