/*
 * Represents a task status with a uuid, name, category, builtIn flag and create time, stored in
 * Realm and parsed by Gson. Static helpers map the category (to_do, in_progress or done) to a
 * background shape, an icon, a black icon or a color resource. They fall back to the to-do
 * resource when the status is null, no longer valid in Realm, or has any other category. copy()
 * builds a new, unmanaged TaskStatus from the source's fields, including the selected flag.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import io.realm.TaskStatusRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 有关任务颜色分类的实体类
 */
public class TaskStatus extends RealmObject implements TaskStatusRealmProxyInterface {
    @PrimaryKey
    private String uuid;
    private String name;
    private String category;
    @SerializedName("built_in")
    private boolean builtIn;
    @SerializedName("create_time")
    private long createTime;

    @Ignore
    private transient boolean selected;

    public String getCategory() {
        return category;
    }


    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * 获取任务状态（左下角状态）之对应的背景图片
     */
    public static int getCategoryBg(TaskStatus taskStatus) {
        int bg = R.drawable.shape_task_state_blue_bg;
        // isValid() is false once a managed status is deleted or its Realm is closed, and reading
        // it then throws, so the default is returned before any field is read.
        if (taskStatus == null || !taskStatus.isValid()) {
            return bg;
        }
        // A valid status needs a non-null category, because a switch on a null String throws
        // NullPointerException. For example, "in_progress" selects the yellow shape, while an
        // unknown value such as "closed" keeps blue.
        switch (taskStatus.getCategory()) {
            case Category.TODO:
                bg = R.drawable.shape_task_state_blue_bg;
                break;
            case Category.IN_PROGRESS:
                bg = R.drawable.shape_task_state_yellow_bg;
                break;
            case Category.DONE:
                bg = R.drawable.shape_task_state_green_bg;
                break;
            default:
                break;
        }
        return bg;
    }

    /**
     * Follows the same null, validity and category rules as getCategoryBg, with the to-do icon as
     * the fallback.
     */
    public static int getCategoryIcon(TaskStatus taskStatus) {
        int icon = R.drawable.ic_task_status_category_todo;
        if (taskStatus == null || !taskStatus.isValid()) {
            return icon;
        }
        switch (taskStatus.getCategory()) {
            case Category.TODO:
                icon = R.drawable.ic_task_status_category_todo;
                break;
            case Category.IN_PROGRESS:
                icon = R.drawable.ic_task_status_category_in_progress;
                break;
            case Category.DONE:
                icon = R.drawable.ic_task_status_category_done;
                break;
            default:
                break;
        }
        return icon;
    }

    /**
     * The result is a color resource id from R.color, not an ARGB value, so it must be resolved
     * through a Context before use. The local named icon holds that color id.
     */
    public static int getCategoryColor(TaskStatus taskStatus) {
        int icon = R.color.status_category_todo;
        if (taskStatus == null || !taskStatus.isValid()) {
            return icon;
        }
        switch (taskStatus.getCategory()) {
            case Category.TODO:
                icon = R.color.status_category_todo;
                break;
            case Category.IN_PROGRESS:
                icon = R.color.status_category_in_progress;
                break;
            case Category.DONE:
                icon = R.color.status_category_done;
                break;
            default:
                break;
        }
        return icon;
    }

    public static int getCategoryBlackIcon(TaskStatus task) {
        int icon = R.drawable.ic_task_status_category_todo_black;
        if (task == null || !task.isValid()) {
            return icon;
        }
        switch (task.getCategory()) {
            case Category.TODO:
                icon = R.drawable.ic_task_status_category_todo_black;
                break;
            case TaskStatus.Category.IN_PROGRESS:
                icon = R.drawable.ic_task_status_category_in_progress_black;
                break;
            case TaskStatus.Category.DONE:
                icon = R.drawable.ic_task_status_category_done_black;
                break;
            default:
                break;
        }
        return icon;
    }


    public TaskStatus() {
    }

    /**
     * The copy is unmanaged, so later changes to it, such as setSelected, reach neither Realm nor
     * the source object.
     */
    public TaskStatus copy() {
        return new TaskStatus(this);
    }

    private TaskStatus(TaskStatus taskStatus) {
        this.uuid = taskStatus.uuid;
        this.name = taskStatus.name;
        this.category = taskStatus.category;
        this.builtIn = taskStatus.builtIn;
        this.createTime = taskStatus.createTime;
        this.selected = taskStatus.selected;
    }

    /**
     * equals is called on the constant, so a null category gives false instead of throwing, and
     * only "done" counts as finished.
     */
    public boolean isFinished() {
        return Category.DONE.equals(getCategory());
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }


    public boolean isBuiltIn() {
        return builtIn;
    }

    public long getCreateTime() {
        return createTime;
    }

    public static String getName(Context context, TaskStatus taskStatus) {
        // Returns the localized to-do string when the status is null or its name is empty by
        // StringUtils.isEmpty. The context is only read in that fallback case.
        return (taskStatus == null || StringUtils.isEmpty(taskStatus.getName())) ? context.getString(R.string.status_todo) : taskStatus.getName();
    }

    /**
     * Holds constants only, and the three strings are the exact category values that the switch
     * statements above compare against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
        String TODO = "to_do";
        String IN_PROGRESS = "in_progress";
        String DONE = "done";
    }

    // Field-backed accessors of TaskStatusRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public boolean realmGet$builtIn() {
        return builtIn;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$category(String value) {
        this.category = value;
    }

    @Override
    public void realmSet$builtIn(boolean value) {
        this.builtIn = value;
    }

    @Override
    public void realmSet$createTime(long value) {
        this.createTime = value;
    }
}
