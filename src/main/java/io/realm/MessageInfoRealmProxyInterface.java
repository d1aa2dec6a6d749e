/*
 * Declares the accessor contract for a stored message record: each persisted field has a realmGet$
 * reader and a realmSet$ writer of the same type, so code can reach those fields through one
 * interface. Most fields are strings. uploadStatus is an int, and uploadStamp, sendTime and
 * updateTime are longs. isMerge, isSameName and isCanShowrichtextDiff are booleans. Two fields
 * hold model objects rather than values: resource is a ResourceInfo and repliedMessageInfo is
 * another MessageInfo.
 */
package io.realm;

import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.ResourceInfo;

public interface MessageInfoRealmProxyInterface {
    public String realmGet$uuid();
    public String realmGet$action();
    public String realmGet$attachJsonStr();
    public String realmGet$fromName();
    public String realmGet$from();
    public String realmGet$objectId();
    public String realmGet$objectName();
    public String realmGet$objectType();
    public String realmGet$refId();
    public String realmGet$refType();
    public String realmGet$type();
    public String realmGet$teamUUID();
    public String realmGet$toName();
    public String realmGet$to();
    /**
     * These two string fields sit beside the repliedMessageInfo object link. Their odd spelling
     * must match exactly in every implementing class, because Java matches interface methods by
     * exact name.
     */
    public String realmGet$repliedMessageUuId();
    public String realmGet$replieDMessageText();
    public int realmGet$uploadStatus();
    public long realmGet$uploadStamp();
    public ResourceInfo realmGet$resource();
    public long realmGet$sendTime();
    public String realmGet$text();
    public long realmGet$updateTime();
    public String realmGet$objectAttr();
    public String realmGet$subjectId();
    public String realmGet$subjectType();
    /**
     * Returns the same type as the owning record, so one message can reference another and such
     * references can chain.
     */
    public MessageInfo realmGet$repliedMessageInfo();
    public String realmGet$messageStatus();
    public boolean realmGet$isMerge();
    public String realmGet$mergeMessageUuids();
    public boolean realmGet$isSameName();
    public String realmGet$oldValue();
    public String realmGet$newValue();
    public boolean realmGet$isCanShowrichtextDiff();
    /**
     * Each setter takes the same type its matching getter returns, so a value read from one record
     * can be written to another without conversion.
     */
    public void realmSet$uuid(String value);
    public void realmSet$action(String value);
    public void realmSet$attachJsonStr(String value);
    public void realmSet$fromName(String value);
    public void realmSet$from(String value);
    public void realmSet$objectId(String value);
    public void realmSet$objectName(String value);
    public void realmSet$objectType(String value);
    public void realmSet$refId(String value);
    public void realmSet$refType(String value);
    public void realmSet$type(String value);
    public void realmSet$teamUUID(String value);
    public void realmSet$toName(String value);
    public void realmSet$to(String value);
    public void realmSet$repliedMessageUuId(String value);
    public void realmSet$replieDMessageText(String value);
    public void realmSet$uploadStatus(int value);
    public void realmSet$uploadStamp(long value);
    public void realmSet$resource(ResourceInfo value);
    public void realmSet$sendTime(long value);
    public void realmSet$text(String value);
    public void realmSet$updateTime(long value);
    public void realmSet$objectAttr(String value);
    public void realmSet$subjectId(String value);
    public void realmSet$subjectType(String value);
    public void realmSet$repliedMessageInfo(MessageInfo value);
    public void realmSet$messageStatus(String value);
    public void realmSet$isMerge(boolean value);
    public void realmSet$mergeMessageUuids(String value);
    public void realmSet$isSameName(boolean value);
    public void realmSet$oldValue(String value);
    public void realmSet$newValue(String value);
    public void realmSet$isCanShowrichtextDiff(boolean value);
}
