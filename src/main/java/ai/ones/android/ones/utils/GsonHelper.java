/*
 * Lazily builds one shared Gson that maps the app's models to and from JSON. It registers custom
 * adapters and serializers for field, message, sprint, transition, role, task and man-hour types,
 * and for Realm lists of wrapped ints, longs and strings. Any field declared by RealmObject itself
 * is skipped, so only the models' own fields are written or filled. Callers reach it through
 * getInstance or getGson. The first call builds it under the class lock, and later calls return
 * the same object.
 */
package ai.ones.android.ones.utils;

import ai.ones.android.ones.models.ManHoursInfo;
import ai.ones.android.ones.models.ManhoursInfoSerializer;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.RealmInt;
import ai.ones.android.ones.models.RealmLong;
import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.RoleInfo;
import ai.ones.android.ones.models.RoleInfoAdapter;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.SprintInfoSerializer;
import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskInfoSerializer;
import ai.ones.android.ones.models.adapter.FieldConfigAdapter;
import ai.ones.android.ones.models.adapter.FieldTypeAdapter;
import ai.ones.android.ones.models.adapter.FieldValueAdapter;
import ai.ones.android.ones.models.adapter.MessageInfoAdapter;
import ai.ones.android.ones.models.adapter.SprintFieldValueAdapter;
import ai.ones.android.ones.models.adapter.SprintStatusAdapter;
import ai.ones.android.ones.models.adapter.TransitionFieldValueAdapter;
import ai.ones.android.ones.models.field.FieldConfig;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.models.sprint.SprintFieldValue;
import ai.ones.android.ones.models.transition.TransitionField;
import ai.ones.android.ones.models.typeadapters.RealmIntAdapter;
import ai.ones.android.ones.models.typeadapters.RealmLongAdapter;
import ai.ones.android.ones.models.typeadapters.RealmStringAdapter;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The app's one Gson, with the models' own type adapters and serializers registered. Fields that
 * RealmObject itself declares are left out, so only the models' fields go on the wire.
 */
public class GsonHelper {
    /**
     * Stays null until the first request, then holds the one instance. It is read and written only
     * inside the synchronized getGson.
     */
    private static Gson gson;

    /**
     * Alias of getGson, so it goes through the same locked lazy build.
     */
    public static Gson getInstance() {
        return getGson();
    }

    /**
     * Being synchronized makes the null check and the build one step, so two threads calling at
     * once cannot each build their own Gson.
     */
    public static synchronized Gson getGson() {
        // Null only before the first call; once set it is never replaced.
        if (gson == null) {
            // Adapters are registered for exact types, so a subclass of a registered model does
            // not pick up that model's adapter.
            gson = new GsonBuilder()
                    .setExclusionStrategies(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            // Only fields declared on RealmObject are dropped; fields declared in
                            // model subclasses belong to those classes and stay.
                            return f.getDeclaringClass() == RealmObject.class;
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> clazz) {
                            // No class is excluded as a whole; filtering happens per field only.
                            return false;
                        }
                    })
                    .registerTypeAdapter(FieldConfig.class, new FieldConfigAdapter())
                    .registerTypeAdapter(FieldType.class, new FieldTypeAdapter())
                    .registerTypeAdapter(FieldValue.class, new FieldValueAdapter())
                    .registerTypeAdapter(MessageInfo.class, new MessageInfoAdapter())
                    .registerTypeAdapter(SprintFieldValue.class, new SprintFieldValueAdapter())
                    .registerTypeAdapter(SprintStatus.class, new SprintStatusAdapter())
                    .registerTypeAdapter(TransitionField.class, new TransitionFieldValueAdapter())
                    .registerTypeAdapter(new TypeToken<RealmList<RealmInt>>() {
                    }.getType(), new RealmIntAdapter())
                    .registerTypeAdapter(new TypeToken<RealmList<RealmLong>>() {
                    }.getType(), new RealmLongAdapter())
                    .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
                    }.getType(), new RealmStringAdapter())
                    .registerTypeAdapter(RoleInfo.class, new RoleInfoAdapter())
                    .registerTypeAdapter(TaskInfo.class, new TaskInfoSerializer())
                    .registerTypeAdapter(SprintInfo.class, new SprintInfoSerializer())
                    .registerTypeAdapter(ManHoursInfo.class, new ManhoursInfoSerializer())
                    .create();
        }
        return gson;
    }
}
