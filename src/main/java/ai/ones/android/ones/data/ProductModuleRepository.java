package ai.ones.android.ones.data;

import ai.ones.android.ones.models.ProductInfo;
import ai.ones.android.ones.models.ProductModuleInfo;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * Products and product modules stored in Realm, looked up by uuid in the order given.
 */
public class ProductModuleRepository {

    public static List<ProductInfo> getProducts(Realm realm, List<String> uuids) {
        List<ProductInfo> products = new ArrayList<>();
        for (String uuid : uuids) {
            ProductInfo product = realm.where(ProductInfo.class).equalTo("uuid", uuid).findFirst();
            if (product != null) {
                products.add(product);
            }
        }
        return products;
    }

    public static List<ProductModuleInfo> getProductModules(Realm realm, List<String> uuids) {
        List<ProductModuleInfo> modules = new ArrayList<>();
        for (String uuid : uuids) {
            ProductModuleInfo module = realm.where(ProductModuleInfo.class).equalTo("uuid", uuid).findFirst();
            if (module != null) {
                modules.add(module);
            }
        }
        return modules;
    }
}
