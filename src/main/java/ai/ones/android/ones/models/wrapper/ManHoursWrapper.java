/*
 * Response holding man-hour records from the manhours key, kept private and returned by
 * getManHours as the same list.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.ManHoursInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 工时Wrapper
 */

public class ManHoursWrapper {

    @SerializedName("manhours")
    private List<ManHoursInfo> manHours;

    public List<ManHoursInfo> getManHours() {
        return manHours;
    }
}
