/*
 * Timestamped list of departments from the departments key; it is public and is also returned
 * as-is by getDepartments, so changes to it are shared.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.Department;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentsWrapper extends TimeStampWrapper {

    @SerializedName("departments")
    public List<Department> mDepartments;

    public List<Department> getDepartments() {
        return mDepartments;
    }
}
