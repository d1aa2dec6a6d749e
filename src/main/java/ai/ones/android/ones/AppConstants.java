package ai.ones.android.ones;

import android.os.Environment;

/**
 * Constants of file handling.
 */
public class AppConstants {

    /** Public directory type that downloaded attachments and update packages go to. */
    public static final String DOWNLOAD_DIRECTORY = Environment.DIRECTORY_DOWNLOADS;
}
