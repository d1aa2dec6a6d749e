/*
 * Realm-stored option of a sprint field, keyed by uuid, with a display value and a selected flag.
 * It has only getters, so its values are filled in from outside, such as by Realm loading.
 */
package ai.ones.android.ones.models.sprint;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SprintFieldOption extends RealmObject {
    @PrimaryKey
    private String uuid;

    private String value;
    private boolean selected;

    public SprintFieldOption() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }
}
