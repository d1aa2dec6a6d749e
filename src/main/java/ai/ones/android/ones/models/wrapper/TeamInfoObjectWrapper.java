/*
 * Gson wrapper that reads the "team" object into TeamInfo, alongside the inherited update stamp.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.TeamInfo;

import com.google.gson.annotations.SerializedName;

public class TeamInfoObjectWrapper extends TimeStampWrapper {
    @SerializedName("team")
    public TeamInfo teamInfo;
}
