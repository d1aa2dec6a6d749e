/*
 * Shows the pages of one wiki space in a pull-to-refresh list and lets the user walk the page tree
 * inside that space. The space uuid and title arrive as arguments and are read back when the view
 * is set up. setupList then builds the presenter, the adapter and the refresh listener before
 * asking for the root level. The presenter answers through showPages or showFailure, and showPages
 * replaces the pages list, whose first item then stands for the level on screen. Tapping a page
 * with children loads that level in place, a leaf opens in a browser activity, and the back key
 * climbs toward the root.
 */
package ai.ones.android.ones.wiki;

import ai.ones.android.ones.common.net.ServerConfig;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.BaseFragment;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.event.ListScrollEvent;
import ai.ones.android.ones.models.Page;
import ai.ones.android.ones.models.Space;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.android.ones.wiki.item.PageItemBinder;
import ai.ones.android.ones.wiki.item.SpaceItemBinder;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

public class WikiPageFragment extends BaseFragment implements WikiView, View.OnClickListener {
    /**
     * Always the same list instance: showPages clears and refills it, and handleBackPress and
     * onRefresh read its first item to know which level is shown.
     */
    private ArrayList<Object> pages = new ArrayList<>();

    FrameLayout mFlSuccess;
    SwipeRefreshRecycleView mRvWikiList;
    TextView emptyWikiTip;
    Toolbar toolbar;

    private MultiTypeAdapter adapter;
    private WikiPresenter presenter;
    /**
     * Filled from the arguments in onViewCreated; spaceUuid seeds the root Page query and title
     * feeds the toolbar.
     */
    private String spaceUuid;
    private String title;


    /**
     * The "space_uuid" and "title" keys written here must match the ones onViewCreated reads
     * back through getArguments().
     */
    public static WikiPageFragment newInstance(String spaceUuid, String title) {
        WikiPageFragment spaceFragment = new WikiPageFragment();
        Bundle args = new Bundle();
        args.putString("space_uuid", spaceUuid);
        args.putString("title", title);
        spaceFragment.setArguments(args);
        return spaceFragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onHostResumed(BWBaseActivity activity) {
        super.onHostResumed(activity);
        // The title is refreshed only when isAdded() holds, while the ListScrollEvent below is posted on
        // every resume.
        if (isAdded()) {
            updateToolbarTitle();
        }
        EventBus.getInstance().post(new ListScrollEvent(1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rootContainer, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wiki_page, rootContainer, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        menuItem.setVisible(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read before setupList because onRefresh and the initial root query use
        // spaceUuid.
        spaceUuid = getArguments().getString("space_uuid");
        title = getArguments().getString("title");
        updateToolbarTitle();
        setupList();
    }

    @Override
    public void onSelected(BWBaseActivity activity) {
        super.onSelected(activity);
        updateToolbarTitle();
        EventBus.getInstance().post(new ListScrollEvent(1));
    }

    /**
     * Goes up to the parent page, or finishes the activity when already at the top level.
     */
    private boolean handleBackPress() {
        // With an empty list there is no level to leave, so the key is reported as not handled.
        if (isAdded() && pages.size() > 0) {
            Object object = pages.get(0);
            if (object instanceof Page) {
                Page page = (Page) object;
                // An empty parent uuid marks the top level: finish() is called on getActivity()'s result and
                // false is returned, so the key is not consumed here.
                if (StringUtils.isEmpty(page.getParentUuId())) {
                    getActivity().finish();
                    return false;
                } else {
                    // The displayed page object becomes the request, with its uuid overwritten in
                    // place by its parent's. A first row with uuid c and parent p is therefore
                    // sent to loadPages carrying uuid p.
                    page.setUuid(page.getParentUuId());
                    presenter.loadPages(page);
                }
                return true;
            }
        }
        return false;
    }


    private void updateToolbarTitle() {
        // Called from several lifecycle points, so it tolerates toolbar being null.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void showPages(List<Page> list) {
        // The refresh is completed before the data swap, on this path and on the failure path
        // alike.
        mRvWikiList.setRefreshCompleted();
        pages.clear();
        pages.addAll(list);
        adapter.setItems(pages);
        adapter.notifyDataSetChanged();
        // An empty incoming list shows the tip, and any page hides it.
        emptyWikiTip.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showFailure(FailedResult result) {
        mRvWikiList.setRefreshCompleted();
        ToastUtils.show(result.getErrorMessage());
        if (pages.isEmpty()) {
            showEmptyTip();
        }
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The binder must tag the clicked view with its Page, or the cast throws
            // ClassCastException. Only taps on cv_rootLayout are acted on.
            Page page = (Page) v.getTag();
            switch (v.getId()) {
                case R.id.cv_rootLayout:
                    // A page with children is loaded in place as the new level instead of being
                    // opened.
                    if (page.hasChildren()) {
                        presenter.loadPages(page);

                    } else {
                        // With team t1, space s1 and page p1, the URL is the base URL followed by
                        // #/m/team/t1/space/s1/page/p1.
                        String url = ServerConfig.getBaseUrl() + String.format("#/m/team/%s/space/%s/page/%s",
                                page.getTeamUuId(), page.getSpaceUuId(), page.getUuid());
                        X5BrowseWikiPageActivity.start(getActivity(),page.getTitle(),url);
                    }
                    break;
            }
        }
    };

    private void setupList() {
        // The views must already be bound, because mFlSuccess and mRvWikiList are used straight
        // away.
        setSuccessLayout(mFlSuccess);
        presenter = new WikiPresenterImpl(obtainContext());
        adapter = new MultiTypeAdapter();
        // Space rows get a null listener here, so only page taps are handled.
        adapter.register(RealmObject.class)
                .to(new SpaceItemBinder(null), new PageItemBinder(itemClickListener))
                // picks the binder by the item's model type
                .withClassLinker(new ClassLinker<RealmObject>() {
                    @Override
                    public Class<? extends ItemViewBinder<RealmObject, ?>> index(int position, RealmObject object) {
                        if (object instanceof Space) {
                            return SpaceItemBinder.class;
                        }
                        if (object instanceof Page) {
                            return PageItemBinder.class;
                        }
                        // A RealmObject that is neither a Space nor a Page gets no binder class.
                        return null;
                    }

                });
        mRvWikiList.setAdapter(adapter);
        mRvWikiList.initLayout();
        mRvWikiList.setItemAnimator(null);
        // Pull-to-refresh is the only way to reload; load-more is off and onLoadMore is empty.
        mRvWikiList.setPullRefreshEnable(true);
        mRvWikiList.setPullLoadMoreEnable(false);
        mRvWikiList.setRefreshLoadMoreListener(new SwipeRefreshRecycleView.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // With nothing shown yet, a root query is built from spaceUuid and an empty parent
                // uuid.
                if (pages.size() == 0) {
                    Page page = new Page();
                    page.setParentUuId("");
                    page.setSpaceUuId(spaceUuid);
                    presenter.loadPages(page);
                } else {
                    // Otherwise the first shown Page is resent as its parent (uuid = its parent
                    // uuid, parent cleared), which reloads the level on screen. If the first item
                    // is not a Page, no request is made.
                    Object object = pages.get(0);
                    if (object instanceof Page) {
                        Page page = (Page) object;
                        page.setUuid(page.getParentUuId());
                        page.setParentUuId("");
                        presenter.loadPages(page);
                    }
                }
            }

            @Override
            public Object queryLocal() {
                // Offers the stored Space records from the inherited dataStore, not pages.
                return dataStore.query(Space.class);
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The root query goes to initPages, and startRefresh is posted to mRvWikiList's queue 300
        // ms later.
        Page page = new Page();
        page.setParentUuId("");
        page.setSpaceUuId(spaceUuid);
        presenter.initPages(page);
        mRvWikiList.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRvWikiList.startRefresh();
            }
        }, 300L);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is created only in setupList, so it can still be null here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showSpaces(List<Space> last) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Key events reach only a focused view, so getView()'s view is made focusable in touch mode and
        // focused before the listener is set.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's ACTION_DOWN reaches handleBackPress; every other event, the
                // back key's ACTION_UP included, is left to the activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return handleBackPress();
                    }
                }
                return false;
            }
        });
    }

    public void showEmptyTip() {
        this.emptyWikiTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means menu_main replaces any items already in the menu instead of adding
        // to them.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
    }

}
