/*
 * Shows a project-list card: the card title, a subtitle giving how many of the card's projects
 * appear, and at most five of them in a list drawn by ProjectItemViewBinder2. The card uuid goes
 * through the arguments into readArguments; initViews then sets up the list and asks
 * CardPresenterImpl to load the card. showCardData converts the first entries on an io thread and
 * fills the list on the main thread, keeping the subscription in the shared subscriptions so it
 * stops when the view goes. A tap on the go-to icon posts a ProjectListEvent of type 1 on the
 * app's EventBus.
 */
package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.base.ProjectListEvent;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.ProjectStatusCount;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.models.dashboard.Dashboard;
import ai.ones.android.ones.project.list.item.ProjectItemViewBinder2;
import ai.ones.android.ones.utils.GsonHelper;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ProjectListCardFragment extends BaseCardFragment implements View.OnClickListener {

    TextView titleView;
    TextView subTitleView;
    RecyclerView projectList;
    TextView emptyTipView;
    ImageView goToButton;
    private MultiTypeAdapter adapter;
    private String cardUuid;

    public static ProjectListCardFragment newInstance(String cardUuid) {
        ProjectListCardFragment fragment = new ProjectListCardFragment();
        Bundle args = new Bundle();
        // The key must match the one readArguments reads.
        args.putString("cardUuId",cardUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public CardPresenter getPresenter() {
        // Created once and kept in the base presenter field, so attaching and destroying act on
        // the instance that loads the card.
        if (presenter == null) {
            presenter = new CardPresenterImpl();
        }
        return presenter;
    }

    /**
     * Only goToButton registers this listener, so any click here posts the same event without
     * checking the view.
     */
    @Override
    public void onClick(View view) {
        ProjectListEvent projectListEvent = new ProjectListEvent();
        projectListEvent.type = 1;
        EventBus.getInstance().post(projectListEvent);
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
        titleView = (TextView) view.findViewById(R.id.tv_cardTitle);
        subTitleView = (TextView) view.findViewById(R.id.tv_carSubTitle);
        projectList = (RecyclerView) view.findViewById(R.id.rv_projectlist);
        emptyTipView = (TextView) view.findViewById(R.id.tv_emptyTaskTip);
        goToButton = (ImageView) view.findViewById(R.id.iv_goToDest);
        RelativeLayout root_layout = (RelativeLayout) view.findViewById(R.id.root_layout);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        projectList.setLayoutManager(manager);
        // With no item animator, the full redraw after data arrives does not animate rows.
        projectList.setItemAnimator(null);

        adapter = new MultiTypeAdapter();
        // Each ProjectInfo in the item list is drawn by ProjectItemViewBinder2.
        adapter.register(ProjectInfo.class, new ProjectItemViewBinder2());
        projectList.setAdapter(adapter);

        goToButton.setOnClickListener(this);

        getPresenter().loadCard(cardUuid);
    }

    @Override
    public void showCard(Card card) {
        try {
            titleView.setText(card.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCardData(JsonObject data) {
        try {
            JsonArray projects = data.get("projects").getAsJsonArray();
            // The list is capped at five, e.g. 8 projects give showProjects 5 and a subtitle built
            // from 5 and 8, while 3 projects give 3 and 3.
            int totalProjects = projects.size();
            int showProjects = totalProjects > 5 ? 5 : totalProjects;
            String sustr = getResources().getString(R.string.project_List_subtitle, showProjects, totalProjects);
            subTitleView.setText(sustr);

            loadProjects(showProjects, projects, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(FailedResult failedResult) {
        // Swaps the list for the empty tip and shows the empty subtitle in place of the count.
        emptyTipView.setVisibility(View.VISIBLE);
        projectList.setVisibility(View.GONE);
        subTitleView.setText(R.string.empty_subtitle);
    }


    private void loadProjects(int showProjects, JsonArray projects, JsonArray dashboards) {
        // Adding the subscription to the base's composite means clearing it in onDestroyView stops
        // results from reaching views that are gone.
        subscriptions.add(Observable.just(showProjects)
                .flatMap(new Func1<Integer, Observable<List<ProjectInfo>>>() {
                    @Override
                    public Observable<List<ProjectInfo>> call(Integer showProjects) {
                        Realm realm = Realm.getDefaultInstance();
                        Map<String, Dashboard> dashboardCache = new HashMap<>();
                        List<ProjectInfo> projectInfos = new ArrayList<>();
                        try {
                            // Only the first showProjects entries are converted, matching the
                            // count in the subtitle.
                            for (int i = 0; i < showProjects; i++) {
                                JsonElement object = projects.get(i);
                                // Each entry is parsed twice, as the project and as its status
                                // counts, and the counts are attached to the project, so both
                                // types read their fields from the same JSON object.
                                ProjectInfo project = GsonHelper.getGson().fromJson(object, ProjectInfo.class);

                                ProjectStatusCount projectStatusCount = GsonHelper.getGson().fromJson(object, ProjectStatusCount.class);
                                project.projectStatusCount = projectStatusCount;

                                projectInfos.add(project);
                            }
                        } catch (Exception e) {
                        } finally {
                            realm.close();
                        }

                        return Observable.just(projectInfos);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<List<ProjectInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<ProjectInfo> list) {
                        // An empty result, from an empty projects array or a failure on the first
                        // entry, shows the empty tip in place of the list.
                        if (list.size() == 0) {
                            emptyTipView.setVisibility(View.VISIBLE);
                            projectList.setVisibility(View.GONE);
                        } else {
                            emptyTipView.setVisibility(View.GONE);
                            projectList.setVisibility(View.VISIBLE);

                            // The adapter gets the whole converted list and is redrawn in full on
                            // the main thread.
                            adapter.setItems(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_projectlist_fragment;
    }
}
