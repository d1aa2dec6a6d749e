/*
 * Response holding filter view configurations from the configs key, kept private and returned by
 * getFilterViewsConfig as the same list instance.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.FilterConfigInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterViewsConfigWrapper {

    @SerializedName("configs")
    private List<FilterConfigInfo> filterViewsConfig;

    public List<FilterConfigInfo> getFilterViewsConfig() {
        return filterViewsConfig;
    }
}
