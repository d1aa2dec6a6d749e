package ai.ones.android.ones.detail.attachment;

/**
 * Shows the size of a file as the server reports it.
 */
public interface FileSizeView {

    void showFileSize(long fileSize);

    void showLoadFileSizeFailedView();
}
