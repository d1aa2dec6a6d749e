package ai.ones.android.ones.data;

import ai.ones.android.ones.App;
import ai.ones.android.ones.models.field.FieldOption;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldUUIDMapping;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The priorities a task can have: the options of the team's priority field.
 */
public class OptionQueries {

    /** The priority options in their stored order (empty before the fields are synced). */
    public static List<FieldOption> queryPriorityOptions(Realm realm) {
        FieldType priority = realm.where(FieldType.class).equalTo("uuid", FieldUUIDMapping.PRIORITY).findFirst();
        List<FieldOption> options = new ArrayList<>();
        if (priority != null && priority.getOptions() != null) {
            options.addAll(priority.getOptions());
        }
        return options;
    }

    /** The priority field's default option, else its first one, else "". */
    public static String getDefaultPriorityId(Realm realm) {
        FieldType priority = realm.where(FieldType.class).equalTo("uuid", FieldUUIDMapping.PRIORITY).findFirst();
        if (priority != null && StringUtils.isNotEmpty(priority.getDefaultValue())) {
            return priority.getDefaultValue();
        }
        List<FieldOption> options = queryPriorityOptions(realm);
        return options.isEmpty() ? "" : options.get(0).getUuid();
    }

    /** The option's text, or "" for an unknown option. */
    public static String getPriorityName(Realm realm, String priorityId) {
        for (FieldOption option : queryPriorityOptions(realm)) {
            if (option.getUuid().equals(priorityId)) {
                return option.getValue();
            }
        }
        return "";
    }

    /** The option's text, or "not set". */
    public static String getPriorityDisplayName(Realm realm, String priorityId) {
        String name = getPriorityName(realm, priorityId);
        return StringUtils.isEmpty(name) ? App.getContext().getString(R.string.no_set) : name;
    }
}
