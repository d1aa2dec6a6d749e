/*
 * Declares the accessor pairs a ReportCategoriy proxy implements: a getter and a setter for each
 * of the four string fields and for the ReportInfo link list, all in the realmGet$/realmSet$ form.
 */
package io.realm;

import ai.ones.android.ones.models.report.ReportInfo;

public interface ReportCategoriyRealmProxyInterface {

    public String realmGet$reportCategoriyUuId();
    public void realmSet$reportCategoriyUuId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<ReportInfo> realmGet$reportInfoList();
    public void realmSet$reportInfoList(RealmList<ReportInfo> value);
    public String realmGet$projectUuId();
    public void realmSet$projectUuId(String value);
}
