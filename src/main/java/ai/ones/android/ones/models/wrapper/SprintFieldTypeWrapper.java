/*
 * Timestamped list of sprint field types from the fields key, private behind getSprintFieldTypes;
 * the empty constructor gives Gson a constructor to call.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.sprint.SprintFieldType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述：迭代FieldType Wrapper
 */
public class SprintFieldTypeWrapper extends TimeStampWrapper{

    public SprintFieldTypeWrapper(){

    }

    @SerializedName("fields")
    private List<SprintFieldType> mSprintFieldTypes;

    public List<SprintFieldType> getSprintFieldTypes() {
        return mSprintFieldTypes;
    }
}
