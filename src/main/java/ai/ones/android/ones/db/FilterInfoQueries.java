package ai.ones.android.ones.db;

import ai.ones.android.ones.models.FilterInfo;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Saved filters stored on this device.
 */
public class FilterInfoQueries {

    /** The stored filter with this uuid (zero or one row); async runs the query as Realm's async load. */
    public static RealmResults<FilterInfo> queryByUuid(Realm realm, String uuid, boolean async) {
        RealmQuery<FilterInfo> query = realm.where(FilterInfo.class).equalTo("uuid", uuid);
        return async ? query.findAllAsync() : query.findAll();
    }

    /** Same as {@link #queryByUuid}. */
    public static RealmResults<FilterInfo> queryFilters(Realm realm, String uuid, boolean async) {
        return queryByUuid(realm, uuid, async);
    }

    /** The filters saved for a team, in the order the server listed them. */
    public static RealmResults<FilterInfo> queryTeamFilters(Realm realm, String teamUuid) {
        return realm.where(FilterInfo.class).equalTo("mTeamUUID", teamUuid).findAll();
    }
}
