package ai.ones.android.ones.common.upgrade;

/**
 * Progress of a download: the bytes read so far, the full length (-1 when the server does not
 * say), and whether the body has been read to its end.
 */
public interface ProgressListener {

    void update(long bytesRead, long contentLength, boolean done);
}
