/*
 * Request body holding a single token string.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

/**
 * 获取服务器配置信息请求Body
 */

public class ServerConfigRequestBody {

    /**
     * Written under the annotated key, not under the field name.
     */
    @SerializedName("toen")
    public String token;

}
