/*
 * Response holding plugin entries from the plugins key, kept private and returned as-is by
 * getPlugins.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.PluginsInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PluginsWrapper {

    @SerializedName("plugins")
    private List<PluginsInfo> plugins;

    public List<PluginsInfo> getPlugins() {
        return plugins;
    }
}
