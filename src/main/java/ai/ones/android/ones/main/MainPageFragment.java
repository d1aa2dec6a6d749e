/*
 * Shows the main page as two tabs, projects and filters, in a ViewPager linked to a TabLayout, and
 * sets the host toolbar's title. MainActivity calls onAttachToActivity before adding this
 * fragment, which stores the toolbar's title view. resetTitle uses that view when the activity is
 * created and each time the fragment is shown again. On setup, tab change, attach and re-show it
 * posts a ListScrollEvent with -1 on the event bus, and it supplies the toolbar menu with search
 * visible.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.BaseFragment;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.event.ListScrollEvent;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainPageFragment extends BaseFragment {

    LinearLayout mLlSuccess;
    TabLayout mTabs;
    ViewPager mVp;
    FrameLayout mFlSuccess;

    private MainPagerAdapter pagerAdapter;
    /**
     * Toolbar title view taken from the host activity in onAttachToActivity; it is null if the
     * toolbar lacks it or attach has not run.
     */
    private TextView titleView;

    private void initViewPager() {
        setSuccessLayout(mFlSuccess);
        EventBus.get().post(new ListScrollEvent(-1));
        // Uses the child fragment manager, so the tab fragments belong to this fragment.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        mVp.setAdapter(pagerAdapter);
        mTabs.setupWithViewPager(mVp);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                EventBus.get().post(new ListScrollEvent(-1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mVp.setCurrentItem(0);
    }

    private void resetTitle() {
        // Restores the plain main-page title: no icons, no click handler, not clickable.
        if (titleView != null) {
            titleView.setText(getResources().getString(R.string.main_page_title));
            titleView.setCompoundDrawables(null, null, null, null);
            titleView.setOnClickListener(null);
            titleView.setClickable(false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_page_base, container, false);
        ButterKnife.bind(this, rootView);

        initViewPager();
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu below get called.
        setHasOptionsMenu(true);
        return rootView;
    }

    class MainPagerAdapter extends FragmentPagerAdapter {

        /**
         * Read when the adapter is built in onCreateView, while the fragment is attached and
         * getString works; its length sets the tab count.
         */
        private String[] titles = {
                MainPageFragment.this.getString(R.string.project),
                MainPageFragment.this.getString(R.string.filters)
        };


        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = ProjectFragment.newInstance();
                    break;
                case 1:
                    fragment = MainFilterFragment.newInstance();
                    break;
                default:
                    // Only reached for positions beyond the two titles, and getCount keeps the
                    // pager from asking for those.
                    throw new RuntimeException("unsupport fragment");
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resetTitle();
    }

    @Override
    public void onVisibilityChanged(BWBaseActivity activity) {
        super.onVisibilityChanged(activity);
        // The views may not exist when the fragment is not added, so the title and tab reset are
        // skipped then. Coming back to this page always starts on the first tab.
        if (isAdded()) {
            resetTitle();
            mVp.setCurrentItem(0);
        }
        EventBus.get().post(new ListScrollEvent(-1));
    }


    @Override
    public void onAttachToActivity(BWBaseActivity activity) {
        super.onAttachToActivity(activity);
        ViewGroup toolbar = activity.getToolbar();
        if (toolbar != null) {
            this.titleView = (TextView) toolbar.findViewById(R.id.tv_title);
        }
        EventBus.get().post(new ListScrollEvent(-1));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_search).setVisible(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears whatever menu was there before inflating menu_main, so its items are not added
        // twice.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
    }
}
