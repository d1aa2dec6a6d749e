/*
 * Holds one labelled series of string values; data has no initial list and stays null until it is
 * set.
 */
package ai.ones.android.ones.models.report;

import java.util.List;

public class ReportDataSet {

    String label;
    List<String> data;

    public List<String> getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
