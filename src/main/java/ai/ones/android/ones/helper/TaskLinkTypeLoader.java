package ai.ones.android.ones.helper;

import ai.ones.android.ones.data.ActionCallback;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.android.ones.models.TaskLinkType;
import ai.ones.android.ones.utils.StringUtils;

import android.text.TextUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The task link types the team sync stored, as the directions a link can be made in.
 */
public class TaskLinkTypeLoader {

    /**
     * One item per direction, in the types' order: each type's out description, then its in
     * description when it reads differently.
     */
    public static List<TaskLinkItem> loadLinkTypes(Realm realm) {
        List<TaskLinkItem> items = new ArrayList<>();
        for (TaskLinkType type : realm.where(TaskLinkType.class).findAllSorted("position")) {
            items.add(newItem(type, TaskLinkItem.LINKTYPE.LINK_OUT_TYPE, type.getLinkOutDesc(), type.getLinkOutDescPinyin()));
            if (!TextUtils.equals(type.getLinkInDesc(), type.getLinkOutDesc())) {
                items.add(newItem(type, TaskLinkItem.LINKTYPE.LINK_IN_TYPE, type.getLinkInDesc(), type.getLinkInDescPinyin()));
            }
        }
        return items;
    }

    /** The first direction of the first link type; a failure when none is stored. */
    public static void loadDefaultLinkType(ActionCallback<TaskLinkItem> callback) {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<TaskLinkItem> items = loadLinkTypes(realm);
            if (StringUtils.isEmpty(items)) {
                callback.onFailure();
            } else {
                callback.onSuccess(items.get(0));
            }
        } finally {
            realm.close();
        }
    }

    private static TaskLinkItem newItem(TaskLinkType type, String linkType, String desc, String descPinyin) {
        TaskLinkItem item = new TaskLinkItem();
        item.setTaskLinkTypeUuId(type.getUuid() + linkType);
        item.setUuid(type.getUuid());
        item.setLinkType(linkType);
        item.setLinkTypeName(TextUtils.isEmpty(desc) ? type.getName() : desc);
        item.setLinkTypeNamePinyin(TextUtils.isEmpty(descPinyin) ? type.getNamePinyin() : descPinyin);
        item.setBuiltIn(type.isBuiltIn());
        return item;
    }
}
