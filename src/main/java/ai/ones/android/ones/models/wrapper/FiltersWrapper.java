/*
 * Response holding filters read from the filters key into the same FilterInfo type that
 * FilterViewsWrapper uses.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.FilterInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FiltersWrapper {

    @SerializedName("filters")
    private List<FilterInfo> filters;

    public List<FilterInfo> getFilters() {
        return filters;
    }
}
