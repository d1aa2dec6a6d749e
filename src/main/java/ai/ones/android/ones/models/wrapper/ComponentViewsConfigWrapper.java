/*
 * Timestamped response holding component view configurations, read from the configs key into a
 * public list.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.ComponentViewConfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComponentViewsConfigWrapper extends TimeStampWrapper {

    @SerializedName("configs")
    public List<ComponentViewConfig> mComponentViewsConfigsList;

}
