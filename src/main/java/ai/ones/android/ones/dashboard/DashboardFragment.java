package ai.ones.android.ones.dashboard;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.BaseFragment;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.dashboard.card.fragment.BaseCardFragment;
import ai.ones.android.ones.dashboard.card.fragment.DateCountDownCardFragment;
import ai.ones.android.ones.dashboard.card.fragment.ProjectListCardFragment;
import ai.ones.android.ones.dashboard.card.fragment.ReportCardFragment;
import ai.ones.android.ones.dashboard.card.fragment.SprintOverViewCardFragment;
import ai.ones.android.ones.dashboard.card.fragment.TaskCountCardFragment;
import ai.ones.android.ones.dashboard.card.fragment.TaskListCardFragment;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.event.ListScrollEvent;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.models.dashboard.Dashboard;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DashboardFragment extends BaseFragment implements
        DashboardView, View.OnClickListener {

    FrameLayout mFlSuccess;

    SwipeRefreshLayout cardListLayout;

    LinearLayout cardsContainer;

    NestedScrollView nestedScrollView;

    TextView emptyCardsTip;

    TextView titleView = null;

    private DashboardPresenter presenter;

    DashboardMenuPopupWindow menuPopupWindow;

    LayoutInflater layoutInflater;

    private String selectedDashboardUuid;

    private AtomicBoolean refreshPending = new AtomicBoolean(true);

    private void showArrowUp() {
        final Drawable arrowUpDrawable = getResources().getDrawable(R.drawable.arrow_drop_up);
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, null, arrowUpDrawable, null);
    }

    private void showArrowDown() {
        final Drawable arrowDownDrawable = getResources().getDrawable(R.drawable.arrow_drop_down);
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, null, arrowDownDrawable, null);
    }


    private void refresh() {
        if (!cardListLayout.isRefreshing()) {
            cardListLayout.post(new Runnable() {
                @Override
                public void run() {
                    cardListLayout.setRefreshing(true);
                }
            });

            presenter.fetchDashboards();
        }
    }

    private void initView() {
        setSuccessLayout(mFlSuccess);

        presenter = new DashboardPresenterImpl(getContext());


        cardListLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPending.set(true);
                presenter.fetchDashboards();
            }
        });

        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                if (menuPopupWindow != null) {
                    menuPopupWindow.show(titleView);
                }
                break;
        }
    }

    public void showEmptyDashboard() {
        emptyCardsTip.setText(R.string.dashboard_empty_tip);
        emptyCardsTip.setVisibility(View.VISIBLE);
        cardsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyCards() {
        emptyCardsTip.setText(R.string.dashboard_empty_card_tip);
        emptyCardsTip.setVisibility(View.VISIBLE);
        cardsContainer.setVisibility(View.GONE);
    }

    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        layoutInflater = getLayoutInflater();

        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_page_base, container, false);
        ButterKnife.bind(this, view);
        initView();

        setHasOptionsMenu(true);

        return view;
    }

    public void hideRefreshing() {
        if (cardListLayout != null) {
            cardListLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (cardListLayout.isRefreshing()) {
                        cardListLayout.setRefreshing(false);
                    }
                }
            }, 500);
        }
    }

    private void loadCardFragment(View view) {
        final Card card = (Card) view.getTag();

        BaseCardFragment fragment = null;
        String cardType = card.getType();

        char c = (!"report".equals(cardType)) ? (!"date_countdown".equals(cardType)) ?
                (!"task_count".equals(cardType)) ?
                        (!"task_list".equals(cardType)) ?
                                !"project_list".equals(cardType) ?
                                        !"sprint_overview".equals(cardType) ? (char)65535 : '\u0002' : '\u0001' : '\u0003' : '\005' : '\u0004' : '\u0000';

        switch (c) {
            case 0:
                fragment = ReportCardFragment.newInstance(card);
                break;
            case 1:
                fragment = ProjectListCardFragment.newInstance(card.getUuid());
                break;
            case 2:
                fragment = SprintOverViewCardFragment.newInstance(card.getUuid());
                break;
            case 3:
                fragment = TaskListCardFragment.newInstance(card.getUuid());
                break;
            case 4:
                fragment = DateCountDownCardFragment.newInstance(card.getUuid());
                break;
            case 5:
                fragment = TaskCountCardFragment.newInstance(card.getUuid());
                break;
        }

        if (fragment == null) {
            return;
        }

        FragmentTransaction f = getChildFragmentManager().beginTransaction();
        Fragment existing = getChildFragmentManager().findFragmentByTag(card.getUuid());
        if (existing != null) {
            f.remove(existing);
        }
        f.add(card.getContainerId(), fragment, card.getUuid());
        f.commitNow();
    }

    private void addCardsToContainer(List<Card> cards) {
        System.out.println("fetch dashboards addCardIntoContainer  :" + cards.size());
        FragmentTransaction removal = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < cardsContainer.getChildCount(); i++) {
            Card oldCard = (Card) cardsContainer.getChildAt(i).getTag();
            Fragment oldFragment = getChildFragmentManager().findFragmentByTag(oldCard.getUuid());
            if (oldFragment != null) {
                removal.remove(oldFragment);
            }
        }
        removal.commitNow();
        cardsContainer.removeAllViews();

        for (int i = 0; i < cards.size(); i++) {
            final Card card = cards.get(i);
            System.out.println("fetch dashboards addCardIntoContainer  :" + card.getName());
            View cardItemView = layoutInflater.inflate(R.layout.card_item_layout, cardsContainer,  false);
            cardItemView.setId(card.getContainerId());
            System.out.println("fetch dashboards onViewAttachedToWindow  :" + card.getUuid() + "," + card.getContainerId() + "," + cardItemView.getId());
            cardItemView.setTag(card);
            cardItemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Card card = (Card)v.getTag();
                    System.out.println("fetch dashboards onViewAttachedToWindow  :" + v.getId() + "," + card.getContainerId());

                    loadCardFragment(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });

            cardsContainer.addView(cardItemView);
        }
    }

    @Override
    public void onAttach(BWBaseActivity mActivity) {
        super.onAttach(mActivity);

        ViewGroup toolbar = mActivity.getToolbar();
        if (toolbar != null) {
            titleView = (TextView) toolbar.findViewById(R.id.tv_title);
        }

        EventBus.getInstance().post(new ListScrollEvent(1));
    }

    private void updateTitle(List<Dashboard> dashboards, String name) {
        if (!isVisible()) {
            return;
        }

        if (StringUtils.isEmpty(name)) {
            titleView.setText(R.string.dashboard_page);
            titleView.setClickable(true);
        } else {
            titleView.setText(name);
        }

        if (dashboards != null && dashboards.size() > 1) {
            Drawable arrowUpDrawable = getResources().getDrawable(R.drawable.arrow_drop_down);
            arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());

            titleView.setCompoundDrawables(null, null, arrowUpDrawable, null);
            titleView.setClickable(true);
            titleView.setOnClickListener(this);
        } else {
            titleView.setCompoundDrawables(null, null, null, null);
            titleView.setOnClickListener(null);
            titleView.setClickable(false);
        }
    }

    @Override
    public void onResume(BWBaseActivity baseActivity) {
        super.onResume(baseActivity);
        if (isAdded()) {
            refreshPending.set(true);
            presenter.fetchDashboards();
        }
        EventBus.getInstance().post(new ListScrollEvent(1));
    }

    @Override
    public void showError(FailedResult failedResult) {
        ToastUtils.show(failedResult.getErrorMessage());

        hideRefreshing();
        updateTitle(null, "");
        showEmptyDashboard();
    }

    private void showDashboardMenu(final List<Dashboard> dashboards, String selectedUuid) {
        if (menuPopupWindow == null) {
            menuPopupWindow = new DashboardMenuPopupWindow(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            menuPopupWindow.setListener(new DashboardMenuPopupWindow.DashboardMenuListener() {
                @Override
                public void onDashboardSelected(Dashboard dashboard) {
                    if (!dashboard.getUuid().equals(selectedDashboardUuid)) {
                        titleView.setText(dashboard.getName());
                        presenter.fetchCards(dashboard.getUuid());
                        selectedDashboardUuid = dashboard.getUuid();
                    }
                }

                @Override
                public void onDismiss() {
                    showArrowDown();
                }

                @Override
                public void onShow() {
                    showArrowUp();
                }
            });
        }
        menuPopupWindow.updateDashboards(dashboards, selectedUuid);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem menuSearch = menu.findItem(R.id.action_search);
        menuSearch.setVisible(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public void showDashboards(final List<Dashboard> dashboards) {
        final List<Dashboard> filteredDashboards = dashboards;

        Observable.just(filteredDashboards).flatMap(new Func1<List<Dashboard>, Observable<Dashboard>>() {
            @Override
            public Observable<Dashboard> call(List<Dashboard> dashboards) {
                if (dashboards == null || dashboards.size() == 0) {
                    return Observable.error(new Throwable("empty source"));
                }
                Dashboard selectedDashboard = null;
                for (int i = 0; i < dashboards.size(); i++) {
                    if (dashboards.get(i).getUuid().equals(selectedDashboardUuid)) {
                        selectedDashboard = dashboards.get(i);
                        break;
                    }
                    if (i == dashboards.size() - 1) {
                        selectedDashboard = dashboards.get(0);
                    }
                }
                return Observable.just(selectedDashboard);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Dashboard>() {
            @Override
            public void onCompleted() {
                cardListLayout.setRefreshing(false) ;
                showDashboardMenu(filteredDashboards, selectedDashboardUuid);
                refreshPending.set(false);
            }

            @Override
            public void onError(Throwable throwable) {
                hideRefreshing();
                showEmptyDashboard();
                updateTitle(filteredDashboards, "");
            }

            @Override
            public void onNext(Dashboard dashboard) {
                if (dashboard != null) {
                    updateTitle(filteredDashboards, dashboard.getName());
                    if (refreshPending.get() || !dashboard.getUuid().equals(selectedDashboardUuid)) {
                        selectedDashboardUuid = dashboard.getUuid();
                        presenter.fetchCards(selectedDashboardUuid);
                    }
                }
            }
        });
    }

    @Override
    public void showCards(List<Card> cards) {

        hideRefreshing();

        if (cards.size() == 0) {
            showEmptyCards();
        } else {
            emptyCardsTip.setVisibility(View.GONE);
            cardsContainer.setVisibility(View.VISIBLE);

            addCardsToContainer(cards);
        }

    }
}
