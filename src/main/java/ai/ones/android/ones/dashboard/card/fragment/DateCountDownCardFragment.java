/*
 * Shows a date-countdown card: the card name, the target date from the card's JSON config, and a
 * day count from the card data shown as remaining or overstepped. newInstance stores the card uuid
 * in the arguments; the base class calls readArguments before initViews, which looks up the views
 * and asks CardPresenterImpl to load that card. The results return through showCard, showCardData
 * or showError, each of which sets the views found in initViews.
 */
package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.text.NumberFormat;

public class DateCountDownCardFragment extends BaseCardFragment {

    TextView cardNameView;
    TextView cardDateView;
    TextView intervalView;
    TextView headDescView;
    TextView tailDescView;
    TextView emptyTipView;
    RelativeLayout dataLayout;
    private String cardUuid;

    public static DateCountDownCardFragment newInstance(String cardUuid) {
        DateCountDownCardFragment fragment = new DateCountDownCardFragment();
        Bundle args = new Bundle();
        // The key must match the one readArguments reads, including its mixed case.
        args.putString("cardUuId", cardUuid);
        fragment.setArguments(args);
        return fragment;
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
        // Created once and kept in the base presenter field, so attaching and destroying act on
        // the instance that loads the card.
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
        // Any failure here, such as a config that is not JSON or has no date key, leaves the data
        // layout visible with the empty subtitle in place of the date.
        try {
            emptyTipView.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);

            cardNameView.setText(card.getName());
            // The card keeps its settings as a JSON string; only its date entry is used, read as a
            // string.
            JsonObject config = GsonHelper.getGson().fromJson(card.getConfigStr(), JsonObject.class);
            String date = config.get("date").getAsString();
            // The stored date is reformatted into a year, month and day pattern and then put into
            // the date string resource.
            String dateStr = DateUtils.format(date, "yyyy年MM月dd日");
            cardDateView.setText(getResources().getString(R.string.datecountdown_card_date, dateStr));
        } catch (Exception e) {
            e.printStackTrace();
            cardDateView.setText(R.string.empty_subtitle);
        }
    }

    @Override
    public void initViews(View view) {
        RelativeLayout root_layout = (RelativeLayout) view.findViewById(R.id.root_layout);
        cardNameView = (TextView) view.findViewById(R.id.tv_cardName);
        cardDateView = (TextView) view.findViewById(R.id.tv_cardDate);
        intervalView = (TextView) view.findViewById(R.id.tv_interval);
        headDescView = (TextView) view.findViewById(R.id.tv_headDesc);
        tailDescView = (TextView) view.findViewById(R.id.tv_tailDesc);
        emptyTipView = (TextView) view.findViewById(R.id.tv_emptyTaskTip);
        dataLayout = (RelativeLayout) view.findViewById(R.id.ll_cardData);

        getPresenter().loadCard(cardUuid);
    }

    @Override
    public void showError(FailedResult failedResult) {
        // Swaps the data layout for the empty tip and blanks the date line.
        emptyTipView.setVisibility(View.VISIBLE);
        dataLayout.setVisibility(View.GONE);
        cardDateView.setText(R.string.empty_subtitle);
    }

    @Override
    public void showCardData(JsonObject data) {
        try {
            // The interval comes as a string; 0 or more picks the remaining text, below 0 the
            // overstep text, and the absolute value is shown, e.g. -12 shows the overstep head
            // with 12.
            int interval = Integer.parseInt(data.get("interval").getAsString());
            if (interval >= 0) {
                headDescView.setText(R.string.remain_head_desc);
            } else {
                headDescView.setText(R.string.overstep_head_desc);
            }
            tailDescView.setText(R.string.tail_descc);
            // NumberFormat uses the default locale, so large counts get grouping, e.g. 1234 as
            // 1,234 in an English locale.
            intervalView.setText(NumberFormat.getInstance().format(Math.abs(interval)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_datecountdown_fragment;
    }
}
