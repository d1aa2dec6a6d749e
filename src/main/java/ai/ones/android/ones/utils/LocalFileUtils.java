package ai.ones.android.ones.utils;

import ai.ones.android.ones.AppConstants;

import android.os.Environment;

import java.io.File;

/**
 * Remembers which downloaded attachment (by its content hash) lies where on the device.
 */
public class LocalFileUtils {

    private static final String FILE = "downloaded_files";

    /** The attachment was saved under fileName in the download directory. */
    public static void recordDownloadedFile(String hash, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(AppConstants.DOWNLOAD_DIRECTORY), fileName);
        SpUtils.preferences(FILE).edit().putString(hash, file.getPath()).apply();
    }

    /** The path recorded for the hash, or null when none was recorded or the file is gone. */
    public static String getLocalPath(String hash) {
        String path = SpUtils.preferences(FILE).getString(hash, null);
        return path != null && new File(path).isFile() ? path : null;
    }
}
