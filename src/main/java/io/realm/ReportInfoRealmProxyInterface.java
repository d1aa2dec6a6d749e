/*
 * Declares one getter and one setter per persisted ReportInfo field. copy, update and
 * createDetachedCopy cast both proxies and new ReportInfo instances to this interface so they can
 * read and write the fields the same way.
 */
package io.realm;

import ai.ones.android.ones.models.report.ReportConfig;

public interface ReportInfoRealmProxyInterface {
    public String realmGet$reportUuId();
    public void realmSet$reportUuId(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$owner();
    public void realmSet$owner(String value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$projectUuId();
    public void realmSet$projectUuId(String value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public ReportConfig realmGet$reportConfig();
    public void realmSet$reportConfig(ReportConfig value);
}
