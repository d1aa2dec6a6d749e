/*
 * Timestamped list of products from the products key, stored in projectList; teamUUID has no
 * annotation, so Gson matches it by field name.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.ProductInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsWrapper extends TimeStampWrapper {

    @SerializedName("products")
    public List<ProductInfo> projectList;

    public String teamUUID;

    public List<ProductInfo> getProjectList() {
        return projectList;
    }
}
