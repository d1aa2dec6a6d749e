/*
 * Shows a dashboard report card. initViews binds the views, then asks the presenter to load the
 * card by the uuid that readArguments took from the Card. The presenter calls back showCard for
 * the title and showCardData with the report JSON, which sets the subtitle from data.total and
 * passes the JSON to loadReportData. That method builds a ReportCard on an io thread from
 * data.datasets and data.labels. On the main thread, addReportView inflates one item view that
 * carries the ReportCard, and once that view is attached, showReportFragment adds a chart fragment
 * chosen by the report type into it.
 */
package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.dashboard.card.fragment.report.FieldComparisonReportFragment;
import ai.ones.android.ones.dashboard.card.fragment.report.FieldReportFragment;
import ai.ones.android.ones.dashboard.card.fragment.report.TaskTrendReportFragment;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.models.dashboard.ReportCard;
import ai.ones.android.ones.project.report.fragment.BaseReportFragment;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReportCardFragment extends BaseCardFragment {


    TextView titleView;
    TextView subtitleView;
    RelativeLayout reportContainer;
    TextView emptyTipView;
    ImageView fullscreenButton;

    /**
     * Set in onActivityCreated from the fragment's own layout inflater; addReportView depends on
     * it, so it is null before that callback.
     */
    LayoutInflater inflater;
    private String cardUuid;
    /**
     * The card given to newInstance; its report uuid becomes the ReportCard uuid, and the
     * fullscreen button hands it to the fullscreen activity.
     */
    private Card card;


    /**
     * The container is shown and the empty tip hidden first, and the catch reverts both if any
     * step throws, for example when data has no integer total. A missing or JSON-null data gives a
     * subtitle count of 0 but still continues into loadReportData.
     */
    @Override
    public void showCardData(JsonObject resultJson) {
        try {
            reportContainer.setVisibility(View.VISIBLE);
            emptyTipView.setVisibility(View.GONE);
            if (resultJson.has("data") && !resultJson.get("data").isJsonNull()) {
                // Requires data to be an object with an integer total; any other shape throws into
                // the catch below.
                int totalCount = resultJson.get("data").getAsJsonObject().get("total").getAsInt();
                String tipText = getResources().getString(R.string.report_subtitle, totalCount);
                subtitleView.setText(tipText);
            } else {
                String tipText = getResources().getString(R.string.report_subtitle, 0);
                subtitleView.setText(tipText);
            }
            loadReportData(resultJson);
        } catch (Exception e) {
            e.printStackTrace();
            String tipText = getResources().getString(R.string.report_subtitle, 0);
            subtitleView.setText(tipText);
            reportContainer.setVisibility(View.GONE);
            emptyTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_report_fragment;
    }

    /**
     * The whole Card is stored as a Serializable under the "cardUuId" key, and readArguments reads
     * it back under that same key, so the two must stay in step.
     */
    public static ReportCardFragment newInstance(Card card) {

        ReportCardFragment fragment = new ReportCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardUuId", card);
        fragment.setArguments(bundle);
        return fragment;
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
        // The arguments must hold the Card put there by newInstance; the uuid used for loading is
        // taken from it.
        card = (Card) getArguments().getSerializable("cardUuId");
        cardUuid = card.getUuid();
    }


    /**
     * Parsing runs on an io thread and the result is delivered on the main thread; the
     * subscription is added to the inherited subscriptions collection.
     */
    private void loadReportData(final JsonObject resultJson) {

        // The function reads the captured resultJson rather than its dataJson parameter; both are
        // the same object, because the source is Observable.just(resultJson).
        subscriptions.add(Observable.just(resultJson).flatMap(new Func1<JsonObject, Observable<ReportCard>>() {
            @Override
            public Observable<ReportCard> call(JsonObject dataJson) {
                ReportCard reportCard = null;
                try {

                    // Datasets and labels start as empty lists, so a report with no data still
                    // produces a ReportCard, with empty series.
                    List<ReportCard.Dataset> datasets = new ArrayList<>();
                    List labels = new ArrayList();
                    if (resultJson.has("data") && !resultJson.get("data").isJsonNull()) {
                        JsonObject contentJson = resultJson.get("data").getAsJsonObject();
                        if (contentJson.has("datasets") && !contentJson.get("datasets").isJsonNull()) {
                            JsonArray datasetArray = contentJson.getAsJsonArray("datasets");
                            for (int i = 0; i < datasetArray.size(); i++) {
                                // Each array element is mapped to a ReportCard.Dataset separately
                                // through the shared Gson instance.
                                ReportCard.Dataset dataset = GsonHelper.getGson().fromJson(datasetArray.get(i), ReportCard.Dataset.class);
                                datasets.add(dataset);
                            }
                        }

                        if (contentJson.has("labels") && !contentJson.get("labels").isJsonNull()) {
                            // Labels are read as a raw List with no declared element type.
                            labels = GsonHelper.getGson().fromJson(contentJson.get("labels"), List.class);
                        }
                    }

                    reportCard = new ReportCard();
                    // Top-level name and type must be present as strings; if either is missing,
                    // the exception reaches onError and no report view is added.
                    reportCard.setName(resultJson.get("name").getAsString());
                    reportCard.setType(resultJson.get("type").getAsString());
                    reportCard.setUuid(card.getReportUUID());
                    reportCard.setDatasets(datasets);
                    reportCard.setLabels(labels);
                    // The view id is derived from the report uuid's hash, made non-negative with
                    // Math.abs; a hash of -42, for example, gives id 42. showReportFragment later
                    // adds the chart fragment into the view that has this id.
                    reportCard.setContainerId(Math.abs(reportCard.getUuid().hashCode()));
                } catch (Exception e) {
                    throw e;
                }
                return Observable.just(reportCard);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ReportCard>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.getLocalizedMessage();
            }

            @Override
            public void onNext(ReportCard card) {
                // Only a non-null ReportCard produces an item view.
                if (card != null) {
                    addReportView(card);

                }
            }
        }));

    }

    @Override
    public void showCard(Card card) {
        try {
            titleView.setText(card.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed load hides the report area, shows the empty tip and replaces the subtitle with the
     * empty-state text.
     */
    @Override
    public void showError(FailedResult failedResult) {
        reportContainer.setVisibility(View.GONE);
        emptyTipView.setVisibility(View.VISIBLE);
        subtitleView.setText(R.string.empty_subtitle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inflater = getLayoutInflater();
    }

    /**
     * The container is cleared first, so a repeated load replaces the earlier report instead of
     * stacking a second item view. The chart fragment is added on attach rather than here, because
     * adding into a container id needs that view to be findable in this fragment's view hierarchy.
     */
    private void addReportView(ReportCard reportCard) {

        reportContainer.removeAllViews();
        View view = inflater.inflate(R.layout.report_item_layout, reportContainer, false);
        // The id is the container the child fragment transaction targets; the tag carries the
        // ReportCard to showReportFragment.
        view.setId(reportCard.getContainerId());
        view.setTag(reportCard);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                showReportFragment(view);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });

        reportContainer.addView(view);

    }

    /**
     * "field" and "field_comparison" each get their own fragment, and the three trend types share
     * TaskTrendReportFragment. Any other type returns here, so the item view stays empty.
     */
    private void showReportFragment(View view) {
        ReportCard reportCard = (ReportCard) view.getTag();
        BaseReportFragment reportFragment = null;
        String reportType = reportCard.getType();
        switch (reportType) {
            case "field":
                reportFragment = FieldReportFragment.newInstance(reportCard);
                break;
            case "field_comparison":
                reportFragment = FieldComparisonReportFragment.newInstance(reportCard);
                break;
            case "task_trend":
            case "field_trend":
            case "task_cumulative_trend":
                reportFragment =TaskTrendReportFragment.newInstance(reportCard);
                break;
            default:
                return;
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The fragment is tagged with the report uuid and committed with commitNow, so it is
        // attached synchronously during the attach callback.
        fragmentTransaction.add(reportCard.getContainerId(), reportFragment, reportCard.getUuid());
        fragmentTransaction.commitNow();

    }

    @Override
    public void initViews(View view) {
        RelativeLayout rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        titleView = (TextView) view.findViewById(R.id.tv_cardTitle);
        subtitleView = (TextView) view.findViewById(R.id.tv_carSubTitle);
        reportContainer = (RelativeLayout) view.findViewById(R.id.ll_reportContainer);
        emptyTipView = (TextView) view.findViewById(R.id.tv_emptyDataTip);
        fullscreenButton = (ImageView) view.findViewById(R.id.iv_goToDest);
        // landscape is inherited. In that mode the button finishes the hosting activity; otherwise
        // it opens the fullscreen chart activity for this card.
        if (landscape) {
            fullscreenButton.setImageResource(R.drawable.exit_fullscreen_view);
            fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        } else {
            fullscreenButton.setImageResource(R.drawable.view_on_fullscreen);
            fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewChartFullScreenActivity.startToViewChartFullScreen(getActivity(), card);
                }
            });
        }

        // Loading starts only after every view field is bound, since the presenter callbacks write
        // into them.
        getPresenter().loadCard(cardUuid);
    }
}
