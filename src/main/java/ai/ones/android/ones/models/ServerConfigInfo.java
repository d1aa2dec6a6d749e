/*
 * Read-only Gson target for server configuration: it exposes the organization name and a list of
 * string-keyed URL maps, with no setters.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ServerConfigInfo {

    /**
     * /组织信息列表 URL
     */
    @SerializedName("base_urls")
    private List<Map<String, String>> baseUrls;

    /**
     * 组织名
     */
    @SerializedName("org_name")
    private String orgName;

    public List<Map<String, String>> getBaseUrls() {
        return baseUrls;
    }

    public String getOrgName() {
        return orgName;
    }
}
