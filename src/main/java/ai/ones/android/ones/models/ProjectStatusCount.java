/*
 * Stores task counts as a Realm object keyed by uuid: to do, in progress and done. Gson reads them
 * from taskCountToDo, taskCountInProgress and taskCountDone. getIncompleteCount adds to-do and
 * in-progress, while done is exposed as the completed count.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.ProjectStatusCountRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ProjectStatusCount extends RealmObject implements ProjectStatusCountRealmProxyInterface {
    @PrimaryKey
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("taskCountToDo")
    public int todo;
    @SerializedName("taskCountInProgress")
    public int inProgress;
    @SerializedName("taskCountDone")
    public int done;

    /**
     * Only injects the proxy context, so uuid stays null and the counts stay 0 until set.
     */
    public ProjectStatusCount() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCompletedCount() {
        return realmGet$done();
    }

    public int getInProgress() {
        return realmGet$inProgress();
    }

    public int getIncompleteCount() {
        return realmGet$todo() + realmGet$inProgress();
    }

    public int getTodo() {
        return realmGet$todo();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    /**
     * Writes the done field, which the public API calls the completed count.
     */
    public void setCompletedCount(int completedCount) {
        realmSet$done(completedCount);
    }

    public void setInProgress(int inProgress) {
        realmSet$inProgress(inProgress);
    }

    public void setTodo(int todo) {
        realmSet$todo(todo);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public int realmGet$done() {
        return done;
    }

    @Override
    public int realmGet$inProgress() {
        return inProgress;
    }

    @Override
    public int realmGet$todo() {
        return todo;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$done(int done) {
        this.done = done;
    }

    @Override
    public void realmSet$inProgress(int inProgress) {
        this.inProgress = inProgress;
    }

    @Override
    public void realmSet$todo(int todo) {
        this.todo = todo;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
