/*
 * Holds the data of one report result: labels, hidden entries, datasets, titles, task groups, rows
 * of string cells with row and top header strings, and a total. Every list starts as an empty
 * ArrayList. Because Gson runs the field initialisers through the no-argument constructor, keys
 * missing from the JSON and objects built in code both give empty lists rather than null, unless a
 * setter stores null.
 */
package ai.ones.android.ones.models.report;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReportData {

    List<String> labels = new ArrayList<>();
    List<String> hidden = new ArrayList<>();
    @SerializedName("datasets")
    List<ReportDataSet> datasets = new ArrayList<>();

    List<Title> titles = new ArrayList<>();
    List<TaskGroup> groups = new ArrayList<>();
    /**
     * One inner list per row of string cells; nothing here ties its size to rowHeaderData or
     * topHeaderData.
     */
    List<List<String >> cellData = new ArrayList<>();
    List<String> rowHeaderData = new ArrayList<>();
    List<String> topHeaderData = new ArrayList<>();
    /**
     * Zero when no value is read or set.
     */
    private int total;

    public List<List<String>> getCellData() {
        return cellData;
    }

    public List<ReportDataSet> getDatasets() {
        return datasets;
    }

    public List<TaskGroup> getGroups() {
        return groups;
    }

    public List<String> getHidden() {
        return hidden;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<String> getRowHeaderData() {
        return rowHeaderData;
    }

    public List<Title> getTitles() {
        return titles;
    }

    public List<String> getTopHeaderData() {
        return topHeaderData;
    }

    public int getTotal() {
        return total;
    }

    public void setCellData(List<List<String>> cellData) {
        this.cellData = cellData;
    }

    public void setDatasets(List<ReportDataSet> datasets) {
        this.datasets = datasets;
    }

    public void setGroups(List<TaskGroup> groups) {
        this.groups = groups;
    }

    public void setHidden(List<String> hidden) {
        this.hidden = hidden;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setRowHeaderData(List<String> rowHeaderData) {
        this.rowHeaderData = rowHeaderData;
    }

    public void setTitles(List<Title> titles) {
        this.titles = titles;
    }

    public void setTopHeaderData(List<String> topHeaderData) {
        this.topHeaderData = topHeaderData;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
