/*
 * Describes one module within a product as a Realm object keyed by uuid. It holds a name, key,
 * path, parent uuid and sort position. Getters and setters call realmGet$/realmSet$ methods, which
 * a managed proxy routes to the database. parentUUID is plain text rather than a Realm link. To
 * find the parent, match that string against another row's uuid.
 */
package ai.ones.android.ones.models;

import io.realm.ProductModuleInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ProductModuleInfo extends RealmObject implements ProductModuleInfoRealmProxyInterface {
    @PrimaryKey
    private String uuid;
    private String name;
    private String key;
    private String path;
    /**
     * Parent uuid as text. The constructor does not set it, so it is null on a new instance,
     * unlike the empty-string defaults of uuid, name, key and path.
     */
    private String parentUUID;
    /**
     * Sort position, 0 unless setPosition is called.
     */
    private int position;

    /**
     * Injects the proxy context before writing the defaults, so the realmSet$ calls reach the
     * managed row.
     */
    public ProductModuleInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid("");
        realmSet$name("");
        realmSet$key("");
        realmSet$path("");
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getParentUUID() {
        return realmGet$parentUUID();
    }

    public String getPath() {
        return realmGet$path();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setParentUUID(String parentUUID) {
        realmSet$parentUUID(parentUUID);
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$parentUUID() {
        return parentUUID;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentUUID(String parentUUID) {
        this.parentUUID = parentUUID;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
