/*
 * Proxy statics for StatusCount (primary key uuid; todo, inProgress and done counts).
 * ProjectInfoRealmProxy calls copyOrUpdate and createDetachedCopy, which the first commit lacks;
 * only those are written, in the style of the other proxies. Like them, they never run: the Realm
 * stand-in creates no proxies.
 */
package io.realm;

import ai.ones.android.ones.models.StatusCount;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Two static copy routines for StatusCount: one into a Realm, one back out to a plain object.
 */
public class StatusCountRealmProxy {

    /**
     * The cache maps each source to its result, so a source met twice during one copy yields one
     * stored object.
     */
    public static StatusCount copyOrUpdate(Realm realm, StatusCount object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StatusCount) cachedRealmObject;
        }
        StatusCount realmObject = null;
        // With update set, an existing row with the same uuid is reused, and a null uuid is looked
        // up by a separate call. An index of -1 falls through to creating a new object keyed by
        // the uuid.
        if (update) {
            Table table = realm.c(StatusCount.class);
            String value = object.getUuid();
            long rowIndex = value == null ? table.b(table.f()) : table.a(table.f(), value);
            if (rowIndex != -1L) {
                realmObject = realm.a(StatusCount.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        if (realmObject == null) {
            realmObject = realm.a(StatusCount.class, object.getUuid(), false, Collections.<String>emptyList());
        }
        // Cached before the counts are written. All three counts are then written to the new or
        // reused object alike, so an update overwrites them.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setTodo(object.getTodo());
        realmObject.setInProgress(object.getInProgress());
        realmObject.setCompletedCount(object.getCompletedCount());
        return realmObject;
    }

    public static StatusCount createDetachedCopy(StatusCount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StatusCount unmanagedObject;
        // For a source copied before: when the entry's a is not above currentDepth, the earlier
        // copy b is returned. Otherwise the same copy is refilled below and a is lowered to
        // currentDepth.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (StatusCount) cachedObject.b;
            }
            unmanagedObject = (StatusCount) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new StatusCount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Every field is a scalar, so depth cuts nothing off here.
        unmanagedObject.setUuid(realmObject.getUuid());
        unmanagedObject.setTodo(realmObject.getTodo());
        unmanagedObject.setInProgress(realmObject.getInProgress());
        unmanagedObject.setCompletedCount(realmObject.getCompletedCount());
        return unmanagedObject;
    }
}
