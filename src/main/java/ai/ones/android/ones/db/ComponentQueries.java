package ai.ones.android.ones.db;

import ai.ones.android.ones.models.Component;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Project components stored on this device.
 */
public class ComponentQueries {

    /** The project's components made from this template; async runs the query as Realm's async load. */
    public static RealmResults<Component> queryComponents(Realm realm, String projectUuid, String templateUuid, boolean async) {
        RealmQuery<Component> query = realm.where(Component.class)
                .equalTo("projectUuid", projectUuid)
                .equalTo("templateUuid", templateUuid);
        return async ? query.findAllAsync() : query.findAll();
    }
}
