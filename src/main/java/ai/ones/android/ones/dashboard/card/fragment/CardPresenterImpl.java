package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.dashboard.Card;

import com.google.gson.JsonObject;

import io.realm.Realm;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads one card's data from the server. The card itself (name, config) comes from Realm, where
 * the dashboard stored it; both are handed to the view on the main thread, after the fragment has
 * attached itself (loadCard is called before attachView).
 */
public class CardPresenterImpl implements CardPresenter {

    private CardView2 view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void attachView(CardView2 view) {
        this.view = view;
    }

    @Override
    public void loadCard(final String cardUuid) {
        subscriptions.add(ApiClient.getInstance().getService().getCardData(TeamSession.getTeamUuid(), cardUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showCard(cardUuid);
                        view.showError(FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(JsonObject data) {
                        showCard(cardUuid);
                        view.showCardData(data);
                    }
                }));
    }

    private void showCard(String cardUuid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Card card = realm.where(Card.class).equalTo("uuid", cardUuid).findFirst();
            if (card != null) {
                view.showCard(realm.copyFromRealm(card));
            }
        } finally {
            realm.close();
        }
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
    }
}
