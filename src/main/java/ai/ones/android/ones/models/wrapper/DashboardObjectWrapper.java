/*
 * Outer envelope whose dashboard key holds a DashboardWrapper with the dashboards list.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class DashboardObjectWrapper {

    @SerializedName("dashboard")
    public DashboardWrapper dashboardWrapper;

}
