/*
 * Holds a removed task view's uuid and stamp; has_no_access defaults to true.
 */
package ai.ones.android.ones.models;

public class RemovedTaskView {
    public String uuid;
    public boolean has_no_access = true;
    public String view_update_stamp;
}
