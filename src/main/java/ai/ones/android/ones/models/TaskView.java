package ai.ones.android.ones.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted row keyed by id; the constructor makes mName start as an empty string rather
 * than null.
 */
public class TaskView extends RealmObject {
    @PrimaryKey
    public String id;
    public String uuid;
    public String groupId;
    public int index;
    public int count;
    public int total;
    public String mName;
    public boolean mShowHeader = false;

    public TaskView() {
        mName = "";
    }
}
