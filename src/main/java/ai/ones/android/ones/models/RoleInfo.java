package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The type Role info.
 */
public class RoleInfo extends RealmObject {
    /**
     * The constant FIELD_PERMISSION_CODES.
     */
    public static final String FIELD_PERMISSION_CODES = "permissionCodes";

    /**
     * Uuid is the primary key, so a later role with the same uuid overwrites the stored row.
     */
    @PrimaryKey
    private String uuid;
    private String name;
    private String category;

    /**
     * Permission codes are stored as a JSON array string such as "[1,2]" because Realm cannot
     * store a list of longs directly. RoleInfoAdapter converts between that string and the array.
     */
    @SerializedName("permission_codes")
    private String permissionCodes;

    /**
     * Instantiates a new Role info.
     */
    public RoleInfo() {
        // Defaults are empty strings; an empty permissionCodes makes the adapter omit the array on
        // write.
        setUuid("");
        setName("");
        setCategory("");
        setPermissionCodes("");
    }

    /**
     * Gets uuid.
     *
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets uuid.
     *
     * @param uuid the uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets category.
     *
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets category.
     *
     * @param category the category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Gets permission codes.
     *
     * @return the permission codes
     */
    public String getPermissionCodes() {
        return permissionCodes;
    }

    /**
     * Sets permission codes.
     *
     * @param permissionCodes the permission codes
     */
    public void setPermissionCodes(String permissionCodes) {
        this.permissionCodes = permissionCodes;
    }
}
