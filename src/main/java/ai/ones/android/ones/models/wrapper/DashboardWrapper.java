/*
 * Timestamped dashboard list read from the dashboards key; it is private and reached only through
 * getDashboards, which returns it as stored.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.dashboard.Dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardWrapper extends TimeStampWrapper {

    @SerializedName("dashboards")
    private List<Dashboard> dashboards;

    public List<Dashboard> getDashboards() {
        return dashboards;
    }
}
