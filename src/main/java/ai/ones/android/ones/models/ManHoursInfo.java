/*
 * Man-hour entry for a task, team and user, stored in Realm and read from and written to JSON
 * through Gson names such as start_time and remaining_manhour. ManhoursInfoSerializer reads the
 * isAutoCaculateManhour flag together with remainingManhour to decide whether remaining_manhour
 * goes into the outgoing JSON.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class ManHoursInfo extends RealmObject {
    @PrimaryKey
    private String uuid;
    @SerializedName("start_time")
    private long startTime;
    /**
     * hours and remainingManhour are boxed Long, so null means not set; a null remainingManhour
     * makes the serializer drop remaining_manhour.
     */
    private Long hours;
    private String remark;
    @Ignore
    private boolean isAutoCaculateManhour; //标示是否需要自动计算manhour
    @SerializedName("remaining_manhour")
    private Long remainingManhour;
    @SerializedName("task_uuid")
    private String taskUuid;
    @SerializedName("team_uuid")
    private String teamUuid;
    @SerializedName("user_uuid")
    private String userUuid;

    /**
     * Only uuid starts as an empty string. The other strings and both Long fields start as null,
     * and startTime starts at 0.
     */
    public ManHoursInfo() {
        uuid = "";
        isAutoCaculateManhour = false;
    }

    public Long getHours() {
        return hours;
    }

    public Long getRemainingManhour() {
        return remainingManhour;
    }

    public String getRemark() {
        return remark;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isAutoCaculateManhour() {
        return isAutoCaculateManhour;
    }

    /**
     * Set this to true to leave remaining_manhour out of the serialized JSON even when it has a
     * value.
     */
    public void setAutoCaculateManhour(final boolean autoCaculateManhour) {
        this.isAutoCaculateManhour = autoCaculateManhour;
    }

    public void setHours(final Long hours) {
        this.hours = hours;
    }

    public void setRemainingManhour(final Long remainingManhour) {
        this.remainingManhour = remainingManhour;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public void setTaskUuid(final String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public void setTeamUuid(final String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public void setUserUuid(final String userUuid) {
        this.userUuid = userUuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }
}
