/*
 * Gson wrapper exposing a single "url" string through a read-only getter.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class UrlWrapper {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
