package ai.ones.android.ones.common.net;

import ai.ones.android.ones.App;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The server the app talks to: the API URL (base of every ApiClient call) and the web URL (base
 * of the web pages). Both are kept in SharedPreferences so they survive a restart, and both end
 * with "/".
 */
public class ServerConfig {
    private static final String PREFS_NAME = "server_config";
    private static final String KEY_API_URL = "api_url";
    private static final String KEY_WEB_URL = "web_url";

    private static ServerConfig instance;

    private ServerConfig() {
    }

    public static synchronized ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }

    /**
     * The web base URL; a wiki page URL is this followed by "#/m/team/...".
     */
    public static String getBaseUrl() {
        return getInstance().getWebUrl();
    }

    public String getApiUrl() {
        return prefs().getString(KEY_API_URL, "");
    }

    public void setApiUrl(String apiUrl) {
        prefs().edit().putString(KEY_API_URL, withSlash(apiUrl)).apply();
    }

    public String getWebUrl() {
        return prefs().getString(KEY_WEB_URL, "");
    }

    public void setWebUrl(String webUrl) {
        prefs().edit().putString(KEY_WEB_URL, withSlash(webUrl)).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String withSlash(String url) {
        url = url == null ? "" : url.trim();
        return url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }
}
