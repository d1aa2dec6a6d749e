package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.dashboard.Card;

import com.google.gson.JsonObject;

/**
 * A dashboard card: its stored card, then the data the server computed for it (shaped by the
 * card's type), or the failure.
 */
public interface CardView2 {

    void showCard(Card card);

    void showCardData(JsonObject data);

    void showError(FailedResult failedResult);
}
