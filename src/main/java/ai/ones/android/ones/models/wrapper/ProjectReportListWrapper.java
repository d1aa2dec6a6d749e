/*
 * Extends BaseResponse with project reports read from the project_reports key into a public
 * ArrayList, which getReportInfos returns as the same instance.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.common.net.BaseResponse;
import ai.ones.android.ones.models.report.ReportInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProjectReportListWrapper extends BaseResponse {
    @SerializedName("project_reports")
    public ArrayList<ReportInfo> reportInfos;

    public ArrayList<ReportInfo> getReportInfos() {
        return reportInfos;
    }
}
