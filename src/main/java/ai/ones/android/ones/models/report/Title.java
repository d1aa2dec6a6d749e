package ai.ones.android.ones.models.report;

/**
 * Gson-mapped entry of ReportData's "titles" list. Nothing reads its content yet.
 */
public class Title {
}
