/*
 * Downloads the file named by an intent's download_url extra into a public external-storage
 * folder, reporting progress to a notification and as local broadcasts. Each intent runs on the
 * IntentService worker: onHandleIntent posts the notification and keeps the manager and builder in
 * fields, then downloadFile hands a progress listener and a completion subscriber to
 * FileDownloader. Progress, success and failure each send a DownloadInfo under action
 * message_progress, and every notify and cancel uses the id Integer.MAX_VALUE, so each update
 * replaces the same notification.
 */
package ai.ones.android.ones.common.upgrade;

import ai.ones.android.ones.AppConstants;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.project.android.R;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.io.File;
import java.net.URL;

import rx.Subscriber;

public class DownloadService extends IntentService {

    /**
     * Both are set in onHandleIntent before downloadFile runs, and the listener and subscriber
     * callbacks rely on that.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    public DownloadService() {
        super("DownloadService");
    }

    private void updateProgress(DownloadInfo downloadInfo) {
        broadcastProgress(downloadInfo);
        // A max of 100 lets the bar take the percent directly, while the text shows raw counts
        // such as 512/2048.
        notificationBuilder.setProgress(100, downloadInfo.getProgress(), false);
        notificationBuilder.setContentText(downloadInfo.getDownloadedBytes() + "/" + downloadInfo.getTotalBytes());
        notificationManager.notify(Integer.MAX_VALUE, notificationBuilder.build());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, "channel_ones");
        notificationBuilder.setSmallIcon(R.drawable.ones_icon)
                .setContentTitle(String.format(CommonUtils.getString(R.string.update_notification_title), getResources().getString(R.string.app_name)))
                .setContentText(getString(R.string.update_notification_content))
                .setAutoCancel(true);
        notificationManager.notify(Integer.MAX_VALUE, notificationBuilder.build());
        // The intent must carry download_url, because downloadFile calls substring on it outside
        // any try block.
        downloadFile(intent.getStringExtra("download_url"));
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task clears the download notification by its shared id.
        notificationManager.cancel(Integer.MAX_VALUE);
    }

    private void downloadFile(String downloadUrl) {
        //download the file to sd card
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.setTotalBytes(contentLength);
                downloadInfo.setDownloadedBytes(bytesRead);
                // Percent from bytes, e.g. 512 of 2048 gives 25. A contentLength of 0 or an
                // unknown length of -1 reports 0.
                downloadInfo.setProgress(contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0);
                updateProgress(downloadInfo);
            }
        };

        File file = Environment.getExternalStoragePublicDirectory(AppConstants.DOWNLOAD_DIRECTORY);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Keeps the text after the last '/', e.g. app.apk from a URL ending in /dir/app.apk.
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        file = new File(file, fileName);
        // Drops any file of that name left from an earlier download; the result of delete is
        // ignored.
        file.delete();
        // A final copy so the anonymous subscriber can delete the file, since file itself was
        // reassigned above.
        final File target = file;
        try {
            // The base URL is everything before the URL's path plus that path's leading slash: for
            // a path /dir/app.apk it keeps the scheme, host, port and one '/'. A malformed URL
            // throws here and lands in the catch below.
            String baseUrl = downloadUrl.substring(0, downloadUrl.lastIndexOf(new URL(downloadUrl).getPath()) + 1);
            FileDownloader fileDownloader = new FileDownloader(baseUrl, progressListener);
            fileDownloader.download(downloadUrl, file,
                    new Subscriber() {
                        @Override
                        public void onCompleted() {
                            showDownloadComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Failures remove the partial file and the notification, then report
                            // the end as 100 % with no byte counts, as listeners wait for it.
                            target.delete();
                            notificationManager.cancel(Integer.MAX_VALUE);
                            DownloadInfo downloadInfo = new DownloadInfo();
                            downloadInfo.setProgress(100);
                            broadcastProgress(downloadInfo);
                            Log.e("DownloadService", "onError: " + e.getMessage());
                        }

                        @Override
                        public void onNext(Object o) {
                        }
                    });
        } catch (Exception e) {
            // Exceptions caught here are only logged; this block sends no broadcast and leaves the
            // notification as posted.
            e.printStackTrace();
            Log.e("DownloadService", "onError: " + e.getMessage());
        }
    }

    private void showDownloadComplete() {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setProgress(100);
        broadcastProgress(downloadInfo);
        notificationManager.cancel(Integer.MAX_VALUE);
        // Cancelling and then notifying again with setProgress(0, 0, false) removes the bar and
        // shows the finished text under the same id.
        notificationBuilder.setProgress(0, 0, false).setContentText("File Downloaded");
        notificationManager.notify(Integer.MAX_VALUE, notificationBuilder.build());
    }

    private void broadcastProgress(DownloadInfo info) {
        // Receivers listen on the action message_progress and read the DownloadInfo from the extra
        // message_data. LocalBroadcastManager keeps delivery inside this app's process.
        Intent intent = new Intent("message_progress");
        intent.putExtra("message_data", info);
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent);
    }

}
