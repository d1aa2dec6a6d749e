/*
 * Stores one task's alarm time, personal sort order and server update stamp as a Realm object.
 * Gson fills alarmTime and serverUpdateStamp from snake_case keys. The class declares no primary
 * key, so Realm can hold several rows with the same taskUUID. The realmGet$ and realmSet$ methods
 * read and write the same fields as the plain accessors.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.TaskPreferenceInfoRealmProxyInterface;
import io.realm.RealmObject;

/**
 * 任务偏好信息类
 */

public class TaskPreferenceInfo extends RealmObject implements TaskPreferenceInfoRealmProxyInterface {
    private String taskUUID;

    @SerializedName("alarm_time")
    private int alarmTime;
    /**
     * 排序
     * 用户个人偏好排序
     */
    private int order;
    /**
     * The stamp is an int, so a JSON value above 2147483647 makes Gson's parsing fail rather than
     * wrap around.
     */
    @SerializedName("server_update_stamp")
    private int serverUpdateStamp;

    public int getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getServerUpdateStamp() {
        return serverUpdateStamp;
    }

    public void setServerUpdateStamp(int serverUpdateStamp) {
        this.serverUpdateStamp = serverUpdateStamp;
    }

    public String getTaskUUID() {
        return taskUUID;
    }

    public void setTaskUUID(String taskUUID) {
        this.taskUUID = taskUUID;
    }

    // Field-backed accessors of TaskPreferenceInfoRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$taskUUID() {
        return taskUUID;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public int realmGet$alarmTime() {
        return alarmTime;
    }

    @Override
    public int realmGet$serverUpdateStamp() {
        return serverUpdateStamp;
    }

    @Override
    public void realmSet$taskUUID(String value) {
        this.taskUUID = value;
    }

    @Override
    public void realmSet$order(int value) {
        this.order = value;
    }

    @Override
    public void realmSet$alarmTime(int value) {
        this.alarmTime = value;
    }

    @Override
    public void realmSet$serverUpdateStamp(int value) {
        this.serverUpdateStamp = value;
    }
}
