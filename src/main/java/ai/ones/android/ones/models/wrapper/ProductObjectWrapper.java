/*
 * Timestamped envelope whose product key holds the timestamped product list along with its team
 * id.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class ProductObjectWrapper extends TimeStampWrapper{

    @SerializedName("product")
    public ProductsWrapper productsWrapper;

}
