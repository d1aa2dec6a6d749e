/*
 * Envelope whose sprint key holds the sprint list and its failures.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class SprintObjectWrapper {

    @SerializedName("sprint")
    public SprintsWrapper sprintsWrapper;

}
