/*
 * Resolves stored products and modules from uuid lists, reloads the team's products from the
 * server, and builds the module picker's rows. fetchProducts sends its request on an io thread and
 * calls back on the main thread, saving the answer in Realm before calling back. loadOptions waits
 * for that reload to end, whether it succeeded or failed, and then reads the stored products
 * through getProducts, so its rows reflect whatever Realm holds afterwards. Both end every run
 * with onComplete after the success or failure call, and matches is the shared case-insensitive
 * name filter.
 */
package ai.ones.android.ones.data;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.models.ProductInfo;
import ai.ones.android.ones.models.ProductModuleInfo;
import ai.ones.android.ones.models.wrapper.ProductsWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Products and product modules stored in Realm, looked up by uuid in the order given; the team's
 * products (each with its modules) are reloaded from the server for the pickers.
 */
public class ProductModuleRepository {

    /**
     * Keeps the order of uuids; a uuid with no stored product is skipped, and a repeated uuid
     * yields the product twice. The results are live Realm objects, usable only while realm is
     * open.
     */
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

    /**
     * Same lookup as getProducts, but for modules: input order kept, unknown uuids skipped,
     * objects tied to the open realm.
     */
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

    /** Reloads the team's products into Realm; the callback gets those whose name holds the keyword. */
    public static void fetchProducts(final String keyword, final ListCallback<ProductInfo> callback) {
        ApiClient.getInstance().getService().getProducts(TeamSession.getTeamUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductsWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure comes before onComplete, so callers that act only in
                        // onComplete, as loadOptions does, still go on after a failed request.
                        callback.onFailure();
                        callback.onComplete();
                    }

                    @Override
                    public void onNext(ProductsWrapper wrapper) {
                        // A missing list counts as no products. The filter below runs on the
                        // server's objects, so found holds those objects, not Realm-managed ones.
                        final List<ProductInfo> products = wrapper.getProjectList() == null
                                ? new ArrayList<ProductInfo>() : wrapper.getProjectList();
                        List<ProductInfo> found = new ArrayList<>();
                        for (ProductInfo product : products) {
                            if (matches(product.getName(), keyword)) {
                                found.add(product);
                            }
                        }
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The whole answer is saved, not just the keyword matches, so
                                    // later local lookups see every product.
                                    realm.copyToRealmOrUpdate(products);
                                }
                            });
                        } finally {
                            realm.close();
                        }
                        callback.onSuccess(found);
                        callback.onComplete();
                    }
                });
    }

    /**
     * The module choices of the selected products: each product, then its modules whose name holds
     * the keyword (a product with no such module is left out). The products are reloaded first;
     * without the server the stored ones are used.
     */
    public static void loadOptions(final String keyword, final List<String> productUuids, final ListCallback<Object> callback) {
        // Only onComplete is overridden, and fetchProducts calls it after both success and
        // failure, so the stored products are read either way.
        fetchProducts("", new ListCallback<ProductInfo>() {
            @Override
            public void onComplete() {
                List<Object> options = new ArrayList<>();
                Realm realm = Realm.getDefaultInstance();
                try {
                    for (ProductInfo product : getProducts(realm, productUuids)) {
                        List<ProductModuleInfo> modules = new ArrayList<>();
                        if (product.getProductModules() != null) {
                            for (ProductModuleInfo module : product.getProductModules()) {
                                if (matches(module.getName(), keyword)) {
                                    // Copies are taken because the realm is closed before the
                                    // callback. Example: product P with modules Login and Logout
                                    // and keyword log gives [P, Login, Logout]; keyword pay leaves
                                    // P out.
                                    modules.add(realm.copyFromRealm(module));
                                }
                            }
                        }
                        if (!modules.isEmpty()) {
                            options.add(realm.copyFromRealm(product));
                            options.addAll(modules);
                        }
                    }
                } finally {
                    realm.close();
                }
                callback.onSuccess(options);
                callback.onComplete();
            }
        });
    }

    /** Whether the name holds the keyword, in any case; an empty keyword matches every name. */
    private static boolean matches(String name, String keyword) {
        // A null or blank keyword matches everything, including a null name. Otherwise the keyword
        // is trimmed and both sides are lowercased in the default locale, so Backend matches " END
        // " and a null name never matches.
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        return name != null && name.toLowerCase(Locale.getDefault()).contains(keyword.trim().toLowerCase(Locale.getDefault()));
    }
}
