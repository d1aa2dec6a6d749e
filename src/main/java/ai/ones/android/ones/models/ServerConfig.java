/*
 * Holds the wiki domain, project domain and API version code for a server. The constructor is
 * package-private, so only classes in this package can create one with new.
 */
package ai.ones.android.ones.models;

public class ServerConfig {
    private String wikiDomain;
    private String projectDomain;
    private int apiVersionCode;

    ServerConfig() {
    }

    public int getApiVersionCode() {
        return apiVersionCode;
    }

    public String getProjectDomain() {
        return projectDomain;
    }

    public String getWikiDomain() {
        return wikiDomain;
    }

    public void setApiVersionCode(int apiVersionCode) {
        this.apiVersionCode = apiVersionCode;
    }

    public void setProjectDomain(String projectDomain) {
        this.projectDomain = projectDomain;
    }

    public void setWikiDomain(String wikiDomain) {
        this.wikiDomain = wikiDomain;
    }
}
