package io.realm;

/**
 * Accessors for the four fields, implemented by both the managed proxy and the model class.
 */
public interface StatusCountForSprintRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public int realmGet$todo();
    public void realmSet$todo(int value);
    public int realmGet$inProgress();
    public void realmSet$inProgress(int value);
    public int realmGet$done();
    public void realmSet$done(int value);
}
