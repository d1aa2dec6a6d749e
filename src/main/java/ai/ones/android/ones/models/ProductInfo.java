/*
 * Stores a product as a Realm object keyed by uuid. It holds a name, creation time, view
 * permission flag, sort position and an ordered RealmList of ProductModuleInfo entries. Each
 * public accessor calls the matching realmGet$/realmSet$ method. A managed proxy sends those calls
 * to the database, and a plain instance maps them to its fields.
 */
package ai.ones.android.ones.models;

import io.realm.ProductInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ProductInfo extends RealmObject implements ProductInfoRealmProxyInterface {
    @PrimaryKey
    private String uuid;
    private String name;
    private long createTime;
    private boolean viewPermission;
    /**
     * Ordered list of this product's modules. The constructor starts it as an empty list, so
     * getProductModules returns a list on a new instance unless setProductModules is given null.
     */
    private RealmList<ProductModuleInfo> productModules;
    /**
     * Sort position. It defaults to 0, like createTime, because the constructor sets neither.
     */
    private int position;

    /**
     * Injects the proxy context before any realmSet$ call, so a managed proxy writes its defaults
     * through its row. uuid and name start empty, viewPermission false and the module list empty.
     */
    public ProductInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid("");
        realmSet$name("");
        realmSet$viewPermission(false);
        realmSet$productModules(new RealmList<>());
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public RealmList<ProductModuleInfo> getProductModules() {
        return realmGet$productModules();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isViewPermission() {
        return realmGet$viewPermission();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setProductModules(RealmList<ProductModuleInfo> productModules) {
        realmSet$productModules(productModules);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setViewPermission(boolean viewPermission) {
        realmSet$viewPermission(viewPermission);
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public RealmList realmGet$productModules() {
        return productModules;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public boolean realmGet$viewPermission() {
        return viewPermission;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$productModules(RealmList<ProductModuleInfo> productModules) {
        this.productModules = productModules;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$viewPermission(boolean viewPermission) {
        this.viewPermission = viewPermission;
    }
}
