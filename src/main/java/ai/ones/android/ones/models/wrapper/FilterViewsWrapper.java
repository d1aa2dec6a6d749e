/*
 * Response holding filters read from the views key and returned by getFilters; FiltersWrapper, by
 * contrast, reads the filters key.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.FilterInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterViewsWrapper {
    @SerializedName("views")
    private List<FilterInfo> filters;

    public List<FilterInfo> getFilters() {
        return filters;
    }
}
