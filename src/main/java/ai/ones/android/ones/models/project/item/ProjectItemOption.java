/*
 * Describes one selectable choice of an option-type field: the text shown for it, its colours and
 * order, and whether it is preselected or the currently chosen one. Realm persists it and Gson
 * reads it from JSON. displayCalculatedValue compares a ProjectItem's itemValue with each option's
 * uuid and shows the value of the first match. As in ProjectItem, public accessors delegate to
 * realmGet$/realmSet$ methods that read and write the fields.
 */
package ai.ones.android.ones.models.project.item;

import com.google.gson.annotations.SerializedName;

import io.realm.ProjectItemOptionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProjectItemOption extends RealmObject implements ProjectItemOptionRealmProxyInterface {
    private String color;
    private String desc;
    /**
     * Primary key, separate from uuid; matching against an item's value uses uuid, not this key,
     * so two options may share a uuid only if their optionUuId values differ.
     */
    @PrimaryKey
    private String optionUuId;
    private int indexOrder;
    @SerializedName("bg_color")
    private String bgColor;
    /**
     * The JSON key default_selected lands in selected, whereas isCurrentOption is set in code
     * through setCurrentOption; the two flags are independent.
     */
    @SerializedName("default_selected")
    private boolean selected;
    /**
     * The identifier an option field's itemValue refers to. displayCalculatedValue calls equals on
     * it, so it must be non-null for every option in a list that is being resolved.
     */
    private String uuid;
    private String value;

    /**
     * 当前选择项
     */
    private boolean isCurrentOption;

    /**
     * Realm and Gson both build instances through this no-argument constructor; every field starts
     * at its Java default of null, 0 or false.
     */
    public ProjectItemOption() {

    }

    public String getBgColor() {
        return realmGet$bgColor();
    }

    public String getColor() {
        return realmGet$color();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public int getIndexOrder() {
        return realmGet$indexOrder();
    }

    public String getOptionUuId() {
        return realmGet$optionUuId();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public String getValue() {
        return realmGet$value();
    }

    /**
     * Reads the persisted current-choice flag, which is distinct from the JSON default_selected
     * flag returned by isSelected.
     */
    public boolean isCurrentOption() {
        return realmGet$isCurrentOption();
    }

    public boolean isSelected() {
        return realmGet$selected();
    }

    public void setBgColor(String bgColor) {
        realmSet$bgColor(bgColor);
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public void setCurrentOption(boolean currentOption) {
        realmSet$isCurrentOption(currentOption);
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setIndexOrder(int indexOrder) {
        realmSet$indexOrder(indexOrder);
    }

    public void setOptionUuId(String optionUuId) {
        realmSet$optionUuId(optionUuId);
    }

    public void setSelected(boolean selected) {
        realmSet$selected(selected);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$bgColor() {
        return this.bgColor;
    }

    @Override
    public void realmSet$bgColor(String value) {
        this.bgColor = value;
    }

    @Override
    public String realmGet$color() {
        return this.color;
    }

    @Override
    public void realmSet$color(String value) {
        this.color = value;
    }

    @Override
    public String realmGet$desc() {
        return this.desc;
    }

    @Override
    public void realmSet$desc(String value) {
        this.desc = value;
    }

    @Override
    public int realmGet$indexOrder() {
        return this.indexOrder;
    }

    @Override
    public void realmSet$indexOrder(int i) {
        this.indexOrder = i;
    }

    @Override
    public boolean realmGet$isCurrentOption() {
        return this.isCurrentOption;
    }

    @Override
    public void realmSet$isCurrentOption(boolean value) {
        this.isCurrentOption = value;
    }

    @Override
    public String realmGet$optionUuId() {
        return this.optionUuId;
    }

    @Override
    public void realmSet$optionUuId(String value) {
        this.optionUuId = value;
    }

    @Override
    public boolean realmGet$selected() {
        return this.selected;
    }

    @Override
    public void realmSet$selected(boolean value) {
        this.selected = value;
    }

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
