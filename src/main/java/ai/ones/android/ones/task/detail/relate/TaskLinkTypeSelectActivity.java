/*
 * Lists task link types, marks the one that matches the key passed in, and returns the tapped item
 * to the caller. onCreate binds the views, reads the key, sets up the list and pull-to-refresh,
 * and then asks the presenter to load. The presenter answers through showTaskLinkTypeList, which
 * finds the match off the main thread and fills the adapter on it. Tapping a row reads the item
 * from the row's tag, sets it as the RESULT_OK result under "select_task_type" and finishes.
 */
package ai.ones.android.ones.task.detail.relate;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TaskLinkTypeSelectActivity extends BWBaseActivity implements TaskLinkTypeSelectView {

    RecyclerView mRecycleView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    private MultiTypeAdapter adapter;
    /**
     * The item whose check icon is shown. onBindViewHolder compares it by reference, so it must be
     * one of the instances passed to showTaskLinkTypeList. It stays null when nothing matches.
     */
    private TaskLinkItem selectedItem = null;
    private TaskLinkTypeSelectPresenter presenter;
    /**
     * Comes from the launching intent's "task_link_type" extra and is null when that extra is
     * absent.
     */
    private String taskLinkType;

    /**
     * An inner class, so onBindViewHolder can read the activity's selectedItem on every bind.
     */
    public class TaskTypeItemBinder extends ItemViewBinder<TaskLinkItem, TaskTypeItemViewHolder> {
        private View.OnClickListener clickListener;

        public TaskTypeItemBinder(View.OnClickListener listener) {
            this.clickListener = listener;
        }

        @Override
        protected TaskTypeItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.tasktype_list_item, parent, false);

            return new TaskTypeItemViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(TaskTypeItemViewHolder tasktypeitemholder, TaskLinkItem taskLinkItem) {
            tasktypeitemholder.taskTypeName.setText(taskLinkItem.getLinkTypeName());
            // With selectedItem null, no row shows the icon. INVISIBLE still keeps the icon's
            // space in the layout.
            tasktypeitemholder.taskTypeSelectIcon.setVisibility(selectedItem == taskLinkItem ? View.VISIBLE : View.INVISIBLE);
            // The tag carries the item to the shared itemClickListener, which casts it back in
            // onClick.
            tasktypeitemholder.itemView.setTag(taskLinkItem);
            tasktypeitemholder.itemView.setOnClickListener(clickListener);
        }
    }

    public static class TaskTypeItemViewHolder extends RecyclerView.ViewHolder {
        TextView taskTypeName;
        ImageView taskTypeSelectIcon;

        public TaskTypeItemViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    TaskTypeItemBinder itemBinder;

    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            TaskLinkItem item = (TaskLinkItem) v.getTag();
            onTaskTypeSelected(item);

        }
    };

    /**
     * Launches this screen for a result, and the caller receives the chosen item under
     * requestCode. A null bundle adds no extras, so no row starts selected.
     */
    public static void start(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, TaskLinkTypeSelectActivity.class);

        if (bundle != null) intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.select_related_ship);

        mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivityContext(),
                        R.color.colorAccent));
        // A swipe asks the presenter to reload. The spinner is stopped again through
        // hideLoadingLayout or showErrorLayout.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });

        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mRecycleView.setHasFixedSize(true);

    }

    /**
     * Errors get no separate layout here; they only stop the refresh spinner.
     */
    @Override
    public void showErrorLayout() {
        hideLoadingLayout();
    }

    @Override
    public void hideLoadingLayout() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Creates the presenter, attaches this view and requests the link types, which arrive through
     * showTaskLinkTypeList.
     */
    private void createInstallPermissionDialog() {
        presenter = new TaskLinkTypeSelectPresenterImpl();
        presenter.attachView(this);
        presenter.loadTaskLinkTypes();
    }

    @Override
    public void showTaskLinkTypeList(List<TaskLinkItem> taskLinkTypes) {

        // find the item matching the link type passed in, so it is shown as selected
        Observable.just(taskLinkTypes)
                .flatMap(new Func1<List<TaskLinkItem>, Observable<TaskLinkItem>>() {
                    @Override
                    public Observable<TaskLinkItem> call(List<TaskLinkItem> taskLinkItems) {
                        TaskLinkItem item = null;
                        for (TaskLinkItem i : taskLinkItems) {
                            // Each item's key is its uuid followed by its link type. For example,
                            // uuid "a1" with link type "b" gives "a1b", which must equal
                            // taskLinkType exactly. The first match wins.
                            if ((i.getUuid() + i.getLinkType()).equals(taskLinkType)) {
                                item = i;
                                break;
                            }
                        }
                        // When no key matches, item stays null and is still emitted, so the list
                        // shows with no selection.
                        return Observable.just(item);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskLinkItem>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TaskLinkItem taskLinkItem) {
                        // Runs on the main thread because of observeOn, so touching the adapter
                        // and the RecyclerView here is allowed.
                        selectedItem = taskLinkItem;
                        // The adapter and binder are created only on the first delivery; later
                        // deliveries reuse them.
                        if (adapter == null) {
                            adapter = new MultiTypeAdapter();

                            itemBinder = new TaskTypeItemBinder(itemClickListener);
                            adapter.register(TaskLinkItem.class, itemBinder);

                            mRecycleView.setAdapter(adapter);
                        }

                        // Setting the items and then notifying for the whole data set rebinds
                        // every row, so the check icon follows the new selectedItem.
                        adapter.setItems(taskLinkTypes);
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tasklinktype_list);

        // Binding has to come before initToolbar, which uses mRecycleView and mSwipeRefreshLayout.
        ButterKnife.bind(this);

        // taskLinkType has to be read before the presenter loads, because the list is matched
        // against it.
        checkForUpdate();
        initToolbar();
        createInstallPermissionDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null only if onCreate did not reach createInstallPermissionDialog.
        if (presenter != null) {
            presenter.setActive(false);
            presenter.onDestroy();
        }
    }

    public void onTaskTypeSelected(TaskLinkItem item) {
        // Reuses the launching intent, so its original extras go back with the result as well.
        Intent intent = getIntent();
        intent.putExtra("select_task_type", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void checkForUpdate() {
        taskLinkType = getIntent().getStringExtra("task_link_type");
    }
}
