/*
 * Shows a task count card. The presenter loads the card by uuid, showCard sets the title, and
 * showCardData fills in the formatted count and a subtitle counting the filter's must conditions.
 * If the result has a filter, loadFilterInfo parses it on an io thread into a CardFilterInfo. For
 * a filter without a project, the query string comes from the local Realm filter with the same
 * uuid. On the main thread the CardFilterInfo is stored as the open button's tag, and a click
 * opens the task list for that project component view or that filter query.
 */
package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.db.FilterInfoQueries;
import ai.ones.android.ones.models.CardFilterInfo;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.NumberFormat;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TaskCountCardFragment extends BaseCardFragment {

    TextView titleView;
    TextView subtitleView;
    TextView taskCountView;
    RelativeLayout taskCountLayout;
    TextView emptyTipView;
    TextView tailDescView;
    TextView goToDestButton;
    private String cardUuid;

    @Override
    public int getLayoutId() {
        return R.layout.card_taskcount_fragment;
    }

    /**
     * The uuid is stored under "cardUuId", the key readArguments reads.
     */
    public static TaskCountCardFragment newInstance(String uuid) {
        TaskCountCardFragment taskCountCardFragment = new TaskCountCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cardUuId", uuid);
        taskCountCardFragment.setArguments(bundle);
        return taskCountCardFragment;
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
    public CardPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CardPresenterImpl();
        }
        return presenter;
    }

    @Override
    public void readArguments() {
        cardUuid = getArguments().getString("cardUuId");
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
    public void initViews(View view) {
        RelativeLayout rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        titleView = (TextView) view.findViewById(R.id.tv_cardTitle);
        subtitleView = (TextView) view.findViewById(R.id.tv_carSubTitle);
        taskCountView = (TextView) view.findViewById(R.id.tv_taskCount);
        taskCountLayout = (RelativeLayout) view.findViewById(R.id.ll_taskCountData);
        emptyTipView = (TextView) view.findViewById(R.id.tv_emptyTaskDataTip);
        TextView headtDescView = (TextView) view.findViewById(R.id.tv_headDesc);
        tailDescView = (TextView) view.findViewById(R.id.tv_tailDesc);
        goToDestButton = (TextView) view.findViewById(R.id.iv_goToDest);

        // The listener relies on the tag set in loadFilterInfo's onNext, which is also where the
        // button is made visible.
        goToDestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardFilterInfo filterInfo = (CardFilterInfo) view.getTag();
                // A filter with a project uuid opens that project's component view by filter uuid.
                // Otherwise a FilterInfo is built from the name, uuid and query string and opened
                // as a card filter.
                if (StringUtils.isNotEmpty(filterInfo.projectUuId)) {
                    TaskListActivityV2.startFromComponentWithViewId(getActivity(), filterInfo.projectUuId, filterInfo.componentUuId,
                            "", filterInfo.name, filterInfo.getUuid());
                } else {
                    FilterInfo info = new FilterInfo();
                    info.setName(filterInfo.name);
                    info.setUuid(filterInfo.uuid);
                    info.realmSet$queryStr(filterInfo.queryStr);
                    TaskListActivityV2.startFromCardFilter(getActivity(), "", info);
                }
            }
        });
        getPresenter().loadCard(cardUuid);
    }

    @Override
    public void showCardData(JsonObject resultJson) {
        try {
            taskCountLayout.setVisibility(View.VISIBLE);
            emptyTipView.setVisibility(View.GONE);
            // A missing count shows "0". A present count is formatted with the default locale's
            // grouping, so 12345 shows as "12,345" in an English locale.
            if (resultJson.has("count")) {
                tailDescView.setText(R.string.task_tail_desc);
                taskCountView.setText(NumberFormat.getInstance().format(resultJson.get("count").getAsInt()));
            } else {
                tailDescView.setText(R.string.task_tail_desc);
                taskCountView.setText("0");
            }

            // The subtitle counts the entries in filter.query.must; three must clauses, for
            // example, give 3. A missing level, a JSON null or a must that is not an array gives
            // 0.
            if (resultJson.has("filter") && !resultJson.get("filter").isJsonNull() &&
                    resultJson.get("filter").getAsJsonObject().has("query") &&
                    !resultJson.get("filter").getAsJsonObject().get("query").isJsonNull() &&
                    resultJson.get("filter").getAsJsonObject().get("query").getAsJsonObject().has("must") &&
                    resultJson.get("filter").getAsJsonObject().get("query").getAsJsonObject().get("must").isJsonArray()) {
                int total = resultJson.get("filter").getAsJsonObject().get("query").getAsJsonObject().getAsJsonArray("must").size();
                String tipText = getResources().getString(R.string.task_subtitle, total);
                subtitleView.setText(tipText);
            } else {
                String tipText = getResources().getString(R.string.task_subtitle, 0);
                subtitleView.setText(tipText);
            }

            // Without a filter there is nothing to open, so the button is hidden.
            if (resultJson.has("filter") && !resultJson.get("filter").isJsonNull()) {
                JsonObject filterJson = resultJson.getAsJsonObject("filter");
                loadFilterInfo(filterJson);
            } else {
                goToDestButton.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // On any parse failure the subtitle ends on the empty-state text, the button is hidden
            // and the empty tip replaces the count.
            e.printStackTrace();
            String tipText = getResources().getString(R.string.task_subtitle, 0);
            subtitleView.setText(tipText);
            subtitleView.setText(R.string.empty_subtitle);
            goToDestButton.setVisibility(View.INVISIBLE);
            taskCountLayout.setVisibility(View.GONE);
            emptyTipView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides the count and shows the empty tip; the open button's visibility is left unchanged.
     */
    @Override
    public void showError(FailedResult failedResult) {
        taskCountLayout.setVisibility(View.GONE);
        emptyTipView.setVisibility(View.VISIBLE);
        subtitleView.setText(R.string.empty_subtitle);
    }

    /**
     * Filter parsing and the Realm lookup run on an io thread, and the result is applied to the
     * button on the main thread.
     */
    private void loadFilterInfo(JsonObject filterJson) {

        subscriptions.add(Observable.just(filterJson).flatMap(new Func1<JsonObject, Observable<CardFilterInfo>>() {
            @Override
            public Observable<CardFilterInfo> call(JsonObject jsonObject) {

                Realm realm = Realm.getDefaultInstance();
                CardFilterInfo filterInfo = null;
                try {
                    filterInfo = GsonHelper.getGson().fromJson(jsonObject, CardFilterInfo.class);
                    // The query string starts as the card's own query serialized back to JSON.
                    filterInfo.queryStr = GsonHelper.getGson().toJson(filterInfo.query);

                    // Filters without a project take their query from the local database
                    if (StringUtils.isEmpty(filterInfo.projectUuId)) {
                        // Only the first stored filter with this uuid is used; if none is stored,
                        // the serialized query from the card stays.
                        RealmResults<FilterInfo> filterInfoRealmResults = FilterInfoQueries.queryFilters(realm, filterInfo.getUuid(), false);
                        if (filterInfoRealmResults.size() > 0) {
                            filterInfo.queryStr = filterInfoRealmResults.get(0).getQueryStr();
                        }

                    }

                } catch (Exception e) {
                    // A failure is only logged. If it happens before filterInfo is assigned, null
                    // is emitted and onNext hides the button.
                    e.printStackTrace();
                } finally {
                    // The query string copied out is a plain String, so it stays usable after the
                    // Realm is closed here.
                    realm.close();
                }
                return Observable.just(filterInfo);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CardFilterInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CardFilterInfo filterInfo) {

                // The button is shown only when a CardFilterInfo arrived, so the click listener
                // always finds a tag.
                if (filterInfo != null) {
                    goToDestButton.setTag(filterInfo);
                    goToDestButton.setVisibility(View.VISIBLE);
                } else {
                    goToDestButton.setVisibility(View.INVISIBLE);
                }
            }
        }));
    }
}
