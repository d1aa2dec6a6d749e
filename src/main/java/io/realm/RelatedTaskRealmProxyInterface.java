/*
 * Declares getter and setter pairs for the eight RelatedTask fields, which RelatedTaskRealmProxy
 * implements and the copy methods call through casts on both source and target.
 */
package io.realm;

public interface RelatedTaskRealmProxyInterface {
    public String realmGet$uuid();
    /**
     * On RelatedTaskRealmProxy this setter throws outside its f() branch.
     */
    public void realmSet$uuid(String value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public int realmGet$number();
    public void realmSet$number(int value);
    public String realmGet$assign();
    public void realmSet$assign(String value);
    public String realmGet$projectUUID();
    public void realmSet$projectUUID(String value);
    public String realmGet$issueTypeUuid();
    public void realmSet$issueTypeUuid(String value);
    public String realmGet$statusUuid();
    public void realmSet$statusUuid(String value);
    public boolean realmGet$readable();
    public void realmSet$readable(boolean value);
}
