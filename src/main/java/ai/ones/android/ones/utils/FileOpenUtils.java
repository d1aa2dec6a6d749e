package ai.ones.android.ones.utils;

import ai.ones.android.ones.AppConstants;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

/**
 * Opens downloaded attachments in another app.
 */
public class FileOpenUtils {

    /** Whether a file of that name is in the download directory. */
    public static boolean isDownloaded(String fileName) {
        return new File(Environment.getExternalStoragePublicDirectory(AppConstants.DOWNLOAD_DIRECTORY), fileName).isFile();
    }

    /** Lets the user pick an app that views the MIME type. */
    public static void openFile(Activity activity, String path, String mime) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileIntentUtils.uriForFile(activity, new File(path)), mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
