/*
 * Manages a task's man-hour records: it reads and sums the stored ones and sends adds, updates and
 * deletes to the server. Adding and updating share build, which turns the user's text into server
 * numbers, and save, which stores the records the server answers with. Deleting removes the local
 * record itself. After any successful change refreshTask fetches the task again and stores it, but
 * the caller's onSuccess fires right after that fetch starts, without waiting for it.
 */
package ai.ones.android.ones.data;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.ManHoursInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.models.wrapper.ManHoursWrapper;
import ai.ones.android.ones.task.detail.TaskDetailPresenterImpl;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.StringUtils;

import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The man-hour records of tasks: stored ones, and logging, changing and deleting them on the
 * server. Hours travel as the server stores numbers (times 100000), start times in seconds; the
 * callers give hours as the user typed them ("2.5"). After a change the stored records and the
 * task (whose logged and remaining hours the server recomputes) are brought up to date.
 */
public class ManHourApi {
    private static final String TAG = ManHourApi.class.getSimpleName();

    /** The task's records, latest start first. */
    public static RealmResults<ManHoursInfo> getManHours(Realm realm, String taskId) {
        return realm.where(ManHoursInfo.class).equalTo("taskUuid", taskId).findAllSorted("startTime", Sort.DESCENDING);
    }

    /** The sum of the records' hours as text ("3.5"). */
    public static String getTotalManHours(RealmResults<ManHoursInfo> manHours) {
        long total = 0;
        for (ManHoursInfo manHour : manHours) {
            // A record without hours counts as 0, and the sum stays in server units until it is
            // formatted: records of 250000 and 100000 give 350000 before formatManHours turns it
            // into text.
            total += manHour.getHours() == null ? 0 : manHour.getHours();
        }
        return CommonUtils.formatManHours(total);
    }

    /**
     * Logs hours on the task. An empty remaining, or autoRemaining, leaves the remaining hours to
     * the server.
     */
    public static void addManHours(String taskId, long startTime, String elapsed, String remaining, String remark,
                                   boolean autoRemaining, ResultCallback2<Boolean> callback) {
        // An empty uuid marks a new record; the record that ends up stored is the one the server
        // sends back.
        ManHoursInfo manHours = build(taskId, "", startTime, elapsed, remaining, remark, autoRemaining);
        save(taskId, ApiClient.getInstance().getService().addManHours(TeamSession.getTeamUuid(), taskId, manHours), callback);
    }

    public static void updateManHours(String taskId, String manHourId, long startTime, String elapsed, String remaining,
                                      String remark, boolean autoRemaining, ResultCallback2<Boolean> callback) {
        ManHoursInfo manHours = build(taskId, manHourId, startTime, elapsed, remaining, remark, autoRemaining);
        // The uuid of the record to change goes both in the request path and in the body built
        // here.
        save(taskId, ApiClient.getInstance().getService().updateManHours(TeamSession.getTeamUuid(), taskId, manHourId, manHours), callback);
    }

    public static void deleteManHours(final String taskId, final String manHourId, final ResultCallback2<Boolean> callback) {
        // Nothing changes locally until the server confirms the delete. On failure the record
        // stays stored and the caller gets the server's message.
        ApiClient.getInstance().getService().deleteManHours(TeamSession.getTeamUuid(), taskId, manHourId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm r) {
                                    // Deleting by query works whether or not the record is stored
                                    // at all; zero matches delete nothing.
                                    r.where(ManHoursInfo.class).equalTo("uuid", manHourId).findAll().deleteAllFromRealm();
                                }
                            });
                        } finally {
                            realm.close();
                        }
                        // Runs after the local delete so the stored task catches up with the hours
                        // the server recomputed; the caller does not wait for it.
                        refreshTask(taskId);
                        callback.onSuccess(true);
                    }
                });
    }

    /** A record as the server takes it (an empty manHourId for a new one), for a call or a transition. */
    public static ManHoursInfo build(String taskId, String manHourId, long startTime, String elapsed, String remaining,
                                      String remark, boolean autoRemaining) {
        ManHoursInfo manHours = new ManHoursInfo();
        manHours.setUuid(manHourId);
        manHours.setTaskUuid(taskId);
        manHours.setTeamUuid(TeamSession.getTeamUuid());
        manHours.setUserUuid(UserSession.getUserUuid());
        manHours.setStartTime(startTime);
        manHours.setHours(toServerHours(elapsed));
        manHours.setRemark(remark);
        // Remaining hours are left to the server when the caller asks for that or typed nothing.
        // For example, remaining "" with autoRemaining false still sets the flag to true.
        manHours.setAutoCaculateManhour(autoRemaining || StringUtils.isEmpty(remaining));
        // In automatic mode no remaining value is sent. In manual mode, remaining text that cannot
        // be read also becomes null.
        manHours.setRemainingManhour(manHours.isAutoCaculateManhour() ? null : toServerHours(remaining));
        return manHours;
    }

    /** "2.5" hours as the server stores them (250000), or null for no or unreadable text. */
    private static Long toServerHours(String hours) {
        try {
            // getCloudDoubleValue scales the typed hours, for example "2.5" to 250000. If the text
            // it returns is not a whole number, Long.valueOf throws and the hours become null, the
            // same as no text.
            String value = FieldTypeMapping.getCloudDoubleValue(hours);
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Sends the add or update, then stores the record the server answers with. */
    private static void save(final String taskId, Observable<ManHoursWrapper> request, final ResultCallback2<Boolean> callback) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ManHoursWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(ManHoursWrapper wrapper) {
                        // A reply without records counts as an empty list: nothing is stored, but
                        // the task is still refreshed and the caller still gets onSuccess.
                        final List<ManHoursInfo> records = wrapper.getManHours() == null
                                ? Collections.<ManHoursInfo>emptyList() : wrapper.getManHours();
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm r) {
                                    for (ManHoursInfo record : records) {
                                        // A record returned without a task uuid gets the one this
                                        // call was for, so getManHours, which filters on taskUuid,
                                        // finds it.
                                        if (StringUtils.isEmpty(record.getTaskUuid())) {
                                            record.setTaskUuid(taskId);
                                        }
                                        // Inserts or updates by primary key, so an updated record
                                        // replaces its stored copy instead of adding a second one.
                                        r.copyToRealmOrUpdate(record);
                                    }
                                }
                            });
                        } finally {
                            // Each handler opens its own Realm instance on the main thread and
                            // closes it in finally, whatever the transaction does.
                            realm.close();
                        }
                        refreshTask(taskId);
                        callback.onSuccess(true);
                    }
                });
    }

    /** Fetches the task again, for the hours the server recomputed. */
    private static void refreshTask(final String taskId) {
        ApiClient.getInstance().getService().getTaskInfo(TeamSession.getTeamUuid(), taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh is only logged, because the change itself already
                        // succeeded and the caller has been told so.
                        Logger.error(TAG, "refreshing task " + taskId + " failed", e);
                    }

                    @Override
                    public void onNext(TaskInfo task) {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            // The fetched task goes through the same saveTasks that the task
                            // detail presenter uses, inside this short-lived Realm.
                            TaskDetailPresenterImpl.saveTasks(realm, Collections.singletonList(task));
                        } finally {
                            realm.close();
                        }
                    }
                });
    }
}
