package ai.ones.android.ones.main.event;

/**
 * Progress of the local server discovery: 0 failed or timed out, 1 started, 2 resolved.
 */
public class NsdStatusEvent {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
