/*
 * Holds one option that Gson reads from the option_name, option_uuid and stay_time keys, with
 * stay_time kept as a long; TaskGroup carries a list of these.
 */
package ai.ones.android.ones.models.report;

import com.google.gson.annotations.SerializedName;

public class GroupOption {
    @SerializedName("option_name")
    private String optionName;
    @SerializedName("option_uuid")
    private String optionUuid;
    @SerializedName("stay_time")
    private long stayTime;

    public String getOptionName() {
        return optionName;
    }

    public String getOptionUuid() {
        return optionUuid;
    }

    public long getStayTime() {
        return stayTime;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionUuid(String optionUuid) {
        this.optionUuid = optionUuid;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }


}
