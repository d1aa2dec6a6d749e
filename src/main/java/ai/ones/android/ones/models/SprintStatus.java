/*
 * Models one stage of a sprint, stored in Realm, with its name, category, current flag and plan
 * and actual start and end times. SprintInfo reads these stages through its statuses list. It
 * finds the entry with isCurrentStatus set and switches on that entry's category against the
 * Category strings. It multiplies the times by 1000, so they are held in seconds.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.models.adapter.SprintStatusAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gson uses SprintStatusAdapter for this type instead of reflection, so how the SerializedName
 * names below apply depends on that adapter.
 */
@JsonAdapter(SprintStatusAdapter.class)
public class SprintStatus extends RealmObject {

    /**
     * Realm primary key, separate from uuid; the constructor sets uuid and name to empty strings
     * but leaves this null.
     */
    @PrimaryKey
    private String statusUuId;

    /**
     * The JSON status_uuid goes here, not into the primary key statusUuId.
     */
    @SerializedName("status_uuid")
    private String uuid;
    private String name;
    private int indexOrder;
    /**
     * Expected to hold one of the Category strings; SprintInfo treats any other non-null value
     * like in-progress.
     */
    private String category;
    @SerializedName("is_current_status")
    private boolean isCurrentStatus;
    /**
     * Plan and actual times are in seconds, and 0 means unset, which SprintInfo shows as empty or
     * no-date text.
     */
    @SerializedName("plan_start_time")
    private long planStartTime;
    @SerializedName("plan_end_time")
    private long planEndTime;
    @SerializedName("actual_start_time")
    private long actualStartTime;
    @SerializedName("actual_end_time")
    private long actualEndTime;
    @SerializedName("desc_plain")
    private String descPlain;
    @SerializedName("desc_rich")
    private String descRich;

    public SprintStatus() {
        setUuid("");
        setName("");
    }

    /**
     * Realm does not persist check, so it starts false on each instance.
     */
    @Ignore
    private boolean check = false;

    public String getStatusUuId() {
        return statusUuId;
    }

    public void setStatusUuId(String statusUuId) {
        this.statusUuId = statusUuId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuId) {
        this.uuid = uuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndexOrder(int indexOrder) {
        this.indexOrder = indexOrder;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isCurrentStatus() {
        return isCurrentStatus;
    }

    public void setCurrentStatus(boolean currentStatus) {
        isCurrentStatus = currentStatus;
    }

    public long getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public long getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public long getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(long actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public long getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(long actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getDescPlain() {
        return descPlain;
    }

    public void setDescPlain(String descPlain) {
        this.descPlain = descPlain;
    }

    public String getDescRich() {
        return descRich;
    }

    public void setDescRich(String descRich) {
        this.descRich = descRich;
    }


    /**
     * Source-retained holder of the category strings; as compile-time String constants they can
     * serve as switch case labels, which SprintInfo uses them for.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
        String TODO = "to_do";
        String IN_PROGRESS = "in_progress";
        String DONE = "done";
    }

}
