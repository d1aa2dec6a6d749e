/*
 * Shows a sprint overview card. initViews binds the views and passes the card uuid to the
 * presenter. showCard then sets the title and a provisional subtitle from the project named in the
 * card config, and showCardData hands the result to loadSprintData. On an io thread that method
 * parses the sprint and its task stats, then fills in the assignee, project name and a permission
 * flag from the local Realm database. showSprintInfo receives the SprintInfo on the main thread
 * and fills the views. The open button carries that SprintInfo as its tag, and onClick opens the
 * task list for that sprint.
 */
package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.db.ComponentQueries;
import ai.ones.android.ones.db.PermissionChecks;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.android.ones.models.Component;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.StatusCountForSprint;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SprintOverViewCardFragment extends BaseCardFragment implements View.OnClickListener {

    TextView titleView;
    TextView subtitleView;
    TextView undoCountView;
    TextView doingCountView;
    TextView doneCountView;
    TextView assignNameView;
    TextView startDateView;
    TextView endDateView;
    TextView statusView;
    ImageView goToDestButton;
    LinearLayout taskContentLayout;
    TextView emptyTipView;
    private String cardUuid;


    @Override
    public int getLayoutId() {
        return R.layout.card_sprint_overview_fragment;
    }

    /**
     * Only the uuid string is stored, under the "cardUuId" key that readArguments reads.
     */
    public static SprintOverViewCardFragment newInstance(String uuid) {
        SprintOverViewCardFragment sprintOverViewCardFragment = new SprintOverViewCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cardUuId", uuid);
        sprintOverViewCardFragment.setArguments(bundle);
        return sprintOverViewCardFragment;
    }

    @Override
    public CardPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CardPresenterImpl();
        }
        return presenter;
    }

    /**
     * The tag is set only at the end of showSprintInfo, so a click before that has run finds no
     * SprintInfo and does nothing.
     */
    @Override
    public void onClick(View view) {
        SprintInfo sprintInfo = (SprintInfo) view.getTag();
        if (sprintInfo != null) {
            TaskListActivityV2.startFromCardSprintItem(getContext(), sprintInfo.getProjectUuid(), sprintInfo.getTitle(), sprintInfo.getUuid(), sprintInfo.getStatus());
        }
    }

    @Override
    public void readArguments() {
        cardUuid = getArguments().getString("cardUuId");
    }

    /**
     * The subtitle written here uses "-" in place of the sprint, and showSprintInfo later fills in
     * the sprint title. It is set only when the config JSON has a project_uuid.
     */
    @Override
    public void showCard(Card card) {
        try {
            titleView.setText(card.getName());
            // A null config string gives a null JsonObject, which leaves the subtitle untouched.
            JsonObject configJson = GsonHelper.getGson().fromJson(card.getConfigStr(), JsonObject.class);
            if (configJson != null && configJson.has("project_uuid")) {
                // This runs synchronously on the calling thread, using the Realm from the
                // inherited getRealm.
                ProjectInfo project = getRealm().where(ProjectInfo.class)
                        .equalTo("uuid", configJson.get("project_uuid").getAsString())
                        .findFirst();
                if (project != null) {
                    // Names longer than 12 characters are cut to their first 12 plus "..."; a
                    // 20-character name, for example, shows as 15 characters.
                    String projectName = project.getName().length() > 12 ?
                            project.getName().substring(0, 12) + "..." : project.getName();
                    subtitleView.setText(getResources().getString(R.string.sprintoverview_card_subtitle, projectName, "-"));
                } else {
                    subtitleView.setText(getResources().getString(R.string.sprintoverview_card_subtitle, "-", "-"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The open button, counts and dates are hidden in favour of the empty tip; the subtitle keeps
     * whatever it last held.
     */
    @Override
    public void showError(FailedResult failedResult) {
        goToDestButton.setVisibility(View.INVISIBLE);
        taskContentLayout.setVisibility(View.GONE);
        emptyTipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initViews(View view) {

        titleView = (TextView) view.findViewById(R.id.tv_cardTitle);
        subtitleView = (TextView) view.findViewById(R.id.tv_carSubTitle);
        undoCountView = (TextView) view.findViewById(R.id.tv_taskUndoCount);
        doingCountView = (TextView) view.findViewById(R.id.tv_taskDoingCount);
        doneCountView = (TextView) view.findViewById(R.id.tv_taskDoneCount);
        assignNameView = (TextView) view.findViewById(R.id.tv_sprintAssignName);
        startDateView = (TextView) view.findViewById(R.id.tv_sprintStartDate);
        endDateView = (TextView) view.findViewById(R.id.tv_sprintEndDate);
        statusView = (TextView) view.findViewById(R.id.tv_sprintStatus);
        goToDestButton = (ImageView) view.findViewById(R.id.iv_goToDest);
        RelativeLayout rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        taskContentLayout = (LinearLayout) view.findViewById(R.id.ll_taskContent);
        LinearLayout statusCountLayout = (LinearLayout) view.findViewById(R.id.ll_taskStatusCount);
        LinearLayout taskInfoLaoyout = (LinearLayout) view.findViewById(R.id.ll_taskInfo);
        emptyTipView = (TextView) view.findViewById(R.id.tv_emptyCardTip);

        // The fragment itself handles the button through onClick.
        goToDestButton.setOnClickListener(this);

        getPresenter().loadCard(cardUuid);
    }


    @Override
    public void showCardData(JsonObject resultJson) {
        try {
            loadSprintData(resultJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each run opens its own default Realm on the io thread and closes it in finally. Only
     * detached data leaves the callable: a copy of the assignee, a project name string and a
     * boolean.
     */
    private void loadSprintData(JsonObject resultJson) {
        subscriptions.add(Observable.just(resultJson).flatMap(new Func1<JsonObject, Observable<SprintInfo>>() {
            @Override
            public Observable<SprintInfo> call(JsonObject jsonObject) {

                Realm realm = Realm.getDefaultInstance();
                SprintInfo sprintInfo = null;
                try {
                    // A missing sprint object makes a later step throw, which sends the flow to
                    // onError and the empty tip.
                    sprintInfo = GsonHelper.getGson().fromJson(jsonObject.getAsJsonObject("sprint"), SprintInfo.class);
                    // copyFromRealm detaches the user, so it stays readable after the Realm is
                    // closed below.
                    sprintInfo.setAssignUser(realm.copyFromRealm(realm.where(UserInfo.class).
                            equalTo("uuid", sprintInfo.getAssignUuid()).findFirst()));

                    StatusCountForSprint statusCountForSprint = GsonHelper.getGson().fromJson(jsonObject.getAsJsonObject("task_stats"), StatusCountForSprint.class);
                    sprintInfo.setStatusCountForSprint(statusCountForSprint);

                    ProjectInfo projectInfo = realm.where(ProjectInfo.class)
                            .equalTo("uuid", sprintInfo.getProjectUuid()).findFirst();

                    // Only whether any matching component exists is used, as part of the
                    // permission check below.
                    RealmResults<Component> data = ComponentQueries.queryComponents(realm, sprintInfo.getProjectUuid(), "com00007", false);

                    if (projectInfo != null) {
                        sprintInfo.setProjectName(projectInfo.getName());
                    } else {
                        sprintInfo.setProjectName("-");
                    }

                    // The open button is allowed only if the user has project permission and the
                    // project has at least one matching component.
                    sprintInfo.permission = PermissionChecks.hasProjectPermission(realm, sprintInfo.getProjectUuid()) && data.size() > 0;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning an error observable delivers the exception to onError on the main
                    // thread, which shows the empty tip.
                    return Observable.error(e);
                } finally {
                    // The Realm is closed on both the success and the error path.
                    realm.close();
                }
                return Observable.just(sprintInfo);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SprintInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                goToDestButton.setVisibility(View.INVISIBLE);
                taskContentLayout.setVisibility(View.GONE);
                emptyTipView.setVisibility(View.VISIBLE);
            }


            @Override
            public void onNext(SprintInfo sprintInfo) {
                showSprintInfo(sprintInfo);
            }
        }));
    }

    /**
     * An exception while filling the views, for example from missing task stats, hides the open
     * button and leaves the views already written as they are.
     */
    private void showSprintInfo(SprintInfo sprintInfo) {
        try {
            goToDestButton.setVisibility(View.VISIBLE);
            taskContentLayout.setVisibility(View.VISIBLE);
            emptyTipView.setVisibility(View.GONE);
            // Uses the same 12-character truncation as showCard.
            String projectName = sprintInfo.getProjectName().length() > 12 ?
                    sprintInfo.getProjectName().substring(0, 12) + "..." : sprintInfo.getProjectName();
            subtitleView.setText(getResources().getString(R.string.sprintoverview_card_subtitle, projectName, sprintInfo.getTitle()));
            // This check overrides the VISIBLE set at the top of the method.
            if (sprintInfo.permission) {
                goToDestButton.setVisibility(View.VISIBLE);
            } else {
                goToDestButton.setVisibility(View.GONE);
            }
            undoCountView.setText(String.valueOf(sprintInfo.getStatusCountForSprint().getTodo()));
            doingCountView.setText(String.valueOf(sprintInfo.getStatusCountForSprint().getProgress()));
            doneCountView.setText(String.valueOf(sprintInfo.getStatusCountForSprint().getCompletedCount()));
            assignNameView.setText(sprintInfo.getAssignUser().getName());

            // Start and end times are in seconds and are multiplied by 1000 to get milliseconds
            // for formatDate; 1,700,000 seconds, for example, becomes 1,700,000,000 ms. A value of
            // 0 means unset and shows the no_set text.
            long startTime = sprintInfo.getStartTime();
            long endTime = sprintInfo.getEndTime();
            String noSetString = getResources().getString(R.string.no_set);
            String startDate = noSetString;
            String endDate = getResources().getString(R.string.no_set);
            if (startTime != 0) {
                startDate = DateUtils.formatDate(startTime * 1000, "yyyy年MM月dd日");
            }
            if (endTime != 0) {
                endDate = DateUtils.formatDate(endTime * 1000, "yyyy年MM月dd日");
            }
            startDateView.setText(startDate);
            endDateView.setText(endDate);
            statusView.setText(sprintInfo.getStatusesName());
            statusView.setTextColor(sprintInfo.getStatusColor(getContext()));
            statusView.setBackgroundResource(sprintInfo.getStatusBg());
            // The tag is set last, so onClick only ever sees a sprint whose views were all filled.
            goToDestButton.setTag(sprintInfo);
        } catch (Exception e) {
            goToDestButton.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

}
