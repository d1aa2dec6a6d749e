/*
 * Proxy statics for RealmString, whose primary key val is its only stored field. Other proxies
 * call copyOrUpdate and createDetachedCopy, which the first commit lacks; only those are written,
 * in the style of the other proxies. Like them, they never run: the Realm stand-in creates no
 * proxies.
 */
package io.realm;

import ai.ones.android.ones.models.RealmString;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

public class RealmStringRealmProxy {

    public static RealmString copyOrUpdate(Realm realm, RealmString object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmString) cachedRealmObject;
        }
        RealmString realmObject = null;
        if (update) {
            Table table = realm.c(RealmString.class);
            String value = object.realmGet$val();
            long rowIndex = value == null ? table.b(table.f()) : table.a(table.f(), value);
            if (rowIndex != -1L) {
                // The row with this val already holds everything, so updating it changes nothing.
                realmObject = realm.a(RealmString.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.a(RealmString.class, object.realmGet$val(), false, Collections.<String>emptyList());
        }
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static RealmString createDetachedCopy(RealmString realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmString unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (RealmString) cachedObject.b;
            }
            unmanagedObject = (RealmString) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new RealmString();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$val(realmObject.realmGet$val());
        return unmanagedObject;
    }
}
