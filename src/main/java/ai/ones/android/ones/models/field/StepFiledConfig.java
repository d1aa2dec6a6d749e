/*
 * Pairs two StepFiled records, read from the JSON keys step_start and step_end, under one primary
 * key of its own. Realm stores the two StepFiled objects as separate rows linked from this one.
 */
package ai.ones.android.ones.models.field;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StepFiledConfig extends RealmObject {
    /**
     * Like StepFiled's key, this has no JSON mapping, so Gson leaves it null unless the JSON has a
     * property named exactly stepFiledConfigUuID.
     */
    @PrimaryKey
    private String stepFiledConfigUuID;

    /**
     * The linked StepFiled rows carry their own primary keys, so each nested object needs its
     * stepFiledUuID set to be stored.
     */
    @SerializedName("step_end")
    private StepFiled stepEnd; // 截止

    @SerializedName("step_start")
    private StepFiled stepStart; // 开始

    public StepFiled getStepEnd() {
        return stepEnd;
    }

    public String getStepFiledConfigUuID() {
        return stepFiledConfigUuID;
    }

    public StepFiled getStepStart() {
        return stepStart;
    }

    public void setStepEnd(StepFiled stepEnd) {
        this.stepEnd = stepEnd;
    }

    public void setStepFiledConfigUuID(String stepFiledConfigUuID) {
        this.stepFiledConfigUuID = stepFiledConfigUuID;
    }

    public void setStepStart(StepFiled stepStart) {
        this.stepStart = stepStart;
    }
}
