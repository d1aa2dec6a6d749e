/*
 * Carries chart data for one report card as a plain Gson model, not stored in Realm. It holds a
 * list of label strings and a list of Dataset series, each a label plus integer values. dataCount
 * is a separate field and is not derived from either list.
 */
package ai.ones.android.ones.models.dashboard;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ReportCard {

    /**
     * datasets and labels start as empty lists, so their getters return non-null until a setter or
     * deserialized value replaces them.
     */
    List<Dataset> datasets = new ArrayList<>();
    /**
     * Unlike Card, this map is an ordinary field with no storage exclusion.
     */
    private LinkedHashMap config;
    List<String> labels = new ArrayList<>();
    private int containerId;
    private int dataCount;
    private String name;
    /**
     * Mapped from the JSON key project_uuid.
     */
    @SerializedName("project_uuid")
    private String projectUuId;
    private String type;
    private String uuid;

    public LinkedHashMap getConfig() {
        return config;
    }

    public int getContainerId() {
        return containerId;
    }

    public int getDataCount() {
        return dataCount;
    }

    public List<Dataset> getDatasets() {
        return datasets;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }

    public String getProjectUuId() {
        return projectUuId;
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

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public void setDatasets(List<Dataset> datasets) {
        this.datasets = datasets;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectUuId(String projectUuId) {
        this.projectUuId = projectUuId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Dataset is a non-static inner class, so creating one in code needs an enclosing ReportCard,
     * as in report.new Dataset(). Its data and label fields stay null until set.
     */
    public class Dataset {
        List<Integer> data;
        String label;

        public List<Integer> getData() {
            return data;
        }

        public String getLabel() {
            return label;
        }

        public void setData(List<Integer> data) {
            this.data = data;
        }

        public void setLabel(String label) {
            this.label = label;
        }

    }

    /**
     * String names for report kinds, available only at source level.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportType {
        String FIELD_COMPARISON = "field_comparison";
        String TASK_TREND = "task_trend";
        String TASK_CUMULATIVE_TREND = "task_cumulative_trend";
        String FIELD_TREND = "field_trend";
        String FIELD = "field";

    }

}
