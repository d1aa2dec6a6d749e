/*
 * Stores one category of reports for a project as a Realm object keyed by reportCategoriyUuId,
 * with the reports it contains in reportInfoList. Gson fills that list from the JSON key
 * project_reports. Accessors go through realmGet$ and realmSet$ rather than the fields, so any
 * subclass that overrides those methods takes over every read and write.
 */
package ai.ones.android.ones.models.report;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ReportCategoriyRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class ReportCategoriy extends RealmObject implements ReportCategoriyRealmProxyInterface {

    @PrimaryKey
    private String reportCategoriyUuId;
    private String id;
    private String name;
    private String projectUuId;
    @SerializedName("project_reports")
    private RealmList<ReportInfo> reportInfoList;

    /**
     * Injects the proxy context first when there is one. It then starts the report list empty, so
     * getReportInfoList is non-null on a new object until a setter stores null.
     */
    public ReportCategoriy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$reportInfoList(new RealmList<>());
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getProjectUuId() {
        return realmGet$projectUuId();
    }

    public String getReportCategoriyUuId() {
        return realmGet$reportCategoriyUuId();
    }

    /**
     * Widened to List for readers, while setReportInfoList still needs a RealmList to store.
     */
    public List<ReportInfo> getReportInfoList() {
        return realmGet$reportInfoList();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setProjectUuId(String projectUuId) {
        realmSet$projectUuId(projectUuId);
    }

    public void setReportCategoriyUuId(String reportCategoriyUuId) {
        realmSet$reportCategoriyUuId(reportCategoriyUuId);
    }

    public void setReportInfoList(RealmList<ReportInfo> reportInfoList) {
        realmSet$reportInfoList(reportInfoList);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$projectUuId() {
        return projectUuId;
    }

    @Override
    public String realmGet$reportCategoriyUuId() {
        return reportCategoriyUuId;
    }

    /**
     * Raw RealmList type; getReportInfoList hands back this same reference typed as
     * List<ReportInfo>.
     */
    @Override
    public RealmList realmGet$reportInfoList() {
        return reportInfoList;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$projectUuId(String projectUuId) {
        this.projectUuId = projectUuId;
    }

    @Override
    public void realmSet$reportCategoriyUuId(String reportCategoriyUuId) {
        this.reportCategoriyUuId = reportCategoriyUuId;
    }

    @Override
    public void realmSet$reportInfoList(RealmList<ReportInfo> reportInfoList) {
        this.reportInfoList = reportInfoList;
    }
}
