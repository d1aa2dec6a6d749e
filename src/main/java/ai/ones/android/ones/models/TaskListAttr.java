/*
 * Stores two long bounds, minUpdateTime and maxUpdateTime, for one project. It is a Realm object
 * keyed by projectId, so each project has at most one such row.
 */
package ai.ones.android.ones.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 任务列表属性
 */

public class TaskListAttr extends RealmObject {

    @PrimaryKey
    String projectId;
    long minUpdateTime;
    long maxUpdateTime;

    public long getMinUpdateTime() {
        return minUpdateTime;
    }

    public void setMinUpdateTime(long minUpdateTime) {
        this.minUpdateTime = minUpdateTime;
    }


    public long getMaxUpdateTime() {
        return maxUpdateTime;
    }

    public void setMaxUpdateTime(long maxUpdateTime) {
        this.maxUpdateTime = maxUpdateTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
