/*
 * Holds one dashboard card as a Realm record keyed by uuid, which Gson also fills from JSON and
 * which is Serializable. Realm stores configStr but not the config map. So a card read back from
 * the database carries only the string form until config is set again.
 */
package ai.ones.android.ones.models.dashboard;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedHashMap;

public class Card extends RealmObject implements Serializable {

    @Ignore
    private LinkedHashMap config;
    /**
     * Ints default to 0 when the JSON omits them.
     */
    private int containerId;
    private int position;

    /**
     * Read from the JSON key dashboard_uuid; the other fields use their Java names.
     */
    @SerializedName("dashboard_uuid")
    private String dashboardUuId;
    /**
     * As the primary key, uuid must be unique among stored Card records.
     */
    @PrimaryKey
    private String uuid;
    /**
     * The persisted text form of the card's configuration.
     */
    private String configStr;
    private String name;
    private String reportUUID;
    private String type;
    private String projectUUID;

    public LinkedHashMap getConfig() {
        return config;
    }

    public String getConfigStr() {
        return configStr;
    }

    public int getContainerId() {
        return containerId;
    }

    public String getDashboardUuId() {
        return dashboardUuId;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getProjectUUID() {
        return projectUUID;
    }

    public String getReportUUID() {
        return reportUUID;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setConfig(LinkedHashMap config) {
        this.config = config;
    }

    public void setConfigStr(String configStr) {
        this.configStr = configStr;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public void setDashboardUuId(String dashboardUuId) {
        this.dashboardUuId = dashboardUuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProjectUUID(String projectUUID) {
        this.projectUUID = projectUUID;
    }

    public void setReportUUID(String reportUUID) {
        this.reportUUID = reportUUID;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * String constants for card kinds. Source retention means reflection cannot read them at run
     * time, and since type is a plain String, nothing checks it against them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardType {
        String RECENT_PROJECT = "recent_projects";
        String PROJECT_LIST = "project_list";
        String TASK_LIST = "task_list";
        String TASK_COUNT = "task_count";
        String DATE_COUNTDOWN = "date_countdown";
        String SPRINT_OVERVIEW = "sprint_overview";
        String VERSION_LIST = "version_list";
        String REPORT = "report";
        String CUSTOMIZE_REPORT = "customize_report";
        String RECENT_SPACE = "recent_spaces";
        String BEGINER_GUIDE = "beginner_guide";
        String ANNOUCEMENT = "announcement";
    }
}
