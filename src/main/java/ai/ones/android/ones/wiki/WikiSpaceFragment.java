/*
 * Shows the list of wiki spaces and can switch the same list to a page tree, returning to the
 * spaces on back. setupList runs right after the views are bound and builds the presenter and an
 * adapter with click listeners for both row types. It then requests the spaces and posts a
 * refresh. The presenter replies through showSpaces, showPages or showFailure, each of which swaps
 * the contents of the shared spaces list and keeps the host's toolbar title in step. The host
 * activity is held in a static field set by onSelected, and the toolbar code and leaf-page opening
 * depend on it being set.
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
import ai.ones.android.ones.main.event.MenuTitlebarEvent;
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

public class WikiSpaceFragment extends BaseFragment implements WikiView, View.OnClickListener {
    /**
     * Holds whichever rows are on screen, Space or Page; its first item tells handleBackPress
     * which kind of level is shown.
     */
    private ArrayList<Object> spaces = new ArrayList<>();
    /**
     * When null, the toolbar shows the wiki_page string and a MenuTitlebarEvent is posted;
     * otherwise its title and a back arrow are shown. handleBackPress resets it to null when
     * returning to the spaces.
     */
    private Space space;

    FrameLayout mFlSuccess;
    SwipeRefreshRecycleView mRvWikiList;
    TextView emptyWikiTip;

    private MultiTypeAdapter adapter;
    private WikiPresenter presenter;
    /**
     * Static, so it is shared by every instance; it is assigned in onSelected, cleared in
     * onDestroy when it is this fragment's host, and read by updateToolbar, showPages and
     * pageClickListener.
     */
    static BWBaseActivity activity;

    View.OnClickListener spaceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The space binder must tag the clicked view with its Space. The row body opens the
            // space's page list in its own activity, and ll_spacePin asks the presenter to toggle
            // the pin.
            Space space = (Space) v.getTag();
            switch (v.getId()) {
                case R.id.cv_rootLayout:
                    WikiPageListActivity.start(getActivity(), space);
                    break;
                case R.id.ll_spacePin:
                    presenter.togglePin(space);
                    break;
            }
        }
    };

    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Page page = (Page) v.getTag();
            switch (v.getId()) {
                case R.id.cv_rootLayout:
                    // Pages with children load into this same list. Leaves open in the browser
                    // activity through the static activity, which onSelected must already have
                    // set.
                    if (page.hasChildren()) {
                        presenter.loadPages(page);

                    } else {
                        String url = ServerConfig.getBaseUrl() + String.format("#/m/team/%s/space/%s/page/%s",
                                page.getTeamUuId(), page.getSpaceUuId(), page.getUuid());
                        X5BrowseWikiPageActivity.start(activity, page.getTitle(),
                                url);
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rootContainer, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wiki_space, rootContainer, false);
        // setupList runs right after binding, so the views are available to it and presenter
        // exists before onActivityCreated calls attachView.
        ButterKnife.bind(this, view);
        setupList();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onSelected(BWBaseActivity activity) {
        super.onSelected(activity);
        // The host is stored in the static field before updateToolbar reads it.
        WikiSpaceFragment.activity = activity;
        updateToolbar();
        EventBus.getInstance().post(new ListScrollEvent(1));
    }

    @Override
    public void onHostResumed(BWBaseActivity activity) {
        super.onHostResumed(activity);
        if (isAdded()) {
            updateToolbar();
        }
        EventBus.getInstance().post(new ListScrollEvent(1));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Depends on menu_main containing action_search, since findItem returns null otherwise.
        MenuItem menuItem = menu.findItem(R.id.action_search);
        menuItem.setVisible(false);
    }

    /**
     * Goes up one page level, or back to the space list from a top-level page.
     */
    private boolean handleBackPress() {
        // A Space row on top means the space list is shown, so back is left unhandled.
        if (isAdded() && spaces.size() > 0) {
            Object object = spaces.get(0);
            if (object instanceof Space) {
                return false;
            } else if (object instanceof Page) {
                Page page = (Page) object;

                // From a top-level page, space is cleared and the spaces are reloaded. Deeper
                // down, the first page is resent with its uuid overwritten by its parent's, so a
                // page with uuid c and parent p asks for p.
                if (StringUtils.isEmpty(page.getParentUuId())) {
                    space = null;
                    presenter.loadSpaces();
                } else {
                    page.setUuid(page.getParentUuId());
                    presenter.loadPages(page);
                }
                return true;
            }
        }
        return false;
    }

    private void updateToolbar() {
        // Does nothing until onSelected has stored an activity that has a toolbar.
        if (activity != null && activity.getToolbar() != null) {
            Toolbar toolbar = activity.getToolbar();
            // tv_title must be a TextView inside the host's toolbar. Its drawables and click
            // listener are cleared because that toolbar is shared with whatever set them.
            TextView title = (TextView) toolbar.findViewById(R.id.tv_title);
            title.setText(space == null ? activity.getResources().getString(R.string.wiki_page)
                    : space.getTitle());
            title.setCompoundDrawables(null, null, null, null);
            title.setOnClickListener(null);
            title.setClickable(false);

            // With space null, a MenuTitlebarEvent is posted instead of setting a navigation icon;
            // otherwise the icon becomes a back arrow that runs handleBackPress.
            if (space == null) {
                EventBus.getInstance().post(new MenuTitlebarEvent());
            } else {
                toolbar.setNavigationIcon(activity.getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handleBackPress();

                    }
                });
            }
        }
    }

    @Override
    public void showPages(List<Page> list) {
        // activity is dereferenced here without a null check, so onSelected must have run before
        // pages arrive.
        ViewGroup toolbar = activity.getToolbar();
        if (toolbar != null) {
            TextView title = (TextView) toolbar.findViewById(R.id.tv_title);
            title.setText(space == null ? activity.getResources().getString(R.string.wiki_page)
                    : space.getTitle());
        }
        updateToolbar();
        mRvWikiList.setRefreshCompleted();
        // Pages replace the spaces in the same list, which is how the fragment switches levels.
        spaces.clear();
        spaces.addAll(list);
        adapter.setItems(spaces);
        adapter.notifyDataSetChanged();
        emptyWikiTip.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSpaces(List<Space> list) {
        updateToolbar();
        mRvWikiList.setRefreshCompleted();
        spaces.clear();
        spaces.addAll(list);
        adapter.setItems(spaces);
        adapter.notifyDataSetChanged();
        emptyWikiTip.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        // The tip text is set only here, so it keeps this text after pages are shown.
        emptyWikiTip.setText(R.string.wiki_empty_page_tip);
    }

    @Override
    public void showFailure(FailedResult result) {
        // Earlier rows are kept, and the tip shows only when there are no rows.
        mRvWikiList.setRefreshCompleted();
        ToastUtils.show(result.getErrorMessage());
        if (spaces.isEmpty()) {
            showEmptyTip();
        }
    }


    private void setupList() {
        setSuccessLayout(mFlSuccess);
        presenter = new WikiPresenterImpl(obtainContext());
        adapter = new MultiTypeAdapter();
        adapter.register(RealmObject.class)
                .to(new SpaceItemBinder(spaceClickListener), new PageItemBinder(pageClickListener))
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
                        return null;
                    }

                });
        mRvWikiList.setAdapter(adapter);
        mRvWikiList.initLayout();
        mRvWikiList.setItemAnimator(null);
        mRvWikiList.setPullRefreshEnable(true);
        mRvWikiList.setPullLoadMoreEnable(false);
        mRvWikiList.setRefreshLoadMoreListener(new SwipeRefreshRecycleView.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads the spaces, even while pages are shown.
                presenter.loadSpaces();
            }

            @Override
            public Object queryLocal() {
                return dataStore.query(Space.class);
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Spaces are requested through initSpaces first, and startRefresh is posted 300 ms later.
        presenter.initSpaces();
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
        // Checked because presenter is assigned only in setupList.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (WikiSpaceFragment.activity != null && WikiSpaceFragment.activity == getActivity()) {
            WikiSpaceFragment.activity = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is taken so that the key listener receives key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key's ACTION_DOWN goes to handleBackPress; every other key event
                // returns false and is left to the activity.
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
        // Clearing first keeps menu_main's items from being added on top of existing ones.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
    }
}
