/*
 * Stores the editable fields of one project as a Realm object keyed by uuId: six fixed fields,
 * each held as its own ProjectItem, plus a list of custom ones. Each public getter and setter goes
 * through the matching realmGet$ or realmSet$ method instead of touching the field, so any
 * subclass that overrides those methods sees every read and write. On a plain instance those
 * methods just read and write the fields.
 */
package ai.ones.android.ones.models.project.item;

import io.realm.ProjectItemsInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ProjectItemsInfo extends RealmObject implements ProjectItemsInfoRealmProxyInterface {
    /**
     * Primary key: Realm stores at most one ProjectItemsInfo per uuId value, and Realm does not
     * let the key of an already stored object be changed, so it must be set before the first save.
     */
    @PrimaryKey
    private String uuId;
    private String key;
    /**
     * Each fixed field is a single ProjectItem reference and stays null until it is set; nothing
     * here checks that an item matches the field it is stored in.
     */
    private ProjectItem nameItem;
    private ProjectItem descriptionItem;
    private ProjectItem statusItem;
    private ProjectItem planStartTimeItem;
    private ProjectItem planEndTimeItem;
    private ProjectItem assignItem;
    /**
     * Holds any number of extra fields beyond the six fixed ones; this is the only member the
     * constructor initialises.
     */
    private RealmList<ProjectItem> customeItem;

    /**
     * When the instance is a Realm proxy, its object context is injected before anything else. The
     * custom list then starts empty rather than null, so getCustomeItem returns an empty list on a
     * new object until setCustomeItem replaces it, even with null.
     */
    public ProjectItemsInfo(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$customeItem(new RealmList<>());
    }


    public ProjectItem getAssignItem() {
        return realmGet$assignItem();
    }

    public void setAssignItem(ProjectItem assignItem) {
        realmSet$assignItem(assignItem);
    }

    public RealmList<ProjectItem> getCustomeItem() {
        return realmGet$customeItem();
    }

    public void setCustomeItem(RealmList<ProjectItem> customeItem) {
        realmSet$customeItem(customeItem);
    }

    public ProjectItem getDescriptionItem() {
        return realmGet$descriptionItem();
    }

    public void setDescriptionItem(ProjectItem descriptionItem) {
        realmSet$descriptionItem(descriptionItem);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public ProjectItem getNameItem() {
        return realmGet$nameItem();
    }

    public void setNameItem(ProjectItem nameItem) {
        realmSet$nameItem(nameItem);
    }

    public ProjectItem getPlanEndTimeItem() {
        return realmGet$planEndTimeItem();
    }

    public void setPlanEndTimeItem(ProjectItem planEndTimeItem) {
        realmSet$planEndTimeItem(planEndTimeItem);
    }

    public ProjectItem getPlanStartTimeItem() {
        return realmGet$planStartTimeItem();
    }

    public void setPlanStartTimeItem(ProjectItem planStartTimeItem) {
        realmSet$planStartTimeItem(planStartTimeItem);
    }

    public ProjectItem getStatusItem() {
        return realmGet$statusItem();
    }

    public void setStatusItem(ProjectItem statusItem) {
        realmSet$statusItem(statusItem);
    }

    public String getUuId() {
        return realmGet$uuId();
    }

    public void setUuId(String uuId) {
        realmSet$uuId(uuId);
    }

    @Override
    public ProjectItem realmGet$assignItem() {
        return assignItem;
    }

    /**
     * Returns the raw RealmList type; getCustomeItem hands back the same reference with its
     * element type.
     */
    @Override
    public RealmList realmGet$customeItem() {
        return customeItem;
    }

    @Override
    public ProjectItem realmGet$descriptionItem() {
        return descriptionItem;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public ProjectItem realmGet$nameItem() {
        return nameItem;
    }

    @Override
    public ProjectItem realmGet$planEndTimeItem() {
        return planEndTimeItem;
    }

    @Override
    public ProjectItem realmGet$planStartTimeItem() {
        return planStartTimeItem;
    }

    @Override
    public ProjectItem realmGet$statusItem() {
        return statusItem;
    }

    @Override
    public String realmGet$uuId() {
        return uuId;
    }

    @Override
    public void realmSet$assignItem(ProjectItem assignItem) {
        this.assignItem = assignItem;
    }

    @Override
    public void realmSet$customeItem(RealmList<ProjectItem> customeItem) {
        this.customeItem = customeItem;
    }

    @Override
    public void realmSet$descriptionItem(ProjectItem descriptionItem) {
        this.descriptionItem = descriptionItem;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$nameItem(ProjectItem nameItem) {
        this.nameItem = nameItem;
    }

    @Override
    public void realmSet$planEndTimeItem(ProjectItem planEndTimeItem) {
        this.planEndTimeItem = planEndTimeItem;
    }

    @Override
    public void realmSet$planStartTimeItem(ProjectItem planStartTimeItem) {
        this.planStartTimeItem = planStartTimeItem;
    }

    @Override
    public void realmSet$statusItem(ProjectItem statusItem) {
        this.statusItem = statusItem;
    }

    @Override
    public void realmSet$uuId(String uuId) {
        this.uuId = uuId;
    }

}
