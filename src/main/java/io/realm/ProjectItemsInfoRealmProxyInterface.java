/*
 * Declares matching realmGet$ and realmSet$ accessors for nine properties: the strings key and
 * uuId, six single ProjectItem values from nameItem to statusItem, and customeItem, a RealmList of
 * ProjectItem. Code that uses this interface reads and writes these values only through these
 * methods, so each implementation decides where they are stored.
 */
package io.realm;

import ai.ones.android.ones.models.project.item.ProjectItem;

public interface ProjectItemsInfoRealmProxyInterface {
    public String realmGet$key();
    public String realmGet$uuId();
    public ProjectItem realmGet$nameItem();
    public ProjectItem realmGet$descriptionItem();
    public ProjectItem realmGet$planStartTimeItem();
    public ProjectItem realmGet$planEndTimeItem();
    public ProjectItem realmGet$assignItem();
    public ProjectItem realmGet$statusItem();
    public RealmList<ProjectItem> realmGet$customeItem();
    public void realmSet$key(String value);
    public void realmSet$uuId(String value);
    public void realmSet$nameItem(ProjectItem value);
    public void realmSet$descriptionItem(ProjectItem value);
    public void realmSet$planStartTimeItem(ProjectItem value);
    public void realmSet$planEndTimeItem(ProjectItem value);
    public void realmSet$assignItem(ProjectItem value);
    public void realmSet$statusItem(ProjectItem value);
    public void realmSet$customeItem(RealmList<ProjectItem> value);
}
