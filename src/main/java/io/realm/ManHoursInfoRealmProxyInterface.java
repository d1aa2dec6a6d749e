/*
 * Declares a getter and setter for each of the eight ManHoursInfo fields. The proxy implements
 * them against a table row, and its copy methods cast both managed and plain objects to this type
 * to move values between them.
 */
package io.realm;

public interface ManHoursInfoRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$teamUuid();
    public void realmSet$teamUuid(String value);
    public String realmGet$taskUuid();
    public void realmSet$taskUuid(String value);
    public String realmGet$userUuid();
    public void realmSet$userUuid(String value);
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public Long realmGet$remainingManhour();
    public void realmSet$remainingManhour(Long value);
    public Long realmGet$hours();
    public void realmSet$hours(Long value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
}
