/*
 * Declares realmGet$/realmSet$ accessor pairs for TaskLinkItem: String ids and names, a builtIn
 * flag, and one RelatedTask reference, which is the only member that is neither a primitive nor a
 * String and the reason RelatedTask is imported.
 */
package io.realm;

import ai.ones.android.ones.models.RelatedTask;

public interface TaskLinkItemRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$taskUuid();
    public void realmSet$taskUuid(String value);
    public String realmGet$linkType();
    public void realmSet$linkType(String value);
    public String realmGet$taskLinkTypeUuId();
    public void realmSet$taskLinkTypeUuId(String value);
    public RelatedTask realmGet$relatedTask();
    public void realmSet$relatedTask(RelatedTask value);
    /**
     * builtIn is a primitive boolean, so it cannot be null.
     */
    public boolean realmGet$builtIn();
    public void realmSet$builtIn(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$namePinyin();
    public void realmSet$namePinyin(String value);
    public String realmGet$linkTypeName();
    public void realmSet$linkTypeName(String value);
    public String realmGet$linkTypeNamePinyin();
    public void realmSet$linkTypeNamePinyin(String value);
}
