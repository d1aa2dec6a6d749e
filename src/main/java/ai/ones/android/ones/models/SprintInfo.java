/*
 * Models a sprint that Realm stores and Gson maps to and from JSON, and turns its state into
 * display text, drawables and colors. Two status notions exist side by side. The integer status
 * field drives compareTo, getStatusName and the background and color getters. The statuses list of
 * SprintStatus entries drives the current and next lookups and the progress texts.
 * getCurrentStatusPosition is the shared base: getCurrentStatues, getNextStatusPosition,
 * getNextStatus, getStatusesName, getProgressState and getProgressDateStr all reach it. Task
 * counts come from a StatusCountForSprint, which the constructor creates.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.models.sprint.SprintFieldValue;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class SprintInfo extends RealmObject implements Comparable<SprintInfo> {
    /**
     * Realm primary key; it has no SerializedName, so it maps to the JSON key uuid.
     */
    @PrimaryKey
    private String uuid;

    private String title;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    /**
     * assignUuid holds only the assignee's uuid, and assignUser holds a full UserInfo; nothing in
     * this class fills one from the other.
     */
    @SerializedName("assign")
    private String assignUuid;
    private UserInfo assignUser;
    @SerializedName("project_uuid")
    private String projectUuid;

    /**
     * Top-level sprint status, one of the STATUS_ constants, kept apart from the stage entries in
     * statuses; compareTo and the name, background and color getters read only this.
     */
    private int status;
    /**
     * Stage entries from the server; the constructor leaves this null, so the position lookups
     * check for null before reading it.
     */
    @SerializedName("statuses")
    private RealmList<SprintStatus> statuses;

    @SerializedName("fields")
    private RealmList<SprintFieldValue> fieldValues;
    /**
     * The JSON goal is stored here as description.
     */
    @SerializedName("goal")
    private String description;

    private boolean isPin;
    public long updateTime;
    private String members;
    /**
     * With Gson's default naming, this field maps under its Java name, since it has no
     * SerializedName.
     */
    public  StatusCountForSprint mStatusCountForSprint;


    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Realm does not persist projectName, so it has to be set again on instances loaded from
     * Realm; Gson ignores Realm's annotation and still reads and writes it.
     */
    @Ignore
    private String projectName;

    private int sortIndex;

    public int getCompletedCount() {
        return completedCount;
    }

    private void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    /**
     * Gson skips transient fields, so these counts never come from or go into JSON; only code in
     * this class can set them.
     */
    private transient int completedCount;

    public int getIncompleteCount() {
        return incompleteCount;
    }

    private void setIncompleteCount(int incompleteCount) {
        this.incompleteCount = incompleteCount;
    }

    private transient int incompleteCount;

    /**
     * Completed sprints come after the others; sprints of the same kind keep their order.
     */
    @Override
    public int compareTo(SprintInfo o) {
        // Example: this sprint ongoing and o completed gives -1, so this sprint sorts first; two
        // ongoing sprints give 0.
        if (o.getStatus() == SprintInfo.STATUS_COMPLETED && getStatus() != SprintInfo.STATUS_COMPLETED) {
            return -1;
        } else if (o.getStatus() != SprintInfo.STATUS_COMPLETED && getStatus() == SprintInfo.STATUS_COMPLETED) {
            return 1;
        } else {
            return 0;
        }
    }

    @Ignore
    public char c;

    /**
     * Values of status; STATUS_DELETED has no case of its own in the switches below, so it gets
     * the to-do text, blue backgrounds and to-do color.
     */
    public static final int STATUS_NOT_STARTED = 1;
    public static final int STATUS_ON_GOING = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_DELETED = 4;


    /**
     * Fills defaults, so a fresh object has non-null title and description, an empty field list,
     * not-started status, a StatusCountForSprint with zero counts and sort index 0. Gson uses this
     * no-argument constructor when it builds instances, so the defaults also apply to fields that
     * are missing from the JSON. statuses is left null.
     */
    public SprintInfo() {
        setUuid("");
        setTitle("");
        setDescription("");
        fieldValues = new RealmList<>();
        setStatus(STATUS_NOT_STARTED);
        setStatusCountForSprint(new StatusCountForSprint());
        setSortIndex(0);
    }


    //权限
    @Ignore
    public boolean permission = false;


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 冲刺最外层 status 字段
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public RealmList<SprintStatus> getStatuses() {
        return statuses;
    }

    /**
     * 冲刺 statuses 中当前的状态
     */
    public SprintStatus getCurrentStatues() {
        // Returns null rather than throwing when no entry is flagged as current.
        int position = getCurrentStatusPosition();
        if (position == -1) {
            return null;
        } else {
            return statuses.get(position);
        }
    }

    /**
     * With a non-empty list and no current entry, the next position is 0, so this returns the
     * first entry.
     */
    public SprintStatus getNextStatus() {
        int position = getNextStatusPosition();
        if (position == -1) {
            return null;
        } else {
            return statuses.get(position);
        }
    }

    /**
     * Returns the index of the first entry flagged as current, or -1 for a null or empty list or
     * when no entry is flagged. Example: flags false, true, true give 1.
     */
    public int getCurrentStatusPosition() {
        if (statuses == null || statuses.size() == 0) {
            return -1;
        } else {
            for (int i = 0; i < statuses.size(); i++) {
                if (statuses.get(i).isCurrentStatus()) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Stays on the last position when the current status is already last. For example, with 3
     * statuses a current position of 2 gives 2. A current position of -1 gives 0, or -1 when there
     * are no statuses.
     */
    public int getNextStatusPosition() {
        int currentPos = getCurrentStatusPosition();
        return statuses != null && currentPos < statuses.size() - 1 ? currentPos + 1 : currentPos;
    }

    /**
     * Gives an empty string when no entry is current.
     */
    public String getStatusesName() {
        SprintStatus statuses = getCurrentStatues();
        return statuses == null ? "" : statuses.getName();
    }

    /**
     * 冲刺的状态名称
     */
    public String getStatusName(Context context) {
        // Starts on the to-do string, so STATUS_DELETED and any unlisted value fall back to it.
        int resId = R.string.status_todo;

        switch (getStatus()) {
            case STATUS_NOT_STARTED:
                resId = R.string.status_todo;
                break;
            case STATUS_ON_GOING:
                resId = R.string.status_in_progress;
                break;
            case STATUS_COMPLETED:
                resId = R.string.status_done;
                break;
        }

        return context.getString(resId);
    }

    /**
     * Uses the sprint_state shapes meant for the title bar, while getStatusBg uses the task_state
     * ones; unlisted values fall back to blue in both.
     */
    public int getStausBgForTitleBar() {
        switch (getStatus()) {
            case STATUS_NOT_STARTED:
                return R.drawable.shape_sprint_state_blue_bg;
            case STATUS_ON_GOING:
                return R.drawable.shape_sprint_state_yellow_bg;
            case STATUS_COMPLETED:
                return R.drawable.shape_sprint_state_green_bg;
        }
        return R.drawable.shape_sprint_state_blue_bg;
    }

    /**
     * 状态背景图
     */
    public int getStatusBg() {
        switch (getStatus()) {
            case STATUS_NOT_STARTED:
                return R.drawable.shape_task_state_blue_bg;
            case STATUS_ON_GOING:
                return R.drawable.shape_task_state_yellow_bg;
            case STATUS_COMPLETED:
                return R.drawable.shape_task_state_green_bg;
        }

        return R.drawable.shape_task_state_blue_bg;
    }

    /**
     * Returns a resolved color int through ContextCompat, not a resource id; unlisted values use
     * the to-do color.
     */
    public int getStatusColor(Context context) {
        int color = R.color.status_category_todo;

        switch (getStatus()) {
            case STATUS_NOT_STARTED:
                color = R.color.status_category_todo;
                break;
            case STATUS_ON_GOING:
                color = R.color.status_category_in_progress;
                break;
            case STATUS_COMPLETED:
                color = R.color.status_category_done;
                break;
        }

        return ContextCompat.getColor(context, color);
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isPin() {
        return isPin;
    }

    public void setPin(boolean isPin) {
        this.isPin = isPin;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public String getAssignUuid() {
        return assignUuid;
    }

    public void setAssignUuid(String assignUuid) {
        this.assignUuid = assignUuid;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public UserInfo getAssignUser() {
        return assignUser;
    }

    public void setAssignUser(UserInfo assignUser) {
        this.assignUser = assignUser;
    }

    public RealmList<SprintFieldValue> getFieldValues() {
        return fieldValues;
    }

    public StatusCountForSprint getStatusCountForSprint() {
        return mStatusCountForSprint;
    }

    public void setStatusCountForSprint(StatusCountForSprint statusCountForSprint) {
        this.mStatusCountForSprint = statusCountForSprint;
    }


    /**
     * Uses the current status entry's category. Any category other than to-do or done is handled
     * like in-progress. Times are in seconds and are multiplied by 1000 for milliseconds. A zero
     * plan or actual time, or no current status, gives an empty string.
     */
    public String getProgressState(Context context) {
        SprintStatus status = getCurrentStatues();
        if (status == null) {
            return "";
        }

        switch (status.getCategory()) {
            case SprintStatus.Category.TODO:
                return "";
            case SprintStatus.Category.IN_PROGRESS:
            default: {
                if (status.getActualStartTime() > 0 && status.getPlanStartTime() > 0) {
                    // Both times are converted from seconds to milliseconds before
                    // DateUtils.getDiffDays. A non-negative result picks the after text and a
                    // negative one the before text, each given the absolute value, so -2 gives the
                    // before text with 2.
                    int diffDays = DateUtils.getDiffDays(status.getActualStartTime() * 1000, status.getPlanStartTime() * 1000);
                    if (diffDays >= 0) {
                        return context.getResources().getString(R.string.sprint_progress_state_after, Math.abs(diffDays));
                    } else {
                        return context.getResources().getString(R.string.sprint_progress_state_before, Math.abs(diffDays));
                    }
                } else {
                    return "";
                }
            }
            case SprintStatus.Category.DONE: {
                if (status.getActualEndTime() > 0 && status.getPlanEndTime() > 0) {
                    // Same rule as the in-progress branch, applied to the actual and plan end
                    // times.
                    int diffDays = DateUtils.getDiffDays(status.getActualEndTime() * 1000, status.getPlanEndTime() * 1000);
                    if (diffDays >= 0) {
                        return context.getResources().getString(R.string.sprint_progress_state_after, Math.abs(diffDays));

                    } else {
                        return context.getResources().getString(R.string.sprint_progress_state_before, Math.abs(diffDays));
                    }
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * A to-do status with no plan start shows the no-date text. In-progress and unknown categories
     * always show today's date. A done status shows the actual end date when it is set. No
     * current status shows the no-date text.
     */
    public String getProgressDateStr(Context context) {
        SprintStatus status = getCurrentStatues();
        if (status == null) {
            return context.getResources().getString(R.string.sprint_progress_no_date);
        }
        // Same non-null category precondition as getProgressState.
        switch (status.getCategory()) {
            case SprintStatus.Category.TODO:
                if (status.getPlanStartTime() == 0) {
                    return context.getResources().getString(R.string.sprint_progress_no_date);
                } else {
                    // The plan start in seconds is multiplied by 1000 and formatted as month and
                    // day, followed by the 月 and 日 characters.
                    return context.getResources().getString(R.string.sprint_progress_todo_date,
                            DateUtils.format(status.getPlanStartTime() * 1000, "MM月dd日"));
                }
            case SprintStatus.Category.IN_PROGRESS:
            default:
                // Reads the device clock rather than any status time, so this text changes from
                // day to day.
                return context.getResources().getString(R.string.sprint_progress_doing_date,
                        DateUtils.format(System.currentTimeMillis(), "MM月dd日"));

            case SprintStatus.Category.DONE:

                // Unlike the to-do branch, this checks the actual end time rather than a plan
                // time.
                if (status.getActualEndTime() == 0) {
                    return context.getResources().getString(R.string.sprint_progress_no_date);
                } else {
                    return context.getResources().getString(R.string.sprint_progress_done_date,
                            DateUtils.format(status.getActualEndTime() * 1000, "MM月dd日"));
                }
        }
    }
}
