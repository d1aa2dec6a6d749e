/*
 * Shows a dashboard card that lists up to five tasks and has a button that opens the full task
 * list behind the card. After initViews builds the list, it asks the presenter to load the card
 * named by the uuid from the fragment arguments, and the presenter answers through showCard,
 * showCardData or showError. showCardData caps the count at five and starts two background jobs.
 * loadTasks turns the JSON tasks into TaskInfo objects filled in from the local Realm database,
 * and loadFilter builds a CardFilterInfo and stores it as the button's tag. onClick reads that tag
 * to decide which task list screen to open.
 */
package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.db.FilterInfoQueries;
import ai.ones.android.ones.dashboard.card.fragment.item.TaskInfoItemBinder;
import ai.ones.android.ones.models.CardFilterInfo;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Views are looked up in initViews instead of being bound by annotation, and every background job
 * is added to the inherited subscriptions collection.
 */
public class TaskListCardFragment extends BaseCardFragment implements View.OnClickListener {

    TextView titleView;

    TextView subTitleView;

    RecyclerView taskListView;

    TextView emptyTipView;

    ImageView goToDestView;

    private MultiTypeAdapter taskAdapter;
    /**
     * Card uuid that readArguments sets from the "cardUuId" argument written by newInstance;
     * initViews passes it to the presenter.
     */
    private String cardUuid;

    public TaskListCardFragment() {

    }

    /**
     * Stores the uuid under the key "cardUuId", which is the key readArguments reads, so the
     * spelling must match in both places.
     */
    public static TaskListCardFragment newInstance(String cardUuId) {
        TaskListCardFragment fragment = new TaskListCardFragment();

        Bundle args = new Bundle();
        args.putString("cardUuId",cardUuId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public CardPresenter getPresenter() {
        // The presenter is created lazily: the first caller, such as initViews, gets a new
        // CardPresenterImpl and later callers reuse it.
        if(presenter == null){
            presenter = new CardPresenterImpl();
        }
        return presenter;
    }

    @Override
    public void onClick(final View view) {
        // Only loadFilter sets this tag, and only after it resolves a filter; until then, or when
        // the card has no filter, the tag is null and the click does nothing.
        final CardFilterInfo cardFilterInfo = (CardFilterInfo)view.getTag();
        if(cardFilterInfo == null) return;

        // A filter tied to a project opens that project's component view with the filter uuid.
        // Otherwise a FilterInfo is built from the name, uuid and query string resolved in
        // loadFilter, and the list opens from that card filter.
        if (StringUtils.isNotEmpty(cardFilterInfo.projectUuId)) {
            TaskListActivityV2.startFromComponentWithViewId(getActivity(), cardFilterInfo.projectUuId, cardFilterInfo.componentUuId, "", cardFilterInfo.name,cardFilterInfo.getUuid());
        } else {
            FilterInfo filterInfo = new FilterInfo();
            filterInfo.setName(cardFilterInfo.name);
            filterInfo.setUuid(cardFilterInfo.uuid);
            filterInfo.realmSet$queryStr(cardFilterInfo.queryStr);

            TaskListActivityV2.startFromCardFilter(getActivity(), "", filterInfo);
        }

    }

    @Override
    public void readArguments() {
        cardUuid = getArguments().getString("cardUuId");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initViews(View view) {
        titleView = view.findViewById(R.id.tv_cardTitle);
        subTitleView = view.findViewById(R.id.tv_carSubTitle);
        taskListView = view.findViewById(R.id.rv_tasklist);
        emptyTipView = view.findViewById(R.id.tv_emptyTaskTip);
        goToDestView = view.findViewById(R.id.iv_goToDest);
        RelativeLayout rootView = view.findViewById(R.id.root_layout);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        taskListView.setLayoutManager(linearLayoutManager);
        // With no item animator, replacing every item through notifyDataSetChanged redraws the
        // list without animation.
        taskListView.setItemAnimator(null);
        taskAdapter = new MultiTypeAdapter();
        taskAdapter.register(TaskInfo.class, new TaskInfoItemBinder());
        taskListView.setAdapter(taskAdapter);

        goToDestView.setOnClickListener(this);
        // Results come back through showCard, showCardData and showError, which use the views
        // found above, so the lookups must happen before loading starts.
        getPresenter().loadCard(cardUuid);

    }

    @Override
    public void showCard(Card card) {
        // Any failure here, such as a missing view or card, is printed and the title stays
        // unchanged.
        try{
            titleView.setText(card.getName());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showCardData(JsonObject jsonObject) {
        try{
            // Expects a numeric "total" and a "tasks" array; a missing key or a wrong type throws
            // into the catch below and skips the remaining steps.
            final int total = jsonObject.get("total").getAsInt();
            // Caps the list at five tasks: a total of 12 gives a count of 5 and a subtitle built
            // from 5 and 12, while a total of 3 gives a count of 3.
            final int count = (total>5)?5:total;
            String subtitle = getResources().getString(R.string.task_List_subtitle,count,total);
            subTitleView.setText(subtitle);
            loadTasks(count,jsonObject.get("tasks").getAsJsonArray());

            // Without a non-null "filter" object there is nowhere to navigate, so the button is
            // hidden; INVISIBLE keeps its space in the layout.
            if(jsonObject.has("filter") && !jsonObject.get("filter").isJsonNull())
            loadFilter(jsonObject.getAsJsonObject("filter"));
            else
                goToDestView.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showError(FailedResult failedResult) {
        // On failure the empty tip replaces the list and the subtitle shows the empty text; the
        // title and the button keep their current state.
        emptyTipView.setVisibility(View.VISIBLE);
        taskListView.setVisibility(View.GONE);
        subTitleView.setText(R.string.empty_subtitle);
    }


    /**
     * Builds the first count elements of result into TaskInfo objects on an io thread and shows
     * them on the main thread. Each task is parsed with Gson, then its assignee, issue type and
     * status are found by uuid in Realm and attached as unmanaged copies, so the objects stay
     * usable after the Realm is closed.
     */
    private void loadTasks(final int count, final JsonArray result) {

        subscriptions.add(Observable.just(count).flatMap(new Func1<Integer, Observable<List<TaskInfo>>>() {
            @Override
            public Observable<List<TaskInfo>> call(Integer integer) {
                // Opened inside the job because a Realm instance belongs to the thread that opened
                // it; the finally block closes it whether or not the loop fails.
                Realm realm = Realm.getDefaultInstance();
                List<TaskInfo> taskInfoList = new ArrayList<>();
                try {

                    // If result holds fewer than count elements, or a parse fails, the exception
                    // is swallowed and the tasks built so far are emitted; a failure on the first
                    // element gives an empty list and the empty tip.
                    for(int i = 0;i < count;i++){
                        final JsonElement taskInfo = result.get(i);
                        //从数据库查出值，填充对应的值
                        TaskInfo task = GsonHelper.getGson().fromJson(taskInfo, TaskInfo.class);

                        // A lookup that finds nothing leaves the field unset and does not fail;
                        // the issue type and status lookups below behave the same way.
                        UserInfo userInfo = realm.where(UserInfo.class).equalTo("uuid", task.getAssign()).findFirst();
                        if (userInfo != null) {
                            task.realmSet$mUserInfo(realm.copyFromRealm(userInfo));
                        }

                        IssueType issueType = realm.where(IssueType.class).equalTo("uuid", task.getIssueTypeUuid()).findFirst();
                        if (issueType != null) {
                            task.realmSet$mIssueType(realm.copyFromRealm(issueType));
                        }

                        TaskStatus taskStatus = realm.where(TaskStatus.class).equalTo("uuid", task.getStatusUuid()).findFirst();
                        if (taskStatus != null) {
                            task.realmSet$mTaskStatus(realm.copyFromRealm(taskStatus));
                        }

                        taskInfoList.add(task);
                    }
                }
                catch (Exception e){
                }
                finally {
                    realm.close();
                }
                return Observable.just(taskInfoList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TaskInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<TaskInfo> taskInfoList) {

                        // A count of 0, from a total of 0, gives an empty list, so the empty tip
                        // shows instead of the list.
                        if (taskInfoList.size() == 0) {
                            emptyTipView.setVisibility(View.VISIBLE);
                            taskListView.setVisibility(View.GONE);
                        } else {
                            emptyTipView.setVisibility(View.GONE);
                            taskListView.setVisibility(View.VISIBLE);
                            // Replaces all adapter items with the new list, then redraws every
                            // row.
                            TaskListCardFragment.this.taskAdapter.setItems(taskInfoList);
                            TaskListCardFragment.this.taskAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    /**
     * Resolves the card's filter on an io thread and sets it as the navigation button's tag on the
     * main thread. The filter's query object is serialized to JSON as queryStr. For a filter with
     * no project uuid, a locally stored FilterInfo with the same uuid supplies the query string
     * instead when one exists, and the first match wins.
     */
    private void loadFilter(final JsonObject jsonObject) {

        subscriptions.add(Observable.just(jsonObject).flatMap(new Func1<JsonObject, Observable<CardFilterInfo>>() {
            @Override
            public Observable<CardFilterInfo> call(JsonObject jsonObject) {
                Realm realm = Realm.getDefaultInstance();
                CardFilterInfo cardFilterInfo = null;
                try {

                    cardFilterInfo = GsonHelper.getGson().fromJson(jsonObject,CardFilterInfo.class);
                    cardFilterInfo.queryStr = GsonHelper.getGson().toJson(cardFilterInfo.query);
                    if(StringUtils.isEmpty(cardFilterInfo.projectUuId)){
                        RealmResults<FilterInfo> filterInfos = FilterInfoQueries.queryByUuid(realm, cardFilterInfo.getUuid(),false);
                        if (filterInfos.size() > 0) {
                            cardFilterInfo.queryStr = filterInfos.get(0).getQueryStr();
                        }
                    }



                }catch (Exception e){
                    // If parsing fails, cardFilterInfo stays null and onNext hides the button; if
                    // a later step fails, the object parsed so far is still emitted.
                    e.printStackTrace();
                }
                finally {
                    realm.close();
                }
                return Observable.just(cardFilterInfo);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CardFilterInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CardFilterInfo cardFilterInfo) {
                        if(cardFilterInfo != null) {
                            goToDestView.setTag(cardFilterInfo);
                            goToDestView.setVisibility(View.VISIBLE);
                        }
                        else
                            goToDestView.setVisibility(View.INVISIBLE);
                    }
                }));

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id looked up in initViews.
        return R.layout.card_tasklist_fragment;
    }

}
