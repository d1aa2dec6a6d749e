/*
 * Shows one attachment and lets the user download it into a public external directory and then
 * open it. loadData builds or looks up the ResourceInfo, fills name, size and icon, and moves
 * straight to the open state when FileOpenUtils reports the file as downloaded. Search launches
 * also ask AttachmentPresenterImpl for the size, which comes back through showFileSize. The action
 * button toggles isDownloading through initToolbar: switching on requests a download URL and
 * builds a task that reports to downloadListener, while switching off or any failure cancels and
 * restores the download button. The listener's offset callback updates the bar and size text, and
 * its c records the file and turns the button into an open action.
 */
package ai.ones.android.ones.detail.attachment;

import ai.ones.android.ones.AppConstants;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.data.ActionCallback;
import ai.ones.android.ones.data.ResourceRepository;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.FileOpenUtils;
import ai.ones.android.ones.utils.LocalFileUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PreviewActivity extends BWBaseActivity implements FileSizeView {
    private final static String LOG_TAG = PreviewActivity.class.getSimpleName();

    static {
        Uri.parse("content://downloads/my_downloads");
    }

    /**
     * view
     **/
    private ImageView iconView;
    private TextView fileNameView;
    private TextView fileSizeView;
    private Button actionButton;
    private ProgressBar progressBar;

    /**
     * data
     **/
    private String resourceId;
    private ResourceInfo resourceInfo; // 附件
    private AttachmentPresenter presenter;

    private String fileName;
    /**
     * Set only in showFileSize; reused as the total in the progress text and restored after a
     * download.
     */
    private String fileSizeText; // 文件大小，如 25 KB
    private String fileHash; // 文件哈希
    private String localPath; // 文件本地路径
    private boolean isDownloading = false;
    /**
     * Offset at the previous progress report, used to work out how many bytes arrived since; reset
     * to 0 on cancel and on completion.
     */
    private long downloadedBytes; // 已下载字节数
    /**
     * Null until a download URL has arrived; cancel is called on it when cancelling and in onDestroy.
     */
    private com.liulishuo.okdownload.DownloadTask downloadTask;

    /* Callback */
    private com.liulishuo.okdownload.core.listener.DownloadListener3 downloadListener = new com.liulishuo.okdownload.core.listener.DownloadListener3() {
        @Override
        protected void canceled(com.liulishuo.okdownload.DownloadTask task) {
        }

        @Override
        public void retry(com.liulishuo.okdownload.DownloadTask task,
                      com.liulishuo.okdownload.core.cause.ResumeFailedCause info) {

        }

        @Override
        public void progress(com.liulishuo.okdownload.DownloadTask t, long currentOffset,
                      long totalLength) {
            // Delta since the previous report: offsets 1,000,000 then 1,500,000 give 500,000 newly
            // downloaded bytes, shown as the third value in the progress text.
            long newlyDownloadedBytes = currentOffset - PreviewActivity.this.downloadedBytes;
            PreviewActivity.this.downloadedBytes = currentOffset;

            // The percentage is computed in long before the int cast, so 2,500,000 of 10,000,000
            // shows 25. A zero total would divide by zero, so then only the text updates.
            if (totalLength != 0) {
                PreviewActivity.this.progressBar.setProgress((int) (PreviewActivity.this.downloadedBytes * 100 / totalLength));
            }

            PreviewActivity.this.updateProgressText(currentOffset, newlyDownloadedBytes);

        }

        @Override
        public void connected(com.liulishuo.okdownload.DownloadTask task,
                      int blockIndex, long currentBlockOffset, long blockSpeed) {

        }

        @Override
        protected void started(com.liulishuo.okdownload.DownloadTask task) {

        }

        @Override
        protected void warn(com.liulishuo.okdownload.DownloadTask task) {

        }

        @Override
        protected void completed(com.liulishuo.okdownload.DownloadTask task) {
            PreviewActivity.this.progressBar.setProgress(100); // 兼容没有总长度情况

            // The hash and name are recorded first because createPermissionDialog reads the local
            // path back by fileHash.
            LocalFileUtils.recordDownloadedFile(fileHash, fileName);
            createPermissionDialog();
        }

        @Override
        protected void error(com.liulishuo.okdownload.DownloadTask task,
                         Exception realCause) {
            // Any error logs, toasts and calls initToolbar, which flips isDownloading back to
            // false and resets the button and bar.
            Logger.error(LOG_TAG, realCause.getLocalizedMessage());
            ToastUtils.show(R.string.fail_prompt);

            initToolbar();
        }
    };

    /* 点击操作按钮 */
    private void initToolbar() {
        // Every call flips the state, so one method both starts and cancels; the failure paths
        // rely on it to return to the idle state.
        isDownloading = !isDownloading;
        if (isDownloading) { // 正要下载
            actionButton.setBackgroundResource(R.drawable.grey_bg);
            actionButton.setText(R.string.cancel_download);
            progressBar.setVisibility(View.VISIBLE);
            // Shows zero progress against the known total before any report arrives.
            updateProgressText(0, 0);

            createInstallPermissionDialog();
        } else { // 取消下载
            // The task may still be null if the URL request has not returned, in which case
            // cancelling only resets the view.
            if (downloadTask != null) {
                downloadTask.cancel();
            }
            downloadedBytes = 0;

            actionButton.setBackgroundResource(R.drawable.blue_bg);
            actionButton.setText(R.string.download);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            // The idle text is formatted from resourceInfo's stored size rather than from
            // fileSizeText.
            fileSizeView.setText(Formatter.formatFileSize(getActivityContext(), resourceInfo.getSize()));
        }
    }

    private void createInstallPermissionDialog() {
        // An empty URL and a failed request both toast and call initToolbar so the button does not
        // stay in the cancel state.
        ResourceRepository.getDownloadUrl(resourceId, "", new ActionCallback<String>() {
            @Override
            public void onSuccess(String downloadUrl) {
                // A download cancelled while the URL was asked for stays cancelled.
                if (!isDownloading) {
                    return;
                }
                if (!TextUtils.isEmpty(downloadUrl)) {
                    // The file is written under fileName in the public directory named by
                    // AppConstants.DOWNLOAD_DIRECTORY, and downloadListener is passed to the task.
                    downloadTask = new com.liulishuo.okdownload.DownloadTask.Builder(downloadUrl, Environment.getExternalStoragePublicDirectory(AppConstants.DOWNLOAD_DIRECTORY))
                            .setFilename(PreviewActivity.this.fileName)
                            .setMinIntervalMillisCallbackProcess(500)
                            .setPassIfAlreadyCompleted(false)
                            .build();

                    downloadTask.enqueue(downloadListener);
                } else {
                    Logger.error(LOG_TAG, "empty url ,don't need to download!");
                    ToastUtils.show(R.string.fail_prompt);
                    initToolbar();
                }
            }

            @Override
            public void onFailure() {
                if (!isDownloading) {
                    return;
                }
                ToastUtils.show(R.string.fail_prompt);
                initToolbar();
            }
        });
    }

    /* 预览成功 */
    private void createPermissionDialog() {
        // Used both after a finished download and when loadData finds the file already present;
        // the path is looked up again by hash because a download has just recorded it.
        localPath = LocalFileUtils.getLocalPath(fileHash);
        downloadedBytes = 0;
        progressBar.setVisibility(View.GONE);
        // Restores the plain size text that the progress text had replaced.
        fileSizeView.setText(fileSizeText);

        actionButton.setBackgroundResource(R.drawable.blue_bg);
        actionButton.setText(R.string.preview_open_file);
        com.jakewharton.rxbinding.view.RxView.clicks(actionButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the file at localPath with the resource's MIME type.
                        FileOpenUtils.openFile(PreviewActivity.this, localPath, resourceInfo.getMime());
                    }
                });
    }

    private void showDefaultEmptyLayout() {
        // The icon is chosen from the MIME type and the file name.
        int fileIcon = AttachmentIcons.getIconResId(resourceInfo.getMime(), resourceInfo.getName());
        iconView.setImageResource(fileIcon);
    }


    /**
     * Only resource_id is set, so loadData reads the resource from the local Realm.
     */
    public static Intent getStartIntent(Context context, String resourceId) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("resource_id", resourceId);
        return intent;
    }

    public static void start(Context context, String resourceId) {
        Intent intent = getStartIntent(context, resourceId);
        context.startActivity(intent);
    }

    /**
     * Search launches carry the resource fields as extras, since loadData builds the ResourceInfo
     * from them when search_to_preview is true.
     */
    public static void start(Context context,
                             String id,
                             String hash,
                             String mime,
                             String fileName,
                             String refType,
                             String refId,
                             boolean searchToPreview) {
        Intent intent = getStartIntent(context, id);
        intent.putExtra("resource_hash", hash);
        intent.putExtra("resource_mime", mime);
        intent.putExtra("resource_name", fileName);
        intent.putExtra("resource_ref_type", refType);
        intent.putExtra("resource_ref_id", refId);
        intent.putExtra("search_to_preview", searchToPreview);
        context.startActivity(intent);
    }

    private void showSuccessContent() {
        // Binds views and wires the action button; it must run before loadData, which writes into
        // these views.
        toolbar.setTitle(R.string.preview_title);

        iconView = ((ImageView) findViewById(R.id.resource_icon));
        fileNameView = ((TextView) findViewById(R.id.resource_file_name));
        fileSizeView = (TextView) findViewById(R.id.resource_file_size);
        actionButton = (Button) findViewById(R.id.resource_option_button);
        // Only the first event in each 500 ms window toggles the download, so a double trigger
        // does not start and then cancel at once.
        com.jakewharton.rxbinding.view.RxView.clicks(actionButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        initToolbar();
                    }
                });
        progressBar = (ProgressBar) findViewById(R.id.resource_progress);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        showSuccessContent();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any task created has cancel called, and the presenter, which exists only for search launches,
        // gets onDestroy.
        if (downloadTask != null) {
            downloadTask.cancel();
        }

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showFileSize(long fileSize) {
        // Kept in fileSizeText so the progress text and the finished state can show the total
        // again.
        fileSizeText = Formatter.formatFileSize(getActivityContext(), fileSize);
        fileSizeView.setText(fileSizeText);
    }

    @Override
    public void showLoadFileSizeFailedView() {
        fileSizeView.setText(R.string.load_error);
    }

    /* 预览数据 */
    private void loadData() {
        resourceId = getIntent().getStringExtra("resource_id");

        // Search launches build ResourceInfo from intent extras; other launches read it from Realm
        // by resourceId.
        boolean isSearchToPreview = getIntent().getBooleanExtra("search_to_preview", false);
        if (isSearchToPreview) {
            String hash = getIntent().getStringExtra("resource_hash");
            String mime = getIntent().getStringExtra("resource_mime");
            String name = getIntent().getStringExtra("resource_name");
            String refType = getIntent().getStringExtra("resource_ref_type");
            String refId = getIntent().getStringExtra("resource_ref_id");
            resourceInfo = new ResourceInfo();
            resourceInfo.setUuid(resourceId);
            resourceInfo.setHash(hash);
            resourceInfo.setMime(mime);
            resourceInfo.setName(name);
            resourceInfo.setRefType(refType);
            resourceInfo.setRefId(refId);
        } else {
            resourceInfo = ResourceRepository.getResource(getRealm(), resourceId);
        }

        if (resourceInfo == null) {
            Logger.warn(LOG_TAG, "loadData() mResourceInfo is null");
            finish();
            return;
        }

        fileName = resourceInfo.getName();
        fileNameView.setText(fileName);
        // The file is saved under the name's last part, so that it stays in the download directory.
        fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);

        fileHash = resourceInfo.getHash();
        localPath = LocalFileUtils.getLocalPath(fileHash);

        // Shows the stored size first; for search launches the presenter's result replaces it
        // later, with the loading text shown meanwhile.
        showFileSize(resourceInfo.getSize());

        // When the file is already present, the button opens it at once instead of offering a
        // download.
        if (FileOpenUtils.isDownloaded(fileName)) {
            createPermissionDialog();
        }

        showDefaultEmptyLayout();

        if (isSearchToPreview) {
            presenter = new AttachmentPresenterImpl();
            presenter.attachView(this);
            fileSizeView.setText(R.string.loading);
            presenter.loadFileSize(resourceInfo.getUuid(), resourceInfo.getRefId(), resourceInfo.getRefType());
        }

    }

    /**
     * Fills preview_download_status with the bytes so far, the total from fileSizeText and the
     * bytes added since the last report, in that order.
     */
    private void updateProgressText(long currentBytes, long newlyDownloadedBytes) {
        fileSizeView.setText(String.format(
                CommonUtils.getString(R.string.preview_download_status),
                Formatter.formatFileSize(this, currentBytes),
                fileSizeText,
                Formatter.formatFileSize(this, newlyDownloadedBytes))
        );
    }
}
