package ai.ones.android.ones.detail.attachment;

import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import java.net.URLConnection;

/**
 * How a file attachment is drawn: an image or a plain file icon, chosen by MIME type (or, without
 * one, by the file name), with the name in the link colour on the attachment background.
 */
public class AttachmentIcons {

    public static int getIconRes(String mime, String name) {
        if (StringUtils.isEmpty(mime) && name != null) {
            mime = URLConnection.guessContentTypeFromName(name);
        }
        return mime != null && mime.startsWith("image/") ? R.drawable.ic_gallery : R.drawable.ic_file;
    }

    public static int getIconResId(String mime, String name) {
        return getIconRes(mime, name);
    }

    public static int getColorRes(String mime) {
        return R.color.blue;
    }

    public static int getBackgroundRes(String mime) {
        return R.drawable.task_attachment_bg;
    }
}
