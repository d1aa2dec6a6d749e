/*
 * Holds per-type configuration entries as untyped maps parsed from JSON.
 */
package ai.ones.android.ones.models;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class OrgTypeConfigs {
    //订阅消息类型对应配置
    public List<LinkedTreeMap> configs;
}
