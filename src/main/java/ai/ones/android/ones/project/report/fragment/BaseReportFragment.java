/*
 * Base for the report chart fragments, generic over the chart and entry types. onCreateView
 * records the orientation and inflates the subclass layout, onViewCreated lets the subclass bind
 * views and configure the chart, and onActivityCreated starts the data load. Entries are built by
 * createEntries on an io thread and passed on the main thread to setChartData, or to showNoData
 * when the list is null, empty or building fails; onDestroyView cancels a pending load.
 */
package ai.ones.android.ones.project.report.fragment;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ai.ones.android.ones.common.ui.chart.ChartColors;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class BaseReportFragment<Chart, Entry> extends Fragment {
    public LayoutInflater layoutInflater;
    public Typeface typeface;
    /**
     * Set in onCreateView and read later by setupChart and the load, so it reflects the
     * orientation when the view was created.
     */
    private boolean landscape = false;
    private Subscription loadSubscription;

    public abstract void setupChart(Chart chart, boolean landscape);

    public abstract void setChartData(List<Entry> entries, boolean landscape);

    public abstract void initViews(View view);

    public abstract int getLayoutId(boolean landscape);

    public abstract List<Entry> createEntries();

    public abstract Chart getChart();

    public abstract void showNoData();

    // builds the chart entries on an io thread and hands them to the chart on the main thread
    private void loadData() {
        loadSubscription = Observable.just(landscape).flatMap(new Func1<Boolean, Observable<List<Entry>>>() {
            @Override
            public Observable<List<Entry>> call(Boolean aBoolean) {
                // createEntries runs inside flatMap, so it executes on the io scheduler; an
                // exception it throws, such as a number parse failure, ends in onError.
                return Observable.just(createEntries());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Entry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showNoData();
                    }

                    @Override
                    public void onNext(List<Entry> entries) {
                        if (entries == null || entries.size() == 0) {
                            showNoData();
                        } else {
                            setChartData(entries, landscape);
                        }

                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    /**
     * Cycles the palette: with size one more than ChartColors.BASE.length, the last color repeats
     * the first.
     */
    public int[] createColors(int size) {
        int[] colors = new int[size];
        for (int i = 0; i < size; i++) {
            colors[i] = ChartColors.BASE[i % ChartColors.BASE.length];
        }
        return colors;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        landscape = (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        View view = inflater.inflate(getLayoutId(landscape), container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutInflater = LayoutInflater.from(getContext());
        initViews(view);
        // initViews must run first because the subclasses' getChart returns the view it found.
        setupChart(getChart(), landscape);
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps the main-thread callbacks from touching a chart whose view is gone.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        super.onDestroyView();
    }
}
