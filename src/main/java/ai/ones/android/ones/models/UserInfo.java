/*
 * Realm-persisted user record keyed by uuid that Gson also fills from JSON, with snake_case keys
 * mapped by @SerializedName. Fields marked @Ignore live only on the Java object: the pinyin
 * initial, the marker list and two selection flags, the last three also transient so that Gson
 * skips them. The constructor gives the string fields empty values and status STATUS_NORMAL, and
 * Gson uses it, so absent keys keep those values. hasDepartment checks one id against the stored
 * department list.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.detail.member.Marker;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.UserInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class UserInfo extends RealmObject implements UserInfoRealmProxyInterface {
    @Ignore
    private transient List<Marker> mMarker;

    /**
     * Static, so Realm stores neither status constant; the constructor sets status to
     * STATUS_NORMAL.
     */
    @Ignore
    public static final int STATUS_NORMAL = 1;

    @Ignore
    public static final int STATUS_OUT = 2;

    /**
     * Primary key; Realm requires it to be unique among stored users, and the constructor sets it
     * to an empty string.
     */
    @PrimaryKey
    private String uuid;

    private String token;
    private String name;
    private String title;
    private String email;
    private String avatar;
    private String phone;
    private int index;
    private int uploadStatus;
    @SerializedName("name_pinyin")
    private String namePinyin;
    private String channel;

    /**
     * Stored as a Realm relation to RoleInfo rows; it is null on a new instance until setRoles or
     * a Gson fill supplies it.
     */
    private RealmList<RoleInfo> roles;

    @SerializedName("create_time")
    private long createTime;

    /**
     * Not stored by Realm, but not transient either, so Gson still reads and writes it under the
     * key FirstPinYin.
     */
    @Ignore
    private String FirstPinYin;

    /**
     * Selection state for one Java object only: Realm does not store it and Gson skips it, so an
     * object read again from Realm or parsed from JSON starts with both flags false.
     */
    @Ignore
    private transient boolean selected;

    @Ignore
    private transient boolean isDefaultSelected;

    /**
     * Starts as STATUS_NORMAL from the constructor, not 0.
     */
    private int status;

    /**
     * Read from team_member_status; it starts at 0 and is kept apart from status.
     */
    @SerializedName("team_member_status")
    private int teamMemberStatus;

    /**
     * Ids of the user's departments, stored as RealmString wrappers; the constructor leaves this
     * list null.
     */
    @SerializedName("department_uuids")
    private RealmList<RealmString> departmentUuids;

    /**
     * channel, namePinyin, roles and departmentUuids are left null and index stays 0; every other
     * stored string starts empty.
     */
    public UserInfo() {
        name = "";
        uuid = "";
        token = "";
        title = "";
        email = "";
        avatar = "";
        phone = "";
        createTime = 0;
        uploadStatus = 0;
        FirstPinYin = "";
        status = STATUS_NORMAL;
        teamMemberStatus = 0;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChannel() {
        return channel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public RealmList<RealmString> getDepartmentUuids() {
        return departmentUuids;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstPinYin() {
        return FirstPinYin;
    }

    public int getIndex() {
        return index;
    }

    public List<Marker> getMarker() {
        return mMarker;
    }

    public String getName() {
        return name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public String getPhone() {
        return phone;
    }

    public RealmList<RoleInfo> getRoles() {
        return roles;
    }

    public int getStatus() {
        return status;
    }

    public int getTeamMemberStatus() {
        return teamMemberStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Compares the parameter uuid, which shadows the field, against each department id and returns
     * true at the first equal val, or false for no match or an empty list. The list must be set
     * first, since iterating a null departmentUuids throws NullPointerException. For example, with
     * ids ["d1", "d2"], hasDepartment("d2") returns true on the second entry.
     */
    public boolean hasDepartment(String uuid) {
        boolean found = false;
        for (RealmString departmentId : getDepartmentUuids()) {
            if (departmentId.val.equals(uuid)) {
                return true;
            }
        }
        return found;
    }

    public boolean isDefaultSelected() {
        return isDefaultSelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        isDefaultSelected = defaultSelected;
    }

    public void setDepartmentUuids(RealmList<RealmString> departmentUuids) {
        this.departmentUuids = departmentUuids;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstPinYin(String firstPinYin) {
        FirstPinYin = firstPinYin;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMarker(List<Marker> marker) {
        mMarker = marker;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoles(RealmList<RoleInfo> roles) {
        this.roles = roles;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeamMemberStatus(int teamMemberStatus) {
        this.teamMemberStatus = teamMemberStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Field-backed accessors of UserInfoRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$channel() {
        return channel;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$namePinyin() {
        return namePinyin;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public RealmList<RoleInfo> realmGet$roles() {
        return roles;
    }

    @Override
    public int realmGet$uploadStatus() {
        return uploadStatus;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public int realmGet$teamMemberStatus() {
        return teamMemberStatus;
    }

    @Override
    public RealmList<RealmString> realmGet$departmentUuids() {
        return departmentUuids;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public void realmSet$token(String value) {
        this.token = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$channel(String value) {
        this.channel = value;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public void realmSet$namePinyin(String value) {
        this.namePinyin = value;
    }

    @Override
    public void realmSet$index(int value) {
        this.index = value;
    }

    @Override
    public void realmSet$createTime(long value) {
        this.createTime = value;
    }

    @Override
    public void realmSet$roles(RealmList<RoleInfo> value) {
        this.roles = value;
    }

    @Override
    public void realmSet$uploadStatus(int value) {
        this.uploadStatus = value;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    @Override
    public void realmSet$teamMemberStatus(int value) {
        this.teamMemberStatus = value;
    }

    @Override
    public void realmSet$departmentUuids(RealmList<RealmString> value) {
        this.departmentUuids = value;
    }
}
