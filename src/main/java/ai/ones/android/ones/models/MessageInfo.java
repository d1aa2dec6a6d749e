/*
 * Models one message for local Realm storage and JSON exchange: team and reference identifiers,
 * sender and recipient, send time, text and an optional resource, the subject, action and object
 * of a change with its old and new values, plus local upload, merge and reply state. The public
 * getters and setters and the realmGet$/realmSet$ pairs all read and write the fields directly, so
 * the two routes always see the same state. The type field, checked against MsgType, decides
 * whether isDiscussionMsg or isSystemNoticeMsg returns true; at most one can, since the two
 * constants differ.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.models.adapter.MessageInfoAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import io.realm.MessageInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gson serializes and parses this type through MessageInfoAdapter instead of its reflective field
 * mapping, and that also covers the nested repliedMessageInfo, which has the same type.
 */
@JsonAdapter(MessageInfoAdapter.class)
public class MessageInfo extends RealmObject implements MessageInfoRealmProxyInterface {

    /**
     * Only the string constants are used at run time, since SOURCE retention drops the annotation
     * itself. ALL is the empty string, the same value the constructor gives type, so a new message
     * reports neither discussion nor system notice.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MsgType {
        String SYSTEM = "system";
        String DISCUSSION = "discussion";
        String ALL = "";
    }

    /**
     * Realm keys each stored row by uuid, so each stored message needs a distinct value; the
     * constructor's empty string is shared by every new object and has to be replaced before a
     * second one is stored.
     */
    @PrimaryKey
    private String uuid;
    /**
     * Public and also reachable through getTeamUUID and setTeamUUID; the constructor assigns it
     * directly, which has the same effect as calling the setter.
     */
    @SerializedName("team_uuid")
    public String teamUUID;
    @SerializedName("ref_type")
    private String refType;
    @SerializedName("ref_id")
    private String refId;
    /**
     * Compared by isDiscussionMsg and isSystemNoticeMsg against the MsgType constants; any other
     * value, or null, makes both return false.
     */
    private String type;
    private String from;
    @SerializedName("from_name")
    private String fromName;
    private String to;
    @SerializedName("to_name")
    private String toName;
    /**
     * Read raw by getSendTime and scaled down by getSendTimeSecs, which divides it by one million.
     */
    @SerializedName("send_time")
    private long sendTime;
    private String text;
    private ResourceInfo resource;
    @SerializedName("subject_type")
    private String subjectType;
    @SerializedName("subject_id")
    private String subjectId;
    private String action;
    @SerializedName("object_type")
    private String objectType;
    @SerializedName("object_id")
    private String objectId;
    @SerializedName("object_name")
    private String objectName;
    @SerializedName("object_attr")
    private String objectAttr;

    @SerializedName("old_value")
    private String oldValue;
    @SerializedName("new_value")
    private String newValue;
    /**
     * Left out of the constructor, so it stays null until set.
     */
    private String attachJsonStr;

    //消息发送状态，0为已发送，不为0表示未发送成功
    private int uploadStatus;
    /**
     * Set to 0 by the constructor, like uploadStatus; nothing in this class reads it besides its
     * own accessors.
     */
    private long uploadStamp;
    /**
     * Not initialised by the constructor, so it starts at 0, and getUpdateTimeSecs then returns 0.
     */
    private long updateTime;
    /**
     * mergeMessageUuids below is a single String, not a list; the constructor starts this pair at
     * false and the empty string.
     */
    private boolean isMerge;
    private String mergeMessageUuids;
    /**
     * Stays null on new objects because the constructor does not set it.
     */
    private String messageStatus;
    // 仅在本地保存的标记
    private boolean isSameName;
    // 是否可以展示富文本对比
    @SerializedName("is_can_show_richtext_diff")
    private boolean isCanShowrichtextDiff;

    @Ignore
    public LinkedTreeMap ext;

    /**
     * Holds another MessageInfo, so Realm stores it as a link to a separate row, and replies can
     * nest through this field; it is null until set.
     */
    @SerializedName("subrepliedmessage")
    private MessageInfo repliedMessageInfo;//被评论的评论
    private String replieDMessageText;//被回复的消息文本
    private String repliedMessageUuId;//被回复的消息的uuid
    /**
     * Realm requires a public no-argument constructor. Apart from teamUUID, which it assigns
     * directly, it goes through the setters to start most strings at "", numbers at 0, flags at
     * false and resource at null, so those getters return empty values rather than null. action,
     * objectType, attachJsonStr, messageStatus and the three reply fields are not touched and stay
     * null.
     */
    public MessageInfo() {
        setUuid("");
        teamUUID = "";
        setRefType("");
        setRefId("");
        setType("");
        setFrom("");
        setFromName("");
        setTo("");
        setToName("");
        setSendTime(0);
        setText("");
        setResource(null);
        setSubjectType("");
        setSubjectId("");
        setObjectId("");
        setObjectName("");
        setObjectAttr("");
        setOldValue("");
        setNewValue("");
        setUploadStatus(0);
        setUploadStamp(0);
        setMergeMessageUuids("");
        setSameName(false);
        setMerge(false);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }


    public long getSendTime() {
        return sendTime;
    }

    /**
     * Integer division truncates: a sendTime of 5,999,999 gives 5, any value below 1,000,000 gives
     * 0, and negative values round toward zero.
     */
    public long getSendTimeSecs() {
        return getSendTime() / 1000000;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getObjectAttr() {
        return objectAttr;
    }

    public void setObjectAttr(String objectAttr) {
        this.objectAttr = objectAttr;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getAttachJsonStr() {
        return attachJsonStr;
    }

    public void setAttachJsonStr(String attachJsonStr) {
        this.attachJsonStr = attachJsonStr;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public ResourceInfo getResource() {
        return resource;
    }

    public void setResource(ResourceInfo resource) {
        this.resource = resource;
    }

    /**
     * True for any non-zero uploadStatus, negative values included; a fresh object starts at 0 and
     * so reports false.
     */
    public boolean isSyncing() {
        return getUploadStatus() != 0;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public long getUploadStamp() {
        return uploadStamp;
    }

    public void setUploadStamp(long uploadStamp) {
        this.uploadStamp = uploadStamp;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Same scaling as getSendTimeSecs: an updateTime of 2,500,000 gives 2.
     */
    public long getUpdateTimeSecs() {
        return getUpdateTime() / 1000000;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /**
     * Calling equals on the constant rather than on getType keeps a null type from throwing; it
     * just yields false.
     */
    public boolean isDiscussionMsg(){
        return MsgType.DISCUSSION.equals(getType());
    }

    public boolean isSystemNoticeMsg(){
        return MsgType.SYSTEM.equals(getType());
    }

    public String getTeamUUID() {
        return teamUUID;
    }

    public void setTeamUUID(String teamUUID) {
        this.teamUUID = teamUUID;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public String getMergeMessageUuids() {
        return mergeMessageUuids;
    }

    public void setMergeMessageUuids(String mergeMessageUuids) {
        this.mergeMessageUuids = mergeMessageUuids;
    }

    /**
     * Returns the ignored ext map, which is only ever set in memory and may be null.
     */
    public LinkedTreeMap getExt() {
        return ext;
    }

    public void setExt(LinkedTreeMap ext) {
        this.ext = ext;
    }

    /**
     * May return null, since the constructor leaves this link unset.
     */
    public MessageInfo getRepliedMessageInfo() {
        return repliedMessageInfo;
    }

    public void setRepliedMessageInfo(MessageInfo replieDMessageInfo) {
        this.repliedMessageInfo = replieDMessageInfo;
    }


    public String getReplieDMessageText() {
        return replieDMessageText;
    }

    public void setReplieDMessageText(String replieDMessageText) {
        this.replieDMessageText = replieDMessageText;
    }

    public String getRepliedMessageUuId() {
        return repliedMessageUuId;
    }

    public void setRepliedMessageUuId(String repliedMessageUuId) {
        this.repliedMessageUuId = repliedMessageUuId;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public boolean isSameName() {
        return isSameName;
    }

    public void setSameName(boolean sameName) {
        isSameName = sameName;
    }

    /**
     * Backed by the field marked with the is_can_show_richtext_diff name; it is false on a new
     * object because the constructor leaves it alone.
     */
    public boolean isCanShowrichtextDiff() {
        return isCanShowrichtextDiff;
    }

    public void setCanShowrichtextDiff(boolean canShowrichtextDiff) {
        isCanShowrichtextDiff = canShowrichtextDiff;
    }

    // Field-backed accessors of MessageInfoRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        // Like every realmGet$ here, returns the field as it is, with no default substituted, so a
        // null stays null.
        return uuid;
    }

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public String realmGet$attachJsonStr() {
        return attachJsonStr;
    }

    @Override
    public String realmGet$fromName() {
        return fromName;
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public String realmGet$objectName() {
        return objectName;
    }

    @Override
    public String realmGet$objectType() {
        return objectType;
    }

    @Override
    public String realmGet$refId() {
        return refId;
    }

    @Override
    public String realmGet$refType() {
        return refType;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$teamUUID() {
        return teamUUID;
    }

    @Override
    public String realmGet$toName() {
        return toName;
    }

    @Override
    public String realmGet$to() {
        return to;
    }

    @Override
    public String realmGet$repliedMessageUuId() {
        return repliedMessageUuId;
    }

    @Override
    public String realmGet$replieDMessageText() {
        return replieDMessageText;
    }

    @Override
    public int realmGet$uploadStatus() {
        return uploadStatus;
    }

    @Override
    public long realmGet$uploadStamp() {
        return uploadStamp;
    }

    /**
     * The linked ResourceInfo, or null as the constructor leaves it.
     */
    @Override
    public ResourceInfo realmGet$resource() {
        return resource;
    }

    @Override
    public long realmGet$sendTime() {
        return sendTime;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public String realmGet$objectAttr() {
        return objectAttr;
    }

    @Override
    public String realmGet$subjectId() {
        return subjectId;
    }

    @Override
    public String realmGet$subjectType() {
        return subjectType;
    }

    /**
     * Returns the linked reply as held, possibly null.
     */
    @Override
    public MessageInfo realmGet$repliedMessageInfo() {
        return repliedMessageInfo;
    }

    @Override
    public String realmGet$messageStatus() {
        return messageStatus;
    }

    @Override
    public boolean realmGet$isMerge() {
        return isMerge;
    }

    @Override
    public String realmGet$mergeMessageUuids() {
        return mergeMessageUuids;
    }

    @Override
    public boolean realmGet$isSameName() {
        return isSameName;
    }

    @Override
    public String realmGet$oldValue() {
        return oldValue;
    }

    @Override
    public String realmGet$newValue() {
        return newValue;
    }

    @Override
    public boolean realmGet$isCanShowrichtextDiff() {
        return isCanShowrichtextDiff;
    }

    /**
     * Writes the field directly, as the public setUuid does; any check later added to one setter
     * route is not applied by the other, so keep both pairs in step.
     */
    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$action(String value) {
        this.action = value;
    }

    @Override
    public void realmSet$attachJsonStr(String value) {
        this.attachJsonStr = value;
    }

    @Override
    public void realmSet$fromName(String value) {
        this.fromName = value;
    }

    @Override
    public void realmSet$from(String value) {
        this.from = value;
    }

    @Override
    public void realmSet$objectId(String value) {
        this.objectId = value;
    }

    @Override
    public void realmSet$objectName(String value) {
        this.objectName = value;
    }

    @Override
    public void realmSet$objectType(String value) {
        this.objectType = value;
    }

    @Override
    public void realmSet$refId(String value) {
        this.refId = value;
    }

    @Override
    public void realmSet$refType(String value) {
        this.refType = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$teamUUID(String value) {
        this.teamUUID = value;
    }

    @Override
    public void realmSet$toName(String value) {
        this.toName = value;
    }

    @Override
    public void realmSet$to(String value) {
        this.to = value;
    }

    @Override
    public void realmSet$repliedMessageUuId(String value) {
        this.repliedMessageUuId = value;
    }

    @Override
    public void realmSet$replieDMessageText(String value) {
        this.replieDMessageText = value;
    }

    /**
     * Accepts any int; zero marks a sent message, and isSyncing treats every other value as
     * unsent.
     */
    @Override
    public void realmSet$uploadStatus(int value) {
        this.uploadStatus = value;
    }

    @Override
    public void realmSet$uploadStamp(long value) {
        this.uploadStamp = value;
    }

    @Override
    public void realmSet$resource(ResourceInfo value) {
        this.resource = value;
    }

    @Override
    public void realmSet$sendTime(long value) {
        this.sendTime = value;
    }

    @Override
    public void realmSet$text(String value) {
        this.text = value;
    }

    @Override
    public void realmSet$updateTime(long value) {
        this.updateTime = value;
    }

    @Override
    public void realmSet$objectAttr(String value) {
        this.objectAttr = value;
    }

    @Override
    public void realmSet$subjectId(String value) {
        this.subjectId = value;
    }

    @Override
    public void realmSet$subjectType(String value) {
        this.subjectType = value;
    }

    @Override
    public void realmSet$repliedMessageInfo(MessageInfo value) {
        this.repliedMessageInfo = value;
    }

    @Override
    public void realmSet$messageStatus(String value) {
        this.messageStatus = value;
    }

    @Override
    public void realmSet$isMerge(boolean value) {
        this.isMerge = value;
    }

    @Override
    public void realmSet$mergeMessageUuids(String value) {
        this.mergeMessageUuids = value;
    }

    @Override
    public void realmSet$isSameName(boolean value) {
        this.isSameName = value;
    }

    @Override
    public void realmSet$oldValue(String value) {
        this.oldValue = value;
    }

    @Override
    public void realmSet$newValue(String value) {
        this.newValue = value;
    }

    @Override
    public void realmSet$isCanShowrichtextDiff(boolean value) {
        this.isCanShowrichtextDiff = value;
    }
}
