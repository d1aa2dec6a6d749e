/*
 * Response listing built-in report categories, read from the categories key on top of
 * BaseResponse; the list is public and is also returned as-is by getReportCategories.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.common.net.BaseResponse;
import ai.ones.android.ones.models.report.ReportCategoriy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BuiltInReportListWrapper extends BaseResponse {

    @SerializedName("categories")
    public ArrayList<ReportCategoriy> reportCategories;

    public ArrayList<ReportCategoriy> getReportCategories() {
        return reportCategories;
    }

}
