/*
 * Holds one selectable option value, stored in Realm by uuid with a persisted selected flag and a
 * validity flag kept only in memory.
 */
package ai.ones.android.ones.models.field;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class FieldOption extends RealmObject {
    @PrimaryKey
    private String uuid;

    private String value;

    private boolean selected;

    /**
     * Ignored by Realm, so each object loaded from the database starts with false here until code
     * sets it.
     */
    @Ignore
    private boolean valided;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isValided() {
        return valided;
    }

    public void setValided(boolean valided) {
        this.valided = valided;
    }
}
