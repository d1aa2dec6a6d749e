/*
 * Carries one snapshot of a download, a percent plus downloaded and total byte counts, as a
 * Parcelable. DownloadService fills it and sends it in a local broadcast, and receivers rebuild it
 * through CREATOR.
 */
package ai.ones.android.ones.common.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {

    /**
     * Percent complete, 0 to 100; DownloadService writes 100 at the end both on success and on
     * failure.
     */
    private int progress;
    private long downloadedBytes;
    private long totalBytes;
    public DownloadInfo(){

    }

    public void setProgress(int progress){
        this.progress = progress;
    }

    public int getProgress(){
        return progress;
    }

    public long getTotalBytes(){
        return totalBytes;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.progress);
        dest.writeLong(this.downloadedBytes);
        dest.writeLong(this.totalBytes);
    }

    /**
     * Reads in exactly the write order: the int, then downloaded bytes, then total bytes.
     */
    protected DownloadInfo(Parcel in) {
        this.progress = in.readInt();
        this.downloadedBytes = in.readLong();
        this.totalBytes = in.readLong();
    }

    public static final Parcelable.Creator<DownloadInfo> CREATOR = new Parcelable.Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel source) {
            return new DownloadInfo(source);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }
}
