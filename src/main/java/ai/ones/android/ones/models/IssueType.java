/*
 * Issue type model stored in Realm, Serializable, keyed by uuid and tied to a team, and filled
 * from JSON through Gson names such as create_time, built_in and detail_type. detailType holds one
 * of the DETAILTYEP_ codes declared below. The static helpers turn the numeric icon field into a
 * drawable resource. The two-argument getIssueTypeImageRes picks the white or black table, and the
 * one-argument form always picks black.
 */
package ai.ones.android.ones.models;

import ai.ones.project.android.R;

import com.google.gson.annotations.SerializedName;

import io.realm.IssueTypeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;

/**
 * 问题类型model
 */
public class IssueType extends RealmObject implements Serializable, IssueTypeRealmProxyInterface {

    /**
     * Codes for detailType: custom is 0, and the others run from 1 to 9 in the order declared
     * here.
     */
    public static int DETAILTYEP_CUSTOM=0;//自定义
    public static int DETAILTYEP_DEMAND=1;
    public static int DETAILTYEP_TASK=2;
    public static int DETAILTYEP_DEFECT=3;
    public static int DETAILTYEP_SUBTASK=4;
    public static int DETAILTYEP_SUBDEMAND = 5;//子需求
    public static int DETAILTYEP_WORDORDER = 6;
    public static int DETAILTYEP_USERSTORY = 7; //用户故事
    public static int DETAILTYEP_SUBTODO=  8; //子事项
    public static int DETAILTYEP_PUBLISH = 9; // 发布


    /**
     * "name": 问题类型名字
     * "icon": 图标
     * "create_time": 创建时间戳
     * "uuid": 问题类型UUID
     * "detail_type": 见上方常量
     */
    private int icon;
    @Required
    public String mTeamUUID;
    /**
     * Primary key, so Realm keeps one row per uuid, and the helpers below do not use it.
     */
    @PrimaryKey
    public String uuid;
    @SerializedName("create_time")
    private long createTime;
    private String name;
    @SerializedName("built_in")
    private boolean builtIn;
    @SerializedName("detail_type")
    private int detailType;
    @SerializedName("type")
    private int type;

    public IssueType() {
    }

    /**
     * Chooses the icon table. Both tables fall back to the plan drawable for a null or invalid
     * object and for any unmapped icon code.
     */
    public static int getIssueTypeImageRes(IssueType issueType, boolean isWhite) {
        return isWhite ? getIssueTypeImageResWhite(issueType) : getIssueTypeImageResBlack(issueType);
    }

    /**
     * Uses the black table.
     */
    public static int getIssueTypeImageRes(IssueType issueType) {
        return getIssueTypeImageRes(issueType, false);
    }

    /**
     * Maps icon codes 1 to 15 to drawables; adding a code here needs a matching case in
     * getIssueTypeImageResWhite.
     */
    public static int getIssueTypeImageResBlack(IssueType issueType) {
        int res;
        // For a Realm-managed object, isValid() is false once it is deleted or its Realm is
        // closed, and reading getIcon() would then throw, so such an object gets the default icon.
        if (issueType != null && issueType.isValid()) {
            switch (issueType.getIcon()) {
                // Code 1 and every unmapped code share this branch: icon 0 or 16 both give
                // ic_issue_type_plan.
                case 1:
                default:
                    res = R.drawable.ic_issue_type_plan;
                    break;
                case 2:// 代码
                    res = R.drawable.ic_issue_type_code;
                    break;
                case 3:// 星
                    res = R.drawable.ic_issue_type_star;
                    break;
                case 4: //聊天
                    res = R.drawable.ic_issue_type_chat;
                    break;
                case 5: //bug
                    res = R.drawable.ic_issue_type_bug;
                    break;
                case 6://统计
                    res = R.drawable.ic_issue_type_statistics;
                    break;
                case 7://想法
                    res = R.drawable.ic_issue_type_idea;
                    break;
                case 8:// 钱
                    res = R.drawable.ic_issue_type_money;
                    break;
                case 9: // 手机Andriod
                    res = R.drawable.ic_issue_type_android;
                    break;
                case 10://苹果手机ios
                    res = R.drawable.ic_issue_type_apple;
                    break;
                case 11://人形
                    res = R.drawable.ic_issue_type_user;
                    break;
                case 12://任务
                    res = R.drawable.ic_issue_type_task;
                    break;
                case 13://web
                    res = R.drawable.ic_issue_type_web;
                    break;
                case 14://指南针
                    res = R.drawable.ic_issue_type_compasses;
                    break;
                case 15://子任务
                    // Code 15 has its own sub-task drawable instead of an ic_issue_type_ one.
                    res = R.drawable.sub_task_icon;
                    break;

            }
        } else {
            // A null or invalid object gets the same plan icon as code 1.
            res = R.drawable.ic_issue_type_plan;
        }

        return res;

    }

    /**
     * Mirrors the black table case for case with the _white drawables. The two switches must stay
     * in step when a code is added.
     */
    public static int getIssueTypeImageResWhite(IssueType issueType) {
        int res;
        if (issueType != null&&issueType.isValid()) {
            switch (issueType.getIcon()) {
                case 1:
                default:
                    res = R.drawable.ic_issue_type_plan_white;
                    break;
                case 2:// 代码
                    res = R.drawable.ic_issue_type_code_white;
                    break;
                case 3:// 星
                    res = R.drawable.ic_issue_type_star_white;
                    break;
                case 4: //聊天
                    res = R.drawable.ic_issue_type_chat_white;
                    break;
                case 5: //bug
                    res = R.drawable.ic_issue_type_bug_white;
                    break;
                case 6://统计
                    res = R.drawable.ic_issue_type_statistics_white;
                    break;
                case 7://想法
                    res = R.drawable.ic_issue_type_idea_white;
                    break;
                case 8:// 钱
                    res = R.drawable.ic_issue_type_money_white;
                    break;
                case 9: // 手机Andriod
                    res = R.drawable.ic_issue_type_android_white;
                    break;
                case 10://苹果手机ios
                    res = R.drawable.ic_issue_type_apple_white;
                    break;
                case 11://人形
                    res = R.drawable.ic_issue_type_user_white;
                    break;
                case 12://任务
                    res = R.drawable.ic_issue_type_task_white;
                    break;
                case 13://web
                    res = R.drawable.ic_issue_type_web_white;
                    break;
                case 14://指南针
                    res = R.drawable.ic_issue_type_compasses_white;
                    break;
                case 15://子任务
                    // This case returns the same sub_task_icon as the black table, because no
                    // _white drawable is used for code 15.
                    res = R.drawable.sub_task_icon;
                    break;

            }
        } else {
            res = R.drawable.ic_issue_type_plan_white;
        }

        return res;

    }

    /**
     * createTime and builtIn have no public setter, so only Gson or the realmSet$ accessors assign
     * them.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Compare the result with the DETAILTYEP_ codes: 4, for example, is DETAILTYEP_SUBTASK.
     */
    public int getDetailType() {
        return detailType;
    }

    /**
     * Raw icon code read by both image helpers; only 1 to 15 have their own drawable.
     */
    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getTeamUUID() {
        return mTeamUUID;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public void setDetailType(final int detailType) {
        this.detailType = detailType;
    }

    public void setIcon(final int icon) {
        this.icon = icon;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Same as assigning the public mTeamUUID field directly.
     */
    public void setTeamUUID(final String teamUUID) {
        this.mTeamUUID = teamUUID;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    // Field-backed accessors of IssueTypeRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    @Override
    public boolean realmGet$builtIn() {
        return builtIn;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    /**
     * Named after the field mTeamUUID, not after the getTeamUUID getter.
     */
    @Override
    public String realmGet$mTeamUUID() {
        return mTeamUUID;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$detailType() {
        return detailType;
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
    public void realmSet$icon(int value) {
        this.icon = value;
    }

    @Override
    public void realmSet$builtIn(boolean value) {
        this.builtIn = value;
    }

    @Override
    public void realmSet$createTime(long value) {
        this.createTime = value;
    }

    @Override
    public void realmSet$mTeamUUID(String value) {
        this.mTeamUUID = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public void realmSet$detailType(int value) {
        this.detailType = value;
    }
}
