package ai.ones.android.ones;

import android.os.Environment;

import java.io.File;

/**
 * App-wide constant values.
 */
public class Constants {

    /** Where cropped avatar images are written before upload. */
    public static final String IMAGE_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + File.separator + "avatar";

    /** The user agreement page, shipped with the app. */
    public static final String SAAS_AGREEMENT_URL = "file:///android_asset/agreement.html";

    /** Keys of the API and web addresses in the map a scanned server code resolves to. */
    public static final String KEY_API_URL = "api_url";
    public static final String KEY_WEB_URL = "web_url";
}
