/*
 * Extends BaseResponse with organization configurations read from the org_configs key and held in
 * a public field.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.common.net.BaseResponse;
import ai.ones.android.ones.models.OrgTypeConfigs;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：企业信息Wrapper
 */
public class OrganizationConfigsWrapper extends BaseResponse{

    @SerializedName("org_configs")
    public OrgTypeConfigs orgTypeConfigs;

}
