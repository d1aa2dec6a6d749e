/*
 * Declares a get and set pair for each field of a ComponentView model: several uuid strings for
 * the view, component, team and project, display and query strings such as name, groupBy, layout,
 * queryStr and sortStr, four boolean flags and an int sortIndex.
 */
package io.realm;

public interface ComponentViewRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$componentUuid();
    public void realmSet$componentUuid(String value);
    public String realmGet$teamUuid();
    public void realmSet$teamUuid(String value);
    public String realmGet$projectUuid();
    public void realmSet$projectUuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$groupBy();
    public void realmSet$groupBy(String value);
    public String realmGet$layout();
    public void realmSet$layout(String value);
    /**
     * The boolean and int accessors use primitive types, so through this interface those fields
     * cannot be set to null, unlike the String ones.
     */
    public boolean realmGet$isFoldAllGroups();
    public void realmSet$isFoldAllGroups(boolean value);
    public boolean realmGet$isShow();
    public void realmSet$isShow(boolean value);
    public String realmGet$queryStr();
    public void realmSet$queryStr(String value);
    public String realmGet$sortStr();
    public void realmSet$sortStr(String value);
    public boolean realmGet$includeSubtasks();
    public void realmSet$includeSubtasks(boolean value);
    public boolean realmGet$builtIn();
    public void realmSet$builtIn(boolean value);
    public int realmGet$sortIndex();
    public void realmSet$sortIndex(int value);
}
