package ai.ones.android.ones.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The constructor sets "" for both fields, so an unsaved organization has an empty primary key.
 */
public class Organization extends RealmObject {

    @PrimaryKey
    public String uuid;
    public String name;

    public Organization(){
        uuid = "";
        name = "";
    }

}
