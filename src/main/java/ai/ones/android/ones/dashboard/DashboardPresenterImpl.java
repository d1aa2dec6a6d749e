package ai.ones.android.ones.dashboard;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.models.dashboard.Dashboard;
import ai.ones.android.ones.models.wrapper.DashboardWrapper;
import ai.ones.android.ones.utils.GsonHelper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Dashboards and their cards from the server. Each card gets its config as JSON text, the report
 * and project of its config, and a view id for its container; the cards are stored in Realm, where
 * the card fragments find them by uuid.
 */
public class DashboardPresenterImpl implements DashboardPresenter {

    private DashboardView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public DashboardPresenterImpl(Context context) {
    }

    @Override
    public void attachView(DashboardView view) {
        this.view = view;
    }

    @Override
    public void fetchDashboards() {
        subscriptions.add(ApiClient.getInstance().getService().getDashboards(TeamSession.getTeamUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DashboardWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(DashboardWrapper wrapper) {
                        List<Dashboard> dashboards = wrapper.getDashboards();
                        view.showDashboards(dashboards != null ? dashboards : new ArrayList<Dashboard>());
                    }
                }));
    }

    @Override
    public void fetchCards(String dashboardUuid) {
        subscriptions.add(ApiClient.getInstance().getService().getDashboardCards(TeamSession.getTeamUuid(), dashboardUuid)
                .subscribeOn(Schedulers.io())
                .map(new Func1<JsonObject, List<Card>>() {
                    @Override
                    public List<Card> call(JsonObject body) {
                        return saveCards(body);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Card>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(List<Card> cards) {
                        view.showCards(cards);
                    }
                }));
    }

    private List<Card> saveCards(JsonObject body) {
        Gson gson = GsonHelper.getGson();
        final List<Card> cards = body.has("cards")
                ? gson.<List<Card>>fromJson(body.get("cards"), new TypeToken<List<Card>>() {
        }.getType())
                : new ArrayList<Card>();
        for (Card card : cards) {
            Map config = card.getConfig();
            card.setConfigStr(gson.toJson(config));
            if (config != null) {
                if (config.get("report_uuid") != null) {
                    card.setReportUUID(String.valueOf(config.get("report_uuid")));
                }
                if (config.get("project_uuid") != null) {
                    card.setProjectUUID(String.valueOf(config.get("project_uuid")));
                }
            }
            card.setContainerId(Math.abs(card.getUuid().hashCode()));
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(cards);
                }
            });
        } finally {
            realm.close();
        }
        return cards;
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
    }
}
