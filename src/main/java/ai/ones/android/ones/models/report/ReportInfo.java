/*
 * Stores one report as a Realm object keyed by reportUuId, holding its name, owner, category,
 * project and update time plus a link to its ReportConfig. Gson maps the snake_case JSON keys
 * category_id, update_time, config and project_uuid onto the annotated fields. Accessors go
 * through realmGet$ and realmSet$, so any subclass that overrides those methods sees every read
 * and write. The nested ReportType lists the type strings, and ReportConfig starts from one of
 * them.
 */
package ai.ones.android.ones.models.report;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ReportInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReportInfo extends RealmObject implements ReportInfoRealmProxyInterface {
    /**
     * Primary key, separate from uuid below; nothing in this class derives one from the other.
     */
    @PrimaryKey
    private String reportUuId;
    private String uuid;
    private String name;
    private String owner;
    @SerializedName("category_id")
    private String categoryId;
    /**
     * A long read from update_time; this class does not fix its unit.
     */
    @SerializedName("update_time")
    private long updateTime;
    /**
     * Link to a separate ReportConfig object. Only the string forms of its dimensions and filter
     * are stored, so it needs flatMapToStr before this report is saved and flatStrToMap after it
     * is read.
     */
    @SerializedName("config")
    private ReportConfig reportConfig;
    @SerializedName("project_uuid")
    private String projectUuId;

    /**
     * Unlike the other Realm models here, this constructor sets no defaults: every field starts
     * null or zero, and reportConfig links to no config.
     */
    public ReportInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getOwner() {
        return realmGet$owner();
    }

    public String getProjectUuId() {
        return realmGet$projectUuId();
    }

    public ReportConfig getReportConfig() {
        return realmGet$reportConfig();
    }

    public String getReportUuId() {
        return realmGet$reportUuId();
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOwner(String owner) {
        realmSet$owner(owner);
    }

    public void setProjectUuId(String projectUuId) {
        realmSet$projectUuId(projectUuId);
    }

    public void setReportConfig(ReportConfig reportConfig) {
        realmSet$reportConfig(reportConfig);
    }

    public void setReportUuId(String reportUuId) {
        realmSet$reportUuId(reportUuId);
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$owner() {
        return owner;
    }

    @Override
    public String realmGet$projectUuId() {
        return projectUuId;
    }

    @Override
    public ReportConfig realmGet$reportConfig() {
        return reportConfig;
    }

    @Override
    public String realmGet$reportUuId() {
        return reportUuId;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$owner(String owner) {
        this.owner = owner;
    }

    @Override
    public void realmSet$projectUuId(String projectUuId) {
        this.projectUuId = projectUuId;
    }

    @Override
    public void realmSet$reportConfig(ReportConfig reportConfig) {
        this.reportConfig = reportConfig;
    }

    @Override
    public void realmSet$reportUuId(String reportUuId) {
        this.reportUuId = reportUuId;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Source-only annotation used as a namespace of string constants. Nothing here applies it as
     * an annotation or checks values against it, and ReportConfig takes NONE as its starting type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportType {
        String NONE = "none";
        String TASK_CUMULATIVE_TREND = "task_cumulative_trend";
        String TASK_TREND = "task_trend";
        String STAY_OPTION = "stay_option";
        String FIELD_AGE = "field_age";
        String MANHOUR_DETAIL = "manhour_detail";
        String FIELD_COMPARISON = "field_comparison";
        String FIELD_TREND = "field_trend";
        String FIELD = "field";
        String MANHOUR = "manhour";
    }

}
