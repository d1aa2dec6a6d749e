/*
 * Timestamped envelope whose department key holds a DepartmentsWrapper, which is itself
 * timestamped.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class DepartmentObjectWrapper extends TimeStampWrapper {

    @SerializedName("department")
    public DepartmentsWrapper departmentsWrapper;

}
