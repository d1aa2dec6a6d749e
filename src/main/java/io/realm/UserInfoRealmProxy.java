/*
 * Proxy statics for UserInfo (primary key uuid; scalar fields, and the roles and departmentUuids
 * lists). Other proxies call copyOrUpdate and createDetachedCopy, which the first commit lacks;
 * only those are written, in the style of the other proxies. Like them, they never run: the Realm
 * stand-in creates no proxies.
 */
package io.realm;

import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.RoleInfo;
import ai.ones.android.ones.models.UserInfo;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Copies a UserInfo, including its roles and department uuids, into a Realm, and copies it back
 * out to plain objects down to a chosen depth.
 */
public class UserInfoRealmProxy {

    /**
     * Goes through the shared cache, so the same source met twice during one copy maps to one
     * stored object.
     */
    public static UserInfo copyOrUpdate(Realm realm, UserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserInfo) cachedRealmObject;
        }
        UserInfo realmObject = null;
        // canUpdate starts as update and drops to false when no row has the uuid. For example,
        // with update true and an unknown uuid, the lookup gives -1, canUpdate turns false, and a
        // new object is made below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(UserInfo.class);
            String value = ((UserInfoRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = value == null ? table.b(table.f()) : table.a(table.f(), value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                realmObject = realm.a(UserInfo.class, rowIndex, false, Collections.<String>emptyList());
            }
        }
        // Also taken when update was false from the start.
        if (!canUpdate) {
            realmObject = realm.a(UserInfo.class, ((UserInfoRealmProxyInterface) object).realmGet$uuid(), false, Collections.<String>emptyList());
        }
        // Cached before the lists are copied, so any nested copy that meets this source again gets
        // this object from the cache instead of copying it anew.
        cache.put(object, (RealmObjectProxy) realmObject);
        // Every field but the primary key is written, whether the row is new or updated; lists are
        // refilled with stored copies of their items.
        UserInfoRealmProxyInterface realmObjectTarget = (UserInfoRealmProxyInterface) realmObject;
        UserInfoRealmProxyInterface realmObjectSource = (UserInfoRealmProxyInterface) object;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectTarget.realmSet$token(realmObjectSource.realmGet$token());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$channel(realmObjectSource.realmGet$channel());
        realmObjectTarget.realmSet$phone(realmObjectSource.realmGet$phone());
        realmObjectTarget.realmSet$namePinyin(realmObjectSource.realmGet$namePinyin());
        realmObjectTarget.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectTarget.realmSet$uploadStatus(realmObjectSource.realmGet$uploadStatus());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$avatar(realmObjectSource.realmGet$avatar());
        realmObjectTarget.realmSet$teamMemberStatus(realmObjectSource.realmGet$teamMemberStatus());

        RealmList<RoleInfo> rolesList = realmObjectSource.realmGet$roles();
        RealmList<RoleInfo> rolesRealmList = realmObjectTarget.realmGet$roles();
        // Cleared before filling, so the stored list ends up holding exactly the source items in
        // source order. A null source list leaves it empty.
        rolesRealmList.clear();
        if (rolesList != null) {
            for (int i = 0; i < rolesList.size(); i++) {
                RoleInfo rolesItem = rolesList.get(i);
                RoleInfo cacheroles = (RoleInfo) cache.get(rolesItem);
                // Items already copied in this pass come from the cache. The others go through
                // RoleInfoRealmProxy.b with the caller's update flag, not canUpdate, so they may
                // update existing rows even when this user is newly created.
                rolesRealmList.add(cacheroles != null ? cacheroles : RoleInfoRealmProxy.b(realm, rolesItem, update, cache));
            }
        }
        RealmList<RealmString> departmentUuidsList = realmObjectSource.realmGet$departmentUuids();
        RealmList<RealmString> departmentUuidsRealmList = realmObjectTarget.realmGet$departmentUuids();
        departmentUuidsRealmList.clear();
        if (departmentUuidsList != null) {
            for (int i = 0; i < departmentUuidsList.size(); i++) {
                RealmString departmentUuidsItem = departmentUuidsList.get(i);
                RealmString cachedepartmentUuids = (RealmString) cache.get(departmentUuidsItem);
                // Department uuids go through RealmStringRealmProxy.copyOrUpdate, which reuses a
                // row with the same val when update is set.
                departmentUuidsRealmList.add(cachedepartmentUuids != null ? cachedepartmentUuids : RealmStringRealmProxy.copyOrUpdate(realm, departmentUuidsItem, update, cache));
            }
        }
        return realmObject;
    }

    public static UserInfo createDetachedCopy(UserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input; otherwise the result is an unmanaged
        // UserInfo filled from realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserInfo unmanagedObject;
        // For a source copied before: when a is not above currentDepth, that copy is returned.
        // Otherwise it is refilled and a is lowered. For example, with maxDepth 2, a user first
        // met at depth 2 gets null lists; met again at depth 1, a is 2, so the same copy is
        // refilled with lists.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (UserInfo) cachedObject.b;
            }
            unmanagedObject = (UserInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new UserInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        UserInfoRealmProxyInterface unmanagedCopy = (UserInfoRealmProxyInterface) unmanagedObject;
        UserInfoRealmProxyInterface realmSource = (UserInfoRealmProxyInterface) realmObject;
        // The uuid and the other scalars are copied at every depth.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$token(realmSource.realmGet$token());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$channel(realmSource.realmGet$channel());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$namePinyin(realmSource.realmGet$namePinyin());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$uploadStatus(realmSource.realmGet$uploadStatus());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$teamMemberStatus(realmSource.realmGet$teamMemberStatus());

        // Lists are cut off (null) at maxDepth, else copied item by item one level deeper.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$roles(null);
            unmanagedCopy.realmSet$departmentUuids(null);
        } else {
            // Items are copied one level deeper, which is at most maxDepth in this branch. For
            // example, with maxDepth 1, the top copy at depth 0 gets lists whose RealmString items
            // are copied at depth 1 with their val.
            int nextDepth = currentDepth + 1;
            RealmList<RoleInfo> unmanagedrolesList = new RealmList<RoleInfo>();
            unmanagedCopy.realmSet$roles(unmanagedrolesList);
            for (RoleInfo item : realmSource.realmGet$roles()) {
                unmanagedrolesList.add(RoleInfoRealmProxy.a(item, nextDepth, maxDepth, cache));
            }
            RealmList<RealmString> unmanageddepartmentUuidsList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$departmentUuids(unmanageddepartmentUuidsList);
            for (RealmString item : realmSource.realmGet$departmentUuids()) {
                unmanageddepartmentUuidsList.add(RealmStringRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }
}
