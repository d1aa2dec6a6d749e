/*
 * Request body sending a man-hour figure under the JSON key "value".
 */
package ai.ones.android.ones.models.request;

import com.google.gson.annotations.SerializedName;

public class ManHourAssessReq {

    @SerializedName("value")
    private Long hours;

    public ManHourAssessReq(Long hours) {
        this.hours = hours;
    }
}
